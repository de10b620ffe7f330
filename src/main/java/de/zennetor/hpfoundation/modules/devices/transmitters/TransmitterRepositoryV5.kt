package de.zennetor.hpfoundation.modules.devices.transmitters

import androidx.lifecycle.LiveData
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.devices.transmitters.TransmitterDao
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransmitterRepositoryV5 @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    homePilotDatabase: HomePilotDatabase
) : CurrentSetupAwareRepository(currentSetupRepository), TransmitterRepository {

    /**
     * The DAO is fetched from the database on first use.
     */
    private val transmitterDao: TransmitterDao by lazy {
        homePilotDatabase.transmitterDao()
    }

    override fun refreshTransmitters(
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> =
        apiWrapper.get(TransmitterV5Api::class.java)
            .getTransmitterList()
            .flatMap { response ->
                if (response.isOk()) {
                    logd(this, ">>> Get transmitter list $response")
                    // An OK response without a list throws here, and RxJava turns that into an
                    // error on the returned stream.
                    val transmitterList = response.transmitterList!!.map { it.toTransmitter() }
                    // The cache is written before the list is emitted, so subscribers only
                    // complete after the database holds the new data.
                    transmitterDao.updateAllTransmitters(
                        transmitterList,
                        accountId,
                        homePilotUid
                    )
                    // The list is already built, so this only wraps it; the trailing map drops it
                    // to Unit.
                    Single.fromCallable { transmitterList }
                } else {
                    loge(this, "Error while getting Transmitter list (empty list!)")
                    Single.error(Throwable("Error while getting Transmitter list: ${response.response}"))
                }
            }
            .toFlowable()
            .map { }

    override fun refreshTransmitter(
        transmitterId: Int,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        return apiWrapper.get(TransmitterV5Api::class.java)
            .getTransmitter(transmitterId)
            .flatMap { response ->
                if (response.isOk()) {
                    logd(this, ">>> Get single transmitter $response")
                    // The DAO result becomes the emitted value, which is then mapped to Unit.
                    val updatedTransmitter = transmitterDao.updateTransmitter(
                        response.transmitter!!.toTransmitter(),
                        accountId,
                        homePilotUid
                    )
                    updatedTransmitter
                } else {
                    loge(this, "Error while getting Transmitter list (empty list!)")
                    Single.error(Throwable("Error while getting Transmitter list: ${response.response}"))
                }
            }
            .toFlowable()
            .map { }
    }

    /**
     * Account and HomePilot ids are read once at call time, so the returned LiveData stays bound
     * to that setup.
     */
    override fun getTransmitter(transmitterId: Int): LiveData<Transmitter?> =
        transmitterDao.getDistinctTransmitter(
            transmitterId,
            currentSetupInfo.accountId,
            currentSetupInfo.homePilotUid
        )

    override fun getTransmittersLive(): LiveData<List<Transmitter>> =
        transmitterDao.getDistinctTransmitters(
            currentSetupInfo.accountId,
            currentSetupInfo.homePilotUid
        )

    override fun fetchTransmitters(
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Single<List<Transmitter>> =
        apiWrapper.get(TransmitterV5Api::class.java)
            .getTransmitterList()
            .map {
                // This path neither checks isOk nor writes the cache, and a missing list yields an
                // empty list.
                it.transmitterList?.map { transmitter -> transmitter.toTransmitter() }
                    ?: emptyList()
            }

    override fun getTransmitters(transmitterIds: List<Int>): LiveData<List<Transmitter>> =
        transmitterDao.getDistinctTransmittersById(
            transmitterIds,
            currentSetupInfo.accountId,
            currentSetupInfo.homePilotUid
        )

    /**
     * Nothing is deleted until the Single is subscribed.
     */
    override fun deleteTransmitters(accountId: String, homePilotUid: String): Single<Unit> =
        Single.fromCallable {
            transmitterDao.deleteAllTransmitters(accountId, homePilotUid)
            Unit
        }
}
