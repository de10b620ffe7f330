/*
 * Extension functions on DeviceGroupItem turn a group's device type and shared position into a
 * control model, a status string and a dashboard tile view. The model mapping and the view
 * inflation each branch on deviceType and throw IllegalArgumentException for types they do not
 * list. The two sets differ: the Hue, Zigbee and RDM lamp types get a switch tile but no control
 * model. The last two helpers reduce member positions to their highest or lowest value.
 */
package de.zennetor.ui.groups.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import de.zennetor.R
import de.zennetor.commons.settings.BlindSettingsUtils
import de.zennetor.commons.utils.DeviceGroupUtils
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpuikit.ui.controlview.ActuatorControlModel
import de.zennetor.hpuikit.ui.controlview.ActuatorType
import de.zennetor.hpuikit.ui.controlview.BlindsControlModel
import de.zennetor.hpuikit.ui.controlview.ControlType
import de.zennetor.ui.devices.ActuatorItem

/**
 * Maps [DeviceGroupItem.actuatorItems] to a [ActuatorControlModel]. [DeviceGroupItem.actuatorItems]
 * is a [List] of [ActuatorItem].
 */
fun DeviceGroupItem.toActuatorControlModel(controlType: ControlType) : ActuatorControlModel {

    // Every branch passes these IDs, so each model addresses all group members.
    val actuatorIds = actuatorItems.map { it.id }

    return when (deviceType){
        DeviceType.SWITCHES -> {
            ActuatorControlModel(
                ActuatorType.SWITCH,
                controlType,
                commonPosition,
                actuatorIds
            )
        }
        DeviceType.DIMMERS -> {
            ActuatorControlModel(
                ActuatorType.DIMMER,
                controlType,
                commonPosition,
                actuatorIds
            )
        }
        DeviceType.BLINDS -> {

            // Blinds wrap the base model; the slat position is left null, and the awning flag is
            // derived from the member items.
            BlindsControlModel(
                ActuatorControlModel(
                    ActuatorType.BLIND,
                    controlType,
                    commonPosition,
                    actuatorIds
                ) ,slatPosition=null,
                isAwning = BlindSettingsUtils.areAwnings(actuatorItems)
            )
        }
        // Only thermostats pass the min and max bounds to the model.
        DeviceType.THERMOSTATS -> {
            ActuatorControlModel(
                ActuatorType.THERMOSTAT,
                controlType,
                commonPosition,
                actuatorIds, commonPositionMin, commonPositionMax
            )
        }
        DeviceType.DOORS -> {
            ActuatorControlModel(
                ActuatorType.DOOR,
                controlType,
                commonPosition,
                actuatorIds
            )
        }
        else -> {
            // Lamp types that the tile mapping below accepts still land here.
            throw IllegalArgumentException("Unsupported actuatorType= $deviceType")
        }
    }
}

/**
 * Returns the current status text of this group.
 */
fun DeviceGroupItem.getCurrentStatus(context: Context): String {
    return DeviceGroupUtils.getCurrentStatus(groupType, commonPosition, deviceType, context)
}

/**
 * Uses the relevant actuator type to inflate the right view. The logic of attaching events is not
 * here.
 */
fun DeviceGroupItem.getDashboardTileControlView(context: Context): View{
    // The switches branch also covers the listed lamp types, so all of them share one switch tile
    // layout.
    val layoutId =   when (deviceType){
        DeviceType.SWITCHES,
        DeviceType.HUE_LAMP_WHITE,
        DeviceType.HUE_LAMP_WHITE_AMBIANCE,
        DeviceType.HUE_LAMP_COLOR_AMBIANCE,
        DeviceType.HUE_LAMP_COLOR,
        DeviceType.ZIGBEE_RGBW,
        DeviceType.ZIGBEE_RGB,
        DeviceType.ZIGBEE_WHITE_AMBIENCE,
        DeviceType.ZIGBEE_WHITE,
        DeviceType.RDM_LIGHT_0,
        DeviceType.RDM_LIGHT_1,
        DeviceType.RDM_LIGHT_2,
        -> {
            R.layout.inc_switch_command_btn_dashboard
        }
        DeviceType.DIMMERS -> {
            R.layout.inc_actuator_command_btn_dashboard_horizontal
        }
        DeviceType.THERMOSTATS -> {
            R.layout.inc_actuator_command_btn_dashboard_thermostat
        }

        // Blinds and doors share the vertical layout.
        DeviceType.BLINDS, DeviceType.DOORS -> {
            R.layout.inc_actuator_command_btn_dashboard_vertical

        }

        else -> {
            throw IllegalArgumentException("Unsupported actuatorType= $deviceType")
        }
    }

    // With a null root the view is returned unattached, and the caller must add it to a parent.
    return  LayoutInflater.from(context).inflate(layoutId, null)
}

fun DeviceGroupItem.getDevicesHighestPosition(): Int?{
    // This returns null for an empty group; for example, positions 20 and 80 give 80.
    return actuatorItems.map { (it as ActuatorItem).position }.maxOrNull()
}

fun DeviceGroupItem.getDevicesLowestPosition(): Int?{
    // This returns null for an empty group; for example, positions 20 and 80 give 20.
    return actuatorItems.map { (it as ActuatorItem).position }.minOrNull()
}
