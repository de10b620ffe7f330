/*
 * Contact sensor reading that pairs an open, closed or tilted state with battery data and update
 * time.
 */
package de.telreren.core.model.sensors

import org.threeten.bp.LocalDateTime

data class ContactSensorReading(val state: ContactState?, override val batteryStatusPercent: Int?,
                                override val isBatteryLow: Boolean?, override val lastUpdate: LocalDateTime?)
                                    : SensorReading {
    override val type: ReadingType = ReadingType.CONTACT_READING
    /**
     * Empty only when state is null; battery values alone do not make it non-empty.
     */
    override val isEmpty: Boolean = state == null
}
