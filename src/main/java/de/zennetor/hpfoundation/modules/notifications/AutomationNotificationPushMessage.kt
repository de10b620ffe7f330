/*
 * Subject and body of an automation's push message, read by Jackson from JSON.
 */
package de.zennetor.hpfoundation.modules.notifications

import com.fasterxml.jackson.annotation.JsonProperty

data class AutomationNotificationPushMessage(
    @JsonProperty("subject")
    val subject: String,

    @JsonProperty("message")
    val message: String
)
