/*
 * Result of a command: success carries no message, and error always carries one.
 */
package de.zennetor.hpfoundation.modules.network

data class CommandResponse(val isOK: Boolean, val errorMessage: String?) {
    companion object {
        fun success() = CommandResponse(true, null)
        fun error(message: String) = CommandResponse(false, message)
    }
}
