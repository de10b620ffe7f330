/*
 * Looks up one holiday by id through the repository and returns its Single unchanged, with no
 * RetrofitApiWrapper, exactly as GetUserHolidayUseCase does.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase

import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidaysRepository
import de.telreren.hpfoundation.modules.settings.holidays.domain.model.UserHoliday

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserHolidayDetailsUseCase @Inject constructor(
    private val userHolidaysRepository: UserHolidaysRepository
) {

    fun execute(holidayId: Int) : Single<UserHoliday> {
        return userHolidaysRepository.getUserHoliday(holidayId)
    }
}
