/*
 * Immutable holder for one holiday's editable details; a null id marks an unsaved holiday.
 */
package de.zennetor.ui.settings.holidays.model

import org.threeten.bp.LocalDate

data class UserHolidayDetailsItem(
    val id: Int?,
    val name: String,
    val startDate: LocalDate,
    val endDate: LocalDate
)
