/*
 * Fetches one user holiday by id by delegating to UserHolidaysRepository and returning its Single
 * unchanged.
 */
package de.zennetor.hpfoundation.modules.settings.holidays.domain.usecase

import de.zennetor.hpfoundation.modules.settings.holidays.data.UserHolidaysRepository
import de.zennetor.hpfoundation.modules.settings.holidays.domain.model.UserHoliday

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserHolidayUseCase @Inject constructor(
    private val userHolidaysRepository: UserHolidaysRepository
) {
    /**
     * Makes the same repository call as GetUserHolidayDetailsUseCase and takes no apiWrapper.
     */
    fun execute(holidayId: Int) : Single<UserHoliday> {
        // No mapping or error handling is added, so repository errors reach the caller unchanged.
        return userHolidaysRepository.getUserHoliday(holidayId)
    }
}
