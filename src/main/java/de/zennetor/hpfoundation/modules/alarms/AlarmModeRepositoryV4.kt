/*
 * Confirms an alarm on a v4 HomePilot. It posts the acknowledgement by message id and, when the
 * reply reports success, removes that pending confirmation from the local database. The DAO, the
 * current setup info and the pending-list queries come from BaseAlarmModeRepository.
 */
package de.zennetor.hpfoundation.modules.alarms

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlarmModeRepositoryV4 @Inject constructor(
        currentSetupRepository: CurrentSetupRepository,
        homePilotDatabase: HomePilotDatabase
) : BaseAlarmModeRepository(currentSetupRepository, homePilotDatabase) {

    /**
     * The returned Completable does no work until it is subscribed.
     */
    override fun confirmPendingAlarm(deviceId: Int, alarm: AlarmError, apiWrapper: RetrofitApiWrapper)

        = apiWrapper.get(AlarmModeApiV4::class.java).acknowledgeError(deviceId, alarm.id, AlarmModeApiV4.IS_ACKNOWLEDGE_ERROR).flatMapCompletable { response ->
            if (response.isOK) {
                // fromAction defers the delete, so it runs only after a successful reply. The
                // delete removes the single message id, scoped to the current account and
                // HomePilot.
                Completable.fromAction { alarmConfirmationDao.deleteAlarmsById(
                        deviceId = deviceId, messageIds = listOf(alarm.id), accountId = currentSetupInfo.accountId, homePilotUid = currentSetupInfo.homePilotUid)
                }
            } else {
                loge("Error while confirmPendingAlarm!")
                // On failure nothing is deleted, and the server's message is carried in the error.
                Completable.error(Throwable("Error while confirmPendingAlarm, message= ${response.message}"))
            }
        }
}
