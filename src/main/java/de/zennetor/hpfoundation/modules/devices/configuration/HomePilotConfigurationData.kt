/*
 * Carries a timestamp, the local date-time with its zone, and optional coordinates as one
 * immutable record.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

data class HomePilotConfigurationData(
    val dateTimestampUtc: Int,
    val dateTimeWithZone: LocalDateTime,
    val timeZone: ZoneId,
    val latitude: Float?,
    val longitude: Float?
)
