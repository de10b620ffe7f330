/*
 * Carries date, time, time zone and optional latitude and longitude; dateTimeWithZone has no zone
 * itself, so timeZone belongs with it.
 */
package de.telreren.hpfoundation.modules.devices.configuration.domain.model

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

data class HomePilotConfigurationData(
    val dateTimestampUtc: Int,
    val dateTimeWithZone: LocalDateTime,
    val timeZone: ZoneId,
    val latitude: Float?,
    val longitude: Float?
)
