/*
 * Holds a reading of sun and vibration detection; its battery fields start null and can be set
 * only inside this class.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import org.threeten.bp.LocalDateTime

data class SunVibrationSensorReading(
    val sunDetected: Boolean?,
    val vibrationDetected: Boolean?,
    override val lastUpdate: LocalDateTime?
) : SensorReading {

    override var batteryStatusPercent: Int? = null
        private set

    override var isBatteryLow: Boolean? = null
        private set

    override val type: ReadingType = ReadingType.SUN_VIBRATION_READING

    /**
     * Recomputed on each read; the reading is empty only when both flags are null.
     */
    override val isEmpty: Boolean
        get() = sunDetected == null && vibrationDetected == null
}
