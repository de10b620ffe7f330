/*
 * Defines the Retrofit interface for the endpoints under automation/ together with the
 * Jackson-mapped models it sends and receives. Responses are read into types such as
 * AutomationDetailsV5 and turned into SingleStepAutomation domain objects. Edited automations go
 * back through AutomationUpdateRequestV5.fromUpdate, which copies them into update types that drop
 * local ids and device names and omit nulls. Most read models implement Parcelable by hand. Each
 * writeToParcel writes fields in a fixed order, with 0/1 flags before nullable values and counts
 * before lists, and its Creator must read in exactly that order. Enum values are parceled by
 * constant name and restored with valueOf.
 */
package de.telreren.hpfoundation.modules.automations.data.api

import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.core.model.automations.EventGroup
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.automations.Threshold
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.automations.domain.model.SingleStepAutomation
import de.telreren.hpfoundation.modules.network.PayloadResponseV5
import de.telreren.hpfoundation.modules.network.ResponseV5
import io.reactivex.Single
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * True only when the message has at least one delivery type; a null list counts as none.
 */
val AutomationV5Api.Message.hasNotifications: Boolean
    get() = !types.isNullOrEmpty()

/**
 * Finds the first condition named COND_INTERNAL_DAYOFWEEK, or null when the list holds none.
 */
val List<AutomationV5Api.TriggerCondition>.daysOfWeekCondition: AutomationV5Api.TriggerCondition?
    get() = firstOrNull { it.name == AutomationV5Api.EventName.COND_INTERNAL_DAYOFWEEK }

/**
 * Returns that condition's days, or an empty list when there is no such condition or its days are
 * null.
 */
val List<AutomationV5Api.TriggerCondition>.daysOfWeek: List<ConditionWeekDay>
    get() = daysOfWeekCondition?.daysOfWeek ?: emptyList()

/**
 * Defined on a nullable receiver, so both a missing event and an event without a group give
 * UNKNOWN.
 */
val AutomationV5Api.TriggerEvent?.eventGroup: EventGroup
    get() = this?.group ?: EventGroup.UNKNOWN

/**
 * Every call sends JSON Accept and Authorization headers. The overrides give AutomationCommonApi's
 * methods their HTTP mapping under automation/.
 */
interface AutomationV5Api : AutomationCommonApi {

    /**
     * Each list item carries only scene ids, which AutomationV5.toAutomation needs paired with
     * scene objects from elsewhere.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @GET("automation")
    fun getAutomations(): Single<AutomationsResponseV5>

    /**
     * Uses the same PUT URL as setAutomationActive; the two calls differ only in the body, a full
     * update here versus is_enabled alone there.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @PUT("automation/{automationId}")
    fun updateAutomation(@Path("automationId") automationId: Int, @Body automationUpdate: AutomationUpdateRequestV5): Single<ResponseV5>

    /**
     * Unlike the list call, this details response embeds full scene objects.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @GET("automation/{automationId}")
    fun getAutomationDetails(@Path("automationId") automationId: Int): Single<AutomationDetailsV5>

    /**
     * createAutomation and duplicateAutomation post to the same URL and differ only in the body:
     * name and description versus automation_id with including_scenes.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("automation")
    override fun createAutomation(@Body createRequest: AutomationCreateRequestV5): Single<PayloadResponseV5>

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("automation")
    override fun duplicateAutomation(@Body duplicateRequest: AutomationDuplicateRequestV5): Single<PayloadResponseV5>

    /**
     * Returns the plain ResponseV5, with no payload, unlike create and duplicate.
     */
    @DELETE("automation/{automationId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    override fun deleteAutomation(@Path("automationId") automationId: Int): Single<ResponseV5>

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @PUT("automation/{automationId}")
    override fun setAutomationActive(@Path("automationId") automationId: Int, @Body setAutomationActiveUpdate: SetAutomationActiveRequestV5): Single<ResponseV5>

    /**
     * The result feeds TriggerEvent.newEvent and TriggerCondition.newCondition and threshold name
     * lookups.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @GET("automation/options")
    override fun getAutomationOptions(): Single<AutomationOptions>

    /**
     * The body is the StartAutoConfigRequestV5 singleton, so the id in the path is the only
     * caller-chosen input.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("automation/{automationId}/actions")
    override fun startAutoConfiguration(@Path("automationId") automationId: Int, @Body startAutoConfigRequest: StartAutoConfigRequestV5): Single<PayloadResponseV5>

    @GET("automation/{automationId}/confstatus")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    override fun getAutoConfigurationStatus(@Path("automationId") automationId: Int): Single<AutoConfigStatusResponseV5>

    /**
     * @param active true for set automation active, false for set inactive
     */
    data class SetAutomationActiveRequestV5(
        @JsonProperty("is_enabled")
        val active: Boolean
    )

    /**
     * The key automation may be absent or null in the reply, which is why the list is nullable.
     */
    data class AutomationsResponseV5(
        @JsonProperty("automation")
        val automationList: List<AutomationV5>?
    ) {
        // Set once at construction. It is true whenever the list is present, even if empty, and
        // false only when it is missing or null.
        val isOk: Boolean = automationList != null
    }


    data class AutoConfigStatusResponseV5(
        @JsonProperty("progress")
        val progress: Int,
        @JsonProperty("status")
        val status: AutomationAutoConfigStatus,
        @JsonProperty("devices")
        val devices: List<AutoConfigDeviceStatusResponseV5>?
    ) {
        /**
         * Reports an error when the overall status is MULTIPLETRIGGER or any device reports error.
         * For example, status DONE with devices [done, ERROR] gives true.
         */
        val hasError: Boolean
            get() = status == AutomationAutoConfigStatus.MULTIPLETRIGGER || devices?.firstOrNull { it.hasError } != null
    }

    data class AutoConfigDeviceStatusResponseV5(
        @JsonProperty("status")
        val status: String
    ) {
        /**
         * The comparison ignores case, so error, Error and ERROR all count.
         */
        val hasError: Boolean
            get() = status.equals("error", true)
    }

    data class AutomationV5(
        @JsonProperty("trigger")
        val trigger: AutomationTrigger,
        @JsonProperty("is_enabled")
        val enabled: Boolean,
        @JsonProperty("push_message")
        val pushMessage: Message,
        @JsonProperty("scene_ids")
        val sceneIds: List<Int>
    ) {
        /**
         * The list response carries only scene ids, so the caller passes the matching scene
         * objects in.
         */
        fun toAutomation(automationScenes: List<AutomationScene>): Automation =
            SingleStepAutomation(trigger, enabled, pushMessage, sceneIds, automationScenes)
    }

    data class AutomationDetailsV5(
        @JsonProperty("trigger")
        val trigger: AutomationTrigger,
        @JsonProperty("is_enabled")
        val isEnabled: Boolean,
        @JsonProperty("push_message")
        val pushMessage: Message,
        @JsonProperty("scenes")
        val scenes: List<AutomationScene>?
    ) {
        /**
         * Ids are derived from the embedded scenes; a null scenes list gives empty ids and empty
         * scenes.
         */
        fun toAutomation(): Automation =
            SingleStepAutomation(
                trigger,
                isEnabled,
                pushMessage,
                scenes?.map { it.id } ?: emptyList(),
                scenes ?: emptyList()
            )
    }

    /**
     * The stability field from the server is ignored when read.
     */
    @JsonIgnoreProperties("stability")
    data class AutomationTrigger(
        @JsonProperty("id")
        val id: Int,
        @JsonProperty("name")
        val name: String,
        @JsonProperty("description")
        val description: String,
        @JsonProperty("event")
        val event: TriggerEvent?,
        @JsonProperty("conditions")
        val conditions: List<TriggerCondition>
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel layout: id, name, description, an event flag (0 for none, 1 followed by the
         * event), then the condition count and each condition. createFromParcel reads in this
         * order, so both sides must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(description)
            if (event == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                event.writeToParcel(parcel, flags)
            }
            parcel.writeInt(conditions.size)
            conditions.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AutomationTrigger> = Creator()
        }

        class Creator : Parcelable.Creator<AutomationTrigger> {
            override fun createFromParcel(parcel: Parcel): AutomationTrigger {
                val id = parcel.readInt()
                val name = parcel.readString()
                val description = parcel.readString()
                // Any non-zero flag means an event follows, matching the 1 written by
                // writeToParcel.
                val event = when (parcel.readInt()) {
                    0 -> null
                    else -> TriggerEvent.CREATOR.createFromParcel(parcel)
                }
                // The count read first sizes the list, and each element consumes its own condition
                // from the parcel in turn.
                val conditions = List(parcel.readInt()) { TriggerCondition.CREATOR.createFromParcel(parcel) }
                return AutomationTrigger(id, name, description, event, conditions)
            }

            override fun newArray(size: Int): Array<AutomationTrigger?> = arrayOfNulls(size)
        }
    }

    /**
     * Every field is nullable, so a partly filled event from the server still deserializes.
     */
    @JsonIgnoreProperties("stability")
    data class TriggerEvent(
        @JsonProperty("device_id")
        val deviceId: Int?,
        @JsonProperty("device_name")
        val deviceName: String?,
        @JsonProperty("group")
        val group: EventGroup?,
        @JsonProperty("names")
        val names: List<EventName>?,
        @JsonProperty("value")
        val value: String?,
        @JsonProperty("configs")
        val configs: List<TriggerConfig>?
    ) : Parcelable {
        /**
         * True only when all six fields are null, as produced by empty(). newEvent sets empty
         * lists, so its events never count as empty here.
         */
        fun isEmpty(): Boolean = ((deviceId == null)
                && (deviceName == null)
                && (group == null)
                && (names == null)
                && (value == null)
                && (configs == null))

        /**
         * Returns the first config of the given type, or null when configs is null or holds none
         * of it.
         */
        fun getConfig(type: ConfigType) = configs?.firstOrNull { it.type == type }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel layout: flagged deviceId, deviceName, flagged group name, flagged and counted
         * names, value, then flagged and counted configs. Enum values go in as constant names and
         * come back through valueOf.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (deviceId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(deviceId)
            }
            parcel.writeString(deviceName)
            if (group == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(group.name)
            }
            if (names == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(names.size)
                names.forEach { parcel.writeString(it.name) }
            }
            parcel.writeString(value)
            if (configs == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(configs.size)
                configs.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TriggerEvent> = Creator()

            fun empty() = TriggerEvent(
                null,
                null,
                null,
                null,
                null,
                null
            )

            /**
             * Seeds an event from the first offered device; with no devices the id is 0 and the
             * name null. value is the first threshold id as text, so threshold 7 gives "7", and it
             * is null when there is none.
             */
            fun newEvent(options: AutomationOptions.Event): TriggerEvent = TriggerEvent(
                options.deviceList.getOrNull(0)?.id ?: 0,
                options.deviceList.getOrNull(0)?.name,
                options.eventGroup,
                emptyList(),
                options.deviceList.getOrNull(0)?.thresholdList?.getOrNull(0)?.id?.toString(),
                emptyList()
            )
        }

        class Creator : Parcelable.Creator<TriggerEvent> {
            override fun createFromParcel(parcel: Parcel): TriggerEvent {
                val deviceId = when(parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
                val deviceName = parcel.readString()
                val group = when (parcel.readInt()) {
                    0 -> null
                    else -> EventGroup.valueOf(parcel.readString())
                }
                val names = when (parcel.readInt()) {
                    0 -> null
                    else -> List(parcel.readInt()) { EventName.valueOf(parcel.readString()) }
                }
                val value = parcel.readString()
                val configs = when (parcel.readInt()) {
                    0 -> null
                    else -> List(parcel.readInt()) { TriggerConfig.CREATOR.createFromParcel(parcel) }
                }
                return TriggerEvent(deviceId, deviceName, group, names, value, configs)
            }

            override fun newArray(size: Int): Array<TriggerEvent?> = arrayOfNulls(size)
        }
    }

    /**
     * Outgoing copy of an event without deviceName; NON_NULL leaves null fields out of the JSON.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class TriggerEventUpdateV5(
        @JsonProperty("device_id")
        val deviceId: Int?,
        @JsonProperty("group")
        val group: EventGroup?,
        @JsonProperty("names")
        val names: List<EventName>?,
        @JsonProperty("value")
        val value: String?,
        @JsonProperty("configs")
        val configs: List<TriggerConfig>?
    ) {
        companion object {

            fun empty() = TriggerEventUpdateV5(
                null,
                null,
                null,
                null,
                null
            )

            /**
             * A null event becomes the all-null update, which serializes with no fields at all.
             */
            fun fromEvent(event: TriggerEvent?): TriggerEventUpdateV5 =
                event?.let { TriggerEventUpdateV5(
                    it.deviceId,
                    it.group,
                    it.names,
                    it.value,
                    it.configs
                ) } ?: empty()
        }

    }

    /**
     * NON_NULL leaves value and key_events out of the JSON when they are null.
     */
    @JsonIgnoreProperties("stability")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class TriggerConfig(
        // not null
        @JsonProperty("type")
        val type: ConfigType,
        @JsonProperty("value")
        val value: String?,
        @JsonProperty("key_events")
        val keyEvents: List<String>? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel layout: type name, value, key event list. writeStringList records a null list,
         * and createStringArrayList reads it back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            parcel.writeString(value)
            parcel.writeStringList(keyEvents)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TriggerConfig> = Creator()

            /**
             * Splits text@digits into its two parts. Because (.+) is greedy, a@1@2 yields the
             * groups a@1 and 2.
             */
            val KEY_EVENT_REGEX = """(.+)@([0-9]+)""".toRegex()
            /**
             * Captures hours and minutes of one or two digits each, so 7:05 yields 7 and 05.
             */
            val TIME_REGEX = """([0-9]{1,2}):([0-9]{1,2})""".toRegex()

            /**
             * Builds a config carrying only a type, so both optional fields are omitted when sent.
             */
            fun empty(type: ConfigType) = TriggerConfig(type, null, null)
        }

        class Creator : Parcelable.Creator<TriggerConfig> {
            override fun createFromParcel(parcel: Parcel): TriggerConfig {
                return TriggerConfig(
                    ConfigType.valueOf(parcel.readString())!!,
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<TriggerConfig?> = arrayOfNulls(size)
        }
    }

    /**
     * localId is hidden from JSON on both field and getter, so each deserialized condition gets a
     * fresh random UUID, while parceling keeps the stored one. Because localId is a data class
     * property, two conditions with equal server fields but different ids are not equal.
     */
    @JsonIgnoreProperties("stability")
    data class TriggerCondition(
        @field:JsonIgnore
        @get:JsonIgnore
        val localId: UUID = UUID.randomUUID(),
        @JsonProperty("device_id")
        val deviceId: Int,
        @JsonProperty("device_name")
        val deviceName: String?,
        @JsonProperty("group")
        val group: EventGroup?,
        @JsonProperty("name")
        val name: EventName,
        @JsonProperty("value")
        val value: String?,
        @JsonProperty("start_time")
        val startTime: String?,
        @JsonProperty("end_time")
        val endTime: String?,
        @JsonProperty("time_offset")
        val timeOffset: Int?,
        @JsonProperty("days_of_week")
        val daysOfWeek: List<ConditionWeekDay>?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel layout: localId as Serializable, deviceId, deviceName, flagged group, name,
         * value, start and end time, flagged timeOffset, then flagged and counted days.
         * createFromParcel mirrors this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(localId)
            parcel.writeInt(deviceId)
            parcel.writeString(deviceName)
            if (group == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(group.name)
            }
            parcel.writeString(name.name)
            parcel.writeString(value)
            parcel.writeString(startTime)
            parcel.writeString(endTime)
            if (timeOffset == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(timeOffset)
            }
            if (daysOfWeek == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(daysOfWeek.size)
                daysOfWeek.forEach { parcel.writeString(it.name) }
            }
        }

        class Creator : Parcelable.Creator<TriggerCondition> {
            override fun createFromParcel(parcel: Parcel): TriggerCondition {
                // The cast holds because writeToParcel always stores a UUID first.
                val localId = parcel.readSerializable() as UUID
                val deviceId = parcel.readInt()
                val deviceName = parcel.readString()
                val group = when (parcel.readInt()) {
                    0 -> null
                    else -> EventGroup.valueOf(parcel.readString())
                }
                val name = EventName.valueOf(parcel.readString())
                val value = parcel.readString()
                val startTime = parcel.readString()
                val endTime = parcel.readString()
                val timeOffset = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
                val daysOfWeek = when (parcel.readInt()) {
                    0 -> null
                    else -> List(parcel.readInt()) { ConditionWeekDay.valueOf(parcel.readString()) }
                }
                return TriggerCondition(localId, deviceId, deviceName, group, name, value, startTime, endTime, timeOffset, daysOfWeek)
            }

            override fun newArray(size: Int) = arrayOfNulls<TriggerCondition?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TriggerCondition> = Creator()

            /**
             * Seeds a condition from the first device (id 0 and a null name when there is none)
             * and the first event name. first() throws if eventnames is empty. Only the
             * INTERNAL_DAYOFWEEK group starts with every weekday selected.
             */
            fun newCondition(options: AutomationOptions.Condition): TriggerCondition {
                return TriggerCondition(
                    deviceId = options.deviceList.getOrNull(0)?.id ?: 0,
                    deviceName = options.deviceList.getOrNull(0)?.name,
                    group = options.eventGroup,
                    name = options.eventnames.first(),
                    value = null,
                    startTime = null,
                    endTime = null,
                    timeOffset = null,
                    daysOfWeek = when (options.eventGroup) {
                        EventGroup.INTERNAL_DAYOFWEEK -> ConditionWeekDay.values().toList()
                        else -> null
                    }
                )
            }

            /**
             * Builds a day-of-week condition with device id 0, holding every day unless a
             * selection is passed.
             */
            fun weekdays(selection: List<ConditionWeekDay> = ConditionWeekDay.values().toList()): TriggerCondition {
                return TriggerCondition(
                    deviceId = 0,
                    deviceName = null,
                    group = EventGroup.INTERNAL_DAYOFWEEK,
                    name = EventName.COND_INTERNAL_DAYOFWEEK,
                    value = null,
                    startTime = null,
                    endTime = null,
                    timeOffset = null,
                    daysOfWeek = selection
                )
            }
        }
    }

    /**
     * Outgoing copy of a condition without localId and deviceName; null optional fields are
     * omitted from the JSON.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class TriggerConditionUpdateV5(
        // not null
        @JsonProperty("device_id")
        val deviceId: Int,
        // not null
        @JsonProperty("name")
        val name: EventName,
        @JsonProperty("value")
        val value: String?,
        @JsonProperty("group")
        val group: EventGroup?,
        @JsonProperty("start_time")
        val startTime: String?,
        @JsonProperty("end_time")
        val endTime: String?,
        @JsonProperty("time_offset")
        val timeOffset: Int?,
        @JsonProperty("days_of_week")
        val daysOfWeek: List<ConditionWeekDay>?
    ) {
        companion object {
            fun fromCondition(condition: TriggerCondition): TriggerConditionUpdateV5 =
                TriggerConditionUpdateV5(
                    condition.deviceId,
                    condition.name,
                    condition.value,
                    condition.group,
                    condition.startTime,
                    condition.endTime,
                    condition.timeOffset,
                    condition.daysOfWeek
                )
        }
    }


    /**
     * There is no id here, because the automation id travels in the request path.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Suppress("unused")
    data class AutomationTriggerUpdateV5(
        @JsonProperty("name")
        val name: String,
        @JsonProperty("description")
        val description: String,
        @JsonProperty("event")
        val event: TriggerEventUpdateV5,
        @JsonProperty("conditions")
        val conditions: List<TriggerConditionUpdateV5>
    )

    /**
     * The property spelled triger is still sent under the trigger key.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class AutomationUpdateRequestV5(
        @JsonProperty("trigger")
        val triger: AutomationTriggerUpdateV5,
        @JsonProperty("is_enabled")
        val enabled: Boolean,
        @JsonProperty("push_message")
        val pushMessage: Message,
        @JsonProperty("scene_ids")
        val sceneIds: List<Int>
    ) {
        companion object {
            /**
             * Copies name, description, event and conditions from the trigger into the update
             * types, so localId and device names are not part of the request. A null event becomes
             * the all-null event update.
             */
            fun fromUpdate(updatedAutomation: SingleStepAutomation) =
                updatedAutomation.let {
                    AutomationUpdateRequestV5(
                        AutomationTriggerUpdateV5(
                            it.trigger.name,
                            it.trigger.description,
                            TriggerEventUpdateV5.fromEvent(it.trigger.event),
                            it.trigger.conditions.map { TriggerConditionUpdateV5.fromCondition(it) }),
                        it.isEnabled,
                        it.pushMessage,
                        it.sceneIds
                    )
                }
        }
    }

    data class AutomationCreateRequestV5(val name: String, val description: String)

    /**
     * includingScenes sits outside the constructor, so every duplicate request sends
     * including_scenes as true.
     */
    data class AutomationDuplicateRequestV5(@JsonProperty("automation_id") val automationId: Int) {
        @JsonProperty("including_scenes")
        val includingScenes: Boolean = true
    }

    /**
     * Also used by AutomationV5.toAutomation and AutomationDetailsV5.toAutomation as the scene
     * objects of the domain model.
     */
    @JsonIgnoreProperties("stability")
    data class AutomationScene(
        @JsonProperty("id")
        val id: Int,
        @JsonProperty("name")
        val name: String,
        @JsonProperty("description")
        val description: String,
        @JsonProperty("is_manual_executable")
        val isManualExecutable: Boolean,
        @JsonProperty("icon")
        val iconSet: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel layout: id, name, description, the flag as 1 or 0, icon. The Creator reads the
         * same order in its argument list.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeInt(if (isManualExecutable) 1 else 0)
            parcel.writeString(iconSet)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AutomationScene> = Creator()
        }

        class Creator : Parcelable.Creator<AutomationScene> {
            override fun createFromParcel(parcel: Parcel): AutomationScene {
                return AutomationScene(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AutomationScene?> = arrayOfNulls(size)
        }
    }

    @JsonIgnoreProperties("stability")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class Message(
        @JsonProperty("types")
        val types: List<MessageType>?,
        @JsonProperty("subject")
        val subject: String?,
        @JsonProperty("message")
        val message: String?,
        @JsonProperty("include_images")
        val includeImages: Boolean
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel layout: flagged and counted types, subject, message, then the images flag as 1 or
         * 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (types == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(types.size)
                types.forEach { parcel.writeString(it.name) }
            }
            parcel.writeString(subject)
            parcel.writeString(message)
            parcel.writeInt(if (includeImages) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Message> = Creator()

            /**
             * Uses empty values instead of nulls, so every field is sent and hasNotifications is
             * false.
             */
            fun empty() = Message(
                emptyList(),
                "",
                "",
                false
            )
        }

        class Creator : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                val types = when (parcel.readInt()) {
                    0 -> null
                    else -> List(parcel.readInt()) { MessageType.valueOf(parcel.readString()) }
                }
                val subject = parcel.readString()
                val message = parcel.readString()
                val includeImages = parcel.readInt() != 0
                return Message(types, subject, message, includeImages)
            }

            override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
        }
    }

    /**
     * The options returned by getAutomationOptions; newEvent and newCondition seed new entries
     * from them.
     */
    @JsonIgnoreProperties("stability")
    data class AutomationOptions(
        @JsonProperty("events")
        val eventList: List<Event>,
        @JsonProperty("conditions")
        val conditionList: List<Condition>
    ) : Parcelable {

        /**
         * Walks to the first event of the group, then the device whose id equals deviceId, then
         * the threshold whose id equals thresholdId. A miss at any step gives null.
         */
        fun getThreshold(eventGroup: EventGroup, deviceId: Int?, thresholdId: Int?): Threshold? =
            eventList.firstOrNull { it.eventGroup == eventGroup }?.deviceList?.firstOrNull {
                it.id == deviceId
            }?.thresholdList?.firstOrNull {
                it.id == thresholdId
            }

        /**
         * Falls back to defaultName when no threshold is found or its name is null or blank. A
         * name made only of spaces, for example, returns defaultName.
         */
        fun getThresholdNameOrDefault(eventGroup: EventGroup, deviceId: Int?, thresholdId: Int?, defaultName: String?): String? =
            getThreshold(eventGroup, deviceId, thresholdId)?.name?.ifBlank { defaultName } ?: defaultName

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel layout: event count and events, then condition count and conditions.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(eventList.size)
            eventList.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(conditionList.size)
            conditionList.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AutomationOptions> = Creator()
        }

        class Creator : Parcelable.Creator<AutomationOptions> {
            override fun createFromParcel(parcel: Parcel): AutomationOptions {
                val events = List(parcel.readInt()) { Event.CREATOR.createFromParcel(parcel) }
                val conditions = List(parcel.readInt()) { Condition.CREATOR.createFromParcel(parcel) }
                return AutomationOptions(events, conditions)
            }

            override fun newArray(size: Int): Array<AutomationOptions?> = arrayOfNulls(size)
        }

        @JsonIgnoreProperties("stability")
        data class Event(
            @JsonProperty("eventGroup")
            val eventGroup: EventGroup,
            @JsonProperty("eventnames")
            val eventnames: List<EventName>,
            @JsonProperty("configs")
            val configList: List<ConfigType>,
            @JsonProperty("devices")
            val deviceList: List<Device>
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Parcel layout: group name, then counted lists of event names, config names and
             * devices.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(eventGroup.name)
                parcel.writeInt(eventnames.size)
                eventnames.forEach { parcel.writeString(it.name) }
                parcel.writeInt(configList.size)
                configList.forEach { parcel.writeString(it.name) }
                parcel.writeInt(deviceList.size)
                deviceList.forEach { it.writeToParcel(parcel, flags) }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Event> = Creator()
            }

            class Creator : Parcelable.Creator<Event> {
                override fun createFromParcel(parcel: Parcel): Event {
                    val eventGroup = EventGroup.valueOf(parcel.readString())
                    val eventNames = List(parcel.readInt()) { EventName.valueOf(parcel.readString()) }
                    val configs = List(parcel.readInt()) { ConfigType.valueOf(parcel.readString()) }
                    val devices = List(parcel.readInt()) { Device.CREATOR.createFromParcel(parcel) }
                    return Event(eventGroup, eventNames, configs, devices)
                }

                override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
            }
        }

        /**
         * The JSON key properties is read into configList, which holds PropertyType rather than
         * ConfigType values.
         */
        @JsonIgnoreProperties("stability")
        data class Condition(
            @JsonProperty("eventGroup")
            val eventGroup: EventGroup,
            @JsonProperty("eventnames")
            val eventnames: List<EventName>,
            @JsonProperty("properties")
            val configList: List<PropertyType>,
            @JsonProperty("devices")
            val deviceList: List<Device>
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Same layout as Event, with PropertyType names in the middle list.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(eventGroup.name)
                parcel.writeInt(eventnames.size)
                eventnames.forEach { parcel.writeString(it.name) }
                parcel.writeInt(configList.size)
                configList.forEach { parcel.writeString(it.name) }
                parcel.writeInt(deviceList.size)
                deviceList.forEach { it.writeToParcel(parcel, flags) }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Condition> = Creator()
            }

            class Creator : Parcelable.Creator<Condition> {
                override fun createFromParcel(parcel: Parcel): Condition {
                    val eventGroup = EventGroup.valueOf(parcel.readString())
                    val eventNames = List(parcel.readInt()) { EventName.valueOf(parcel.readString()) }
                    val configs = List(parcel.readInt()) { PropertyType.valueOf(parcel.readString()) }
                    val devices = List(parcel.readInt()) { Device.CREATOR.createFromParcel(parcel) }
                    return Condition(eventGroup, eventNames, configs, devices)
                }

                override fun newArray(size: Int): Array<Condition?> = arrayOfNulls(size)
            }
        }

        /**
         * Thresholds and keys are optional and are parceled behind presence flags.
         */
        @JsonIgnoreProperties("stability")
        data class Device(
            @JsonProperty("device_id")
            val id: Int,
            @JsonProperty("device_name")
            val name: String,
            @JsonProperty("thresholds")
            val thresholdList: List<Threshold>?,
            @JsonProperty("keys")
            val keys: Keys?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Thresholds go through writeParcelable, which also records their class, and the
             * Creator reads them with this class's loader.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)
                if (thresholdList == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(thresholdList.size)
                    thresholdList.forEach { parcel.writeParcelable(it, flags) }
                }
                if (keys == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    keys.writeToParcel(parcel, flags)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Device> = Creator()
            }

            class Creator : Parcelable.Creator<Device> {
                override fun createFromParcel(parcel: Parcel): Device {
                    val id = parcel.readInt()
                    val name = parcel.readString()
                    val thresholds = when (parcel.readInt()) {
                        0 -> null
                        else -> List(parcel.readInt()) {
                            parcel.readParcelable<Threshold>(Device::class.java.classLoader)!!
                        }
                    }
                    return Device(id, name, thresholds, if (parcel.readInt() != 0) Keys.CREATOR.createFromParcel(parcel) else null)
                }

                override fun newArray(size: Int): Array<Device?> = arrayOfNulls(size)
            }
        }

        @JsonIgnoreProperties("stability")
        data class Keys(
            @JsonProperty("key_events")
            val keyEventList: List<String>,
            @JsonProperty("group_count")
            val groupCount: Int?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes 0 for a null groupCount. Otherwise the inner writeInt puts the flag 1 first
             * and the outer call then writes the count, giving 1 followed by the value, which
             * createFromParcel expects.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeStringList(keyEventList)
                parcel.writeInt(if (groupCount == null) 0 else {
                    parcel.writeInt(1)
                    groupCount
                })
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Keys> = Creator()
            }

            class Creator : Parcelable.Creator<Keys> {
                override fun createFromParcel(parcel: Parcel): Keys {
                    return Keys(
                        parcel.createStringArrayList(),
                        when (parcel.readInt()) {
                            0 -> null
                            else -> parcel.readInt()
                        }
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Keys?>(size)
            }
        }
    }

    /**
     * Singleton body for startAutoConfiguration; its one property carries the request type
     * AUTOCONFIG.
     */
    object StartAutoConfigRequestV5 {
        val request_type: String = "AUTOCONFIG"
    }

    @Suppress("EnumEntryName", "EnumEntryName", "unused")
    enum class MessageType {
        PUSH,
        EMAIL
    }

    /**
     * userVisible and alwaysSelected default to true and false. The entries given (false, true)
     * reverse both.
     */
    @Suppress("EnumEntryName", "EnumEntryName", "unused")
    enum class EventName(val userVisible: Boolean = true, val alwaysSelected: Boolean = false) {
        INTERNAL_TIMER_EVT(false, true),
        INTERNAL_WAIT_EVT(false, true),
        INTERNAL_DAWN_EVT(false, true),
        INTERNAL_DUSK_EVT(false, true),
        DAWN_EVT(false, true),
        DUSK_EVT(false, true),
        WIND_START_EVT,
        WIND_STOP_EVT,
        SUN_START_EVT,
        SUN_STOP_EVT,
        VIBRATION_START_EVT,
        VIBRATION_STOP_EVT,
        TEMPERATURE_START_EVT,
        TEMPERATURE_STOP_EVT,
        RAIN_START_EVT,
        RAIN_STOP_EVT,
        MOVE_START_EVT,
        MOVE_STOP_EVT,
        CONTACT_OPENED_EVT,
        CONTACT_CLOSED_EVT,
        CONTACT_TILTED_EVT,
        SMOKE_START_EVT,
        SMOKE_STOP_EVT,
        AT_HOME_EVT,
        LEFT_HOME_EVT,
        KEY_UP_EVT,
        KEY_DOWN_EVT,
        KEY_STOP_EVT,
        KEY_PUSH_EVT,
        KEY_ON_LONG_EVT,
        KEY_OFF_LONG_EVT,
        KEY_ON_EVT,
        KEY_OFF_EVT,
        KEY_INC_EVT,
        KEY_DEC_EVT,
        KEY_OFF_CH2_EVT,
        KEY_ON_CH1_EVT,
        KEY_OFF_CH1_EVT,
        KEY_ON_CH2_EVT,
        KEY_PUSH_CH1_EVT,
        KEY_PUSH_CH2_EVT,
        KEY_PUSH_CH3_EVT,
        KEY_PUSH_CH4_EVT,
        KEY_PUSH_CH5_EVT,
        KEY_PUSH_CH6_EVT,
        EVENT_KEY(false, true),
        BATT_LOW_EVT,
        COND_INTERNAL_TIME_PERIOD(false, true),
        COND_INTERNAL_DAYOFWEEK,
        BLOCK_DET_EVT,
        OBSTACLE_DET_EVT,
        PASS_DOOR_TRG_EVT,
        LIGHT_BARR_TRG_EVT,
        AUTOMATION_MANUAL_EVT(false, true),
        X3D_STICK_PULLED_EVT,
        X3D_STICK_PLUGGED_EVT,
        ALARM_INTRUSION_EVT,
        ALARM_OFF_FAMILY_CARE_EVT,
        ALARM_ON_FAMILY_CARE_EVT,
        ALARM_PRE_ALARM_EVT,
        ALARM_TECHNICAL_AUTO_PROTECT_ERROR_EVT,
        ALARM_TECHNICAL_ELECTRIC_SHUTDOWN_EVT,
        ALARM_TECHNICAL_GENERIC_EVT,
        ALARM_TECHNICAL_SMOKE_DETECT_EVT,
        ALARM_TECHNICAL_WATER_LEAK_EVT,
        // fallback for names that cannot be parsed
        UNKNOWN {
            // Overrides the JSON value so that UNKNOWN is not sent under its own constant name.
            override fun getValue(): String = ""
        };

        /**
         * Serialization uses this value; every entry except UNKNOWN sends its constant name.
         */
        @JsonValue
        open fun getValue(): String = toString()

        companion object {
            // Any failure, such as a name with no matching entry, is logged and mapped to UNKNOWN
            // instead of thrown.
            fun fromString(eventNameString: String): EventName =
                try {
                    valueOf(eventNameString)
                } catch (ex: Throwable) {
                    loge("Failed to parse event name= $eventNameString into proper EventName value!")
                    UNKNOWN
                }
        }
    }

    /**
     * Matched by constant name when parceled and looked up by TriggerEvent.getConfig.
     */
    @Suppress("EnumEntryName", "EnumEntryName", "unused")
    enum class ConfigType {
        EARLIEST,
        LATEST,
        KEY_EVENTS,
        TIME_OFFSET,
        RANDOM_TIME_OFFSET,
        USED_AS_STATE
    }

    /**
     * The entries are lower case and so match JSON keys used on conditions, such as start_time and
     * days_of_week.
     */
    @Suppress("EnumEntryName", "EnumEntryName", "unused")
    enum class PropertyType {
        days_of_week,
        start_time,
        end_time,
        time_offset
    }

    /**
     * MULTIPLETRIGGER is the status that AutoConfigStatusResponseV5.hasError treats as an error on
     * its own.
     */
    @Suppress("EnumEntryName", "EnumEntryName", "unused")
    enum class AutomationAutoConfigStatus {
        IDLE,
        PENDING,
        DONE,
        MULTIPLETRIGGER
    }
}
