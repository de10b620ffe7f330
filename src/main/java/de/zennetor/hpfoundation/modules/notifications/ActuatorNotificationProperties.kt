package de.zennetor.hpfoundation.modules.notifications

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Properties of an actuator notification.
 */
data class ActuatorNotificationProperties(

    @JsonProperty("device_id")
    val deviceId: Int,

    @JsonProperty("device_name")
    val deviceName: String,

    @JsonProperty("event_name")
    val eventName: String,

    @JsonProperty("event_info")
    val eventInfo: String
)
