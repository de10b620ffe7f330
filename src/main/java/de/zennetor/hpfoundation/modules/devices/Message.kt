/*
 * Holds one message; Jackson reads errorType from the JSON key errortype.
 */
package de.zennetor.hpfoundation.modules.devices

import com.fasterxml.jackson.annotation.JsonProperty

data class Message(
    val mid: Int?,
    val title: String?,
    val message: String?,
    val type: Int,
    @JsonProperty("errortype") val errorType: String?
)
