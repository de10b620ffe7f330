/*
 * Wraps a no-argument callback as a function object that just runs it.
 */
package de.zennetor.ui.devices

internal class KeypadItemClickAction(
    private val onClicked: () -> Unit
) : () -> Unit {
    override fun invoke() = onClicked()
}
