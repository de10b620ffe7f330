/*
 * Turns domain Device objects into list items for the device screens and into home-screen widget
 * items, and chooses the icon for each device. toDeviceItem branches on deviceType, and for
 * sensors also on the sensor type. It builds the matching DeviceItem, then copies alarm modes onto
 * it and, for actuator items, position and manual-mode state. toWidgetItem first gets an icon from
 * getIcon, then branches on the device type again to build a WidgetItem. In both paths an unknown
 * type gives an invalid item and a warning log instead of an exception, and several branches
 * expect the device to be a specific subtype.
 */
package de.zennetor.commons.extensions

import de.zennetor.commons.settings.DeviceItemWithSettings
import de.zennetor.commons.utils.DeviceUtils
import de.zennetor.hpcommons.extensions.logw
import de.zennetor.hpfoundation.common.PicassoWrapper
import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceType.BLINDS
import de.zennetor.hpfoundation.modules.devices.DeviceType.CAMERAS
import de.zennetor.hpfoundation.modules.devices.DeviceType.DIMMERS
import de.zennetor.hpfoundation.modules.devices.DeviceType.DOORS
import de.zennetor.hpfoundation.modules.devices.DeviceType.HUE_LAMP_COLOR
import de.zennetor.hpfoundation.modules.devices.DeviceType.HUE_LAMP_COLOR_AMBIANCE
import de.zennetor.hpfoundation.modules.devices.DeviceType.HUE_LAMP_WHITE
import de.zennetor.hpfoundation.modules.devices.DeviceType.HUE_LAMP_WHITE_AMBIANCE
import de.zennetor.hpfoundation.modules.devices.DeviceType.RDM_LIGHT_0
import de.zennetor.hpfoundation.modules.devices.DeviceType.RDM_LIGHT_1
import de.zennetor.hpfoundation.modules.devices.DeviceType.RDM_LIGHT_2
import de.zennetor.hpfoundation.modules.devices.DeviceType.SENSORS
import de.zennetor.hpfoundation.modules.devices.DeviceType.SWITCHES
import de.zennetor.hpfoundation.modules.devices.DeviceType.THERMOSTATS
import de.zennetor.hpfoundation.modules.devices.DeviceType.TRANSMITTER
import de.zennetor.hpfoundation.modules.devices.DeviceType.ZIGBEE_RGB
import de.zennetor.hpfoundation.modules.devices.DeviceType.ZIGBEE_RGBW
import de.zennetor.hpfoundation.modules.devices.DeviceType.ZIGBEE_WHITE
import de.zennetor.hpfoundation.modules.devices.DeviceType.ZIGBEE_WHITE_AMBIENCE
import de.zennetor.hpfoundation.modules.devices.SensorType.AREA
import de.zennetor.hpfoundation.modules.devices.SensorType.CONTACT
import de.zennetor.hpfoundation.modules.devices.SensorType.ENVIRONMENTAL
import de.zennetor.hpfoundation.modules.devices.SensorType.MOVEMENT
import de.zennetor.hpfoundation.modules.devices.SensorType.SMOKE
import de.zennetor.hpfoundation.modules.devices.SensorType.SUN
import de.zennetor.hpfoundation.modules.devices.SensorType.SUN_VIBRATION
import de.zennetor.hpfoundation.modules.devices.SensorType.SUN_WIND
import de.zennetor.hpfoundation.modules.devices.SensorType.THERMOSTAT
import de.zennetor.hpfoundation.modules.devices.actuators.Actuator
import de.zennetor.hpfoundation.modules.devices.cameras.CameraUtils
import de.zennetor.hpfoundation.modules.devices.cameras.CameraWithReading
import de.zennetor.hpfoundation.modules.devices.sensors.SensorWithReading
import de.zennetor.hpfoundation.modules.settings.devices.DeviceWithSettings
import de.zennetor.hpuikit.ui.DeviceIconProducer
import de.zennetor.ui.devices.ActuatorItem
import de.zennetor.ui.devices.AreaSensorItem
import de.zennetor.ui.devices.BlindItem
import de.zennetor.ui.devices.CameraItem
import de.zennetor.ui.devices.ContactSensorItem
import de.zennetor.ui.devices.DeviceItem
import de.zennetor.ui.devices.DimmerItem
import de.zennetor.ui.devices.DoorItem
import de.zennetor.ui.devices.EnvironmentSensorItem
import de.zennetor.ui.devices.HueLampItem
import de.zennetor.ui.devices.InvalidItem
import de.zennetor.ui.devices.LampItem
import de.zennetor.ui.devices.MovementSensorItem
import de.zennetor.ui.devices.NotAvailableItem
import de.zennetor.ui.devices.SmokeSensorItem
import de.zennetor.ui.devices.SunSensorItem
import de.zennetor.ui.devices.SunVibrationSensorItem
import de.zennetor.ui.devices.SunWindSensorItem
import de.zennetor.ui.devices.SwitchItem
import de.zennetor.ui.devices.ThermostatItem
import de.zennetor.ui.devices.ThermostatSensorItem
import de.zennetor.ui.devices.TransmitterItem
import de.zennetor.ui.hue.HueLampDataProvider
import de.zennetor.widget.CameraWidgetItem
import de.zennetor.widget.ColorLightSupportingWidgetItem
import de.zennetor.widget.GenericWidgetItem
import de.zennetor.widget.InvalidWidgetItem
import de.zennetor.widget.SensorGenericWidgetItem
import de.zennetor.widget.SwitchWidgetItem
import de.zennetor.widget.ThermostatWidgetItem
import de.zennetor.widget.WidgetContentItemType.BLIND
import de.zennetor.widget.WidgetContentItemType.DIMMER
import de.zennetor.widget.WidgetContentItemType.DOOR
import de.zennetor.widget.WidgetContentItemType.SENSOR_AREA
import de.zennetor.widget.WidgetContentItemType.SENSOR_CONTACT
import de.zennetor.widget.WidgetContentItemType.SENSOR_ENVIRONMENT
import de.zennetor.widget.WidgetContentItemType.SENSOR_MOVEMENT
import de.zennetor.widget.WidgetContentItemType.SENSOR_SMOKE
import de.zennetor.widget.WidgetContentItemType.SENSOR_SUN
import de.zennetor.widget.WidgetContentItemType.SENSOR_SUN_VIBRATION
import de.zennetor.widget.WidgetContentItemType.SENSOR_SUN_WIND
import de.zennetor.widget.WidgetContentItemType.SENSOR_TEMPERATURE
import de.zennetor.widget.WidgetItem

/**
 * A DeviceWithSettings is unwrapped by calling this function again on its inner device, so nested
 * wrappers unwrap one level per call. The result is wrapped back together with the settings. Alarm
 * modes, position and manual mode are applied only inside that inner call.
 */
fun Device.toDeviceItem(): DeviceItem {

    if (this is DeviceWithSettings) {
        return DeviceItemWithSettings(device.toDeviceItem(), settings)
    } else {

        // Error status and alarm modes are computed once here, before the branch, so every
        // constructor and the later alarmModes assignment use the same values.
        val hasErrorStatus = hasErrorStatus()
        val alarmModes = AlarmModes.from(this)

        val deviceItem = when (deviceType) {
            // Only the transmitter branch turns a null description into an empty string; the
            // switch, dimmer and door branches pass the description through unchanged.
            TRANSMITTER -> TransmitterItem(id, name, description.orEmpty(), iconSet, isIconInverted, hasErrorStatus, batteryStatus)
            // The switch, dimmer and door branches need an Actuator for its uid; any other subtype
            // fails the cast with a ClassCastException.
            SWITCHES -> SwitchItem(
                id,
                (this as Actuator).uid,
                name,
                description,
                properties,
                iconSet,
                isIconInverted,
                hasErrorStatus,
                batteryStatus
            )
            THERMOSTATS -> ThermostatItem.from(this)
            DIMMERS -> DimmerItem(
                id,
                (this as Actuator).uid,
                name,
                description,
                properties,
                iconSet,
                isIconInverted,
                hasErrorStatus,
                batteryStatus
            )
            // Only the four Hue types go to HueLampItem. RDM and Zigbee lights go to LampItem on
            // the next line, although getIcon treats all eleven types the same way.
            HUE_LAMP_COLOR_AMBIANCE, HUE_LAMP_WHITE, HUE_LAMP_WHITE_AMBIANCE, HUE_LAMP_COLOR -> HueLampItem.from(this)
            RDM_LIGHT_0, RDM_LIGHT_1, RDM_LIGHT_2, ZIGBEE_WHITE, ZIGBEE_WHITE_AMBIENCE, ZIGBEE_RGBW, ZIGBEE_RGB -> LampItem.from(this)
            BLINDS -> BlindItem.from(this)
            DOORS -> DoorItem(
                id,
                (this as Actuator).uid,
                name,
                description,
                properties,
                iconSet,
                isIconInverted,
                hasErrorStatus,
                batteryStatus
            )
            // A camera without a reading is shown as NotAvailableItem, not as an invalid item, so
            // it still appears in the list.
            CAMERAS -> if (this is CameraWithReading) CameraItem.from(this) else NotAvailableItem()
            // Sensors must be SensorWithReading. The item class is then chosen from
            // sensor.getType(). A sensor type not listed here gives InvalidItem and a warning that
            // prints the sensor.
            SENSORS -> (this as SensorWithReading).let {
                when (it.sensor.getType()) {
                    AREA -> AreaSensorItem.from(it)
                    ENVIRONMENTAL -> EnvironmentSensorItem.from(it)
                    MOVEMENT -> MovementSensorItem.from(it)
                    SMOKE -> SmokeSensorItem.from(it)
                    SUN_WIND -> SunWindSensorItem.from(it)
                    SUN_VIBRATION -> SunVibrationSensorItem.from(it)
                    THERMOSTAT -> ThermostatSensorItem.from(it)
                    CONTACT -> ContactSensorItem.from(it)
                    SUN -> SunSensorItem.from(it)
                    else -> InvalidItem.also { _ ->
                        logw(it, "IGNORE UNSUPPORTED DEVICE (unknown sensor type): $it")
                    }
                }
            }
            else -> InvalidItem.also {
                // Unknown device types do not throw; they give InvalidItem, and the warning prints
                // the whole device for diagnosis.
                logw(this, "IGNORE UNSUPPORTED DEVICE (unknown deviceGroup aka deviceType): $this")
            }
        }
        // This runs after every branch, so invalid and not-available items also get the alarm
        // modes computed above.
        deviceItem.alarmModes = alarmModes

        (deviceItem as? ActuatorItem)?.let {
            // The position in statusesMap wins over the device's own position field. For example,
            // if statusesMap.Position is 40 and position is 10, the item gets 40. If statusesMap
            // or its Position is null, it gets 10. For manual mode, any value other than 100,
            // including null, leaves it false.
            it.position = statusesMap?.Position ?: position
            // a manuellbetrieb status of 100 marks manual mode
            it.isManualMode = statusesMap?.Manuellbetrieb == 100
        }

        return deviceItem
    }
}

/**
 * True only when iconSetInverted is exactly 1; null, 0 and any other number give false.
 */
val Device.isIconInverted: Boolean
    get() = iconSetInverted != null && iconSetInverted == 1

/**
 * Picks an icon producer by deviceType. Sensors need a SensorWithReading because the icon depends
 * on the current reading. Thermostats pass statusesMap and deviceNumber. All other unlisted types
 * fall back to getDeviceIcon with iconSet, position and type.
 */
fun Device.getIcon(hueLampDataProvider: HueLampDataProvider): DeviceIconProducer {

    return when (this.deviceType) {
        // This throws ClassCastException if a SENSORS device is not a SensorWithReading.
        SENSORS -> DeviceUtils.getSensorDeviceIcon(iconSet, (this as SensorWithReading).sensorReading, isIconInverted)
        // statusesMap is passed here as it is, so it may be null, unlike in the light branch
        // below.
        THERMOSTATS -> DeviceUtils.getThermostatDeviceIcon(iconSet, statusesMap, deviceType, isIconInverted, deviceNumber)
        // Hue, Zigbee and RDM lights all share getHueLightIcon, and statusesMap must not be null
        // here.
        HUE_LAMP_WHITE, HUE_LAMP_WHITE_AMBIANCE, HUE_LAMP_COLOR_AMBIANCE, HUE_LAMP_COLOR, ZIGBEE_RGBW, ZIGBEE_RGB, ZIGBEE_WHITE_AMBIENCE, ZIGBEE_WHITE, RDM_LIGHT_0, RDM_LIGHT_1, RDM_LIGHT_2 -> DeviceUtils.getHueLightIcon(
            iconSet,
            position,
            statusesMap!!,
            hueLampDataProvider,
            deviceType,
            isIconInverted
        )
        else -> DeviceUtils.getDeviceIcon(iconSet, position, deviceType, isIconInverted, null)
    }
}

/**
 * Builds a widget item. Switches, thermostats, blinds, dimmers, doors and lights read isVisible
 * from the Actuator cast, and sensors and cameras read it from their inner sensor or camera.
 */
fun Device.toWidgetItem(picassoWrapper: PicassoWrapper, hueLampDataProvider: HueLampDataProvider): WidgetItem {

    // The icon is taken from the receiver as passed in, before the DeviceWithSettings unwrapping
    // on the next line.
    val icon = getIcon(hueLampDataProvider)
    // Only one level of DeviceWithSettings is removed here, whereas toDeviceItem unwraps nested
    // wrappers through recursion.
    val device = (if (this is DeviceWithSettings)  this.device else this)

    return when (device.deviceType) {

        // Only the switch and thermostat widgets also receive the device position; the generic
        // widget items below do not.
        SWITCHES -> SwitchWidgetItem(
            device.name,
            icon,
            device.id,
            (device as Actuator).isVisible,
            device.position
        )

        THERMOSTATS -> ThermostatWidgetItem(
            device.name,
            icon,
            device.id,
            (device as Actuator).isVisible,
            device.position
        )

        // A camera without a reading becomes InvalidWidgetItem, as toDeviceItem falls back to
        // NotAvailableItem for cameras without a reading.
        CAMERAS -> (device as? CameraWithReading)?.let {
            // The thumbnail URI is built from the camera's local address, its uid and id, and the
            // API version. The widget also gets the movement reading, the reachability state and
            // picassoWrapper for loading the image.
            CameraWidgetItem(
                device.name,
                device.id,
                CameraUtils.getImageThumbnailUri(
                    it.formattedHomePilotLocalAddress,
                    it.camera.uid,
                    it.camera.id,
                    it.apiVersion
                ),
                it.movementSensorReading,
                it.homePilot_reachability,
                picassoWrapper,
                it.camera.isVisible
            )
        } ?: InvalidWidgetItem

        // Blinds, dimmers and doors all use GenericWidgetItem. The three differ only in the
        // WidgetContentItemType constant passed in.
        BLINDS -> GenericWidgetItem(
            device.name,
            icon,
            device.id,
            BLIND,
            (device as Actuator).isVisible
        )

        DIMMERS -> GenericWidgetItem(
            device.name,
            icon,
            device.id,
            DIMMER,
            (device as Actuator).isVisible
        )

        DOORS -> GenericWidgetItem(
            device.name,
            icon,
            device.id,
            DOOR,
            (device as Actuator).isVisible
        )

        // Every supported sensor type becomes a SensorGenericWidgetItem with the same arguments
        // except for the content type constant. Name, id and visibility come from the sensor
        // wrapper rather than from the outer device.
        SENSORS -> (device as SensorWithReading).let {
            when (it.sensor.getType()) {
                AREA -> SensorGenericWidgetItem(
                    it.name,
                    icon,
                    it.id,
                    SENSOR_AREA,
                    it.sensor.isVisible,
                    it.sensorReading
                )
                CONTACT -> SensorGenericWidgetItem(
                    it.name,
                    icon,
                    it.id,
                    SENSOR_CONTACT,
                    it.sensor.isVisible,
                    it.sensorReading
                )
                ENVIRONMENTAL -> SensorGenericWidgetItem(
                    it.name,
                    icon,
                    it.id,
                    SENSOR_ENVIRONMENT,
                    it.sensor.isVisible,
                    it.sensorReading
                )
                MOVEMENT -> SensorGenericWidgetItem(
                    it.name,
                    icon,
                    it.id,
                    SENSOR_MOVEMENT,
                    it.sensor.isVisible,
                    it.sensorReading
                )
                SMOKE -> SensorGenericWidgetItem(
                    it.name,
                    icon,
                    it.id,
                    SENSOR_SMOKE,
                    it.sensor.isVisible,
                    it.sensorReading
                )
                SUN -> SensorGenericWidgetItem(
                    it.name,
                    icon,
                    it.id,
                    SENSOR_SUN,
                    it.sensor.isVisible,
                    it.sensorReading
                )
                SUN_VIBRATION -> SensorGenericWidgetItem(
                    it.name,
                    icon,
                    it.id,
                    SENSOR_SUN_VIBRATION,
                    it.sensor.isVisible,
                    it.sensorReading
                )
                SUN_WIND -> SensorGenericWidgetItem(
                    it.name,
                    icon,
                    it.id,
                    SENSOR_SUN_WIND,
                    it.sensor.isVisible,
                    it.sensorReading
                )

                // A THERMOSTAT sensor is shown as a temperature widget, so it maps to
                // SENSOR_TEMPERATURE rather than to a thermostat-named constant.
                THERMOSTAT -> SensorGenericWidgetItem(
                    it.name,
                    icon,
                    it.id,
                    SENSOR_TEMPERATURE,
                    it.sensor.isVisible,
                    it.sensorReading
                )
                else -> InvalidWidgetItem.also {
                    // An unsupported sensor type gives InvalidWidgetItem and a warning that prints
                    // the unwrapped device.
                    logw(device, "IGNORE UNSUPPORTED DEVICE (unknown sensor type): $device")
                }
            }
        }

        // All light types share ColorLightSupportingWidgetItem. The on state comes from
        // hueLampDataProvider.getLightIsOnState applied to statusesMap.Position, so both
        // statusesMap and its Position must be non-null.
        HUE_LAMP_WHITE, HUE_LAMP_WHITE_AMBIANCE, HUE_LAMP_COLOR_AMBIANCE, HUE_LAMP_COLOR, ZIGBEE_RGBW, ZIGBEE_RGB, ZIGBEE_WHITE_AMBIENCE, ZIGBEE_WHITE, RDM_LIGHT_0, RDM_LIGHT_1, RDM_LIGHT_2 -> ColorLightSupportingWidgetItem(
            device.name,
            device.id,
            (device as Actuator).isVisible,
            hueLampDataProvider.getLightIsOnState((device).statusesMap!!.Position!!),
            icon
        )


        else -> InvalidWidgetItem.also {
            // Any other device type gives InvalidWidgetItem and a warning instead of an exception.
            logw(device, "IGNORE UNSUPPORTED DEVICE (unknown deviceGroup aka deviceType): $device")
        }
    }
}
