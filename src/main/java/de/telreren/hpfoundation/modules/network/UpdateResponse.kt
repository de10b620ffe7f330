package de.telreren.hpfoundation.modules.network

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The gateway's answer to a settings update (PUT), e.g. {"result": "OK"}; see isOk.
 */
data class UpdateResponse(@JsonProperty("result") val result: String?)
