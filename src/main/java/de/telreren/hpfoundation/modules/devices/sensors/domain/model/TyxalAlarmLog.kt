/*
 * Sealed base for alarm log entries, so when expressions over its subtypes can be exhaustive.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

sealed class TyxalAlarmLog()
