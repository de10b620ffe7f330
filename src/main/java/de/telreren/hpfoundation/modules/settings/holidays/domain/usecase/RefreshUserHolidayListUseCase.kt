/*
 * Reloads all holidays through the repository with the given RetrofitApiWrapper and emits them
 * ordered by start date.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase

import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidaysRepository
import de.telreren.hpfoundation.modules.settings.holidays.domain.model.UserHoliday

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RefreshUserHolidayListUseCase @Inject constructor(
    private val userHolidaysRepository: UserHolidaysRepository
) {
    fun execute(apiWrapper: RetrofitApiWrapper) : Single<List<UserHoliday>> {
        // sortedBy is ascending and stable: start days 10, 3 and 10 become 3, 10 and 10, and the
        // two day-10 entries keep the repository's order; an empty list stays empty.
        return userHolidaysRepository.refreshUserHolidayList(apiWrapper)
            .map { userHolidays ->
                userHolidays.sortedBy { it.startDate }
            }
    }
}
