/*
 * Database row for a pending alarm confirmation, giving the alarm id, error type and device.
 */
package de.telreren.hpfoundation.modules.alarms

import de.telreren.core.model.alarms.ErrorType

data class PendingAlarmConfirmation(val alarmId: Int, val alarmType: ErrorType, val deviceId: Int)
