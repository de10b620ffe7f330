/*
 * Outcome of sending a command: success carries no message, and error always carries one.
 */
package de.telreren.hpfoundation.modules.network

data class CommandResponse(val isOK: Boolean, val errorMessage: String?) {
    companion object {
        fun success(): CommandResponse = CommandResponse(true, null)

        fun error(message: String): CommandResponse = CommandResponse(false, message)
    }
}
