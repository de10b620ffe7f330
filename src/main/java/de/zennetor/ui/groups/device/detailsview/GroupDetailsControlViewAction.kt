/*
 * Zero-argument callback that sends the control view's current model to the fragment's
 * groupControlViewModel through setActuatorValues. It does this only when that model's
 * commonPosition is non-null; otherwise calling it does nothing.
 */
package de.zennetor.ui.groups.device.detailsview

import de.telreren.core.ui.controlview.BaseControlView

internal class GroupDetailsControlViewAction(private val view: BaseControlView, private val fragment: GroupDetailsFragment) : () -> Unit {
    override fun invoke() = applyControlModel()

    private fun applyControlModel() {
        if (view.controlModel.commonPosition != null) {
            with(fragment) {
                groupControlViewModel.setActuatorValues(this@GroupDetailsControlViewAction.view.controlModel)
            }
        }
    }
}
