/*
 * Shows the first detail level for a simple sensor: a stub in the readings container is inflated
 * with the simple-sensor layout, bound through an inflate listener, and then filled from a
 * SensorItem. onCreateView must register the listener before detailsView inflates the stub,
 * because displayReadings reads the lateinit binding that the listener assigns. On each call,
 * displayReadings picks one of two themes: red for a detected smoke reading and white otherwise.
 * Both branches set the background image, text colors, status bar and container background, so an
 * earlier theme is overwritten.
 */
package de.zennetor.ui.devices.control.detailview.sensors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import de.zennetor.R
import de.zennetor.databinding.IncDetailsSimpleSensorBinding
import de.zennetor.ui.devices.SensorResProvider
import de.zennetor.ui.devices.control.detailview.DetailsFragment
import de.telreren.core.common.extensions.isDarkMode
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.tint
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SmokeSensorItem

class SimpleSensorDetailsFragment : SensorDetailsFragment() {

    private lateinit var detailsSimepleBinding: IncDetailsSimpleSensorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered before delegating so the binding is assigned whenever the stub inflates; if
        // inflate() ran before this listener existed, detailsSimepleBinding would stay
        // uninitialized and displayReadings would throw.
        readingsContainerBinding.uiReadingContainer.setOnInflateListener { _, inflated ->
            detailsSimepleBinding = IncDetailsSimpleSensorBinding.bind(inflated)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val detailsView: View get() {
        // Height fills the parent; the WRAP_CONTENT width is replaced below with a fixed
        // dimension, and the block is centered.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.width = resources.getDimensionPixelSize(R.dimen.detail_level_1_sensor_readings_width)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        // Each read of this property sets the stub's layout and params and inflates it, which
        // fires the listener above.
        readingsContainerBinding.uiReadingContainer.run {
            setLayoutResource(R.layout.inc_details_simple_sensor)
            layoutParams = params
            inflate()
        }
        return readingsContainerBinding.root
    }

    override fun displayReadings(sensorItem: DeviceItem) {
        (sensorItem as SensorItem).let {
            // A null reading passes null to goneOrText.
            detailsSimepleBinding.uiSensorReading.goneOrText(
                it.sensorReading?.let { sensorReading ->
                    SensorResProvider.getReadingText(sensorReading, requireContext())
                }
            )

            // If the reading or its icon is null, the icon view keeps whatever image it already
            // had.
            it.sensorReading?.let { sensorReading ->
                SensorResProvider.getDetailLevelOneSimpleIcon(sensorReading)?.let { icon ->
                    detailsSimepleBinding.uiSensorMainIcon.setImageResource(icon)
                }
            }

            // Short-circuit order matters: the !! is reached only for non-empty smoke items, and
            // it throws if such an item has a null smokeDetected.
            val isSmokeReading =
                sensorItem is SmokeSensorItem && !it.isEmpty() && sensorItem.smokeReading.smokeDetected!!

            // In dark mode the background image shows only for a smoke alarm; in light mode it
            // always shows.
            readingsContainerBinding.uiDeviceBg.visibleIf(
                if (requireContext().isDarkMode()) isSmokeReading else true
            )
            dismissListener?.setBackgroundOverlayDrawable(drawableRes = R.color.details_l1_background)

            if (isSmokeReading) {
                detailsTheme = DetailsFragment.DetailsTheme.RED

                readingsContainerBinding.uiDeviceBg.setImageResource(R.drawable.bg_detail_level_one_sensors_smoke)
                readingsContainerBinding.uiDeviceLastUpdate.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.on_error)
                )
                detailsSimepleBinding.uiSensorReading.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.on_error)
                )
                dismissListener?.setStatusBarColor(colorRes = R.color.secondary_variant)

                detailsBinding.uiDetailLevel1Container.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_alarm_confirmation_details
                )
                // The alarm icon is tinted only while the battery is not reported low.
                if (!sensorItem.alarmModes.isBatteryLow()) detailsHeaderBinding.uiDetailsAlarmIcon.tint(R.color.on_error)
            } else {
                // WHITE =================================
                detailsTheme = DetailsFragment.DetailsTheme.WHITE
                readingsContainerBinding.uiDeviceBg.setImageResource(R.drawable.bg_detail_level_one_sensors)
                readingsContainerBinding.uiDeviceLastUpdate.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.on_surface_primary)
                )
                detailsSimepleBinding.uiSensorReading.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.on_surface_primary)
                )
                dismissListener?.setStatusBarColor(colorRes = R.color.primary_variant)

                detailsBinding.uiDetailLevel1Container.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_device_details1
                )
            }
        }
    }
}
