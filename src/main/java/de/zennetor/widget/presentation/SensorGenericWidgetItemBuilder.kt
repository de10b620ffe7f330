package de.zennetor.widget.presentation

import android.content.Context
import android.widget.RemoteViews

import de.zennetor.R
import de.zennetor.ui.devices.SensorResProvider
import de.cyvelia.hpuikit.widget.presentation.model.SensorGenericWidgetItem
import de.telreren.core.model.sensors.EnvironmentalSensorReading
import de.telreren.core.model.sensors.ReadingType
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.extensions.setTextOrGone
import de.telreren.core.ui.extensions.setVectorResourceOrGone

/**
 * This class provides [WidgetRemoteViewBuilder] object types for [SensorGenericWidgetItem].
 *
 * @property sensorReading the current sensorReading displayed on the widget
 */
class SensorGenericWidgetItemBuilder(item: SensorGenericWidgetItem) : WidgetRemoteViewBuilder(item) {

    private val sensorReading = item.sensorReading

    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {

        // get different layout depending on reading type
        val idResLayout = when (sensorReading.type) {
            // Only thermostat and environmental readings get the label layout, since only they
            // produce a text value below.
            ReadingType.THERMOSTAT_READING,
            ReadingType.ENVIRONMENTAL_READING,
            -> if (isSmall) R.layout.inc_li_widget_control_icon_label_small else R.layout.inc_li_widget_control_icon_label_normal
            else -> if (isSmall) R.layout.inc_li_widget_control_icon_small else R.layout.inc_li_widget_control_icon_normal
        }
        // initialize sensor view to add to content
        val sensorContent = RemoteViews(context.packageName, idResLayout)

        val icon = when (sensorReading.type) {
            // Readings with a combined sun type pick an explicit resource type: WIND for
            // SUN_WIND_READING, SUN for SUN_VIBRATION_READING. All others use the default lookup.
            ReadingType.SUN_WIND_READING -> SensorResProvider.getWidgetSensorReadingIcon(sensorReading, SensorResProvider.SensorResType.WIND)
            ReadingType.SUN_VIBRATION_READING -> SensorResProvider.getWidgetSensorReadingIcon(sensorReading, SensorResProvider.SensorResType.SUN)
            else -> SensorResProvider.getWidgetSensorReadingIcon(sensorReading)
        }

        // get sensor value in case of thermostat or environmental sensor, null for else
        val sensorValue = when (sensorReading.type) {
            ReadingType.THERMOSTAT_READING -> {
                SensorResProvider.getReadingText(sensorReading, context)
            }
            ReadingType.ENVIRONMENTAL_READING -> {
                // This assumes ENVIRONMENTAL_READING is only carried by
                // EnvironmentalSensorReading. Any other class throws ClassCastException here.
                FormatUtils.formatTemperature((sensorReading as EnvironmentalSensorReading).temperatureCelsius)
            }
            else -> null
        }

        // set icon and sensor value. If icon or sensor value is not available, make the view "gone"
        sensorContent.setVectorResourceOrGone(R.id.uiIconValue, icon, context)
        // sensorValue is null for every type except thermostat and environmental, so the text view
        // is hidden for them.
        sensorContent.setTextOrGone(R.id.uiTextValue, sensorValue)

        // add content
        rootView.addView(R.id.uiWidgetControlContainer, sensorContent)
    }
}
