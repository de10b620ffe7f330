package de.telreren.hpfoundation.modules.devices.sensors.domain.model

import org.threeten.bp.LocalDateTime

/**
 * Tyxal log entry originated by a user
 *
 * @property type [TyxalAlarmLogType] of the log
 * @property zones list of [TyxalAlarmZoneLog] of the log
 * @property accessCode [TyxalAlarmAccessCodeLog] of the log
 * */
data class TyxalAlarmUserOriginatedLog(
    val type: TyxalAlarmLogType,
    val eventName: String,
    val date: LocalDateTime?,
    val zones: List<TyxalAlarmZoneLog>,
    val accessCode: TyxalAlarmAccessCodeLog
) : TyxalAlarmLog()
