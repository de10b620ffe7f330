/*
 * Error handler for deleting an item; it takes the message and discards it.
 */
package de.zennetor.ui.dashboard

internal object OnDeleteItemError : (String) -> Unit {
    override fun invoke(message: String) {
        // ignore
    }
}
