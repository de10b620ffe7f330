/*
 * Holds one alarm zone log entry; its only field, name, may be null.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

data class TyxalAlarmZoneLog(
    val name: String?
)
