/*
 * Pairs a UTC timestamp held as Int with a local date-time.
 */
package de.zennetor.hpfoundation.modules.homepilot

import org.threeten.bp.LocalDateTime

data class HomePilotDateTime(
        val dateTimestampUtc: Int,
        val dateTimeWithZone: LocalDateTime)
