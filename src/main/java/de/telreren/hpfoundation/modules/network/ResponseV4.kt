/*
 * Version 4 reply; toCommandResponse keeps the message only when the status is not OK.
 */
package de.telreren.hpfoundation.modules.network

data class ResponseV4(val status: ResponseStatusV4, val message: String) {

    fun isOK(): Boolean = status.isOK()

    fun toCommandResponse() = if (isOK()) CommandResponse.success() else CommandResponse.error(message)
}
