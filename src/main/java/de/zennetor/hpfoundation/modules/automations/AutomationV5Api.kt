package de.zennetor.hpfoundation.modules.automations

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.R
import de.zennetor.hpfoundation.modules.network.PayloadResponseV5
import de.zennetor.hpfoundation.modules.network.ResponseV5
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
 * Retrofit endpoints for automations. Each call returns a Single that emits one parsed response or
 * fails with the network or parse error.
 */
interface AutomationV5Api {

    @GET("automation")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getAutomations(): Single<AutomationsResponseV5>

    @GET("automation/options")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getAutomationOptions(): Single<AutomationOptions>

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("automation")
    fun createAutomation(@Body createRequest: AutomationCreateRequestV5): Single<PayloadResponseV5>

    /**
     * Same method and path as createAutomation. The server tells the two apart only by the body:
     * an automation_id here, a name and description there.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("automation")
    fun duplicateAutomation(@Body duplicateRequest: AutomationDuplicateRequestV5): Single<PayloadResponseV5>

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @PUT("automation/{automationId}")
    fun setAutomationActive(@Path("automationId") automationId: Int, @Body setAutomationActiveUpdate: SetAutomationActiveRequestV5): Single<ResponseV5>

    /**
     * Same PUT path as setAutomationActive. That call sends only is_enabled, while this one sends
     * the full trigger, message and scene list.
     */
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @PUT("automation/{automationId}")
    fun updateAutomation(@Path("automationId") automationId: Int, @Body automationUpdate: AutomationUpdateRequestV5): Single<ResponseV5>

    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("automation/{automationId}/actions")
    fun startAutoConfiguration(@Path("automationId") automationId: Int, @Body startAutoConfigRequest: StartAutoConfigRequestV5): Single<PayloadResponseV5>

    @GET("automation/{automationId}/confstatus")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getAutoConfigurationStatus(@Path("automationId") automationId: Int): Single<AutoConfigStatusResponseV5>

    @GET("automation/{automationId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getAutomationDetails(@Path("automationId") automationId: Int): Single<AutomationDetailsV5>

    @DELETE("automation/{automationId}")
    @Headers("Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun deleteAutomation(@Path("automationId") automationId: Int): Single<ResponseV5>

    data class SetAutomationActiveRequestV5(@JsonProperty("is_enabled") val active: Boolean)


    data class AutoConfigStatusResponseV5(@JsonProperty("progress") val progress: Int,
                                          @JsonProperty("status") val status: AutomationAutoConfigStatus,
                                          @JsonProperty("devices") val devices: List<AutoConfigDeviceStatusResponseV5>) {

        // Counts as failed when the whole run reports MULTIPLETRIGGER or when at least one device
        // reports "error". Progress is not considered.
        val hasError: Boolean
            get() = status == AutomationAutoConfigStatus.MULTIPLETRIGGER || devices.firstOrNull { it.hasError } != null
    }

    data class AutoConfigDeviceStatusResponseV5(@JsonProperty("status") val status: String) {
        val hasError: Boolean
            get() = status.equals("error", ignoreCase = true)
    }

    /**
     * The body of the auto-configuration action is constant, so a single shared instance is
     * enough.
     */
    object StartAutoConfigRequestV5 {
        val request_type = "AUTOCONFIG"
    }

    data class AutomationsResponseV5(@JsonProperty("automation") val automationList: List<AutomationV5>?) {
        /**
         * Set once at construction from whether the "automation" key was present. A present but
         * empty list still counts as ok.
         */
        val isOk = automationList != null
    }

    data class AutomationV5(@JsonProperty("trigger") val trigger: AutomationTrigger,
                            @JsonProperty("is_enabled") val enabled: Boolean,
                            @JsonProperty("push_message") val pushMessage: Message,
                            @JsonProperty("scene_ids") val sceneIds: List<Int>) {

        fun toAutomation(automationScenes: List<AutomationScene>) = Automation(
                trigger = trigger,
                isEnabled = enabled,
                pushMessage = pushMessage,
                sceneIds = sceneIds,
                sceneList = automationScenes
        )
    }

    data class AutomationDetailsV5(@JsonProperty("trigger") val trigger: AutomationTrigger,
                                   @JsonProperty("is_enabled") val isEnabled: Boolean,
                                   @JsonProperty("push_message") val pushMessage: Message,
                                   @JsonProperty("scenes") val scenes: List<AutomationScene>?) {

        /**
         * Scene ids are taken from the embedded scenes, in the same order. When scenes is null,
         * sceneIds becomes an empty list but automationScenes stays null.
         */
        fun toAutomation() = Automation(
                trigger = trigger,
                isEnabled = isEnabled,
                pushMessage = pushMessage,
                sceneIds = scenes?.map { it.id } ?: emptyList(),
                automationScenes = scenes)
    }

    data class AutomationCreateRequestV5(val name: String,
                                         val description: String)

    data class AutomationDuplicateRequestV5(@JsonProperty("automation_id") val automationId: Int) {
        /**
         * Not a constructor parameter, so it is always sent as true and is left out of equals and
         * copy.
         */
        @JsonProperty("including_scenes")
        val includingScenes: Boolean = true
    }

    /**
     * Null properties are left out of the JSON rather than sent as null.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class AutomationUpdateRequestV5(@JsonProperty("trigger") val triger: AutomationTriggerUpdateV5,
                                         @JsonProperty("is_enabled") val enabled: Boolean,
                                         @JsonProperty("push_message") val pushMessage: Message,
                                         @JsonProperty("scene_ids") val sceneIds: List<Int>) {

        companion object {

            /**
             * Builds the request from the edited automation. The trigger id, deviceName and each
             * condition's localId are not sent; only the update shapes below go to the server.
             */
            fun fromUpdate(updatedAutomation: Automation): AutomationUpdateRequestV5 {
                // A null event becomes TriggerEventUpdateV5.empty(). With NON_NULL that is written
                // as an empty "event" object instead of leaving the key out.
                val automationTriggerRequest = AutomationTriggerUpdateV5(name = updatedAutomation.trigger.name,
                        description = updatedAutomation.trigger.description,
                        event = updatedAutomation.trigger.event?.let { event -> TriggerEventUpdateV5(event.deviceId, event.group, event.names, event.value, event.configs) }
                                ?: TriggerEventUpdateV5.empty(),
                        conditions = updatedAutomation.trigger.conditions.map { condition -> TriggerConditionUpdateV5(condition.deviceId, condition.name, condition.value, condition.group, condition.startTime, condition.endTime, condition.timeOffset, condition.daysOfWeek) })

                return AutomationUpdateRequestV5(automationTriggerRequest,
                        updatedAutomation.isEnabled,
                        updatedAutomation.pushMessage,
                        updatedAutomation.sceneIds)
            }
        }
    }

    data class AutomationTrigger(
            @JsonProperty("id") val id: Int,
            @JsonProperty("name") val name: String,
            @JsonProperty("description") val description: String,
            @JsonProperty("event") val event: TriggerEvent?,
            @JsonProperty("conditions") val conditions: List<TriggerCondition>
    ) : Parcelable {

        /**
         * The field order here must match createFromParcel exactly, because a Parcel has no field
         * names. A flag int (0 = null, 1 = present) comes before the nullable event, and a count
         * comes before the conditions.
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
            conditions.forEach { condition ->
                condition.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AutomationTrigger> {
            override fun createFromParcel(parcel: Parcel): AutomationTrigger {
                val id = parcel.readInt()
                val name = parcel.readString()
                val description = parcel.readString()

                // Reads the presence flag written by writeToParcel. Any value other than 0 means
                // an event follows.
                val event: TriggerEvent? = when (parcel.readInt() == 0) {
                    true -> null
                    else -> TriggerEvent.createFromParcel(parcel)
                }

                // A count of 0 gives an empty list, never null, which matches the non-null
                // conditions property.
                val conditionCount = parcel.readInt()
                val conditions = mutableListOf<TriggerCondition>()
                for (i in 0 until conditionCount) {
                    conditions.add(TriggerCondition.createFromParcel(parcel))
                }

                return AutomationTrigger(id, name, description, event, conditions)
            }

            override fun newArray(size: Int): Array<AutomationTrigger?> {
                return arrayOfNulls(size)
            }
        }
    }


    @Suppress("MemberVisibilityCanBePrivate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class AutomationTriggerUpdateV5(@JsonProperty("name") val name: String,
                                         @JsonProperty("description") val description: String,
                                         @JsonProperty("event") val event: TriggerEventUpdateV5,
                                         @JsonProperty("conditions") val conditions: List<TriggerConditionUpdateV5>)

    @Suppress("MemberVisibilityCanBePrivate")
    data class TriggerEvent(@JsonProperty("device_id") val deviceId: Int?,
                            @JsonProperty("device_name") val deviceName: String?,
                            @JsonProperty("group") val group: EventGroup?,
                            @JsonProperty("names") val names: List<EventName>?,
                            @JsonProperty("value") val value: String?, // e.g. a threshold id for reacting on a sensor threshold
                            @JsonProperty("configs") val configs: List<TriggerConfig>?
    ) : Parcelable {

        /**
         * True only when all six fields are null. newEvent sets names and configs to empty lists,
         * so a freshly created event is never empty.
         */
        fun isEmpty(): Boolean {
            return deviceId == null && deviceName == null && group == null && names == null && value == null && configs == null
        }

        /**
         * Returns the first config of the given type. Returns null when configs is null or holds
         * no config of that type.
         */
        fun getConfig(type: ConfigType): TriggerConfig? {
            return this.configs?.firstOrNull { config -> config.type == type }
        }

        /**
         * Each nullable field that is not a String gets a 0/1 presence flag first. Strings use
         * writeString directly, since Parcel keeps their null. Enums are written by name, so
         * reordering constants keeps old parcels readable, but renaming them makes valueOf throw.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            when(deviceId == null) {
                true -> parcel.writeInt(0)
                false -> {
                    parcel.writeInt(1)
                    parcel.writeInt(deviceId)
                }
            }

            parcel.writeString(deviceName)

            when(group == null) {
                true -> parcel.writeInt(0)
                false -> {
                    parcel.writeInt(1)
                    parcel.writeString(group.name)
                }
            }

            // A null list writes only the flag. An empty list writes flag 1 and a count of 0, so
            // the two stay distinct after reading.
            when(names == null) {
                true -> parcel.writeInt(0)
                false -> {
                    parcel.writeInt(1)
                    parcel.writeInt(names.size)
                    names.forEach { name -> parcel.writeString(name.name) }
                }
            }

            parcel.writeString(value)

            when(configs == null) {
                true -> parcel.writeInt(0)
                false -> {
                    parcel.writeInt(1)
                    parcel.writeInt(configs.size)
                    configs.forEach { config -> config.writeToParcel(parcel, flags) }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TriggerEvent> {

            override fun createFromParcel(parcel: Parcel): TriggerEvent {
                val deviceId = when(parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
                val deviceName = parcel.readString()

                // valueOf throws IllegalArgumentException for a name that no constant has. The
                // name must be one written by writeToParcel.
                val group = when(parcel.readInt()) {
                    0 -> null
                    else -> EventGroup.valueOf(parcel.readString())
                }

                val names = when(parcel.readInt()) {
                    0 -> null
                    else -> {
                        val namesSize = parcel.readInt()
                        val names = mutableListOf<EventName>()
                        for(i in 0 until namesSize) {
                            names += EventName.valueOf(parcel.readString())
                        }
                        names
                    }
                }

                val value = parcel.readString()

                val configs = when(parcel.readInt()) {
                    0 -> null
                    else -> {
                        val configSize = parcel.readInt()
                        val configs = mutableListOf<TriggerConfig>()
                        for(i in 0 until configSize) {
                            configs += TriggerConfig.createFromParcel(parcel)
                        }
                        configs
                    }
                }

                return TriggerEvent(deviceId, deviceName, group, names, value, configs)
            }

            override fun newArray(size: Int): Array<TriggerEvent?> {
                return arrayOfNulls(size)
            }

            /**
             * Takes the first device offered for this event type. Without devices, deviceId is 0
             * and deviceName is null. value is that device's first threshold id as a string, for
             * example threshold id 3 gives "3", or null when there are no thresholds.
             */
            fun newEvent(options: AutomationOptions.Event): TriggerEvent {
                return TriggerEvent(
                        deviceId = options.deviceList.getOrNull(0)?.id ?: 0,
                        deviceName = options.deviceList.getOrNull(0)?.name,
                        group = options.eventGroup,
                        names = emptyList(),
                        value = options.deviceList.getOrNull(0)?.thresholdList?.getOrNull(0)?.id?.toString(),
                        configs = emptyList()
                )
            }
        }
    }


    @Suppress("MemberVisibilityCanBePrivate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class TriggerEventUpdateV5(
            @JsonProperty("device_id") val deviceId: Int?,
            @JsonProperty("group") val group: EventGroup?,
            @JsonProperty("names") val names: List<EventName>?,
            @JsonProperty("value") val value: String?, // e.g. a threshold id for reacting on a sensor threshold
            @JsonProperty("configs") val configs: List<TriggerConfig>?) {

        companion object {
            /**
             * Every field is null, so with NON_NULL this serializes as an empty JSON object.
             */
            fun empty(): TriggerEventUpdateV5 {
                return TriggerEventUpdateV5(null, null, null, null, null)
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class TriggerConfig(@JsonProperty("type") val type: ConfigType,
                             @JsonProperty("value") val value: String?,
                             @JsonProperty("key_events") val keyEvents: List<String>? = null) : Parcelable {

        /**
         * writeStringList keeps null apart from empty, and createStringArrayList reads null back
         * as null. keyEvents therefore round-trips unchanged.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            parcel.writeString(value)
            parcel.writeStringList(keyEvents)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TriggerConfig> {
            override fun createFromParcel(parcel: Parcel): TriggerConfig {
                return TriggerConfig(ConfigType.valueOf(parcel.readString()),
                        parcel.readString(),
                        parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<TriggerConfig?> {
                return arrayOfNulls(size)
            }
            /**
             * value and keyEvents are null, so NON_NULL sends only "type".
             */
            fun empty(type: ConfigType): TriggerConfig {
                return TriggerConfig(type, null)
            }

            /**
             * The greedy first group takes everything up to the last '@'. For example
             * "KEY_UP_EVT@2" gives "KEY_UP_EVT" and "2", and "a@b@12" gives "a@b" and "12".
             */
            val KEY_EVENT_REGEX = Regex("(.+)@([0-9]+)")
            /**
             * Checks only the digit counts (one or two on each side of ':'), so "7:05" and "99:99"
             * both match. This is not anchored; use matchEntire for a whole-string check.
             */
            val TIME_REGEX = Regex("([0-9]{1,2}):([0-9]{1,2})")
        }
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Suppress("MemberVisibilityCanBePrivate")
    data class TriggerConditionUpdateV5(@JsonProperty("device_id") val deviceId: Int,
                                        @JsonProperty("name") val name: EventName,
                                        @JsonProperty("value") val value: String?,
                                        @JsonProperty("group") val group: EventGroup?,
                                        @JsonProperty("start_time") val startTime: String?,
                                        @JsonProperty("end_time") val endTime: String?,
                                        @JsonProperty("time_offset") val timeOffset: Int?,
                                        @JsonProperty("days_of_week") val daysOfWeek: List<ConditionWeekDay>?)


    @Suppress("MemberVisibilityCanBePrivate")
    data class TriggerCondition(@JsonIgnore @get:JsonIgnore val localId: UUID = UUID.randomUUID(),
                                @JsonProperty("device_id") val deviceId: Int,
                                @JsonProperty("device_name") val deviceName: String?,
                                @JsonProperty("group") val group: EventGroup?,
                                @JsonProperty("name") val name: EventName,
                                @JsonProperty("value") val value: String?,
                                @JsonProperty("start_time") val startTime: String?,
                                @JsonProperty("end_time") val endTime: String?,
                                @JsonProperty("time_offset") val timeOffset: Int?,
                                @JsonProperty("days_of_week") val daysOfWeek: List<ConditionWeekDay>?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Written with writeSerializable, which is why it is read back with readSerializable
            // and a UUID cast in the same position.
            parcel.writeSerializable(localId)
            parcel.writeInt(deviceId)
            parcel.writeString(deviceName)

            when(group == null) {
                true -> parcel.writeInt(0)
                false -> {
                    parcel.writeInt(1)
                    parcel.writeString(group.name)
                }
            }

            parcel.writeString(name.name)
            parcel.writeString(value)
            parcel.writeString(startTime)
            parcel.writeString(endTime)

            // timeOffset is an Int?, which writeInt cannot carry as null, so it gets a 0/1
            // presence flag.
            when(timeOffset == null) {
                true -> parcel.writeInt(0)
                false -> {
                    parcel.writeInt(1)
                    parcel.writeInt(timeOffset)
                }
            }

            when(daysOfWeek == null) {
                true -> parcel.writeInt(0)
                false -> {
                    parcel.writeInt(1)
                    parcel.writeInt(daysOfWeek.size)
                    daysOfWeek.forEach { day -> parcel.writeString(day.name) }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TriggerCondition> {
            override fun createFromParcel(parcel: Parcel): TriggerCondition {
                // The reads follow the same order as writeToParcel. Moving one line on either side
                // shifts every later field.
                val localId = parcel.readSerializable() as UUID
                val deviceId = parcel.readInt()
                val deviceName = parcel.readString()

                val group = when(parcel.readInt()) {
                    0 -> null
                    else -> EventGroup.valueOf(parcel.readString())
                }

                val name = EventName.valueOf(parcel.readString())
                val value = parcel.readString()
                val startTime = parcel.readString()
                val endTime = parcel.readString()

                val timeOffset = when(parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }

                val daysOfWeek = when(parcel.readInt()) {
                    0 -> null
                    else -> {
                        val daysSize = parcel.readInt()
                        val days = mutableListOf<ConditionWeekDay>()

                        for(i in 0 until daysSize) {
                            days += ConditionWeekDay.valueOf(parcel.readString())
                        }
                        days
                    }
                }

                return TriggerCondition(localId, deviceId, deviceName, group, name, value, startTime, endTime, timeOffset, daysOfWeek)
            }

            override fun newArray(size: Int): Array<TriggerCondition?> {
                return arrayOfNulls(size)
            }

            /**
             * first() throws NoSuchElementException when the options list no event names. Without
             * devices, deviceId is 0. For the INTERNAL_DAYOFWEEK group, all seven days are
             * preselected in MON to SUN order; for other groups daysOfWeek stays null.
             */
            fun newCondition(options: AutomationOptions.Condition): TriggerCondition {
                return TriggerCondition(
                        localId = UUID.randomUUID(),
                        deviceId = options.deviceList.firstOrNull()?.id ?: 0,
                        deviceName = options.deviceList.firstOrNull()?.name,
                        group = options.eventGroup,
                        name = options.eventnames.first(),
                        value = null,
                        startTime = null,
                        endTime = null,
                        timeOffset = null,
                        daysOfWeek = when(options.eventGroup) {
                            EventGroup.INTERNAL_DAYOFWEEK -> ConditionWeekDay.values().toList()
                            else -> null
                        }
                )
            }

            /**
             * A day-of-week condition without a device, which is why deviceId is 0. With no
             * argument, it selects all seven days, MON to SUN.
             */
            fun weekdays(selection: List<ConditionWeekDay> = ConditionWeekDay.values().toList()): TriggerCondition {
                return TriggerCondition(
                        localId = UUID.randomUUID(),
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


    @Suppress("MemberVisibilityCanBePrivate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class Message(@JsonProperty("types") val types: List<MessageType>?,
                       @JsonProperty("subject") val subject: String?,
                       @JsonProperty("message") val message: String?,
                       @JsonProperty("include_images") val includeImages: Boolean
    ) : Parcelable {

        /**
         * types gets a presence flag and a count. includeImages is written as 1 or 0 and read back
         * as "not 0".
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            when(types == null) {
                true -> parcel.writeInt(0)
                false -> {
                    parcel.writeInt(1)
                    parcel.writeInt(types.size)
                    types.forEach { type -> parcel.writeString(type.name) }
                }
            }

            parcel.writeString(subject)
            parcel.writeString(message)
            parcel.writeInt(if(includeImages) { 1 } else { 0 })
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                val types = when(parcel.readInt()) {
                    0 -> null
                    else -> {
                        val typesSize = parcel.readInt()
                        val types = mutableListOf<MessageType>()

                        for(i in 0 until typesSize) {
                            types += MessageType.valueOf(parcel.readString())
                        }

                        types
                    }
                }

                // The Kotlin arguments are evaluated left to right, so subject, message and
                // includeImages are read in the order they were written.
                return Message(types, parcel.readString(), parcel.readString(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }

            /**
             * types is an empty list and subject and message are "", not null. NON_NULL therefore
             * still sends all four keys.
             */
            fun empty(): Message {
                return Message(listOf(), "", "", false)
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    data class AutomationScene(@JsonProperty("id") val id: Int,
                               @JsonProperty("name") val name: String,
                               @JsonProperty("description") val description: String,
                               @JsonProperty("is_manual_executable") val isManualExecutable: Boolean,
                               @JsonProperty("icon") val iconSet: String) : Parcelable {

        /**
         * isManualExecutable is written as 1 or 0, and createFromParcel reads the fields in the
         * same order as its constructor arguments.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeInt(if(isManualExecutable) { 1 } else { 0 })
            parcel.writeString(iconSet)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AutomationScene> {
            override fun createFromParcel(parcel: Parcel): AutomationScene {
                return AutomationScene(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString())
            }

            override fun newArray(size: Int): Array<AutomationScene?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * What the server offers for building triggers. events feed newEvent, and conditions feed
     * newCondition.
     */
    @Suppress("MemberVisibilityCanBePrivate", "unused")
    data class AutomationOptions(@JsonProperty("events") val eventList: List<Event>,
                                 @JsonProperty("conditions") val conditionList: List<Condition>) : Parcelable {

        /**
         * The JSON key is "eventGroup" in camelCase, unlike the snake_case keys in the other
         * types.
         */
        data class Event(@JsonProperty("eventGroup") val eventGroup: EventGroup,
                         @JsonProperty("eventnames") val eventnames: List<EventName>,
                         @JsonProperty("configs") val configList: List<ConfigType>,
                         @JsonProperty("devices") val deviceList: List<Device>) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(eventGroup.name)

                parcel.writeInt(eventnames.size)
                eventnames.forEach { name -> parcel.writeString(name.name) }

                parcel.writeInt(configList.size)
                configList.forEach { config -> parcel.writeString(config.name) }

                parcel.writeInt(deviceList.size)
                deviceList.forEach { device -> device.writeToParcel(parcel, flags) }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Event> {
                override fun createFromParcel(parcel: Parcel): Event {
                    val group = EventGroup.valueOf(parcel.readString())

                    val eventSize = parcel.readInt()
                    val eventnames = mutableListOf<EventName>()

                    for(i in 0 until eventSize) {
                        eventnames += EventName.valueOf(parcel.readString())
                    }

                    val configSize = parcel.readInt()
                    val configList = mutableListOf<ConfigType>()

                    for(i in 0 until configSize) {
                        configList += ConfigType.valueOf(parcel.readString())
                    }

                    val deviceSize = parcel.readInt()
                    val deviceList = mutableListOf<Device>()

                    for(i in 0 until deviceSize) {
                        deviceList += Device.createFromParcel(parcel)
                    }

                    return Event(group, eventnames, configList, deviceList)
                }

                override fun newArray(size: Int): Array<Event?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The "properties" JSON array is bound to configList. PropertyType constants are
         * lowercase, so they match the JSON strings directly.
         */
        data class Condition(@JsonProperty("eventGroup") val eventGroup: EventGroup,
                             @JsonProperty("eventnames") val eventnames: List<EventName>,
                             @JsonProperty("properties") val configList: List<PropertyType>,
                             @JsonProperty("devices") val deviceList: List<Device>) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(eventGroup.name)

                parcel.writeInt(eventnames.size)
                eventnames.forEach { name -> parcel.writeString(name.name) }

                parcel.writeInt(configList.size)
                configList.forEach { config -> parcel.writeString(config.name) }

                parcel.writeInt(deviceList.size)
                deviceList.forEach { device -> device.writeToParcel(parcel, flags) }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Condition> {
                override fun createFromParcel(parcel: Parcel): Condition {
                    val group = EventGroup.valueOf(parcel.readString())

                    val eventSize = parcel.readInt()
                    val eventnames = mutableListOf<EventName>()

                    for(i in 0 until eventSize) {
                        eventnames += EventName.valueOf(parcel.readString())
                    }

                    val configSize = parcel.readInt()
                    val configList = mutableListOf<PropertyType>()

                    for(i in 0 until configSize) {
                        configList += PropertyType.valueOf(parcel.readString())
                    }

                    val deviceSize = parcel.readInt()
                    val deviceList = mutableListOf<Device>()

                    for(i in 0 until deviceSize) {
                        deviceList += Device.createFromParcel(parcel)
                    }

                    return Condition(group, eventnames, configList, deviceList)
                }

                override fun newArray(size: Int): Array<Condition?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * thresholdList and keys are nullable, so each is preceded by a presence flag in the
         * parcel.
         */
        data class Device(@JsonProperty("device_id") val id: Int,
                          @JsonProperty("device_name") val name: String,
                          @JsonProperty("thresholds") val thresholdList: List<Threshold>?,
                          @JsonProperty("keys") val keys: Keys?) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)

                when(thresholdList == null) {
                    true -> parcel.writeInt(0)
                    false -> {
                        parcel.writeInt(1)
                        parcel.writeInt(thresholdList.size)
                        thresholdList.forEach { threshold -> threshold.writeToParcel(parcel, flags) }
                    }
                }

                when(keys == null) {
                    true -> parcel.writeInt(0)
                    false -> {
                        parcel.writeInt(1)
                        keys.writeToParcel(parcel, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Device> {
                override fun createFromParcel(parcel: Parcel): Device {
                    val id = parcel.readInt()
                    val name = parcel.readString()

                    val thresholds = when(parcel.readInt()) {
                        0 -> null
                        else -> {
                            val thresholdsSize = parcel.readInt()
                            val thresholds = mutableListOf<Threshold>()

                            for(i in 0 until thresholdsSize) {
                                thresholds += Threshold.createFromParcel(parcel)
                            }

                            thresholds
                        }
                    }

                    val keys = when(parcel.readInt()) {
                        0 -> null
                        else -> Keys.createFromParcel(parcel)
                    }

                    return Device(id, name, thresholds, keys)
                }

                override fun newArray(size: Int): Array<Device?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Threshold(@JsonProperty("id") val id: Int, @JsonProperty("name") val name: String?, @JsonProperty("value") val value: String?) : Parcelable {
            /**
             * Only null or "" fall back to the numbered default; a name of only spaces is returned
             * as it is. For id 4 with no name, the result is general_threshold_number formatted
             * with "4".
             */
            fun getNameOrDefaultName(context: Context): String {
                return if (name.isNullOrEmpty()) {
                    context.getString(R.string.general_threshold_number, id.toString())
                } else {
                    name
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(this.id)
                parcel.writeString(this.name)
                parcel.writeString(this.value)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Threshold> {
                override fun createFromParcel(parcel: Parcel): Threshold {
                    return Threshold(parcel.readInt(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<Threshold?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * groupCount may be null and gets a presence flag. keyEventList goes through
         * writeStringList and createStringArrayList.
         */
        data class Keys(@JsonProperty("key_events") val keyEventList: List<String>, @JsonProperty("group_count") val groupCount: Int?) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeStringList(this.keyEventList)

                when(this.groupCount == null) {
                    true -> parcel.writeInt(0)
                    false -> {
                        parcel.writeInt(1)
                        parcel.writeInt(this.groupCount)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Keys> {
                override fun createFromParcel(parcel: Parcel): Keys {
                    return Keys(parcel.createStringArrayList(), when(parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    })
                }

                override fun newArray(size: Int): Array<Keys?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Events are written before conditions, each with a leading count. createFromParcel reads
         * them in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(eventList.size)
            eventList.forEach { event -> event.writeToParcel(parcel, flags) }

            parcel.writeInt(conditionList.size)
            conditionList.forEach { condition -> condition.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AutomationOptions> {
            override fun createFromParcel(parcel: Parcel): AutomationOptions {
                val eventSize = parcel.readInt()
                val events = mutableListOf<Event>()

                for(i in 0 until eventSize) {
                    events += Event.createFromParcel(parcel)
                }

                val conditionSize = parcel.readInt()
                val conditions = mutableListOf<Condition>()

                for(i in 0 until conditionSize) {
                    conditions += Condition.createFromParcel(parcel)
                }

                return AutomationOptions(events, conditions)
            }

            override fun newArray(size: Int): Array<AutomationOptions?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Only the first event with this group is searched. A null deviceId or thresholdId never
         * matches, so the result is null.
         */
        fun getThreshold(eventGroup: EventGroup, deviceId: Int?, thresholdId: Int?): Threshold? {
            return eventList.firstOrNull { it.eventGroup == eventGroup }
                ?.deviceList?.firstOrNull { deviceId != null && it.id == deviceId }
                ?.thresholdList?.firstOrNull { thresholdId != null && it.id == thresholdId }
        }

        fun getThresholdNameOrDefault(eventGroup: EventGroup, deviceId: Int?, thresholdId: Int?, defaultName: String): String {
            // Unlike getNameOrDefaultName, a blank name (for example "  ") also falls back to
            // defaultName here, as do a missing threshold and a null name.
            return getThreshold(eventGroup, deviceId, thresholdId)?.name?.ifBlank { defaultName } ?: defaultName
        }
    }

    /**
     * userVisible and alwaysSelected default to true and false. The entries with (false, true) are
     * marked not user-visible and always selected.
     */
    enum class EventName(val userVisible: Boolean = true, val alwaysSelected: Boolean = false) {
        @Suppress("unused") INTERNAL_TIMER_EVT(false, true),
        @Suppress("unused") INTERNAL_DAWN_EVT(false, true),
        @Suppress("unused") INTERNAL_DUSK_EVT(false, true),

        @Suppress("unused") DAWN_EVT(false, true),
        @Suppress("unused") DUSK_EVT(false, true),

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
        @Suppress("unused") EVENT_KEY(false, true),
        BATT_LOW_EVT,

        @Suppress("unused") COND_INTERNAL_TIME_PERIOD(false, true),
        COND_INTERNAL_DAYOFWEEK,

        BLOCK_DET_EVT,
        OBSTACLE_DET_EVT,
        PASS_DOOR_TRG_EVT,
        LIGHT_BARR_TRG_EVT,
        /**
         * Serialized as an empty string through getValue, not as "UNKNOWN".
         */
        UNKNOWN {
            override fun getValue() = ""
        };

        /**
         * JSON writes the constant's name, except for UNKNOWN.
         */
        @JsonValue
        open fun getValue() = toString()

        companion object {
            // Unknown names are logged and mapped to UNKNOWN instead of throwing, unlike the
            // direct valueOf calls in the Parcel readers.
            fun fromString(eventNameString: String): EventName {
                return try {
                    EventName.valueOf(eventNameString)
                } catch (e: Throwable) {
                    loge(this, "Failed to parse event name= $eventNameString into proper EventName value!")
                    UNKNOWN
                }
            }
        }
    }

    enum class EventGroup {
        INTERNAL_TIMER,
        INTERNAL_DAWN,
        INTERNAL_DUSK,

        @Suppress("unused") DAWN,
        @Suppress("unused") DUSK,

        WIND, VIBRATION, SUN, TEMPERATURE, RAIN, MOVE, CONTACT, CONTACT_TILTED, SMOKE, PRESENCE, KEY,
        /**
         * Like EventName.UNKNOWN, this is written to JSON as an empty string.
         */
        @Suppress("unused") INTERNAL_TIME_PERIOD, INTERNAL_DAYOFWEEK, NOTIFICATION, UNKNOWN {
            override fun getValue() = ""
        };

        @JsonValue
        open fun getValue() = toString()
    }

    enum class ConfigType {
        EARLIEST, LATEST, KEY_EVENTS,

        @Suppress("unused") TIME_OFFSET,

        @Suppress("unused") RANDOM_TIME_OFFSET,

        @Suppress("unused") USED_AS_STATE
    }

    enum class PropertyType {
        @Suppress("unused")days_of_week, start_time, end_time, time_offset
    }

    @Suppress("unused")
    enum class MessageType {
        PUSH, EMAIL
    }

    /**
     * The constant order is MON to SUN. Default day lists built from values() follow this order.
     */
    enum class ConditionWeekDay(val abbreviationNameRes: Int, val fullNameRes : Int) {
        MON(R.string.automation_details_days_abbreviation_monday, R.string.automation_details_days_monday),
        TUE(R.string.automation_details_days_abbreviation_tuesday, R.string.automation_details_days_tuesday),
        WED(R.string.automation_details_days_abbreviation_wednesday, R.string.automation_details_days_wednesday),
        THU(R.string.automation_details_days_abbreviation_thursday, R.string.automation_details_days_thursday),
        FRI(R.string.automation_details_days_abbreviation_friday, R.string.automation_details_days_friday),
        SAT(R.string.automation_details_days_abbreviation_saturday, R.string.automation_details_days_saturday),
        @Suppress("unused") SUN(R.string.automation_details_days_abbreviation_sunday, R.string.automation_details_days_sunday)
    }

    @Suppress("unused")
    enum class AutomationAutoConfigStatus {
        /**
         * Only MULTIPLETRIGGER is treated as an error by AutoConfigStatusResponseV5.hasError.
         */
        IDLE, PENDING, DONE, MULTIPLETRIGGER
    }
}
