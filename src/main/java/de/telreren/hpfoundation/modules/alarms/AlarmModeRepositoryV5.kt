/*
 * V5 variant of alarm confirmation. It acknowledges by error type rather than by alarm id, and on
 * success deletes every pending row of that type for the device. Reads and bulk deletes come from
 * BaseAlarmModeRepository.
 */
package de.telreren.hpfoundation.modules.alarms

import de.telreren.core.common.extensions.loge
import de.telreren.core.model.alarms.AlarmError
import de.telreren.core.model.alarms.ErrorTypeV5
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlarmModeRepositoryV5 @Inject constructor(
                                                      currentSetupRepository: CurrentSetupRepository,
                                                      appFoundation: AppFoundation) : BaseAlarmModeRepository(currentSetupRepository, appFoundation.databaseDaoProvider) {

    override fun confirmPendingAlarm(deviceId: Int, alarm: AlarmError, apiWrapper: RetrofitApiWrapper): Completable {
        val api = apiWrapper.get(AlarmModeApiV5::class.java)
        // The request body carries the ErrorTypeV5 string mapped from alarm.type, so the alarm id
        // is not sent.
        return api.acknowledgeError(deviceId, AlarmModeApiV5.AcknowledgeErrorRequestV5(ErrorTypeV5.fromErrorType(alarm.type).toString()))
                .flatMapCompletable {
                    if (it.isOK()) {
                        // Deletion matches alarm.type.toString() rather than the ErrorTypeV5
                        // string sent above. Every pending row of that type for this device under
                        // the current setup is removed, not just this alarm.
                        Completable.fromAction { alarmConfirmationDao.deleteAlarmsByType(deviceId, listOf(alarm.type.toString()),
                                currentSetupInfo.accountId, currentSetupInfo.homePilotUid) }
                    } else {
                        loge(this, "Error while confirmPendingAlarm!")
                        // On failure the error text comes from errorDescription, and the local
                        // rows are left as they are.
                        Completable.error(Throwable("Error while confirmPendingAlarm, message= ${it.errorDescription}"))
                    }
                }
    }

}
