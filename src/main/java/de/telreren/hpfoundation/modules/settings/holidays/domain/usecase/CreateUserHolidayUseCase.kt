/*
 * Creates a new holiday through the repository, but only after two checks run lazily inside the
 * returned Completable.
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
class CreateUserHolidayUseCase @Inject constructor(
    private val userHolidaysRepository: UserHolidaysRepository,
    private val checkUserHolidayValidUseCase: CheckUserHolidayValidUseCase
) {

    fun execute(userHoliday: UserHoliday, apiWrapper: RetrofitApiWrapper) : Completable {

        // fromCallable runs the checks at subscription, so a thrown error reaches the subscriber
        // as onError and is not raised by execute itself; the repository is called only if both
        // checks pass.
        return Single.fromCallable {
            // An existing id fails here with IllegalArgumentException.
            require(userHoliday.id == null)
            checkUserHolidayValidUseCase.execute(userHoliday)
        }.flatMapCompletable {
            userHolidaysRepository.createUserHoliday(userHoliday, apiWrapper)
        }
    }
}
