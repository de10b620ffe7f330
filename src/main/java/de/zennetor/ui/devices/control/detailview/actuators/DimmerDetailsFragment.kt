/*
 * Builds the dimmer's detail view. It inflates the dimmer layout and puts the inherited control
 * view into its container. It wires the down, stop and up buttons so each sends its command
 * through the shared actuator view model.
 */
package de.zennetor.ui.devices.control.detailview.actuators

import android.view.LayoutInflater
import android.view.View
import de.zennetor.databinding.IncDetailsDimmerBinding
import de.zennetor.ui.devices.control.ActuatorControlViewModel

open class DimmerDetailsFragment: ActuatorDetailsFragment() {

    private lateinit var detailsViewBinding: IncDetailsDimmerBinding

    /**
     * Each read inflates a fresh layout and replaces the stored binding. The listeners read
     * controlView.controlModel at click time, so each command carries the model current when the
     * button is pressed.
     */
    override val detailsView: View get() {
        detailsViewBinding = IncDetailsDimmerBinding.inflate(LayoutInflater.from(context), null, false)
        detailsViewBinding.uiDimmerControlContainer.addView(controlView)
        detailsViewBinding.uiActuatorCommandBtnBar.uiActuatorCommandDown.setOnClickListener {
            actuatorControlViewModel.setActuatorValue(controlView.controlModel, ActuatorControlViewModel.Command.DOWN)
        }
        detailsViewBinding.uiActuatorCommandBtnBar.uiActuatorCommandStop.setOnClickListener {
            actuatorControlViewModel.setActuatorValue(controlView.controlModel, ActuatorControlViewModel.Command.STOP)
        }
        detailsViewBinding.uiActuatorCommandBtnBar.uiActuatorCommandUp.setOnClickListener {
            actuatorControlViewModel.setActuatorValue(controlView.controlModel, ActuatorControlViewModel.Command.UP)
        }
        return detailsViewBinding.root
    }
}
