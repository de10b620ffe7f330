/*
 * Number callback that ignores every number it receives and returns Unit.
 */
package de.zennetor.ui.devices

internal object PreviewNumberIgnored : (Int) -> Unit {
    override fun invoke(number: Int) = Unit
}
