/*
 * Alarm zone with an id and a status; its name is nullable and may be absent.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

data class TyxalAlarmZone(
    val id: Int,
    val name: String?,
    val status: TyxalAlarmZoneStatus
)
