package de.telreren.hpfoundation.modules.devices.sensors.domain.model

/**
 * Types of TYXAL logs
 * */
enum class TyxalAlarmLogType {
    HISTORY,

    ERRORS
}
