/*
 * Contract for alarm confirmations that are still pending for the current setup. It covers reading
 * them as a stream or once, acknowledging one on the device, and wiping them for an account and
 * HomePilot.
 */
package de.telreren.hpfoundation.modules.alarms

import de.telreren.core.model.alarms.AlarmError
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface AlarmModeRepository {

    fun getPendingAlarmConfirmations(forDeviceId: Int): Flowable<List<PendingAlarmConfirmation>>

    fun getPendingAlarmConfirmationsSingle(forDeviceId: Int): Single<List<PendingAlarmConfirmation>>

    /**
     * The API version used depends on the implementation; the wrapper supplies the Retrofit
     * service.
     */
    fun confirmPendingAlarm(deviceId: Int, alarm: AlarmError, apiWrapper: RetrofitApiWrapper): Completable

    fun deletePendingAlarms(accountId: String, homePilotUid: String): Single<Unit>

}
