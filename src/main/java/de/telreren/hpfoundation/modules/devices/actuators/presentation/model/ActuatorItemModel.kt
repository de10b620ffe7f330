/*
 * Derives a display status string for any device item and clamps thermostat setpoint changes. The
 * status comes from a text field that depends on the concrete item type. Settings wrappers are
 * unwrapped recursively, and unknown types yield null.
 */
package de.telreren.hpfoundation.modules.devices.actuators.presentation.model

import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.ui.resources.StringsResourceProvider
import de.telreren.hpfoundation.modules.devices.core.presentation.model.DeviceItemWithSettings

fun DeviceItem.getCurrentStatus(resourcesProvider: StringsResourceProvider): String? {
    return when (this) {
        is SwitchItem -> resourcesProvider.getSwitchStatusText(currentState)
        is DimmerItem -> currentPosition
        is ThermostatItem -> targetTemperatureString
        is BlindItem -> currentPosition
        is HueLampItem -> currentPosition
        is LampItem -> currentPosition
        is DoorItem -> currentPosition
        is DeviceItemWithSettings -> deviceItem.getCurrentStatus(resourcesProvider)
        else -> null
    }
}

/**
 * newPosition is a delta, not a target. With position 20, posMin 5, posMax 30 and newPosition 15,
 * the sum 35 exceeds posMax, so position becomes 30.
 */
fun ThermostatItem.updatePosition(newPosition: Int) {
    position = when {
        position + newPosition > posMax -> posMax
        position + newPosition < posMin -> posMin
        else -> position + newPosition
    }
}
