/*
 * Callback that passes each ActuatorControlModel to the held GroupDetailsFragment's
 * onOnOffStateChanged; it keeps a strong reference to that fragment.
 */
package de.zennetor.ui.groups.device.detailsview

import de.telreren.core.ui.controlview.ActuatorControlModel

internal class GroupDetailsOnOffStateReference(private val fragment: GroupDetailsFragment) : (ActuatorControlModel) -> Unit {

    override fun invoke(controlModel: ActuatorControlModel) {
        with(fragment) {
            onOnOffStateChanged(controlModel)
        }
    }

}
