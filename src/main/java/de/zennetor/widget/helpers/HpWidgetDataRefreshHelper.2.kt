package de.zennetor.widget.helpers

import de.zennetor.R
import de.zennetor.ui.resources.RdmDrawableResourceProvider
import de.cyvelia.hpuikit.ui.iconproducer.DrawableResIconProducer
import de.cyvelia.hpuikit.widget.presentation.model.CameraWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.ColorLightSupportingWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.DeviceGroupWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.GenericWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.InvalidWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.SensorGenericWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.SwitchWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.ThermostatGroupWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.ThermostatWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.TyxalAlarmWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.WidgetContentItemType
import de.cyvelia.hpuikit.widget.presentation.model.WidgetItem
import de.telreren.core.common.extensions.logw
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.model.sensors.SensorType
import de.telreren.core.model.sensors.TyxalAlarmSensorReading
import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.cameras.CameraUtils
import de.telreren.hpfoundation.modules.devices.cameras.CameraWithReading
import de.telreren.hpfoundation.modules.devices.core.domain.getCommonType
import de.telreren.hpfoundation.modules.devices.core.domain.getIcon
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading
import de.telreren.hpfoundation.modules.settings.devices.DeviceWithSettings

/**
 * Maps a device to its widget item by deviceType. wrcUrl is used only for cameras and
 * hueLampDataProvider only for lights. Unsupported device and sensor types yield InvalidWidgetItem
 * instead of throwing.
 */
fun Device.toWidgetItem(
  hueLampDataProvider : HueLampDataProvider,
  drawableResourceProvider : RdmDrawableResourceProvider,
  wrcUrl : String
) : WidgetItem {
  val icon = getIcon(drawableResourceProvider)
  // The icon comes from the wrapper, the item data from the wrapped device
  val device = if (this is DeviceWithSettings) device else this
  
  // Some branches return directly and others yield a value from the when; both paths produce the
  // function's result.
  return when (device.deviceType) {
    
    
    DeviceType.SWITCHES -> {
      
      // Switch and thermostat items carry position; blind, door and dimmer items do not.
      return SwitchWidgetItem(
        title = device.name,
        iconProducer = icon,
        id = device.id,
        isVisible = (device as Actuator).isVisible,
        position = device.position
      )
    }
    
    
    DeviceType.BLINDS -> {
      
      return GenericWidgetItem(
        title = device.name,
        iconProducer = icon,
        id = device.id,
        contentItemType = WidgetContentItemType.BLIND,
        isVisible = (device as Actuator).isVisible
      )
    }
    
    
    DeviceType.DOORS -> {
      
      return GenericWidgetItem(
        title = device.name,
        iconProducer = icon,
        id = device.id,
        contentItemType = WidgetContentItemType.DOOR,
        isVisible = (device as Actuator).isVisible
      )
    }
    
    
    DeviceType.DIMMERS -> {
      
      return GenericWidgetItem(
        title = device.name,
        iconProducer = icon,
        id = device.id,
        contentItemType = WidgetContentItemType.DIMMER,
        isVisible = (device as Actuator).isVisible
      )
    }
    
    
    DeviceType.THERMOSTATS -> {
      
      return ThermostatWidgetItem(
        title = device.name,
        iconProducer = icon,
        id = device.id,
        isVisible = (device as Actuator).isVisible,
        position = device.position
      )
    }
    
    
    DeviceType.TYXAL_ALARM -> {
      
      // Shadows the outer device with its sensor form. The reading must be a
      // TyxalAlarmSensorReading, or the cast below throws ClassCastException.
      val device = device as SensorWithReading
      
      TyxalAlarmWidgetItem(
        title = device.name,
        iconProducer = icon,
        id = device.id,
        isVisible = device.sensor.isVisible,
        tyxalReading = device.sensorReading as TyxalAlarmSensorReading
      )
    }
    
    
    DeviceType.SENSORS -> {
      
      val device = device as SensorWithReading
      
      // Each supported sensor type maps to its own content type with the same fields. Adding a
      // SensorType needs a branch here, or it falls through to InvalidWidgetItem.
      when (device.sensor.type) {
        
        SensorType.MOVEMENT -> {
          SensorGenericWidgetItem(
            title = device.name,
            iconProducer = icon,
            id = device.id,
            contentItemType = WidgetContentItemType.SENSOR_MOVEMENT,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.SUN -> {
          SensorGenericWidgetItem(
            title = device.name,
            iconProducer = icon,
            id = device.id,
            contentItemType = WidgetContentItemType.SENSOR_SUN,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.SMOKE -> {
          SensorGenericWidgetItem(
            title = device.name,
            iconProducer = icon,
            id = device.id,
            contentItemType = WidgetContentItemType.SENSOR_SMOKE,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.CONTACT -> {
          SensorGenericWidgetItem(
            title = device.name,
            iconProducer = icon,
            id = device.id,
            contentItemType = WidgetContentItemType.SENSOR_CONTACT,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.AREA -> {
          SensorGenericWidgetItem(
            title = device.name,
            iconProducer = icon,
            id = device.id,
            contentItemType = WidgetContentItemType.SENSOR_AREA,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.THERMOSTAT -> {
          SensorGenericWidgetItem(
            title = device.name,
            iconProducer = icon,
            id = device.id,
            contentItemType = WidgetContentItemType.SENSOR_TEMPERATURE,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.ENVIRONMENTAL -> {
          SensorGenericWidgetItem(
            title = device.name,
            iconProducer = icon,
            id = device.id,
            contentItemType = WidgetContentItemType.SENSOR_ENVIRONMENT,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.SUN_WIND -> {
          SensorGenericWidgetItem(
            title = device.name,
            iconProducer = icon,
            id = device.id,
            contentItemType = WidgetContentItemType.SENSOR_SUN_WIND,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        SensorType.SUN_VIBRATION -> {
          SensorGenericWidgetItem(
            title = device.name,
            iconProducer = icon,
            id = device.id,
            contentItemType = WidgetContentItemType.SENSOR_SUN_VIBRATION,
            isVisible = device.sensor.isVisible,
            sensorReading = device.sensorReading
          )
        }
        else -> {
          // Logs and returns a placeholder so one unknown sensor does not abort the caller.
          logw(device, "IGNORE UNSUPPORTED DEVICE (unknown sensor type): $device")
          InvalidWidgetItem
        }
      }
    }
    
    
    DeviceType.CAMERAS -> {
      
      val device = device as CameraWithReading
      
      // The thumbnail address combines the local address, wrcUrl, the camera's uid and id, and its
      // API version.
      val imageThumbnailUri = CameraUtils.getImageThumbnailUri(
        ip = device.formattedHomePilotLocalAddress,
        wrcUrl = wrcUrl,
        uuid = device.camera.uid,
        layerId = device.camera.id,
        apiVersion = device.apiVersion
      )
      
      // Camera items carry a thumbnail URI and movement reading instead of an icon.
      CameraWidgetItem(
        title = device.name,
        id = device.id,
        imageThumbnailUri = imageThumbnailUri,
        movementSensorReading = device.movementSensorReading,
        isVisible = device.camera.isVisible
      )
    }
    
    
    DeviceType.HUE_LAMP_WHITE,
    DeviceType.HUE_LAMP_WHITE_AMBIANCE,
    DeviceType.HUE_LAMP_COLOR_AMBIANCE ,
    DeviceType.HUE_LAMP_COLOR,
    DeviceType.ZIGBEE_RGBW,
    DeviceType.ZIGBEE_RGB,
    DeviceType.ZIGBEE_WHITE_AMBIENCE,
    DeviceType.ZIGBEE_WHITE,
    DeviceType.RDM_LIGHT_0,
    DeviceType.RDM_LIGHT_1,
    DeviceType.RDM_LIGHT_2 -> {
      
      return ColorLightSupportingWidgetItem(
        title = device.name,
        id = device.id,
        isVisible = (device as Actuator).isVisible,
        isPoweredOn = hueLampDataProvider.getLightIsOnState(device.statusesMap?.position!!),
        iconProducer = icon
      )
    }
    
    else -> {
      logw(device, "IGNORE UNSUPPORTED DEVICE (unknown deviceGroup aka deviceType): $device")
      InvalidWidgetItem
    }
  }
}


fun DeviceGroup.toDeviceGroupWidgetItem(
  drawableResourceProvider : RdmDrawableResourceProvider,
  hueLampDataProvider : HueLampDataProvider,
  commonPosition : Int?,
  diffPosition : Int?,
  wrcUrl : String
) : WidgetItem {
  
  // Mixed groups are rejected before any member is mapped, so no member is logged or converted for
  // a rejected group.
  if (devices.getCommonType() == null) {
    throw IllegalArgumentException("DeviceGroupWidgetItem support HOMOGENEOUS groups only!")
  }
  
  // Each member is mapped on its own, so an unsupported member becomes InvalidWidgetItem inside
  // the group.
  val widgetItems = devices.map { it.toWidgetItem(hueLampDataProvider, drawableResourceProvider, wrcUrl) }
  
  // The group's content type is read from the first mapped member only; the homogeneity check
  // above is what lets it stand for all. An empty device list that passes that check makes first()
  // throw NoSuchElementException.
  val widgetContentItemType = widgetItems.first().contentItemType
  
  // Groups always show the fixed homogeneous-group icon, not a member's icon.
  val widgetDeviceGroupIcon = DrawableResIconProducer(R.drawable.ic_device_group_homogenous_blue)
  
  // Only thermostat groups keep diffPosition; other groups receive commonPosition alone.
  return if (widgetContentItemType == WidgetContentItemType.THERMOSTAT) {
    ThermostatGroupWidgetItem(
      title = name,
      iconProducer = widgetDeviceGroupIcon,
      groupId = deviceGroupId,
      groupItems = widgetItems,
      type = widgetContentItemType,
      commonPosition = commonPosition,
      diffPosition = diffPosition
    )
  } else {
    DeviceGroupWidgetItem(
      title = name,
      iconProducer = widgetDeviceGroupIcon,
      groupId = deviceGroupId,
      groupItems = widgetItems,
      type = widgetContentItemType,
      commonPosition = commonPosition
    )
  }
}
