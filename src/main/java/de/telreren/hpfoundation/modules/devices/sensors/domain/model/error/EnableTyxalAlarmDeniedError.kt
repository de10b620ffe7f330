/*
 * Signals, as one shared instance, that enabling the alarm was refused.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.model.error

object EnableTyxalAlarmDeniedError : Throwable()
