/*
 * Error-log categories; TyxalAlarmConfig lists which of them are present.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

enum class TyxalAlarmErrorLogType {
    CURRENT_DEFECTS,
    UNACKED_EVENTS,
    AUTOPROTECTION,
    INACTIVE_PRODUCTS
}
