/*
 * Shows a sensor detail view with several readings side by side, on top of the shared sensor
 * dialog logic in SensorDetailsFragment. Only the two-reading layout exists so far. The readings
 * count comes from the fragment arguments set by create, and it picks both the stub layout in
 * detailsView and the renderer in displayReadings. onCreateView hooks the stub's inflate event to
 * capture the two-reading binding, and displayReadings later writes icons and texts through that
 * binding. Any count other than 2, or a sensor item other than the sun-wind and sun-vibration
 * kinds, ends in an exception.
 */
package de.zennetor.ui.devices.control.detailview.sensors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import de.zennetor.R
import de.zennetor.databinding.IncDetails2ReadingsSensorBinding
import de.zennetor.ui.devices.SensorResProvider
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.with
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.sensors.SensorType
import de.telreren.core.ui.extensions.goneOrImageRes
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SunVibrationSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SunWindSensorItem

class MultiSensorDetailsFragment : SensorDetailsFragment() {

    /**
     * Filled by create; detailsView and displayReadings accept only the value 2.
     */
    private val readingsCount: Int by arg(ARG_READINGS_AMOUNT)

    /**
     * Set only by the stub's inflate listener; reading it before detailsView has inflated the stub
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var details2ReadingsSensorBinding: IncDetails2ReadingsSensorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener is registered before super runs and before detailsView calls inflate(), so
        // the binding for the inflated two-reading layout is captured as soon as that view exists.
        readingsContainerBinding.uiReadingContainer.setOnInflateListener { _, view ->
            details2ReadingsSensorBinding = IncDetails2ReadingsSensorBinding.bind(view)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Each access configures and inflates the readings stub and returns the shared container root.
     * The chosen layout ends up centred inside readingsContainerBinding at a fixed width taken
     * from resources.
     */
    override val detailsView: View get() {
        val detailsViewParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        ).apply {
            // The fixed dimension replaces the WRAP_CONTENT width given to the constructor; the
            // height stays MATCH_PARENT.
            width = resources.getDimensionPixelSize(R.dimen.detail_level_1_sensor_readings_width)
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        readingsContainerBinding.uiReadingContainer.apply {
            // Count 2 maps to the two-reading layout; a count of 3, for example, throws here
            // before anything is inflated.
            when (readingsCount) {
                2 ->
                    setLayoutResource(R.layout.inc_details_2_readings_sensor)
                else -> throw UnsupportedOperationException("Unsupported readings count= $readingsCount")
            }
            layoutParams = detailsViewParams
            // The layout params are assigned first so the inflated view takes them over, and
            // inflating fires the listener set in onCreateView.
            inflate()
        }
        return readingsContainerBinding.root
    }

    override fun displayReadings(sensorItem: DeviceItem) {
        // Smart cast: an item that is not a SensorItem throws ClassCastException here, before the
        // count is checked.
        sensorItem as SensorItem
        when (readingsCount) {
            2 -> display2Readings(sensorItem)
            else -> throw java.lang.IllegalArgumentException("Unsupported readings count= $readingsCount")
        }
    }

    private fun display2Readings(sensorItem: SensorItem) {
        // Both slots show different reading types taken from the same sensorReading: wind then sun
        // for the wind sensor, sun then vibration for the vibration sensor. Swapping the
        // SensorResType arguments swaps what each slot shows.
        when (sensorItem) {
            is SunWindSensorItem -> {
                // The icon and the text of a slot use the same SensorResType, so the pair
                // describes the same reading.
                details2ReadingsSensorBinding.uiSensor1MainIcon.goneOrImageRes(
                    SensorResProvider.getDetailLevelOneSimpleIcon(
                        sensorItem.sensorReading,
                        SensorResProvider.SensorResType.WIND
                    )
                )
                details2ReadingsSensorBinding.uiSensor1Reading.goneOrText(
                    SensorResProvider.getReadingText(
                        sensorItem.sensorReading,
                        requireContext(),
                        SensorResProvider.SensorResType.WIND
                    )
                )
                details2ReadingsSensorBinding.uiSensor2MainIcon.goneOrImageRes(
                    SensorResProvider.getDetailLevelOneSimpleIcon(
                        sensorItem.sensorReading,
                        SensorResProvider.SensorResType.SUN
                    )
                )
                details2ReadingsSensorBinding.uiSensor2Reading.goneOrText(
                    SensorResProvider.getReadingText(
                        sensorItem.sensorReading,
                        requireContext(),
                        SensorResProvider.SensorResType.SUN
                    )
                )
            }
            is SunVibrationSensorItem -> {
                details2ReadingsSensorBinding.uiSensor1MainIcon.goneOrImageRes(
                    SensorResProvider.getDetailLevelOneSimpleIcon(
                        sensorItem.sensorReading,
                        SensorResProvider.SensorResType.SUN
                    )
                )
                details2ReadingsSensorBinding.uiSensor1Reading.goneOrText(
                    SensorResProvider.getReadingText(
                        sensorItem.sensorReading,
                        requireContext(),
                        SensorResProvider.SensorResType.SUN
                    )
                )
                details2ReadingsSensorBinding.uiSensor2MainIcon.goneOrImageRes(
                    SensorResProvider.getDetailLevelOneSimpleIcon(
                        sensorItem.sensorReading,
                        SensorResProvider.SensorResType.VIBRATION
                    )
                )
                details2ReadingsSensorBinding.uiSensor2Reading.goneOrText(
                    SensorResProvider.getReadingText(
                        sensorItem.sensorReading,
                        requireContext(),
                        SensorResProvider.SensorResType.VIBRATION
                    )
                )
            }
            else -> throw IllegalArgumentException("Unsupported sensor item= $sensorItem")
        }
    }

    companion object {
        private const val ARG_READINGS_AMOUNT = "READINGS_COUNT"

        /**
         * Bundles the sensor type as its string form, which SensorDetailsFragment turns back into
         * a SensorType with valueOf, together with the item id and the readings count.
         */
        fun create(
            itemId: Int,
            sensorType: SensorType,
            readingsCount: Int
        ): MultiSensorDetailsFragment = MultiSensorDetailsFragment().with(
            SensorDetailsFragment.ARG_SENSOR_TYPE to sensorType.toString(),
            ARG_ITEM_ID to itemId,
            ARG_READINGS_AMOUNT to readingsCount
        )
    }
}
