/*
 * Builds the request body for creating or updating a holiday set from a domain UserHoliday. It
 * expands the inclusive start-to-end range into one formatted string per day. For example, a
 * holiday starting and ending on the same day yields a single entry. A range whose end precedes
 * its start is rejected.
 */
package de.zennetor.hpfoundation.modules.settings.holidays.data

import de.zennetor.hpfoundation.modules.settings.holidays.domain.model.UserHoliday
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@Singleton
class UserHolidayRequestBuilder @Inject constructor(
) {

    /**
     * Created once and reused for every date, so each day is written as a zero-padded
     * year-month-day string.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT)

    fun createUserHolidayRequestBody(fromUserHoliday: UserHoliday): UserHolidaysApi.UserHolidayBodyJson {
        val dates = generateSequence(fromUserHoliday.startDate) { current ->

            current.plusDays(1)
        }.takeWhile {

            // isAfter is negated so the end date itself is included. This comparison is also what
            // stops the otherwise endless sequence.
            !it.isAfter(fromUserHoliday.endDate)

        }.map { date ->
            getFormattedDate(date)
        }.toList()

        // The list is only empty when endDate is before startDate.
        if (dates.isEmpty()) {
            throw IllegalArgumentException("Days must not be empty, invalid input data!")
        }

        return UserHolidaysApi.UserHolidayBodyJson(
            name = fromUserHoliday.name ?: "",
            days = dates
        )
    }

    private fun getFormattedDate(date: LocalDate): String {
        return date.format(dateFormatter)
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
