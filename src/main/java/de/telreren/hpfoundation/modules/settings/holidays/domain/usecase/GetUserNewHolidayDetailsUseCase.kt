/*
 * Builds a draft holiday with a null id and a null name that starts and ends today, in the
 * device's default time zone.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase

import de.telreren.hpfoundation.modules.settings.holidays.domain.model.UserHoliday

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.LocalDate

@Singleton
class GetUserNewHolidayDetailsUseCase @Inject constructor() {

    fun execute() : UserHoliday {
        val startDate = LocalDate.now()
        val endDate = LocalDate.now()
        // A null id meets CreateUserHolidayUseCase's requirement, and equal dates pass the
        // start-after-end check.
        return UserHoliday(
            id = null,
            name = null,
            startDate = startDate,
            endDate = endDate
        )
    }
}
