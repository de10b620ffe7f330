/*
 * Pushes an edited UserHoliday to the repository only when it differs, by equals, from the stored
 * copy fetched through GetUserHolidayUseCase, and completes without a request otherwise. The
 * validity check runs first, and the flatMap after it ignores its result.
 */
package de.zennetor.hpfoundation.modules.settings.holidays.domain.usecase

import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.settings.holidays.data.UserHolidaysRepository
import de.zennetor.hpfoundation.modules.settings.holidays.domain.model.UserHoliday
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
        // Running require inside fromCallable turns a missing id into an IllegalArgumentException
        // emitted as an error on the stream rather than thrown at call time, so the later id!!
        // cannot fail.
        return Single.fromCallable {
            require(userHoliday.id != null)
            checkUserHolidayValidUseCase.execute(userHoliday)
        }
            .flatMap { getUserHolidayUseCase.execute(userHoliday.id!!) }
            // Only send an update when the holiday differs from the stored one
            .flatMap { Single.just(it != userHoliday) }
            .flatMapCompletable { hasDiff -> if (hasDiff) userHolidaysRepository.updateUserHoliday(userHoliday, apiWrapper) else Completable.complete() }
    }
}
