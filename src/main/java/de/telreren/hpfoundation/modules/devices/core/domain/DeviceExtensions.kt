/*
 * Converts domain devices into presentation items and works out values that a group of devices
 * shares. toDeviceItem picks an item factory or constructor by deviceType, and for sensors also by
 * sensor.type. It then sets alarm modes on the result, and for actuator items also sets position
 * and the manual-mode flag from the status map. Each List helper compares every device with the
 * first one and returns the shared value, or null when any device differs. getCommonMinMaxPosition
 * uses getCommonType to decide whether a range applies, and every list helper calls first(), so
 * each needs a non-empty list.
 */
package de.telreren.hpfoundation.modules.devices.core.domain

import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logw
import de.telreren.core.common.utils.MinMax
import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.model.sensors.SensorType
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.BlindItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.DimmerItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.DoorItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.HueLampItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.LampItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.NotAvailableItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.SwitchItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.ThermostatItem
import de.telreren.hpfoundation.modules.devices.cameras.CameraWithReading
import de.telreren.hpfoundation.modules.devices.core.presentation.model.DeviceItemWithSettings
import de.telreren.hpfoundation.modules.devices.core.presentation.model.EnvironmentSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.AreaSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.CameraItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.ContactSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.InvalidItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.MovementSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SmokeSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SunSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SunVibrationSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.SunWindSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.ThermostatSensorItem
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.TyxalAlarmSensorItem
import de.telreren.hpfoundation.modules.devices.transmitters.presentation.model.TransmitterItem
import de.telreren.hpfoundation.modules.settings.devices.DeviceWithSettings

/**
 * isFavourite is passed unchanged to every factory or constructor that takes it. The default null
 * leaves the favourite state unset.
 */
fun Device.toDeviceItem(isFavourite: Boolean? = null): DeviceItem {
    // A settings wrapper is unwrapped by calling this function on its inner device without
    // isFavourite, so the flag ends up on the wrapper only. The early return means the wrapper
    // itself gets no alarm modes, position or manual mode here; the inner item gets them through
    // the recursive call.
    if (this is DeviceWithSettings) {
        return DeviceItemWithSettings(
            deviceItem = this.device.toDeviceItem(),
            settings = this.settings,
            isFavourite = isFavourite
        )
    }
    // Worked out once before the dispatch so that the items built directly below can share it.
    val hasError = hasErrorStatus()
    // Computed from the original device, so alarm modes do not depend on which item type is chosen
    // below.
    val alarmModes = AlarmModes.from(device = this)
    val item = when (deviceType) {

        DeviceType.TRANSMITTER ->
            TransmitterItem(
                id = id,
                name = name,
                description = description,
                iconSet = iconSet,
                isIconInverted = isIconInverted,
                hasErrors = hasError,
                batteryStatusPercent = batteryStatus
            )

        // Needs this device to be an Actuator for its uid. Any other Device with this type makes
        // the cast throw ClassCastException. DIMMERS and DOORS below have the same requirement.
        DeviceType.SWITCHES ->
            SwitchItem(
                id = id,
                uid = (this as Actuator).uid,
                name = name,
                description = description,
                properties = properties,
                iconSet = iconSet,
                isIconInverted = isIconInverted,
                hasErrors = hasError,
                batteryStatusPercent = batteryStatus,
                isFavourite = isFavourite
            )

        DeviceType.THERMOSTATS -> ThermostatItem.from(device = this, isFavourite = isFavourite)


        DeviceType.DIMMERS ->
            DimmerItem(
                id = id,
                uid = (this as Actuator).uid,
                name = name,
                description = description,
                properties = properties,
                iconSet = iconSet,
                isIconInverted = isIconInverted,
                hasErrors = hasError,
                batteryStatusPercent = batteryStatus,
                isFavourite = isFavourite
            )

        DeviceType.HUE_LAMP_COLOR_AMBIANCE,
        DeviceType.HUE_LAMP_WHITE,
        DeviceType.HUE_LAMP_WHITE_AMBIANCE,
        DeviceType.HUE_LAMP_COLOR -> HueLampItem.from(device = this, isFavourite = isFavourite)


        DeviceType.RDM_LIGHT_0,
        DeviceType.RDM_LIGHT_1,
        DeviceType.RDM_LIGHT_2,
        DeviceType.ZIGBEE_WHITE,
        DeviceType.ZIGBEE_WHITE_AMBIENCE,
        DeviceType.ZIGBEE_RGBW,
        DeviceType.ZIGBEE_RGB -> LampItem.from(device = this, isFavourite = isFavourite)


        DeviceType.BLINDS -> BlindItem.from(device = this, isFavourite = isFavourite)


        DeviceType.DOORS ->
            DoorItem(
                id = this.id,
                uid = (this as Actuator).uid,
                name = this.name,
                description = this.description,
                properties = this.properties,
                iconSet = this.iconSet,
                isIconInverted = this.isIconInverted,
                hasErrors = hasError,
                batteryStatusPercent = this.batteryStatus,
                isFavourite = isFavourite
            )


        // A camera device without a reading becomes NotAvailableItem instead of failing the cast.
        DeviceType.CAMERAS -> if (this is CameraWithReading) CameraItem.from(
            cameraWithReading = this,
            isFavourite = isFavourite
        )
        else NotAvailableItem()

        // TYXAL_ALARM and SENSORS both need a SensorWithReading, otherwise the cast throws.
        DeviceType.TYXAL_ALARM -> TyxalAlarmSensorItem.from(
            sensor = this as SensorWithReading,
            isFavourite
        )
        // Inside run, this refers to the SensorWithReading, so each factory gets the wrapper with
        // its reading, and sensor.type is read from its sensor property.
        DeviceType.SENSORS -> (this as SensorWithReading).run {
            when (sensor.type) {
                SensorType.MOVEMENT -> {
                    MovementSensorItem.from(sensor = this, isFavourite = isFavourite)
                }
                SensorType.CONTACT -> {
                    ContactSensorItem.from(sensor = this, isFavourite = isFavourite)
                }
                SensorType.SMOKE -> {
                    SmokeSensorItem.from(sensor = this, isFavourite = isFavourite)
                }
                SensorType.SUN_WIND -> {
                    SunWindSensorItem.from(sensor = this, isFavourite = isFavourite)
                }
                SensorType.AREA -> {
                    AreaSensorItem.from(sensor = this, isFavourite = isFavourite)
                }
                SensorType.SUN -> {
                    SunSensorItem.from(sensor = this, isFavourite = isFavourite)
                }
                SensorType.SUN_VIBRATION -> {
                    SunVibrationSensorItem.from(sensor = this, isFavourite = isFavourite)
                }
                SensorType.ENVIRONMENTAL -> {
                    EnvironmentSensorItem.from(sensorWithReading = this, isFavourite = isFavourite)
                }
                SensorType.THERMOSTAT -> {
                    ThermostatSensorItem.from(sensor = this, isFavourite = isFavourite)
                }
                else -> {
                    // Sensor types with no branch here are logged and mapped to InvalidItem, so
                    // callers get an item back instead of an exception.
                    logw(this, "IGNORE UNSUPPORTED DEVICE (unknown sensor type): $this")
                    InvalidItem
                }
            }
        }
        else -> {
            // The same fallback covers any deviceType not listed above.
            logw(this, "IGNORE UNSUPPORTED DEVICE (unknown deviceGroup aka deviceType): $this")
            InvalidItem
        }
    }
    //common device properties for all types (height, angle, etc)
    item.alarmModes = alarmModes
    // Only actuator items get position and manual mode. Sensor, transmitter and fallback items are
    // returned after the alarm modes are set.
    return when (item) {
        is ActuatorItem -> {
            // The Position entry from the status map takes priority. The device's own position is
            // used when the map or that entry is null.
            item.position = this.statusesMap?.Position ?: this.position

            // Indicate that the manual mode is enabled (manuellbetrieb == 100)
            item.isManualMode = this.statusesMap?.Manuellbetrieb?.let {
                // A Manuellbetrieb of 100 gives true and any other value, such as 0, gives false.
                // A missing map or entry leaves isManualMode null.
                if (it == 100) {
                    true
                } else {
                    false
                }
            }
            item
        }

        else -> item
    }
}

/**
 * Returns the position when every device has the same one, e.g. [40, 40] gives 40 and [40, 60]
 * gives null. An empty list throws from first().
 */
fun List<Device>.getCommonPosition(): Int? {
    return first().position.let { commonPosition ->
        if (all { it.position == commonPosition }) commonPosition else null
    }
}

fun List<Device>.getCommonSlatPosition(): Int? {
    // Uses let and not ?.let, so null values are compared too. If every device has a null slat
    // position the result is null, the same as when they differ.
    return first().statusesMap?.slatposition.let { commonSlatPosition ->
        if (all { it.statusesMap?.slatposition == commonSlatPosition }) commonSlatPosition else null
    }
}

fun List<Device>.getCommonColorRgb(): RgbColor? {
    // The raw rgb value is turned into an RgbColor only when all devices share it. If all values
    // are null the result is null as well.
    return first().statusesMap?.rgb.let { commonRbg ->
        if (all { it.statusesMap?.rgb == commonRbg }) commonRbg?.rgbColor() else null
    }
}

fun List<Device>.getCommonColorTemperature(): TemperatureColor? {
    // Like getCommonColorRgb: the shared raw colortemperature is converted with
    // temperatureColor(), and mixed or missing values give null.
    return first().statusesMap?.colortemperature.let { commonColorTemperature ->
        if (all { it.statusesMap?.colortemperature == commonColorTemperature }) commonColorTemperature?.temperatureColor() else null
    }
}

fun List<Device>.getCommonType(): Int? {
    return first().deviceType.let { commonType ->
        when {
            // An identical type wins first, so a group of only HUE_LAMP_COLOR devices reports
            // HUE_LAMP_COLOR, not the fallback below.
            all { it.deviceType == commonType } -> commonType
            // Mixed types in which every device passes isColorSupportingLamp are reported as
            // HUE_LAMP_WHITE as a shared category. Any other mix gives null.
            all { DeviceType.isColorSupportingLamp(it.deviceType) } -> DeviceType.HUE_LAMP_WHITE
            else -> null
        }
    }
}

fun List<Device>.getCommonMinMaxPosition(): MinMax {
    // Only a group whose common type is THERMOSTATS gets a range. Every other case, including a
    // null type, gets MinMax(null, null).
    return when (getCommonType()) {
        DeviceType.THERMOSTATS -> {
            // The bounds start at the Int extremes so that the first actuator's limits always
            // replace them.
            var min = Int.MIN_VALUE
            var max = Int.MAX_VALUE
            // Every device in a thermostat group must be an Actuator, otherwise the cast throws.
            map { it as Actuator }.forEach { actuator ->
                if (actuator.posMin == null || actuator.posMax == null) {
                    loge(this, message = "Thermostat didn't report it's expected to have posMin or posMax! actuatorId= ${actuator.id}")
                }
                // A missing limit is logged and treated as 0. For example, a thermostat with no
                // posMax pulls the shared max down to 0 or lower.
                val actuatorMin = actuator.posMin ?: 0
                val actuatorMax = actuator.posMax ?: 0
                // The result is the overlap of all ranges: the largest min and the smallest max.
                // For example, [5, 30] and [10, 25] give MinMax(10, 25).
                if (actuatorMin > min) {
                    min = actuatorMin
                }
                if (actuatorMax < max) {
                    max = actuatorMax
                }
            }
            MinMax(min, max)
        }
        else -> MinMax(null, null)
    }
}

/**
 * True only when iconSetInverted equals 1. Any other value gives false.
 */
val Device.isIconInverted get() = iconSetInverted == 1
