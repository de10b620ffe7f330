package de.telreren.hpfoundation.modules.devices.sensors.domain.model

/**
 * The device of the alarm system that a log entry is about: its name and its short type.
 */
data class TyxalAlarmProductLog(
    val name: String,
    val type: String
)
