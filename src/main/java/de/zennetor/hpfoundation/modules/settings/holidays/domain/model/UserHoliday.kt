/*
 * Describes a user holiday by an optional id and name and a start and end date.
 */
package de.zennetor.hpfoundation.modules.settings.holidays.domain.model

import org.threeten.bp.LocalDate

data class UserHoliday (
    val id: Int?,
    val name: String?,
    val startDate: LocalDate,
    val endDate: LocalDate
)
