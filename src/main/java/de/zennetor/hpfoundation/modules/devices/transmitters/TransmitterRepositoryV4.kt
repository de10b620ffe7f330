/*
 * Supplies a singleton TransmitterRepository for injection whose calls touch neither network nor
 * storage; every argument, the API wrapper included, is ignored.
 */
package de.zennetor.hpfoundation.modules.devices.transmitters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no transmitters: refreshes complete without emitting, fetch and delete succeed at once,
 * and every list lookup yields an empty list; a single transmitter is never set.
 */
@Singleton
class TransmitterRepositoryV4 @Inject constructor() : TransmitterRepository {

    /**
     * Flowable.empty completes at once, so subscribers get onComplete but never receive a Unit
     * item.
     */
    override fun refreshTransmitters(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit>
        = Flowable.empty()
    override fun refreshTransmitter(transmitterId: Int, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit>
        = Flowable.empty()

    /**
     * A fresh MutableLiveData with no value, so its observers are never called.
     */
    override fun getTransmitter(transmitterId: Int): LiveData<Transmitter> = MutableLiveData()
    override fun getTransmittersLive(): LiveData<List<Transmitter>> {
        val live = MutableLiveData<List<Transmitter>>()
        // postValue hands the value to the main thread later, so a caller that reads value right
        // after this returns still sees null.
        live.postValue(emptyList())
        return live
    }

    /**
     * Emits one empty list and succeeds, unlike the refresh calls, which emit nothing.
     */
    override fun fetchTransmitters(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Single<List<Transmitter>>
        = Single.just(emptyList())
    override fun getTransmitters(transmitterIds: List<Int>): LiveData<List<Transmitter>> {
        val live = MutableLiveData<List<Transmitter>>()
        live.postValue(emptyList())
        return live
    }
    override fun deleteTransmitters(accountId: String, homePilotUid: String): Single<Unit>
        = Single.just(Unit)

}
