/*
 * Holds a HomePilot time as an Int UTC timestamp alongside a local date-time.
 */
package de.telreren.hpfoundation.modules.homepilot

import org.threeten.bp.LocalDateTime

data class HomePilotDateTime(
    val dateTimestampUtc: Int,
    val dateTimeWithZone: LocalDateTime,
)
