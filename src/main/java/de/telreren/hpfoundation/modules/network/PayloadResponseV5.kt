/*
 * Version 5 reply envelope decoded by Jackson from snake_case keys. isOK requires error code 0 and
 * a description that is blank or "OK".
 */
package de.telreren.hpfoundation.modules.network

import com.fasterxml.jackson.annotation.JsonProperty

data class PayloadResponseV5(
        @JsonProperty("error_code") val errorCode: Int,
        @JsonProperty("error_description") val errorDesc: String,
        @JsonProperty("payload") val payload: PayloadV5?) {

    /**
     * For example, code 0 with "OK" passes, while code 0 with "busy" or code 3 with "" fails.
     */
    fun isOK(): Boolean = errorCode == 0 && (errorDesc.isBlank() || errorDesc == "OK")
}
