/*
 * Fills the environmental sensor detail screen with the latest readings of an environment sensor
 * device. The stub layout of the inherited readings container is inflated through detailsView. Its
 * inflate listener, set up in onCreateView, captures the binding that displayReadings then writes
 * to. displayReadings either hides all six reading and icon pairs when the reading is empty, or
 * shows each pair whose value is present.
 */
package de.zennetor.ui.devices.control.detailview.sensors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.zennetor.R
import de.zennetor.databinding.IncDetailsEnvironmentalSensorBinding
import de.zennetor.ui.devices.SensorResProvider
import de.telreren.core.common.extensions.isDarkMode
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.extensions.invisibleView
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView
import de.telreren.hpfoundation.modules.devices.core.presentation.model.EnvironmentSensorItem

/**
 * Details fragment to show sensor readings for environmental sensor devices.
 */
open class EnvironmentalSensorDetailsFragment : SensorDetailsFragment() {

    /**
     * Assigned only by the stub's inflate listener, so any use before detailsView has inflated the
     * stub throws UninitializedPropertyAccessException.
     */
    private lateinit var detailsEnvSensorBinding: IncDetailsEnvironmentalSensorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener is attached before delegating to super, so it is already in place when the
        // stub is inflated through detailsView; ViewStub passes it the inflated view, which is
        // bound here.
        readingsContainerBinding.uiReadingContainer.setOnInflateListener { _, inflatedView ->
            detailsEnvSensorBinding = IncDetailsEnvironmentalSensorBinding.bind(inflatedView)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * This is a custom getter, so every read calls inflate() again; a ViewStub can be inflated
     * only once, so this property should be read a single time per view.
     */
    override val detailsView: View get() {
        readingsContainerBinding.uiReadingContainer.apply {
            layoutResource = R.layout.inc_details_environmental_sensor
            inflate()
        }
        return readingsContainerBinding.root
    }

    /**
     * The cast throws ClassCastException for any DeviceItem that is not an EnvironmentSensorItem.
     * The device background shows only when the context is not in dark mode.
     */
    override fun displayReadings(sensorItem: DeviceItem) {
        (sensorItem as EnvironmentSensorItem).also { sensorDevice ->
            readingsContainerBinding.uiDeviceBg.visibleIf(!requireContext().isDarkMode())

            // An empty reading hides every reading view and its icon together, so no stale values
            // remain on screen.
            if (sensorDevice.sensorReading.isEmpty) {
                // no reading is available
                detailsEnvSensorBinding.apply {
                    uiEnvSensorTemperatureReading.invisibleView()
                    uiEnvSensorTemperatureIcon.invisibleView()

                    uiEnvSensorLightReading.invisibleView()
                    uiEnvSensorLightIcon.invisibleView()

                    uiEnvSensorWindReading.invisibleView()
                    uiEnvSensorWindIcon.invisibleView()

                    uiEnvSensorRainReading.invisibleView()
                    uiEnvSensorRainIcon.invisibleView()

                    uiEnvSensorSunHeight.invisibleView()
                    uiEnvSensorSunHeightIcon.invisibleView()

                    uiEnvSensorSunDirection.invisibleView()
                    uiEnvSensorSunDirectionIcon.invisibleView()
                }
            } else {
                // Each reading below is shown only when its value is non-null. A null value leaves
                // its views as they already were, because this branch never hides anything.
                sensorDevice.environmentReading.temperatureCelsius?.also { temperatureCelsius ->
                    // we got a temperature reading
                    detailsEnvSensorBinding.uiEnvSensorTemperatureReading.apply {
                        visibleView()
                        text = FormatUtils.formatTemperature(temperatureCelsius)
                    }

                    detailsEnvSensorBinding.uiEnvSensorTemperatureIcon.apply {
                        visibleView()
                        setImageResource(R.drawable.ic_sensor_reading_temperature_blue)
                    }
                }

                sensorDevice.environmentReading.lightValueLx?.also { lightValue ->
                    // we got a light reading
                    detailsEnvSensorBinding.uiEnvSensorLightReading.apply {
                        visibleView()
                        text = FormatUtils.formatLightValue(lightValue)
                    }

                    detailsEnvSensorBinding.uiEnvSensorLightIcon.apply {
                        visibleView()
                        setImageResource(R.drawable.ic_sensor_reading_sun_blue)
                    }
                }

                sensorDevice.environmentReading.windVelocityMetersPerSec?.also { windVelocity ->
                    // we got a wind reading
                    detailsEnvSensorBinding.uiEnvSensorWindReading.apply {
                        visibleView()
                        text = FormatUtils.formatWindVelocity(windVelocity)
                    }

                    detailsEnvSensorBinding.uiEnvSensorWindIcon.apply {
                        visibleView()
                        setImageResource(R.drawable.ic_sensor_reading_wind_blue)
                    }
                }

                // The single Boolean chooses both the label and the icon: true gives the
                // rain-detected text with the rain icon, and false gives the not-detected text
                // with the crossed-out rain icon.
                sensorDevice.environmentReading.rainDetected?.also { rainDetected ->
                    // we got a rain reading
                    val textResId = if (rainDetected) {
                        R.string.environmentsensor_rain_detected
                    } else {
                        R.string.environmentsensor_rain_notdetected
                    }
                    val iconResId = if (rainDetected) {
                        R.drawable.ic_sensor_reading_rain_blue
                    } else {
                        R.drawable.ic_sensor_reading_rain_not_blue
                    }

                    detailsEnvSensorBinding.uiEnvSensorRainReading.apply {
                        visibleView()
                        // toString() drops any styling that the string resource carries, so the
                        // view shows plain text.
                        text = context.getText(textResId).toString()
                    }

                    detailsEnvSensorBinding.uiEnvSensorRainIcon.apply {
                        visibleView()
                        setImageResource(iconResId)
                    }
                }

                // Visibility is switched on the enclosing uiEnvSensorSunHeight view, while the
                // text goes to the nested uiEnvSensorSunHeightReading inside it.
                sensorDevice.environmentReading.sunHeightAngle?.also { sunHeight ->
                    // we got a sun height reading
                    detailsEnvSensorBinding.uiEnvSensorSunHeight.apply {
                        visibleView()

                        detailsEnvSensorBinding.uiEnvSensorSunHeightReading.apply {
                            text = FormatUtils.formatSunHeight(sunHeight)
                        }
                    }

                    detailsEnvSensorBinding.uiEnvSensorSunHeightIcon.apply {
                        visibleView()
                        setImageResource(R.drawable.ic_sensor_reading_sun_height_blue)
                    }
                }

                // parseSunDirection can return null, and then the sun direction views stay
                // unchanged. Otherwise the text combines the angle in degrees with the localized
                // name of the cardinal direction, looked up as a string resource id through
                // SensorResProvider.
                sensorDevice.environmentReading.parseSunDirection()?.also { direction ->
                    // we got a sun direction reading
                    detailsEnvSensorBinding.uiEnvSensorSunDirection.apply {
                        visibleView()

                        // As with sun height, the enclosing view is made visible, and the text is
                        // set on its nested reading view.
                        detailsEnvSensorBinding.uiEnvSensorSunDirectionReading.apply {
                            text = FormatUtils.formatSunDirection(
                                direction.degrees,
                                requireContext().getString(
                                    SensorResProvider.getName(direction.cardinalSunDirection)
                                )
                            )
                        }
                    }

                    detailsEnvSensorBinding.uiEnvSensorSunDirectionIcon.apply {
                        visibleView()
                        setImageResource(R.drawable.ic_sensor_reading_sun_direction_blue)
                    }
                }
            }
        }
    }
}
