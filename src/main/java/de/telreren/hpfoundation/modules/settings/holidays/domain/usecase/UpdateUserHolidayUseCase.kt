/*
 * Saves a user holiday only when it differs from the stored copy. It validates the holiday, loads
 * the stored one by id, compares the two with `!=`, and calls the repository update only when they
 * differ.
 */
package de.telreren.hpfoundation.modules.settings.holidays.domain.usecase

import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.settings.holidays.data.UserHolidaysRepository
import de.telreren.hpfoundation.modules.settings.holidays.domain.model.UserHoliday

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateUserHolidayUseCase @Inject constructor(
    private val userHolidaysRepository: UserHolidaysRepository,
    private val getUserHolidayUseCase: GetUserHolidayUseCase,
    private val checkUserHolidayValidUseCase: CheckUserHolidayValidUseCase
) {

    fun execute(userHoliday: UserHoliday, apiWrapper: RetrofitApiWrapper): Completable {
        return Single.fromCallable {
            // A null id, or any throw from the check, becomes an error from `fromCallable` before
            // the fetch runs. The next `flatMap` discards the check's return value.
            require(userHoliday.id != null)
            checkUserHolidayValidUseCase.execute(userHoliday)
        }
            .flatMap { getUserHolidayUseCase.execute(userHoliday.id!!) }
            .flatMap { Single.just(it != userHoliday) }
            .flatMapCompletable { isDifferent ->
                if (isDifferent)
                    userHolidaysRepository.updateUserHoliday(userHoliday, apiWrapper)
                else Completable.complete()
            }
    }

}
