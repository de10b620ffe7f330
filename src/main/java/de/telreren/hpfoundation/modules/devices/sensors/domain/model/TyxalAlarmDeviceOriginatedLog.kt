/*
 * Log entry raised by a device; the date is nullable, so consumers must handle entries without a
 * timestamp.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

import org.threeten.bp.LocalDateTime

data class TyxalAlarmDeviceOriginatedLog(
    val type: TyxalAlarmLogType,
    val eventName: String,
    val date: LocalDateTime?,
    val zones: List<TyxalAlarmZoneLog>,
    val product: TyxalAlarmProductLog
) : TyxalAlarmLog()
