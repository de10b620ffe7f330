/*
 * Holds one contact sensor reading as a SensorReading of type CONTACT_READING; it counts as empty
 * when no contact state is known.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import org.threeten.bp.LocalDateTime

data class ContactSensorReading(
        val state: ContactState?,
        override val batteryStatusPercent: Int?,
        override val isBatteryLow: Boolean?,
        override val lastUpdate: LocalDateTime?
) : SensorReading {

    override val type = ReadingType.CONTACT_READING
    override val isEmpty = state == null

}
