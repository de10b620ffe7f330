/*
 * Confirms an alarm on a v5 HomePilot. It maps the alarm's ErrorType to a v5 event name and posts
 * it to the device's confirmerror endpoint. On a successful reply it deletes the pending
 * confirmations for that device and error type from the local database. The DAO and current setup
 * info are inherited from BaseAlarmModeRepository. Because v5 confirms by type and not by message
 * id, one call clears every pending alarm of that type on the device.
 */
package de.zennetor.hpfoundation.modules.alarms

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.alarms.AlarmModeApiV5.AcknowledgeErrorRequestV5
import de.zennetor.hpfoundation.modules.alarms.AlarmModeApiV5.ErrorTypeV5
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlarmModeRepositoryV5 @Inject constructor(
        currentSetupRepository: CurrentSetupRepository,
        homePilotDatabase: HomePilotDatabase
) : BaseAlarmModeRepository(currentSetupRepository, homePilotDatabase) {

    override fun confirmPendingAlarm(deviceId: Int, alarm: AlarmError, apiWrapper: RetrofitApiWrapper)

        = apiWrapper.get(AlarmModeApiV5::class.java)
            .run {
                // This runs when confirmPendingAlarm is called, not when it is subscribed. An
                // unsupported type therefore throws IllegalArgumentException straight to the
                // caller instead of producing an error Completable. For example, BLOCKING_DETECTED
                // becomes "BLOCK_DET_EVT".
                val errorTypeName = ErrorTypeV5.fromErrorType(alarm.type).toString()
                acknowledgeError(deviceId, AcknowledgeErrorRequestV5(errorTypeName))
            }
            .flatMapCompletable { response ->
                if (response.isOK) {
                    Completable.fromAction {
                        // The delete matches on alarm.type's own string, not on the v5 event name.
                        // The alarm id is ignored, which matters because alarms built from an
                        // error type carry UNKNOWN_ID.
                        alarmConfirmationDao.deleteAlarmsByType(
                                deviceId = deviceId, errorTypes = listOf(alarm.type.toString()), accountId = currentSetupInfo.accountId, homePilotUid = currentSetupInfo.homePilotUid)
                    }
                } else {
                    loge("Error while confirmPendingAlarm!")
                    // v5 replies report failure through errorDescription, whereas v4 replies use
                    // message.
                    Completable.error(Throwable("Error while confirmPendingAlarm, message= ${response.errorDescription}"))
                }
            }
}
