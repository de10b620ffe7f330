/*
 * Signals that enabling one zone was refused; errors with equal zoneId are equal.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model.error

data class EnableTyxalAlarmZoneDeniedError(val zoneId: Int) : Throwable()
