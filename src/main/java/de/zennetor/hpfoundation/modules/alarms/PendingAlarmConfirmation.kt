/*
 * One alarm awaiting confirmation: its id, ErrorType and device.
 */
package de.zennetor.hpfoundation.modules.alarms

data class PendingAlarmConfirmation(
    val alarmId: Int,
    val alarmType: ErrorType,
    val deviceId: Int
)
