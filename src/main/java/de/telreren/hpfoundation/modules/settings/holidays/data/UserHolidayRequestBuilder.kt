package de.telreren.hpfoundation.modules.settings.holidays.data

import de.telreren.hpfoundation.modules.settings.holidays.domain.model.UserHoliday
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * A class responsible for creating user holiday request bodies from UserHoliday domain models.
 * It handles the conversion of domain model data into the format required by the API.
 */
@Singleton
class UserHolidayRequestBuilder @Inject constructor() {
    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * DateTimeFormatter is immutable and thread-safe, so this one instance can be shared by the
     * singleton.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT)

    /**
     * Creates a request body for the user holiday API from a UserHoliday domain model.
     *
     * @param fromUserHoliday The source UserHoliday domain model
     * @return The formatted request body for the API
     */
    fun createUserHolidayRequestBody(fromUserHoliday: UserHoliday): UserHolidaysApi.UserHolidayBodyJson {
        val dates = mutableListOf<String>()
        var currentDate = fromUserHoliday.startDate

        // Both ends are inclusive: a start on the 1st and an end on the 3rd yield three entries,
        // and equal start and end yield one.
        while (!currentDate.isAfter(fromUserHoliday.endDate)) {
            dates.add(getFormattedDate(currentDate))
            currentDate = currentDate.plusDays(1)
        }

        // The list is only empty when startDate is after endDate, so a reversed range throws
        // instead of sending no days.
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
}
