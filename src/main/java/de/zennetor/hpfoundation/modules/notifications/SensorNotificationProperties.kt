package de.zennetor.hpfoundation.modules.notifications

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Maps the snake_case JSON keys to camelCase properties when Jackson deserializes.
 */
data class SensorNotificationProperties(
    @JsonProperty("device_id")
    val deviceId: Int,
    @JsonProperty("device_name")
    val deviceName: String,
    @JsonProperty("event_name")
    val eventName: String,
    @JsonProperty("event_info")
    val eventInfo: String
)
