/*
 * Extension members that turn a DeviceGroupItem into presentation data: a status string, a control
 * model chosen by device type, and the highest and lowest position among the group's actuator
 * items. None of them hold state; each reads the group's fields anew on every call.
 */
package de.telreren.hpfoundation.modules.devicegroups.presentation.model

import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.ui.controlview.ActuatorControlModel
import de.telreren.core.ui.controlview.ActuatorType
import de.telreren.core.ui.controlview.BlindsControlModel
import de.telreren.core.ui.controlview.ControlType
import de.telreren.core.ui.resources.StringsResourceProvider
import de.telreren.hpfoundation.modules.devicegroups.domain.DeviceGroupUtils
import de.telreren.hpfoundation.modules.devices.core.presentation.model.areAwnings

/**
 * Passes the homogeneity flag, common position and device type through unchanged, so the status
 * wording is decided entirely inside DeviceGroupUtils.
 */
fun DeviceGroupItem.getCurrentStatus(resourcesProvider: StringsResourceProvider): String =
    DeviceGroupUtils.getCurrentStatus(
        isHomogeneous,
        commonPosition,
        deviceType,
        resourcesProvider,
    )

fun DeviceGroupItem.toActuatorControlModel(controlType: ControlType): ActuatorControlModel {
    val actuatorIdsList = actuatorItems.map { it.id }
    // Only five device types are handled; any other type throws IllegalArgumentException naming
    // it, so callers must pass only groups of supported types.
    return when (deviceType) {
        DeviceType.SWITCHES ->
            ActuatorControlModel(
                actuatorType = ActuatorType.SWITCH,
                controlType = controlType,
                commonPosition = commonPosition,
                deviceIds = actuatorIdsList,
            )
        DeviceType.DIMMERS ->
            ActuatorControlModel(
                actuatorType = ActuatorType.DIMMER,
                controlType = controlType,
                commonPosition = commonPosition,
                deviceIds = actuatorIdsList,
            )
        // Blinds are wrapped in BlindsControlModel, with null as its second argument and isAwning
        // taken from areAwnings over the actuator items.
        DeviceType.BLINDS ->
            BlindsControlModel(
                actuatorModel = ActuatorControlModel(
                    actuatorType = ActuatorType.BLIND,
                    controlType = controlType,
                    commonPosition = commonPosition,
                    deviceIds = actuatorIdsList,
                ),
                null,
                isAwning = actuatorItems.areAwnings,
            )
        // Only thermostats also carry the group's common minimum and maximum position.
        DeviceType.THERMOSTATS ->
            ActuatorControlModel(
                actuatorType = ActuatorType.THERMOSTAT,
                controlType = controlType,
                commonPosition = commonPosition,
                deviceIds = actuatorIdsList,
                commonMin = commonPositionMin,
                commonMax = commonPositionMax,
            )
        DeviceType.DOORS -> ActuatorControlModel(
            actuatorType = ActuatorType.DOOR,
            controlType = controlType,
            commonPosition = commonPosition,
            deviceIds = actuatorIdsList,
        )
        else -> throw IllegalArgumentException(
            "Unsupported actuatorType= $deviceType",
        )
    }
}

/**
 * Each item is cast to ActuatorItem, so any other element throws ClassCastException, and an empty
 * group gives null. For example, positions 20, 80 and 50 give a highest of 80 and a lowest of 20.
 */
val DeviceGroupItem.devicesHighestPosition: Int?
    get() = actuatorItems.map { (it as ActuatorItem).position }.maxOrNull()

val DeviceGroupItem.devicesLowestPosition: Int?
    get() = actuatorItems.map { (it as ActuatorItem).position }.minOrNull()
