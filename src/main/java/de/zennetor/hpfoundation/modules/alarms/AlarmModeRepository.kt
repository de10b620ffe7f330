package de.zennetor.hpfoundation.modules.alarms

import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Implemented per API version by AlarmModeRepositoryV4 and AlarmModeRepositoryV5.
 */
interface AlarmModeRepository {

    /**
     * Returns a stream of lists. The Single variant emits one list and completes.
     */
    fun getPendingAlarmConfirmations(forDeviceId: Int): Flowable<List<PendingAlarmConfirmation>>

    fun getPendingAlarmConfirmationsSingle(forDeviceId: Int): Single<List<PendingAlarmConfirmation>>

    /**
     * Confirms the given alarm of the device at the HomePilot.
     */
    fun confirmPendingAlarm(deviceId: Int, alarm: AlarmError, apiWrapper: RetrofitApiWrapper): Completable

    /**
     * Deletes the pending alarms of the given account and HomePilot.
     */
    fun deletePendingAlarms(accountId: String, homePilotUid: String): Single<Unit>
}
