/*
 * Pairs an alarm state and mode with the update time; the battery fields stay null.
 */
package de.telreren.core.model.sensors

import org.threeten.bp.LocalDateTime

data class TyxalAlarmSensorReading(
        val alarmState: TyxalAlarmState?,
        val alarmMode: TyxalAlarmMode?,
        override val lastUpdate: LocalDateTime?
) : SensorReading {
    override val batteryStatusPercent: Int? = null
    override val isBatteryLow: Boolean? = null
    override val type = ReadingType.TYXAL_ALARM_READING
    /**
     * Empty only when both alarm fields are null.
     */
    override val isEmpty: Boolean = alarmMode == null && alarmState == null
}
