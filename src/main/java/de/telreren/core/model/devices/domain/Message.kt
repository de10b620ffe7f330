/*
 * Holds one message record, with Jackson reading errorType from the JSON field errortype.
 */
package de.telreren.core.model.devices.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class Message(
    val mid: Int?,
    val title: String?,
    val message: String?,
    val type: Int,
    @JsonProperty("errortype")
    val errorType: String?
)
