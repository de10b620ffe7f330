/*
 * Three history log categories, separate from the error categories in TyxalAlarmErrorLogType.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

enum class TyxalAlarmHistoryLogType {
  ALL, ON_OFF, EVENTS
}
