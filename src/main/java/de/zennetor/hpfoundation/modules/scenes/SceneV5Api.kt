/*
 * Declares a Retrofit interface for the scene endpoints of a remote HTTP service, along with the
 * Jackson-mapped request and response classes those endpoints exchange. Each call returns an
 * RxJava Single that yields one decoded body or an error. Read models such as SceneV5,
 * SceneDetailsV5 and SceneGroupV5 convert into app-level types, and missing names and descriptions
 * become empty strings. On write paths, nullable fields are dropped from the JSON wherever
 * NON_NULL is set, so the server sees an absent key rather than null.
 */
package de.zennetor.hpfoundation.modules.scenes

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import de.zennetor.hpfoundation.modules.automations.AutomationV5Api
import de.zennetor.hpfoundation.modules.devices.SceneProperties
import de.zennetor.hpfoundation.modules.network.PayloadResponseV5
import de.zennetor.hpfoundation.modules.network.ResponseV5

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Every method sends the same Accept and Authorization headers. Paths are relative, so Retrofit
 * resolves them against the base URL the instance was built with.
 */
interface SceneV5Api {
    /**
     * Listing, details and group reads go through the v4 prefix. Configuration, actions and all
     * writes on scenes use unprefixed paths.
     */
    @GET("v4/scenes")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getScenes(): Single<ScenesResponseV5>

    @GET("v4/scenes/{sceneId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getSceneDetails(@Path("sceneId") sceneId: Int): Single<SceneDetailsResponseV5>

    @GET("scenes/{sceneId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getSceneConfig(@Path("sceneId") sceneId: Int): Single<SceneConfig>

    /**
     * This method and the next two post to the same actions endpoint and differ only in body.
     * Calling without the second argument sends an EXECUTESCENE request with no value key.
     */
    @POST("scenes/{sceneId}/actions")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun executeScene(@Path("sceneId") sceneId: Int, @Body executeSceneRequest: SceneRequestV5 = SceneRequestV5.executeSceneRequestV5()): Single<ResponseV5>

    /**
     * Build the body with setSceneActiveRequestV5 so that value carries "true" or "false".
     */
    @POST("scenes/{sceneId}/actions")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun setSceneActive(@Path("sceneId") sceneId: Int, @Body setSceneActiveRequest: SceneRequestV5): Single<ResponseV5>

    /**
     * With the default argument the body is {"request_type":"DOSNAPSHOT"}.
     */
    @POST("scenes/{sceneId}/actions")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun actionSceneSnapshot(@Path("sceneId") sceneId: Int, @Body action: ActionV5 = ActionV5.SCENE_SNAPSHOT): Single<ResponseV5>

    /**
     * All top-level fields of SceneV5Update are non-null, so each one is always written to the
     * request body.
     */
    @PUT("scenes/{sceneId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun updateScene(@Path("sceneId") sceneId: Int, @Body update: SceneV5Update): Single<ResponseV5>

    /**
     * Sends no body, and the server's reply is decoded as PayloadResponseV5.
     */
    @POST("scenes")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun createScene(): Single<PayloadResponseV5>

    @DELETE("scenes/{sceneId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun deleteScene(@Path("sceneId") sceneId: Int): Single<ResponseV5>

    @GET("v4/groups/scenegroups")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getSceneGroups(): Single<SceneGroupsResponseV5>

    @POST("groups/scenegroups")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun createSceneGroup(@Body group: NewSceneGroupV5): Single<PayloadResponseV5>

    /**
     * The body lists scene ids under the key "scenes", unlike the "sids" key that SceneGroupV5
     * reads.
     */
    @PUT("groups/scenegroups/{groupId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun updateSceneGroup(@Path("groupId") groupId: Int, @Body update: SceneGroupV5Update): Single<ResponseV5>

    @DELETE("groups/scenegroups/{groupId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun deleteSceneGroup(@Path("groupId") groupId: Int): Single<ResponseV5>

    data class ActionV5(@JsonProperty("request_type") val request: String = "DOSNAPSHOT") {
        companion object {
            /**
             * Same value as the constructor default, and used as the default body of
             * actionSceneSnapshot.
             */
            val SCENE_SNAPSHOT = ActionV5(request = "DOSNAPSHOT")
        }
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class SceneRequestV5(
        @JsonProperty("request_type") val requestType: String,
        @JsonProperty("trigger_event") val triggerEvent: String,
        @JsonProperty("value") val value: String?
    ) {
        companion object {
            /**
             * The value stays null and is left out of the JSON because of NON_NULL.
             */
            fun executeSceneRequestV5(): SceneRequestV5 {
                return SceneRequestV5("EXECUTESCENE", "TRIGGER_SCENE_MANUALLY_EVT", null)
            }

            /**
             * For example, isActive = false gives value "false", sent alongside SWITCHSCENE.
             */
            fun setSceneActiveRequestV5(isActive: Boolean): SceneRequestV5 {
                return SceneRequestV5("SWITCHSCENE", "SCENE_MODE_CMD", isActive.toString())
            }
        }
    }

    /**
     * scenes is nullable, so callers must handle a reply that carries only the response string.
     */
    data class ScenesResponseV5(val scenes: List<SceneV5>?, val response: String)

    /**
     * sid maps to sceneId and isExecutable to executable, and both active and executable stay as
     * Int.
     */
    data class SceneV5(
        @JsonProperty("sid") val sceneId: Int,
        val name: String?,
        val description: String?,
        val active: Int,
        @JsonProperty("isExecutable") val executable: Int,
        val properties: SceneProperties) {
        /**
         * A scene with a null name converts to a Scene whose name is "".
         */
        fun toScene(): Scene = Scene(sceneId, name ?: "", description ?: "", active, executable, properties)
    }

    data class SceneDetailsResponseV5(
        @JsonProperty("scene") val sceneDetails: SceneDetailsV5?,
        val response: String) {
        /**
         * Success is judged only by the presence of the scene object, not by the response string.
         */
        val isOK: Boolean
            get() = sceneDetails != null
    }

    data class SceneDetailsV5(
        @JsonProperty("sid") val sceneId: Int,
        val name: String?,
        val description: String?,
        val active: Int,
        @JsonProperty("isExecutable") val executable: Int,
        val properties: SceneProperties,
        val actions: List<SceneAction>) {
        /**
         * Actions pass through unchanged, and only name and description get the empty-string
         * fallback.
         */
        fun toSceneDetails(): SceneDetails = SceneDetails(sceneId, name ?: "", description ?: "", active, executable, properties, actions)
    }

    data class SceneGroupsResponseV5(val groups: List<SceneGroupV5>?, val response: String) {
        /**
         * Same rule as SceneDetailsResponseV5: a non-null groups list, even an empty one, counts
         * as OK.
         */
        val isOK: Boolean
            get() = groups != null
    }

    data class SceneGroupV5(
        val id: Int,
        val name: String?,
        val description: String?,
        @JsonProperty("sids") val sceneIds: List<Int>) {
        /**
         * sceneIds pass through as decoded, and only name and description are defaulted.
         */
        fun toSceneGroup(): SceneGroup = SceneGroup(id, name ?: "", description ?: "", sceneIds)
    }

    /**
     * With description null, the body holds only the name key.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class NewSceneGroupV5(
        val name: String,
        val description: String? = null)

    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class SceneGroupV5Update(
        @JsonProperty("name") val name: String,
        @JsonProperty("description") val description: String?,
        @JsonProperty("scenes") val sceneIdList: List<Int>)

    /**
     * Decoded by getSceneConfig. Its nested Executable and Capabilities are separate types from
     * those in SceneV5Update, which carries fewer executable fields.
     */
    data class SceneConfig(
        @JsonProperty("id") val id: Int,
        @JsonProperty("is_enabled") val isEnabled: Int,
        @JsonProperty("name") val name: String,
        @JsonProperty("description") val desc: String,
        @JsonProperty("icon") val icon: String,
        @JsonProperty("is_manual_executable") val isManualExec: Int,
        @JsonProperty("voice_controlled") val voiceControlled: String,
        @JsonProperty("executables") val executables: List<Executable>,
        @JsonProperty("trigger") val triggers: List<Trigger>
    ) {
        /**
         * Unlike SceneV5Update.Executable, this also carries name, description and icon, which the
         * update body does not send.
         */
        data class Executable(
            @JsonProperty("id") val id: Int,
            @JsonProperty("type") val type: String,
            @JsonProperty("execution_order") val execOrder: Int,
            @JsonProperty("capability_type") val capabilityType: String?,
            @JsonProperty("capability_list") val capabilities: List<Capabilities>?,
            @JsonProperty("values") val values: List<String>?,
            @JsonProperty("name") val name: String,
            @JsonProperty("description") val description: String,
            @JsonProperty("icon") val iconSet: String?
        )

        /**
         * event_group reuses the automation module's EventGroup type and may be absent.
         */
        data class Trigger(
            @JsonProperty("id") val id: Int,
            @JsonProperty("name") val name: String,
            @JsonProperty("description") val desc: String,
            @JsonProperty("event_group") val eventGroup: AutomationV5Api.EventGroup?
        )

        data class Capabilities(
            @JsonProperty("capability_type") val capabilityType: String,
            @JsonProperty("values") val values: List<String>?
        )
    }

    /**
     * Request body for updating a scene.
     */
    data class SceneV5Update(
        @JsonProperty("is_enabled") val isEnabled: Int,
        @JsonProperty("name") val name: String,
        @JsonProperty("description") val desc: String,
        @JsonProperty("voice_controlled") val voiceControlled: String,
        @JsonProperty("executables") val executables: List<Executable>
    ) {
        /**
         * NON_NULL drops capability_type, capability_list and values when they are null, so those
         * keys are omitted rather than sent as null.
         */
        @JsonInclude(JsonInclude.Include.NON_NULL)
        data class Executable(
            @JsonProperty("id") val id: Int,
            @JsonProperty("type") val type: String,
            @JsonProperty("execution_order") val executionOrder: Int,
            @JsonProperty("capability_type") val capabilityType: String?,
            @JsonProperty("capability_list") val capabilities: List<Capabilities>?,
            @JsonProperty("values") val values: List<String>?
        )

        data class Capabilities(
            @JsonProperty("capability_type") val capabilityType: String,
            @JsonProperty("values") val values: List<String>?
        ) {
            companion object {
                // Returns null for an empty map.
                fun from(map: Map<String, List<String>>): List<Capabilities>? {
                    // An empty map gives null, which Executable then leaves out as
                    // capability_list. A map of "X" to ["1"] gives one Capabilities("X", ["1"]).
                    val m = if (map.isEmpty()) null else map
                    // Each map entry becomes one Capabilities in the map's iteration order. Values
                    // come straight from the map, so they are never null here.
                    return m?.map { entry -> Capabilities(entry.key, entry.value) }
                }
            }
        }
    }
}
