/*
 * Deletes a holiday by id by passing the id and RetrofitApiWrapper straight to the repository; the
 * returned Completable adds no checks of its own.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase

import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidaysRepository

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeleteUserHolidayUseCase @Inject constructor(
    private val userHolidaysRepository: UserHolidaysRepository
) {

    fun execute(holidayId: Int, apiWrapper: RetrofitApiWrapper) : Completable {
        return userHolidaysRepository.deleteUserHoliday(holidayId, apiWrapper)
    }
}
