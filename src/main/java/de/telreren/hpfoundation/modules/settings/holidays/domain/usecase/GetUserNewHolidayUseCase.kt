/*
 * Builds an unsaved holiday that covers only today, with its id and name left null.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase

import de.telreren.hpfoundation.modules.settings.holidays.domain.model.UserHoliday

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.LocalDate

@Singleton
class GetUserNewHolidayUseCase @Inject constructor() {

    fun execute() : UserHoliday {
        val startDate = LocalDate.now()
        val endDate = LocalDate.now()
        // With no id, this value can go straight to CreateUserHolidayUseCase, and its equal dates
        // pass validation.
        return UserHoliday(
            id = null,
            name = null,
            startDate = startDate,
            endDate = endDate
        )
    }
}
