/*
 * Immutable value holding one alarm configuration: an active flag, the error-log categories
 * present, a mode and its zones.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

import de.telreren.core.model.sensors.TyxalAlarmMode

data class TyxalAlarmConfig(
    val id: Int,
    val name: String,
    val isAlarmActive: Boolean,
    val errorLogTypesPresent: List<TyxalAlarmErrorLogType>,
    val alarmMode: TyxalAlarmMode,
    val zones: List<TyxalAlarmZone>
)
