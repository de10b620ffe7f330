/*
 * Immutable list row for a saved holiday, holding a display title and description.
 */
package de.zennetor.ui.settings.holidays.model

data class UserHolidayItem(
    val id: Int,
    val title: String,
    val description: String
)
