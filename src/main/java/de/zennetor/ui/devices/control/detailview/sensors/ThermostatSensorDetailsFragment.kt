/*
 * Shows the first detail level for a thermostat sensor by inflating a full-size layout into the
 * readings container stub and filling it from a ThermostatSensorItem. As with the simple sensor,
 * onCreateView registers the inflate listener first, so the lateinit binding is set once
 * detailsView inflates the stub. displayReadings hides every reading group for an empty item.
 * Otherwise it shows or hides each line according to whether its temperature is present.
 */
package de.zennetor.ui.devices.control.detailview.sensors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import de.zennetor.R
import de.zennetor.databinding.IncDetailsThermostatSensorBinding
import de.telreren.core.common.extensions.isDarkMode
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.ThermostatSensorItem

class ThermostatSensorDetailsFragment : SensorDetailsFragment() {

    private lateinit var detailsThermostatSensorBinding: IncDetailsThermostatSensorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be set before the stub inflates, or displayReadings hits an uninitialized binding.
        readingsContainerBinding.uiReadingContainer.setOnInflateListener{_, inflated ->
            detailsThermostatSensorBinding = IncDetailsThermostatSensorBinding.bind(inflated)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val detailsView: View get() {
        // Inflates on every read of this property; both dimensions fill the parent.
        readingsContainerBinding.uiReadingContainer.run {
            setLayoutResource(R.layout.inc_details_thermostat_sensor)
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            inflate()
        }
        return readingsContainerBinding.root
    }

    override fun displayReadings(sensorItem: DeviceItem) {
        (sensorItem as ThermostatSensorItem).let {
            // The background is shown only in light mode.
            readingsContainerBinding.uiDeviceBg?.visibleIf(!requireContext().isDarkMode())

            // Empty items hide all four groups; the branch below runs only for non-empty items and
            // may show them again.
            detailsThermostatSensorBinding.uiTempSensorReadingsContainer.goneIf(it.isEmpty())
            detailsThermostatSensorBinding.uiTempSensorIcon.goneIf(it.isEmpty())
            detailsThermostatSensorBinding.uiTempSensorCurrentLine.goneIf(it.isEmpty())
            detailsThermostatSensorBinding.uiTempSensorCurrentIcon.goneIf(it.isEmpty())

            if (!it.isEmpty()) {
                val hasPrimary = it.getThermostatReading().primaryTemperatureCelsius != null
                // A secondary temperature of exactly 0f counts as absent, so a primary of 21.5
                // with a secondary of 0f shows only the primary line.
                val hasSecondary = it.getThermostatReading().secondaryTemperatureCelsius != null &&
                        it.getThermostatReading().secondaryTemperatureCelsius != 0f
                val hasMeasurement = hasPrimary || hasSecondary
                // When a secondary value exists, the primary caption uses the primary label;
                // otherwise it is labeled as the current temperature.
                val currentTemperatureText = if (hasSecondary) {
                    requireContext().getString(R.string.temperaturesensor_primary)
                } else {
                    requireContext().getString(R.string.temperaturesensor_current)
                }

                // The container and icon show when at least one of the two temperatures exists.
                detailsThermostatSensorBinding.uiTempSensorReadingsContainer.visibleIf(hasMeasurement)
                detailsThermostatSensorBinding.uiTempSensorIcon.visibleIf(hasMeasurement)

                detailsThermostatSensorBinding.uiTempSensorPrimaryReading.run {
                    text = FormatUtils.formatTemperature(it.getThermostatReading().primaryTemperatureCelsius)
                    visibleIf(hasPrimary)
                }

                detailsThermostatSensorBinding.uiTempSensorPrimaryCaption.run {
                    text = currentTemperatureText
                    visibleIf(hasPrimary)
                }

                detailsThermostatSensorBinding.uiTempSensorSecondaryReading.run {
                    text = FormatUtils.formatTemperature(it.getThermostatReading().secondaryTemperatureCelsius)
                    visibleIf(hasSecondary)
                }
                detailsThermostatSensorBinding.uiTempSensorSecondaryCaption.visibleIf(hasSecondary)

                // The current line is driven by the target temperature; its text is set even when
                // that value is null, while the line itself is then hidden.
                val hasCurrentTemp = it.getThermostatReading().targetTemperatureCelsius != null
                detailsThermostatSensorBinding.uiTempSensorCurrentLine.visibleIf(hasCurrentTemp)
                detailsThermostatSensorBinding.uiTempSensorCurrentIcon.visibleIf(hasCurrentTemp)
                detailsThermostatSensorBinding.uiTempSensorCurrentReading.text =
                    FormatUtils.formatTemperature(it.getThermostatReading().targetTemperatureCelsius)
            }
        }
    }
}
