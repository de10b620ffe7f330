/*
 * Callback that forwards each picked Int color value to the held fragment's onRgbColorSelected.
 */
package de.zennetor.ui.groups.device.detailsview

internal class GroupDetailsRgbColorReference(private val fragment: GroupDetailsFragment) : (Int) -> Unit {

    override fun invoke(value: Int) = with(fragment) {
        onRgbColorSelected(value)
    }

}
