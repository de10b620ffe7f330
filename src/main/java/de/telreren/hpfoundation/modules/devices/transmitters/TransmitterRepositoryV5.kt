/*
 * Backs transmitter data with a remote V5 API and a local DAO keyed by accountId and homePilotUid.
 * Refresh calls fetch from the API, convert each entry with toTransmitter, write the results
 * through the DAO and map the outcome to Unit. LiveData getters read the DAO for the setup held in
 * currentSetupInfo from CurrentSetupAwareRepository. fetchTransmitters skips the DAO, and
 * deleteTransmitters clears stored rows once subscribed.
 */
package de.telreren.hpfoundation.modules.devices.transmitters

import androidx.lifecycle.LiveData
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.devices.transmitters.domain.model.Transmitter
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.devices.transmitters.TransmitterDao
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransmitterRepositoryV5 @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    appFoundation: AppFoundation
) : CurrentSetupAwareRepository(currentSetupRepository), TransmitterRepository {

    /**
     * Resolved on first use, so appFoundation's DAO provider is not touched during construction.
     */
    private val transmitterDao: TransmitterDao by lazy { appFoundation.databaseDaoProvider.transmitterDao() }

    override fun refreshTransmitters(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
        return apiWrapper.get(TransmitterV5Api::class.java).getTransmitterList()
            .flatMap { response ->
                if (response.isOk()) {
                    logd(this, ">>> Get transmitter list $response")
                    // isOk() is taken to mean transmitterList is present. A null list throws
                    // inside flatMap, and that surfaces as an error on the stream.
                    val transmitters = response.transmitterList!!.map { it.toTransmitter() }
                    // The DAO write runs synchronously inside flatMap, on whichever thread
                    // delivers the response, before the inner Single is built.
                    transmitterDao.updateAllTransmitters(transmitters, accountId, homePilotUid)

                    Single.fromCallable { transmitters }
                } else {
                    loge(this, "Error while getting Transmitter list (empty list!)")
                    // A failed response becomes onError carrying the raw response, so no Unit is
                    // emitted.
                    Single.error(Throwable("Error while getting Transmitter list: ${response.response}"))
                }
            }
            .toFlowable()
            .map { Unit }
    }

    override fun refreshTransmitter(transmitterId: Int, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper)
            : Flowable<Unit>
        = apiWrapper.get(TransmitterV5Api::class.java).getTransmitter(transmitterId)
            .flatMap { response ->
                if (response.isOk()) {
                    logd(this, ">>> Get single transmitter $response")
                    val transmitter = response.transmitter!!.toTransmitter()
                    // The DAO call's result serves as the inner Single for flatMap, and its
                    // emission is later mapped to Unit.
                    transmitterDao.updateTransmitter(transmitter, accountId, homePilotUid)
                } else {
                    loge(this, "Error while getting Transmitter list (empty list!)")
                    Single.error(Throwable("Error while getting Transmitter list: ${response.response}"))
                }
            }
            .toFlowable()
            .map { Unit }

    override fun getTransmitter(transmitterId: Int): LiveData<Transmitter?>
        = transmitterDao.getDistinctTransmitter(transmitterId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    override fun getTransmittersLive(): LiveData<List<Transmitter>>
        = transmitterDao.getDistinctTransmitters(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)


    override fun fetchTransmitters(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Single<List<Transmitter>>
        = apiWrapper.get(TransmitterV5Api::class.java).getTransmitterList().map { resp ->
            resp.transmitterList?.map { it.toTransmitter() } ?: emptyList()
        }
    override fun getTransmitters(transmitterIds: List<Int>): LiveData<List<Transmitter>?>
        = transmitterDao.getDistinctTransmittersById(transmitterIds, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    override fun deleteTransmitters(accountId: String, homePilotUid: String): Single<Unit>
        = Single.fromCallable {
            // Runs inside fromCallable, so the deletion happens only on subscription and runs
            // again on each new subscription.
            transmitterDao.deleteAllTransmitters(accountId, homePilotUid)
            Unit
        }

}
