/*
 * An area sensor reading: whether a zone was entered, plus when it was last updated.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import org.threeten.bp.LocalDateTime

data class AreaSensorReading(val isZoneEntered: Boolean?, override val lastUpdate: LocalDateTime?)
    : SensorReading {
    override val batteryStatusPercent: Int? = null
    override val isBatteryLow: Boolean? = null
    override val type: ReadingType = ReadingType.AREA_READING
    /**
     * Evaluated once at construction; the battery fields are always null for this type.
     */
    override val isEmpty: Boolean = isZoneEntered == null
}
