/*
 * Builds one widget row for a sensor and adds it to the caller's root view. The reading's type
 * picks the layout: thermostat and environmental readings get an icon-and-label layout, all other
 * types an icon-only layout, each in a small or normal size. The icon comes from SensorResProvider
 * after the reading is converted with toCurrentReading. Only the two label layouts get a text,
 * which is either the provider's reading text or a formatted temperature.
 */
package de.zennetor.widget

import android.content.Context
import android.widget.RemoteViews
import de.zennetor.R
import de.zennetor.hpcommons.extensions.setTextOrGone
import de.zennetor.hpcommons.extensions.setVectorResourceOrGone
import de.zennetor.hpfoundation.modules.devices.sensors.EnvironmentalSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.ReadingType
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpuikit.ui.DeviceIconProducer
import de.zennetor.hpuikit.ui.FormatUtils
import de.zennetor.ui.devices.SensorResProvider

data class SensorGenericWidgetItem(
  override val name: String,
  override val iconProducer: DeviceIconProducer?,
  override val contentItemId: Int,
  override val contentItemType: WidgetContentItemType,
  override val isVisible: Boolean,
  val sensorReading: SensorReading
): WidgetItem() {



  override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
    // These two types are the only ones that set a label below, so only they get a layout that has
    // a text view.
    val layoutId: Int = when (sensorReading.type) {
      ReadingType.THERMOSTAT_READING, ReadingType.ENVIRONMENTAL_READING -> {
        if (isSmall) R.layout.inc_li_widget_control_icon_label_small else R.layout.inc_li_widget_control_icon_label_normal
      }

      else -> {
        if (isSmall) R.layout.inc_li_widget_control_icon_small else R.layout.inc_li_widget_control_icon_normal
      }
    }
    val remoteView = RemoteViews(context.packageName, layoutId)
    // Wind and sun-vibration readings pass an explicit SensorResType (WIND or SUN, in that order)
    // to pick the icon set. Every other type uses the overload without one. A reading of a class
    // that toCurrentReading does not match is converted to the empty reading first.
    val iconId: Int? = when (sensorReading.type) {

      ReadingType.SUN_WIND_READING ->  SensorResProvider.getWidgetSensorReadingIcon(sensorReading.toCurrentReading(), SensorResProvider.SensorResType.WIND)
      ReadingType.SUN_VIBRATION_READING -> SensorResProvider.getWidgetSensorReadingIcon(sensorReading.toCurrentReading(), SensorResProvider.SensorResType.SUN)
      else -> SensorResProvider.getWidgetSensorReadingIcon(sensorReading.toCurrentReading())
    }

    // The label stays null for every type except the two handled below, and that null is passed on
    // to setTextOrGone.
    var label: String? = null
    when (sensorReading.type) {
      ReadingType.THERMOSTAT_READING -> {
        label = SensorResProvider.getReadingText(sensorReading.toCurrentReading(), context)
      }
      ReadingType.ENVIRONMENTAL_READING -> {
        // The cast assumes that a reading of type ENVIRONMENTAL_READING is an
        // EnvironmentalSensorReading. Only its Celsius temperature is shown, formatted for the
        // context.
        label = FormatUtils.formatTemperature((sensorReading as EnvironmentalSensorReading).temperatureCelsius, context)
      }
      else -> {}
    }

    // The icon id can be null, so the call goes through setVectorResourceOrGone rather than a
    // plain image setter.
    remoteView.setVectorResourceOrGone(R.id.uiIconValue, iconId, context)
    remoteView.setTextOrGone(R.id.uiTextValue, label)
    rootView.addView(R.id.uiWidgetControlContainer, remoteView)
  }

}

/**
 * The same reading as the current version's class, which SensorResProvider takes. A reading of
 * another class gives the empty reading.
 */
internal fun SensorReading.toCurrentReading(): de.telreren.core.model.sensors.SensorReading = when (this) {
  is de.zennetor.hpfoundation.modules.devices.sensors.AreaSensorReading -> de.telreren.core.model.sensors.AreaSensorReading(isZoneEntered, lastUpdate)
  is de.zennetor.hpfoundation.modules.devices.sensors.ContactSensorReading -> de.telreren.core.model.sensors.ContactSensorReading(
    state?.let { de.telreren.core.model.sensors.ContactState.valueOf(it.name) }, batteryStatusPercent, isBatteryLow, lastUpdate)
  is EnvironmentalSensorReading -> de.telreren.core.model.sensors.EnvironmentalSensorReading(lightValueLx, windVelocityMetersPerSec,
    temperatureCelsius, rainDetected, sunHeightAngle, sunDirection, sunDirectionAngle, lastUpdate)
  is de.zennetor.hpfoundation.modules.devices.sensors.MovementSensorReading -> de.telreren.core.model.sensors.MovementSensorReading(movementDetected, batteryStatusPercent, isBatteryLow, lastUpdate)
  is de.zennetor.hpfoundation.modules.devices.sensors.SmokeSensorReading -> de.telreren.core.model.sensors.SmokeSensorReading(smokeDetected, batteryStatusPercent, isBatteryLow, lastUpdate)
  is de.zennetor.hpfoundation.modules.devices.sensors.SunSensorReading -> de.telreren.core.model.sensors.SunSensorReading(sunDetected, lastUpdate)
  is de.zennetor.hpfoundation.modules.devices.sensors.SunVibrationSensorReading -> de.telreren.core.model.sensors.SunVibrationSensorReading(sunDetected, vibrationDetected, lastUpdate)
  is de.zennetor.hpfoundation.modules.devices.sensors.SunWindSensorReading -> de.telreren.core.model.sensors.SunWindSensorReading(sunDetected, windDetected, lastUpdate)
  is de.zennetor.hpfoundation.modules.devices.sensors.ThermostatSensorReading -> de.telreren.core.model.sensors.ThermostatSensorReading(primaryTemperatureCelsius,
    targetTemperatureCelsius, secondaryTemperatureCelsius, batteryStatusPercent, isBatteryLow, lastUpdate)
  else -> de.telreren.core.model.sensors.EmptySensorReading
}
