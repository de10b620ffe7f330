/*
 * Shows a thermostat's details. The getter inflates the thermostat layout and puts the inherited
 * control view into its container. onDirectControlModelSet then fills in heating state and primary
 * temperature from the model. The getter must run before that callback, because the callback uses
 * the lateinit binding the getter assigns.
 */
package de.zennetor.ui.devices.control.detailview.actuators

import android.view.LayoutInflater
import android.view.View
import de.zennetor.R
import de.zennetor.databinding.IncDetailsThermostatBinding
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.controlview.ActuatorControlModel
import de.telreren.core.ui.controlview.ThermostatControlModel
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView

class ThermostatDetailsFragment: ActuatorDetailsFragment() {

    private lateinit var thermostatDetailsBinding: IncDetailsThermostatBinding

    override val detailsView: View get() {
        thermostatDetailsBinding = IncDetailsThermostatBinding.inflate(LayoutInflater.from(context),
                                                                       null, false)
        thermostatDetailsBinding.uiThermostatControlContainer.addView(controlView as View)
        return thermostatDetailsBinding.root
    }

    /**
     * The cast throws ClassCastException for any model that is not a ThermostatControlModel.
     * Reaching the binding before detailsView was read throws
     * UninitializedPropertyAccessException.
     */
    override fun onDirectControlModelSet(model: ActuatorControlModel) {
        (model as ThermostatControlModel).let { thermostatControlModel ->
            val actuatorStateText = thermostatDetailsBinding.uiActuatorStateText
            // Visibility of both the state text and the icon follows hasHeatingInfo, yet both are
            // still updated when hidden. Any isHeating value other than true selects the off
            // string and the off icon.
            actuatorStateText.visibleIf(thermostatControlModel.hasHeatingInfo)
            thermostatDetailsBinding.uiActuatorStateText.text =
                when (thermostatControlModel.isHeating) {
                    true -> actuatorStateText.resources.getString(R.string.device_switch_on)
                    else -> actuatorStateText.resources.getString(R.string.device_switch_off)
                }
            thermostatDetailsBinding.uiActuatorStateIcon.apply {
                visibleIf(thermostatControlModel.hasHeatingInfo)
                setImageResource(
                    when (thermostatControlModel.isHeating) {
                        true -> R.drawable.ic_thermostat_state_on
                        else -> R.drawable.ic_thermostat_state_off
                    }
                )
            }

            // With a sensor position, the container and caption are shown and the formatted
            // temperature is written. With null, both are hidden and the earlier temperature text
            // is left as it was.
            thermostatControlModel.primarySensorPosition?.let {
                thermostatDetailsBinding.uiPrimaryTemperatureContainer.visibleView()
                thermostatDetailsBinding.uiPrimaryTemperatureCaption.visibleView()
                thermostatDetailsBinding.uiCurrentTemperature.text = FormatUtils.formatTemperatureFromPosition(it)
            } ?: run {
                thermostatDetailsBinding.uiPrimaryTemperatureContainer.goneView()
                thermostatDetailsBinding.uiPrimaryTemperatureCaption.goneView()
            }
        }
    }
}
