package de.zennetor.hpfoundation.modules.devices.transmitters

import androidx.lifecycle.LiveData

import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Refresh, fetch and delete take the account id and homePilotUid explicitly; the LiveData getters
 * take neither, so each implementation decides which setup they read.
 */
interface TransmitterRepository {
    fun refreshTransmitters(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit>
    fun refreshTransmitter(transmitterId: Int, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit>

    fun getTransmitter(transmitterId: Int): LiveData<Transmitter?>
    fun getTransmittersLive(): LiveData<List<Transmitter>>

    fun fetchTransmitters(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Single<List<Transmitter>>
    fun getTransmitters(transmitterIds: List<Int>): LiveData<List<Transmitter>>
    fun deleteTransmitters(accountId: String, homePilotUid: String): Single<Unit>
}
