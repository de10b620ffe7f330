/*
 * Callback that forwards each new ActiveColorType to the held GroupDetailsFragment's
 * onActiveColorTypeChanged; it keeps a strong reference to that fragment.
 */
package de.zennetor.ui.groups.device.detailsview

import de.telreren.core.model.hue.presentation.ActiveColorType

internal class GroupDetailsActiveColorTypeReference(private val fragment: GroupDetailsFragment) : (ActiveColorType) -> Unit {

    override fun invoke(newColorType: ActiveColorType) {
        with(fragment) {
            onActiveColorTypeChanged(newColorType)
        }
    }

}
