/*
 * Error handler for the on command; it takes the message and discards it.
 */
package de.zennetor.ui.dashboard

internal object OnCommandActuatorOnError : (String) -> Unit {
    override fun invoke(errMessage: String) {
        // ignore errors
    }
}
