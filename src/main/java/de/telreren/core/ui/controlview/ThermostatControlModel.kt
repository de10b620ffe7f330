package de.telreren.core.ui.controlview

/**
 * Model of the ThermostatControl
 *
 * @param hasHeatingInfo Whether the isHeating is known or not.
 * @param isHeating Heating phase of the thermostat.
 */

class ThermostatControlModel(
        actuatorModel: ActuatorControlModel,
        var hasHeatingInfo: Boolean,
        var isHeating: Boolean,
        var primarySensorPosition: Int?
) : ActuatorControlModel(actuatorModel)
