/*
 * Converts a V5 error code into a CommandResponse: a missing or zero code means success, and any
 * other code passes errorDescription as the error.
 */
package de.zennetor.hpfoundation.modules.network

import com.fasterxml.jackson.annotation.JsonProperty

data class ResponseV5(
    @JsonProperty("error_code")
    val errorCode: Int?,
    @JsonProperty("error_description")
    val errorDescription: String,
){
    val isOK get() = errorCode == null || errorCode?.let{it == 0} ==true

    fun toCommandResponse() = if (isOK) CommandResponse.success() else CommandResponse.error(errorDescription)
}
