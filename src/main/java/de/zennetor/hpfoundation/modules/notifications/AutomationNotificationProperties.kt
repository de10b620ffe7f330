package de.zennetor.hpfoundation.modules.notifications

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Properties of an automation notification: the triggering event, the scenes run and the push message.
 */
data class AutomationNotificationProperties(
    @JsonProperty("automation_id")
    val automationId: Int,

    @JsonProperty("automation_name")
    val automationName: String,

    @JsonProperty("event")
    val event: AutomationNotificationEvent,

    @JsonProperty("scenes")
    val scenes: List<AutomationNotificationScene>,

    @JsonProperty("push_message")
    val pushMessage: AutomationNotificationPushMessage
)
