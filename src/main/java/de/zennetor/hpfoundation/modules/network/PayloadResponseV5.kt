/*
 * Holds a V5 reply's error code, description and optional payload; success needs code 0 plus a
 * blank or "OK" description.
 */
package de.zennetor.hpfoundation.modules.network

import com.fasterxml.jackson.annotation.JsonProperty

data class PayloadResponseV5(
    @JsonProperty("error_code") val errorCode: Int,
    @JsonProperty("error_description") val errorDesc: String,
    @JsonProperty("payload") val payload: PayloadV5?
){
    fun isOK() = errorCode == 0 && (errorDesc.isBlank() || errorDesc == "OK")
}
