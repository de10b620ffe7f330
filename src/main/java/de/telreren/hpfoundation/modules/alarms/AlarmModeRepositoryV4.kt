/*
 * V4 variant of alarm confirmation. It acknowledges one alarm on the device by its message id and,
 * only when the server reports success, deletes that alarm's pending row from the local database.
 * Reads and bulk deletes come from BaseAlarmModeRepository.
 */
package de.telreren.hpfoundation.modules.alarms

import de.telreren.core.common.extensions.loge
import de.telreren.core.model.alarms.AlarmError
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlarmModeRepositoryV4 @Inject constructor(
                                                      currentSetupRepository: CurrentSetupRepository,
                                                      appFoundation: AppFoundation) : BaseAlarmModeRepository(currentSetupRepository, appFoundation.databaseDaoProvider) {

    override fun confirmPendingAlarm(deviceId: Int, alarm: AlarmError, apiWrapper: RetrofitApiWrapper): Completable {
        val api = apiWrapper.get(AlarmModeApiV4::class.java)
        // Acknowledges by alarm.id, which is sent as the form field "mid", together with the
        // acknowledge flag.
        return api.acknowledgeError(deviceId, alarm.id, AlarmModeApiV4.IS_ACKNOWLEDGE_ERROR)
                .flatMapCompletable {
                    if (it.isOK()) {
                        // fromAction runs the DAO delete only when the Completable is subscribed.
                        // Only the row with this alarm id is removed, scoped to the current
                        // account and HomePilot.
                        Completable.fromAction { alarmConfirmationDao.deleteAlarmsById(deviceId, listOf(alarm.id),
                                currentSetupInfo.accountId, currentSetupInfo.homePilotUid) }
                    } else {
                        loge(this, "Error while confirmPendingAlarm!")
                        // On a non-OK response the local row stays, so the alarm remains pending,
                        // and subscribers get an error carrying the server's message.
                        Completable.error(Throwable("Error while confirmPendingAlarm, message= ${it.message}"))
                    }
                }
    }

}
