/*
 * Declares the Retrofit endpoints for reading and changing a device's capabilities, the
 * Jackson-mapped request and response bodies, and extension properties that turn responses into
 * core model types or classify them. Several PUT methods share the devices/{deviceId} URL and
 * differ only in the shape of their body. Most calls return Single, while the alarm error-log
 * acknowledgement and the event-history calls are suspend functions. Each response envelope
 * carries an error_code, and the isOk/isOK extensions treat only zero as success. The event
 * history is paged by start index and size, and each entry is classified by which nested fields
 * are present.
 */
package de.telreren.hpfoundation.modules.devices.configuration.data

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import io.reactivex.Single
import org.threeten.bp.LocalDateTime
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import de.telreren.core.model.deviceconfig.DeviceCapabilities
import de.telreren.core.model.deviceconfig.DeviceCapability
import de.telreren.core.model.deviceconfig.DeviceConfigAutomation
import de.telreren.core.model.deviceconfig.DeviceConfigScene

/**
 * Interface used for Retrofit-based interactions with the device-configuration backend.
 */
@Suppress("MagicNumber")
interface DeviceConfigurationV5Api {

    /**
     * Retrieves configuration for a specific device.
     */
    @GET("devices/{deviceId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getDeviceCapabilities(
        @Path("deviceId") deviceId: Int
    ): Single<DeviceCapabilitiesResponseV5>

    /**
     * Updates a certain capability of a device.
     */
    @PUT("devices/{deviceId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun updateDeviceCapability(
        @Path("deviceId") deviceId: Int,
        @Body capabilityUpdateRequest: CapabilityUpdateRequestV5
    ): Single<CapabilityUpdateResponseV5>

    /**
     * Updates a list of capabilities of a device in one request.
     */
    @PUT("devices/{deviceId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun updateDeviceCapabilities(
        @Path("deviceId") deviceId: Int,
        @Body capabilityListUpdateRequest: CapabilityListUpdateRequestV5
    ): Single<CapabilityUpdateResponseV5>

    /**
     * Requests a refresh of a single capability of a device.
     */
    @PUT("devices/{deviceId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun refreshDeviceCapability(
        @Path("deviceId") deviceId: Int,
        @Body capabilityRefreshRequest: RefreshCapabilityRequestV5
    ): Single<CapabilityUpdateResponseV5>

    /**
     * Acknowledges the error logs of a Tyxal alarm device.
     */
    @PUT("devices/{deviceId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    suspend fun acknowledgeTyxalErrorLogs(
        @Path("deviceId") deviceId: Int,
        @Body request: AcknowledgeTyxalErrorLogsRequestV5
    ): CapabilityUpdateResponseV5

    /**
     * Requests the status of a capability refresh.
     */
    @GET("devices/{deviceId}/status")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getRefreshCapabilityStatus(
        @Path("deviceId") deviceId: Int
    ): Single<RefreshCapabilityStatusResponseV5>

    /**
     * Loads a page of the event history of a Tyxal alarm device.
     */
    @GET("devices/{deviceId}/history")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    suspend fun getTyxalAlarmEventLogs(
        @Path("deviceId") deviceId: Int,
        @Query("type") type: String,
        @Query("startindex") startIndex: Int,
        @Query("size") size: Int
    ): TyxalAlarmEventLogsResponse

    /**
     * Holds constants that are reachable as DeviceConfigurationV5Api.GATEWAY_DEVICE_ID, since a
     * Kotlin interface can declare a companion object.
     */
    companion object {

        /**
         * A mocked id for the gateway.
         */
        const val GATEWAY_DEVICE_ID = 0
    }

    /**
     * Envelope returned by getTyxalAlarmEventLogs, where isOK reports success when errorCode is 0.
     */
    data class TyxalAlarmEventLogsResponse(
        @JsonProperty("error_code")
        val errorCode: Int,
        @JsonProperty("error_description")
        val errorDescription: String,
        @JsonProperty("payload")
        val payload: TyxalAlarmEventLogsPayload
    )

    /**
     * Uses the same size and startindex keys as the query parameters of getTyxalAlarmEventLogs,
     * and history holds the entries of that page.
     */
    data class TyxalAlarmEventLogsPayload(
        @JsonProperty("size")
        val size: Int,
        @JsonProperty("startindex")
        val startIndex: Int,
        @JsonProperty("history")
        val history: List<TyxalAlarmEventLogHistoryResponse>
    )

    /**
     * Each history entry nests its data one level deeper, under a values key.
     */
    data class TyxalAlarmEventLogHistoryResponse(
        @JsonProperty("values")
        val values: TyxalAlarmEventLogHistoryValuesResponse
    )

    /**
     * All three fields are nullable, and the classification extensions decide what kind of entry
     * this is from which fields are non-null.
     */
    data class TyxalAlarmEventLogHistoryValuesResponse(
        @JsonProperty("event")
        val event: TyxalAlarmEventLogResponse?,
        @JsonProperty("product")
        val product: TyxalAlarmProductLogResponse?,
        @JsonProperty("defects")
        val defects: List<String>?
    )

    /**
     * Within an event, which of accessCode and product is set decides between isUserOriginatedLog
     * and isDeviceOriginatedLog.
     */
    data class TyxalAlarmEventLogResponse(
        @JsonProperty("name")
        val name: String,
        @JsonProperty("date")
        val date: LocalDateTime,
        @JsonProperty("zones")
        val zones: List<TyxalAlarmEventZoneLogResponse>,
        @JsonProperty("accessCode")
        val accessCode: TyxalAlarmEventAccessCodeLogResponse?,
        @JsonProperty("product")
        val product: TyxalAlarmProductLogResponse?
    )

    /**
     * Both names may be absent, and the name extension prefers nameCustom over nameStd.
     */
    data class TyxalAlarmEventZoneLogResponse(
        @JsonProperty("id")
        val id: Int,
        @JsonProperty("nameStd")
        val nameStd: String?,
        @JsonProperty("nameCustom")
        val nameCustom: String?
    )

    /**
     * The presence of this access code on an event without a product marks that event as
     * user-originated.
     */
    data class TyxalAlarmEventAccessCodeLogResponse(
        @JsonProperty("id")
        val id: Int,
        @JsonProperty("role")
        val role: String
    )

    /**
     * The name extension resolves nameCustom first, then nameStd, then an empty string.
     */
    data class TyxalAlarmProductLogResponse(
        @JsonProperty("id")
        val id: Int,
        @JsonProperty("nameStd")
        val nameStd: String?,
        @JsonProperty("nameCustom")
        val nameCustom: String?,
        @JsonProperty("typeShort")
        val typeShort: String?
    )

    /**
     * The response of a status-request after a refreshCapability.
     */
    data class RefreshCapabilityStatusResponseV5(
        val status: Int
    )

    data class DeviceCapabilitiesResponseV5(
        @JsonProperty("error_code")
        val errorCode: Int,
        @JsonProperty("error_description")
        val errorDescription: String,
        val payload: DeviceConfigPayloadResponseV5
    )

    data class DeviceConfigPayloadResponseV5(
        val device: DeviceConfigResponseV5
    )

    /**
     * Capabilities are required, while scenes and automation are optional and become empty lists
     * in asDeviceCapabilities. The JSON key for automations is the singular "automation".
     */
    data class DeviceConfigResponseV5(
        @JsonProperty("capabilities")
        val capabilities: List<DeviceCapabilityResponseV5>,
        @JsonProperty("scenes")
        val scenes: List<DeviceConfigSceneResponseV5>?,
        @JsonProperty("automation")
        val automation: List<DeviceConfigAutomationResponseV5>?
    )

    data class DeviceConfigSceneResponseV5(
        @JsonProperty("id")
        val id: Int,
        @JsonProperty("name")
        val name: String,
        @JsonProperty("description")
        val description: String
    )

    data class DeviceConfigAutomationResponseV5(
        @JsonProperty("id")
        val id: Int
    )

    /**
     * Value and limits stay strings whatever the capability type. value_object_array holds whole
     * nested configurations, which makes this structure recursive.
     */
    data class DeviceCapabilityResponseV5(
        val name: String,
        val value: String?,
        @JsonProperty("min_value")
        val minValue: String?,
        @JsonProperty("max_value")
        val maxValue: String?,
        @JsonProperty("step_size")
        val stepSize: String?,
        @JsonProperty("value_object_array")
        val nestedConfig: List<DeviceConfigResponseV5>?
    )

    /**
     * NON_NULL leaves null fields out of the JSON, so password and zones are sent only when set.
     * For example, CapabilityUpdateRequestV5("X", null) serializes to {"name":"X"}, with the null
     * value dropped as well.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class CapabilityUpdateRequestV5(
        @JsonProperty("name")
        val name: String,
        @JsonProperty("value")
        val value: String?,
        @JsonProperty("password")
        val password: String? = null,
        @JsonProperty("zones")
        val zones: List<Int>? = null
    )

    /**
     * Body for acknowledgeTyxalErrorLogs, which goes to the same PUT URL as the capability
     * updates.
     */
    data class AcknowledgeTyxalErrorLogsRequestV5(
        @JsonProperty("password")
        val password: String
    ) {
        // The name is declared in the class body, so it is fixed and is left out of equals,
        // hashCode and copy. @field: puts the annotation on the backing field, so Jackson writes
        // it, giving {"password":..., "name":"ACK_EVENT_CMD"}.
        @field:JsonProperty("name")
        val name = "ACK_EVENT_CMD"
    }

    /**
     * Names only the capability to refresh, and its progress is then read through
     * getRefreshCapabilityStatus.
     */
    data class RefreshCapabilityRequestV5(
        val name: String
    )

    /**
     * Wraps several updates under a capabilities key, and each element still follows the NON_NULL
     * rule.
     */
    data class CapabilityListUpdateRequestV5(
        val capabilities: List<CapabilityUpdateRequestV5>
    )

    /**
     * Shared response of every PUT endpoint in this interface.
     */
    data class CapabilityUpdateResponseV5(
        @JsonProperty("error_code")
        val errorCode: Int,
        @JsonProperty("error_description")
        val errorDescription: String
    )
}

/**
 * Converts recursively: each element of a capability's nestedConfig is mapped by this same
 * property, so the depth follows the JSON nesting. A null nestedConfig stays null, whereas null
 * scenes or automation become empty lists.
 */
val DeviceConfigurationV5Api.DeviceConfigResponseV5.asDeviceCapabilities: DeviceCapabilities
    get() = DeviceCapabilities(
        capabilities = this.capabilities.map {
            // Copies fields one to one, with strings passed through unparsed.
            DeviceCapability(
                name = it.name,
                value = it.value,
                minValue = it.minValue,
                maxValue = it.maxValue,
                stepSize = it.stepSize,
                nestedConfig = it.nestedConfig?.map { it.asDeviceCapabilities },
            )
        },
        scenes = this.scenes?.map {
            // Positional arguments in the order id, name, description.
            DeviceConfigScene(it.id, it.name, it.description)
        } ?: emptyList(),
        automations = this.automation?.map { DeviceConfigAutomation(it.id) } ?: emptyList()
    )

/**
 * Success only when errorCode is exactly 0; isDenied is checked separately and does not depend on
 * errorCode.
 */
val DeviceConfigurationV5Api.CapabilityUpdateResponseV5.isOk get() = errorCode == 0

/**
 * Exact, case-sensitive match, so "denied" yields false.
 */
val DeviceConfigurationV5Api.CapabilityUpdateResponseV5.isDenied get() = errorDescription == "DENIED"

val DeviceConfigurationV5Api.DeviceCapabilitiesResponseV5.isOk get() = errorCode == 0

/**
 * Same rule as isOk, but spelled isOK.
 */
val DeviceConfigurationV5Api.TyxalAlarmEventLogsResponse.isOK get() = errorCode == 0

/**
 * True only when an event exists with an accessCode and no product. An event that has both, or
 * neither, is neither user- nor device-originated.
 */
val DeviceConfigurationV5Api.TyxalAlarmEventLogHistoryValuesResponse.isUserOriginatedLog get() = event?.accessCode != null && event.product == null

/**
 * Mirror of isUserOriginatedLog: the event product must be set and the accessCode absent, and a
 * null event gives false.
 */
val DeviceConfigurationV5Api.TyxalAlarmEventLogHistoryValuesResponse.isDeviceOriginatedLog get() = event?.product != null && event.accessCode == null

/**
 * Tests the top-level product, not event.product.
 */
val DeviceConfigurationV5Api.TyxalAlarmEventLogHistoryValuesResponse.isDeviceWithNoDefectsLog get() = product != null && defects == null

/**
 * An empty defects list is non-null, so {product, defects: []} counts as having defects.
 */
val DeviceConfigurationV5Api.TyxalAlarmEventLogHistoryValuesResponse.isDeviceWithDefectsLog get() = product != null && defects != null

/**
 * A null receiver gives "". For example, nameCustom null with nameStd "Siren" gives "Siren".
 */
val DeviceConfigurationV5Api.TyxalAlarmProductLogResponse?.name get() = this?.nameCustom ?: this?.nameStd ?: ""

/**
 * Unlike the product name, returns null when the receiver or both names are null.
 */
val DeviceConfigurationV5Api.TyxalAlarmEventZoneLogResponse?.name get() = this?.nameCustom ?: this?.nameStd
