/*
 * A one-field data class that holds a role string.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model

data class TyxalAlarmAccessCodeLog(
    val role: String
)
