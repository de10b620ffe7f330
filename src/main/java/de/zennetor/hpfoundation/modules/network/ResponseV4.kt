/*
 * Converts a V4 status into a CommandResponse, keeping the message only on failure.
 */
package de.zennetor.hpfoundation.modules.network

data class ResponseV4(
    val status: ResponseStatusV4,
    val message: String,
) {
    val isOK get() = status.isOK()

    fun toCommandResponse() = if (isOK) CommandResponse.success() else CommandResponse.error(message)
}
