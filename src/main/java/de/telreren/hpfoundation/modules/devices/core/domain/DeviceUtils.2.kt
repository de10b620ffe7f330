package de.telreren.hpfoundation.modules.devices.core.domain

import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.sensors.TyxalAlarmSensorReading
import de.telreren.core.ui.DeviceIconProducer
import de.telreren.core.ui.resources.DrawablesResourceProvider
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.HueLampItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.LampItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.ThermostatItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.DeviceItemWithSettings
import de.telreren.hpfoundation.modules.devices.core.presentation.model.EnvironmentSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.TyxalAlarmSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.getTyxalAlarmReadings

/**
 * Sensors are chosen by deviceType before any class check, so a SENSORS item never reaches the
 * type-based branches below.
 */
fun DeviceItem.getDeviceIcon(resourcesProvider: DrawablesResourceProvider): DeviceIconProducer {
  return if (deviceType == DeviceType.SENSORS) {
    val reading =
      (this as? EnvironmentSensorItem)?.sensorReading ?: (this as SensorItem).sensorReading
    DeviceUtils.getSensorDeviceIcon(resourcesProvider, iconSet, reading, isIconInverted)
  } else{
    // The first matching branch wins. Narrower types must stay above ActuatorItem and the else
    // branch, or they lose their specific icon.
    when (this) {
      is TyxalAlarmSensorItem -> {
        resourcesProvider.getTyxalAlarmIcon(this.getTyxalAlarmReadings())
      }
      is ThermostatItem -> {
        DeviceUtils.getThermostatDeviceIcon(
          resourcesProvider,
          iconSet,
          statusesMap,
          deviceType,
          isIconInverted,
          deviceNumber
        )
      }
      is HueLampItem -> {
        DeviceUtils.getDeviceIcon(resourcesProvider, iconSet, position, deviceType, isIconInverted, resourcesProvider.getHueColorValue_Zvwi_Xw(colorMode,position,colorTemperature_UiEkocs,rgb__RTgCE4))
      }
      is LampItem -> {
        DeviceUtils.getDeviceIcon(resourcesProvider, iconSet, position, deviceType, isIconInverted, resourcesProvider.getHueColorValue_Zvwi_Xw(colorMode,position,colorTemperature_UiEkocs,rgb__RTgCE4))
      }
      is ActuatorItem -> {
        // Plain actuators keep their position but pass no color value.
        DeviceUtils.getDeviceIcon(resourcesProvider, iconSet, position, deviceType, isIconInverted, null)
      }
      is DeviceItemWithSettings -> {
        // Recurses into the wrapped item, so the wrapped item's own class picks the icon.
        this.deviceItem.getDeviceIcon(resourcesProvider)
      }
      else -> {
        // Unknown item kinds get neither a position nor a color value.
        DeviceUtils.getDeviceIcon(resourcesProvider, iconSet, null, deviceType, isIconInverted, null)
      }
    }
  }
}


/**
 * Unlike the DeviceItem variant, this chooses by deviceType alone, never by class.
 */
fun Device.getIcon(resourcesProvider: DrawablesResourceProvider): DeviceIconProducer {
  return when(deviceType){
    DeviceType.SENSORS -> {
      // A SENSORS device must be a SensorWithReading, otherwise this throws ClassCastException.
      DeviceUtils.getSensorDeviceIcon(resourcesProvider, iconSet, (this as SensorWithReading).sensorReading, isIconInverted)
    }
    DeviceType.THERMOSTATS -> {
      DeviceUtils.getThermostatDeviceIcon(
        resourcesProvider,
        iconSet,
        statusesMap,
        deviceType,
        isIconInverted,
        deviceNumber
      )
    }
    // Every light type below needs statusesMap; a null map throws NullPointerException here.
    DeviceType.HUE_LAMP_WHITE -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.HUE_LAMP_WHITE_AMBIANCE -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.HUE_LAMP_COLOR_AMBIANCE -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.HUE_LAMP_COLOR -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.ZIGBEE_RGBW -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.ZIGBEE_RGB -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.ZIGBEE_WHITE_AMBIENCE -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.ZIGBEE_WHITE -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.TYXAL_ALARM -> {
      // TYXAL_ALARM needs a SensorWithReading whose reading is a TyxalAlarmSensorReading; anything
      // else throws ClassCastException.
      resourcesProvider.getTyxalAlarmIcon((this as SensorWithReading).sensorReading as TyxalAlarmSensorReading)
    }
    DeviceType.RDM_LIGHT_0 -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.RDM_LIGHT_1 -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    DeviceType.RDM_LIGHT_2 -> {
      DeviceUtils.getHueLightIcon(resourcesProvider, iconSet, position, statusesMap!!, deviceType, isIconInverted)
    }
    else -> {
      // Every other type gets a position-based icon with no color value.
      DeviceUtils.getDeviceIcon(resourcesProvider, iconSet, position, deviceType, isIconInverted, null)
    }
  }
}
