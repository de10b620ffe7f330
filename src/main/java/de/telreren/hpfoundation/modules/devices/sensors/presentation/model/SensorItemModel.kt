package de.telreren.hpfoundation.modules.devices.sensors.presentation.model

import de.telreren.core.model.sensors.TyxalAlarmSensorReading

/**
 * sensorReading must be a TyxalAlarmSensorReading, or the cast throws ClassCastException.
 */
val TyxalAlarmSensorItem.tyxalAlarmReadings: TyxalAlarmSensorReading
    get() = sensorReading as TyxalAlarmSensorReading
