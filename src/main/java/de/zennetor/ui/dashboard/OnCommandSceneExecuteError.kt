/*
 * Error handler for scene execution; it takes the message and discards it.
 */
package de.zennetor.ui.dashboard

internal object OnCommandSceneExecuteError : (String) -> Unit {
    override fun invoke(errMessage: String) {
        // ignore
    }
}
