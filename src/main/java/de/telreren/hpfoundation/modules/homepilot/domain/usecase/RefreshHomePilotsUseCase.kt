package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.core.common.extensions.logd
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Should be used to update the home pilot information in persistence
 *
 * @param withDetails Forces to update HomePilot details for all home pilots
 * @param fetchHomePilots if true HomePilots will be fetched first, if false current HomePilots from persistence are used.
 */
@Singleton
class RefreshHomePilotsUseCase @Inject constructor(
    private val currentSetupRepository: CurrentSetupRepository,
    private val homePilotRepository: HomePilotRepository,
    private val refreshHomePilotDetailsUseCase: RefreshHomePilotDetailsUseCase
) {

    operator fun invoke(withDetails: Boolean, fetchHomePilots: Boolean = true): Completable {
        // Throws synchronously, before any Completable is returned, if there is no current account
        // or it has no accountId.
        val accountId = currentSetupRepository.currentAccountInfo!!.accountId!!

        return (
            if (fetchHomePilots) {
                // trigger the fetch home pilots api request to update the persisted data
                homePilotRepository.fetchHomePilotsInfo(accountId)
            } else {
                // Skips the fetch, so the home pilots already in persistence are read.
                Single.just(Unit)
            }
            )
            // continue to get the updated data
            .flatMap { homePilotRepository.getHomePilotsSingle(accountId) }
            // continue on io thread
            .observeOn(Schedulers.io())
            // retrieve each HomePilot from single
            .toFlowable()
            .flatMapIterable { it }
            // refresh HomePilot details
            .flatMap {
                // flatMap may run detail refreshes for several home pilots at once; one failure
                // fails the whole Completable.
                if (withDetails) {
                    refreshHomePilotDetailsUseCase(homePilot = it, accountId)
                } else {
                    Flowable.just(Unit)
                }
            }
            .toList()
            .flatMapCompletable {
                // toList waits for every refresh to finish; an empty home pilot list still
                // completes.
                Completable.fromCallable { logd("refreshHomePilots complete!") }
            }
    }
}
