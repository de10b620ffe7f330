/*
 * Checks one holiday's date order and throws UserHolidayInvalidStartEndDateError if the start lies
 * after the end; returning normally means the dates are valid.
 */
package de.zennetor.hpfoundation.modules.settings.holidays.domain.usecase

import de.zennetor.hpfoundation.modules.settings.holidays.domain.model.UserHoliday
import de.zennetor.hpfoundation.modules.settings.holidays.domain.model.errors.UserHolidayInvalidStartEndDateError

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckUserHolidayValidUseCase @Inject constructor() {
    fun execute(userHoliday: UserHoliday) {
        // isAfter is strict, so a holiday that starts and ends on the same day passes; only a
        // start at least one day past the end throws.
        if (userHoliday.startDate.isAfter(userHoliday.endDate)) {
            throw UserHolidayInvalidStartEndDateError
        }
    }
}
