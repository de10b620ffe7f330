/*
 * Forwards a holiday id and a RetrofitApiWrapper to the repository's refresh call and emits the
 * single holiday that it returns, with no changes.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase

import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidaysRepository
import de.telreren.hpfoundation.modules.settings.holidays.domain.model.UserHoliday

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RefreshUserHolidayUseCase @Inject constructor(
    private val userHolidaysRepository: UserHolidaysRepository
) {
    fun execute(holidayId: Int, apiWrapper: RetrofitApiWrapper) : Single<UserHoliday> {
        return userHolidaysRepository.refreshUserHoliday(holidayId, apiWrapper)
    }
}
