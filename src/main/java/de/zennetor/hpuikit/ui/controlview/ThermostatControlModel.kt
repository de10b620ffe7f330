/*
 * Thermostat variant of an actuator control model, built from an existing one and adding heating
 * info, heating state and an optional primary sensor position.
 */
package de.zennetor.hpuikit.ui.controlview

class ThermostatControlModel : ActuatorControlModel {
    var hasHeatingInfo = false
    var isHeating = false
    var primarySensorPosition: Int? = null

    constructor(
        actuatorModel: ActuatorControlModel,
        hasHeatingInfo: Boolean,
        isHeating: Boolean,
        primarySensorPosition: Int?
    ) : super(actuatorModel) {
        this.hasHeatingInfo = hasHeatingInfo
        this.isHeating = isHeating
        this.primarySensorPosition = primarySensorPosition
    }

}
