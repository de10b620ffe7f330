/*
 * Event that triggered an automation, mapped by Jackson from snake_case JSON device and event
 * fields.
 */
package de.zennetor.hpfoundation.modules.notifications

import com.fasterxml.jackson.annotation.JsonProperty

data class AutomationNotificationEvent(
    @JsonProperty("device_id")
    val deviceId: Int,

    @JsonProperty("device_name")
    val deviceName: String,

    @JsonProperty("event_name")
    val eventName: String
)
