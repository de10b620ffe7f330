/*
 * Builds the door's detail view. The door layout is inflated lazily, once, on first use. Each read
 * of detailsView adds the inherited control view into that layout. It then attaches up, stop and
 * down handlers that forward the matching command to the shared actuator view model.
 */
package de.zennetor.ui.devices.control.detailview.actuators

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import de.zennetor.R
import de.zennetor.databinding.IncDetailsDoorsBinding
import de.zennetor.ui.devices.control.ActuatorControlViewModel

class DoorDetailsFragment : ActuatorDetailsFragment() {

    private val detailsGroupBinding: IncDetailsDoorsBinding by lazy {
        IncDetailsDoorsBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * The binding is lazy, so repeated reads reuse one layout but repeat both init steps on it.
     */
    override val detailsView: View get() {
        initControlView()
        initCommandBarLeft()
        return detailsGroupBinding.root
    }

    /**
     * Buttons are found by id under the root view, not through generated binding fields. Each
     * handler reads controlView.controlModel when clicked, not when wired.
     */
    private fun initCommandBarLeft() {
        detailsGroupBinding.root.findViewById<ImageButton>(R.id.uiActuatorCommandUp).setOnClickListener {
            actuatorControlViewModel.setActuatorValue(controlView.controlModel, ActuatorControlViewModel.Command.UP)
        }

        detailsGroupBinding.root.findViewById<ImageButton>(R.id.uiActuatorCommandStop).setOnClickListener {
            actuatorControlViewModel.setActuatorValue(controlView.controlModel, ActuatorControlViewModel.Command.STOP)
        }

        detailsGroupBinding.root.findViewById<ImageButton>(R.id.uiActuatorCommandDown).setOnClickListener {
            actuatorControlViewModel.setActuatorValue(controlView.controlModel, ActuatorControlViewModel.Command.DOWN)
        }
    }

    private fun initControlView() {
        detailsGroupBinding.uiDetailsControlView.addView(controlView)
    }

}
