/*
 * Wraps a V5 error response and turns it into a CommandResponse for callers.
 */
package de.telreren.hpfoundation.modules.network

import com.fasterxml.jackson.annotation.JsonProperty

data class ResponseV5(
    @JsonProperty("error_code") val errorCode: Int?,
    @JsonProperty("error_description") val errorDescription: String,
) {
    /**
     * A missing or zero error code counts as success, and the description is then ignored.
     */
    fun isOK(): Boolean = errorCode == null || errorCode == 0

    fun toCommandResponse(): CommandResponse = when {
        this.isOK() -> CommandResponse.success()
        else -> CommandResponse.error(this.errorDescription)
    }
}
