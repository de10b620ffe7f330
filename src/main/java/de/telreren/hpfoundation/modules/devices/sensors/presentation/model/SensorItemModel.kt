package de.telreren.hpfoundation.modules.devices.sensors.presentation.model

import de.telreren.core.model.sensors.TyxalAlarmSensorReading

/**
 * An alarm system whose reading is not stored yet (a list refresh stores the sensors before their
 * readings) reads as one without state and mode.
 */
val TyxalAlarmSensorItem.tyxalAlarmReadings: TyxalAlarmSensorReading
    get() = sensorReading as? TyxalAlarmSensorReading ?: TyxalAlarmSensorReading(null, null, null)
