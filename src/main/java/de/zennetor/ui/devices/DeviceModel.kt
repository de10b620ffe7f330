/*
 * Extension helpers that turn device and favourite items into UI pieces: update-date text, icons,
 * direct-control models and detail fragments. Each helper picks its result from the item's runtime
 * type, testing branches in order so that the first match wins. The icon, control-model and
 * detail-fragment helpers also look at a `DeviceItemWithSettings` wrapper: the icon and detail
 * helpers call themselves again on its inner item. The control-model and detail-fragment helpers
 * throw `IllegalArgumentException` for types they do not handle.
 */
package de.zennetor.ui.devices

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import de.zennetor.R
import de.telreren.features.common.BaseFragment
import de.zennetor.commons.settings.DeviceItemWithSettings
import de.zennetor.commons.utils.DeviceUtils
import de.zennetor.hpcommons.extensions.with
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.SensorType
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpuikit.ui.DeviceIconProducer
import de.zennetor.hpuikit.ui.controlview.ActuatorControlModel
import de.zennetor.hpuikit.ui.controlview.ActuatorType
import de.zennetor.hpuikit.ui.controlview.BlindsControlModel
import de.zennetor.hpuikit.ui.controlview.ControlType
import de.zennetor.hpuikit.ui.controlview.ThermostatControlModel
import de.zennetor.ui.automations.AutomationItem
import de.zennetor.ui.devices.control.detailview.actuators.ActuatorDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.BlindDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.DimmerDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.DoorDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.HueLampDetailsFragment
import de.zennetor.ui.devices.control.detailview.actuators.ThermostatDetailsFragment
import de.zennetor.ui.devices.control.detailview.automations.AutomationDetailsFragment
import de.zennetor.ui.devices.control.detailview.cameras.CameraDetailsFragment
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.EnvironmentalSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.MultiSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.SimpleSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.ThermostatSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.transmitters.TransmitterDetailsFragment
import de.zennetor.ui.groups.device.DeviceGroupItem
import de.zennetor.ui.groups.device.detailsview.GroupDetailsFragment
import de.zennetor.ui.hue.HueLampDataProvider
import de.zennetor.ui.scenes.list.SceneItem

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

/**
 * Formats `updatedAt` as two-digit day, month and year, a dash, then 24-hour hour and minute, in
 * the default locale. A null `updatedAt` falls back to the "never updated" resource string.
 */
internal fun HasUpdateInfo.getDownloadableFormattedDate(context: Context): String =
        updatedAt?.format(DateTimeFormatter.ofPattern("dd/MM/yy-HH:mm",
                Locale.getDefault()))
                ?: context.getString(R.string.device_item_date_never_updated)

/**
 * Variant for the direct-control view. It takes its date pattern from a string resource rather
 * than a fixed pattern, and it returns styled text instead of a plain string.
 */
internal fun HasUpdateInfo.getDirectControlFormattedDate(context: Context): SpannableString {
    val updatePrefixString: String = context.getString(R.string.all_update)
    // As with the downloadable date, a null `updatedAt` yields the "never updated" text, and that
    // text is then styled like a date.
    val updateDateString: String = updatedAt?.format(DateTimeFormatter.ofPattern(context.getString(R.string.android_device_item_general_date_string_format),
            Locale.getDefault()))
            ?: context.getString(R.string.device_item_date_never_updated)

    // A single space joins the prefix and the date. The span offset on the next line relies on
    // that exact separator.
    val updateSpannableString: SpannableString = SpannableString("$updatePrefixString $updateDateString")
    // The bold span starts one past the prefix, skipping the space, so only the date part is bold.
    // For a 6-character prefix, bold covers index 7 to the end. The inclusive end flag makes text
    // appended later also become bold.
    updateSpannableString.setSpan(StyleSpan(Typeface.BOLD), updatePrefixString.length + 1, updateSpannableString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

    return updateSpannableString
}

/**
 * Branch order matters: the `SENSORS` device type is checked before any subtype test, so a sensor
 * never reaches the actuator or lamp branches.
 */
internal fun DeviceItem.getDeviceIcon(hueLampDataProvider: HueLampDataProvider): DeviceIconProducer {
    return if (this.deviceType == DeviceType.SENSORS) {
        // Any `SENSORS` item that is not an `EnvironmentSensorItem` is cast to `SensorItem`;
        // another type here would throw `ClassCastException`.
        val sensorReading: SensorReading? = if (this is EnvironmentSensorItem) sensorReading else (this as SensorItem).sensorReading
        DeviceUtils.getSensorDeviceIcon(iconSet, sensorReading, isIconInverted)
    } else if (this is ThermostatItem) {
        // Thermostats get their icon from the status map and the device number instead of a
        // position.
        DeviceUtils.getThermostatDeviceIcon(iconSet, statusesMap, deviceType, isIconInverted, deviceNumber)
    } else if (this is HueLampItem) {
        // Hue and plain lamps pass a colour computed from colour mode, position, colour
        // temperature and RGB, so the icon can show the lamp's colour.
        DeviceUtils.getDeviceIcon(iconSet, position, deviceType, isIconInverted, hueLampDataProvider.getHueColorValue(colorMode, position, colorTemperature, rgb))
    } else if (this is LampItem) {
        DeviceUtils.getDeviceIcon(iconSet, position, deviceType, isIconInverted, hueLampDataProvider.getHueColorValue(colorMode, position, colorTemperature, rgb))
    } else if (this is ActuatorItem) {
        // Other actuators use their position but no colour.
        DeviceUtils.getDeviceIcon(iconSet, position, deviceType, isIconInverted, null)
    } else if (this is DeviceItemWithSettings) {
        // A wrapper with settings has no icon of its own, so the inner item's icon is used.
        deviceItem.getDeviceIcon(hueLampDataProvider)
    } else {
        // Fallback for all remaining types: no position and no colour.
        DeviceUtils.getDeviceIcon(iconSet, null, deviceType, isIconInverted, null)
    }
}

/**
 * the unique dashboard item id consisting of <item id>_<item type>
 */
internal fun DeviceItem.formatDashboardItemId() = id.toString() + "_" + deviceType

/**
 * Builds the direct-control model for one device. `deviceIds` always holds only this item's id,
 * and `position` becomes the common position.
 */
fun DeviceItem.toActuatorControlMode(controlType: ControlType): ActuatorControlModel {
    return when (this) {
        is SwitchItem -> {
            ActuatorControlModel(
                    actuatorType = ActuatorType.SWITCH,
                    controlType = controlType,
                    commonPosition = position,
                    deviceIds = listOf(id)
            )
        }

        is BlindItem -> {
            // Blinds wrap the base actuator model and add the slat position.
            BlindsControlModel(
                    actuatorModel = ActuatorControlModel(
                            actuatorType = ActuatorType.BLIND,
                            controlType = controlType,
                            commonPosition = position,
                            deviceIds = listOf(id)
                    ),
                    slatPosition = slatPosition
            )
        }

        is DimmerItem -> {
            ActuatorControlModel(
                    actuatorType = ActuatorType.DIMMER,
                    controlType = controlType,
                    commonPosition = position,
                    deviceIds = listOf(id)
            )
        }

        is DoorItem -> {
            ActuatorControlModel(
                    actuatorType = ActuatorType.DOOR,
                    controlType = controlType,
                    commonPosition = position,
                    deviceIds = listOf(id)
            )
        }

        is ThermostatItem -> {
            // Thermostats also carry the min/max range. Heating info counts as present only when
            // `relaisstatus` is non-null, and heating means the current state is `ACTIVE`.
            ThermostatControlModel(
                    actuatorModel = ActuatorControlModel(
                            actuatorType = ActuatorType.THERMOSTAT,
                            controlType = controlType,
                            commonPosition = position,
                            deviceIds = listOf(id),
                            commonMin = posMin,
                            commonMax = posMax
                    ),
                    hasHeatingInfo = statusesMap?.relaisstatus != null,
                    isHeating = currentState == ActuatorState.ACTIVE,
                    primarySensorPosition = primarySensorPosition
            )

        }

        else -> throw IllegalArgumentException("Trying to get a DirectControlView from an DeviceItem that doesn't exist.")
    }
}

/**
 * Picks the detail screen for a favourite. Most branches pass the item type or sensor type as an
 * argument, and every non-null result then gets the favourite id at the end.
 */
fun FavoriteItem.getDetailFragment(): BaseFragment? {
    val frag = when (this) {
        is DimmerItem -> {
            DimmerDetailsFragment().with(
                    "ARG_ITEM_TYPE" to deviceType) as BaseFragment

        }

        is ColorLightSupportingItem -> {
            // Colour-light items get no type argument, only the item id added below.
            HueLampDetailsFragment()
        }

        is ThermostatItem -> {
            ThermostatDetailsFragment().with(
                    "ARG_ITEM_TYPE" to deviceType) as BaseFragment

        }

        is BlindItem -> {
            BlindDetailsFragment().with(
                    "ARG_ITEM_TYPE" to deviceType) as BaseFragment
        }

        is DoorItem -> {
            DoorDetailsFragment().with(
                    "ARG_ITEM_TYPE" to deviceType) as BaseFragment
        }

        is CameraItem -> {
            CameraDetailsFragment().with(
                    "ARG_ITEM_TYPE" to deviceType) as BaseFragment
        }

        is ActuatorItem -> {
            // `deviceType` is reached through a cast to `DeviceItem`.
            ActuatorDetailsFragment().with(
                    "ARG_ITEM_TYPE" to (this as DeviceItem).deviceType) as BaseFragment
        }

        is EnvironmentSensorItem -> {
            // The environment and thermostat sensor branches come before the generic `SensorItem`
            // branch. They pass a fixed sensor type rather than one read from a reading.
            EnvironmentalSensorDetailsFragment().with(
                    "ARG_SENSOR_TYPE" to SensorType.ENVIRONMENTAL.toString()) as BaseFragment
        }

        is ThermostatSensorItem -> {
            ThermostatSensorDetailsFragment().with(
                    "ARG_SENSOR_TYPE" to SensorType.THERMOSTAT.toString()) as BaseFragment
        }

        is SensorItem -> {
            // The sensor type comes from the current reading; without a reading it is null.
            when (val sensorType = sensorReading?.sensorType()) {
                SensorType.SUN_WIND,
                SensorType.SUN_VIBRATION -> {
                    // The type is mapped into the other `SensorType` enum by constant name.
                    // `valueOf` throws `IllegalArgumentException` if that enum has no constant
                    // with the same name.
                    MultiSensorDetailsFragment.create(favoriteId, de.telreren.core.model.sensors.SensorType.valueOf(sensorType.name), 2)
                }

                // No reading means no detail screen; the safe call below then skips the id
                // argument and the function returns null.
                null -> null

                else -> SimpleSensorDetailsFragment().with("ARG_SENSOR_TYPE" to sensorType.toString())
            }
        }

        // SceneItem and AutomationItem are now the current version's favourites, so these two
        // branches are checked on the item as Any.
        else if (this as Any) is SceneItem -> {
            SceneDetailsFragment.create(favoriteId, false, null)
        }

        is DeviceGroupItem -> {
            GroupDetailsFragment()
        }

        is DeviceItemWithSettings -> {
            // Only a wrapped item that is itself a favourite can be resolved, by calling this
            // function on it again. Any other wrapped item throws.
            if (deviceItem is FavoriteItem) {
                deviceItem.getDetailFragment()
            } else {
                throw IllegalArgumentException("No Detail View could be opened with device item: $this")
            }
        }

        is TransmitterItem -> {
            // Transmitters also get their id under the transmitter-specific key, in addition to
            // the item id added below.
            TransmitterDetailsFragment().with(TransmitterDetailsFragment.ARG_TRANSMITTER_ID to id)
        }

        else if (this as Any) is AutomationItem -> {
            AutomationDetailsFragment.create(favoriteId)
        }

        else -> {
            // Any type not matched above cannot be opened and throws.
            throw IllegalArgumentException("No Detail View could be opened with device item: $this")
        }
    }

    // Adds the favourite id to whichever fragment was chosen, including those built by `create`.
    frag?.with("ARG_ITEM_ID" to favoriteId)

    // Cast back to the nullable base type, since the branches produce different fragment types.
    return frag as BaseFragment?
}
