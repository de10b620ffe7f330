/*
 * Extension helpers that format an item's update date, build its dashboard key, turn a concrete
 * device item into the control model for direct control, and test whether items are awnings. The
 * control mapping picks a branch from the item's runtime type, and blinds and thermostats wrap the
 * base model in a richer one. The awning checks need DeviceItemWithSettings whose settings are
 * BlindsSettings.
 */
package de.telreren.hpfoundation.modules.devices.core.presentation.model

import de.telreren.core.model.devices.actuators.ActuatorState
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.ui.controlview.ActuatorControlModel
import de.telreren.core.ui.controlview.ActuatorType
import de.telreren.core.ui.controlview.BlindsControlModel
import de.telreren.core.ui.controlview.ControlType
import de.telreren.core.ui.controlview.ThermostatControlModel
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.BlindItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.DimmerItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.DoorItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.SwitchItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.ThermostatItem
import de.telreren.hpfoundation.modules.settings.devices.BlindsSettings

import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * Gives null when updatedAt is null; otherwise 5 March 2021 14:07 becomes "05/03/21-14:07".
 */
fun HasUpdateInfo.getDownloadableFormattedDate() = this.updatedAt?.format(DateTimeFormatter.ofPattern("dd/MM/yy-HH:mm", Locale.getDefault()))

/**
 * Id 12 with deviceType 3 gives "12_3", the same key DeviceItemWithSettings builds.
 */
fun DeviceItem.formatDashboardItemId() = id.toString() + "_" + deviceType.toString()

/**
 * A DeviceItemWithSettings matches none of these types and falls through to the exception, so it
 * must be unwrapped first.
 */
fun DeviceItem.toActuatorControlMode(controlType: ControlType): ActuatorControlModel {
  return when (this) {
    is SwitchItem -> ActuatorControlModel(
      actuatorType = ActuatorType.SWITCH,
      controlType = controlType,
      commonPosition = position,
      deviceIds = listOf(id)
    )
    is BlindItem -> {
      // The base model holds the common position, and the wrapper adds the slat position.
      ActuatorControlModel(
        actuatorType = ActuatorType.BLIND,
        controlType = controlType,
        commonPosition = position,
        deviceIds = listOf(id)
      ).let {
        BlindsControlModel(it, slatPosition)
      }
    }
    is DimmerItem -> ActuatorControlModel(
      actuatorType = ActuatorType.DIMMER,
      controlType = controlType,
      commonPosition = position,
      deviceIds = listOf(id)
    )

    is DoorItem -> ActuatorControlModel(
        actuatorType = ActuatorType.DOOR,
        controlType = controlType,
        commonPosition = position,
        deviceIds = listOf(id)
    )
    is ThermostatItem -> ActuatorControlModel(
      actuatorType = ActuatorType.THERMOSTAT,
      controlType = controlType,
      commonPosition = position,
      deviceIds = listOf(id),
      commonMin = posMin,
      commonMax = posMax
    ).let {
      // The flags are true when a relay status is present and when the state is ACTIVE; the min
      // and max bounds ride on the base model.
      ThermostatControlModel(
        it,
        statusesMap?.relaisstatus != null,
        currentState == ActuatorState.ACTIVE,
        primarySensorPosition
      )
    }
    else -> throw IllegalArgumentException("Trying to get a DirectControlView from an DeviceItem that doesn't exist.")
  }
}

/**
 * Any settings other than BlindsSettings make the cast throw ClassCastException.
 */
fun DeviceItem.isAwning():Boolean {
  return this is DeviceItemWithSettings && (this.settings as BlindsSettings).isAwning
}

val List<DeviceItem>.areAwnings:Boolean
  get() {
    // Returns false at the first item that is not wrapped or not an awning; an empty list returns
    // true.
    forEach{
      if (it !is DeviceItemWithSettings){
        return false
      }
      else if (!(it.settings as BlindsSettings).isAwning){
        return false
      }
    }
    return true
  }
