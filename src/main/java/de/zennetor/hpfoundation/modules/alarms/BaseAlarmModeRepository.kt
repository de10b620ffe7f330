/*
 * Reads and deletes pending alarm confirmations through a DAO obtained lazily; reads filter by
 * device and by the current setup's accountId and homePilotUid.
 */
package de.zennetor.hpfoundation.modules.alarms

import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.alarms.PendingAlarmConfirmationDao
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import io.reactivex.Flowable
import io.reactivex.Single

abstract class BaseAlarmModeRepository(
    currentSetupRepository: CurrentSetupRepository,
    private val homePilotDatabase: HomePilotDatabase
) : CurrentSetupAwareRepository(currentSetupRepository),
    AlarmModeRepository {
    /**
     * Fetched from the database on first access, then reused.
     */
    protected val alarmConfirmationDao: PendingAlarmConfirmationDao by lazy {
        homePilotDatabase.alarmConfirmationDao()
    }

    /**
     * The scope is read from currentSetupInfo when this is called, so a later setup change does
     * not re-scope a stream already returned.
     */
    override fun getPendingAlarmConfirmations(forDeviceId: Int): Flowable<List<PendingAlarmConfirmation>> {
        return alarmConfirmationDao.getDistinctPendingAlarmConfirmations(
            forDeviceId,
            currentSetupInfo.accountId,
            currentSetupInfo.homePilotUid
        )
    }

    override fun getPendingAlarmConfirmationsSingle(forDeviceId: Int): Single<List<PendingAlarmConfirmation>> {
        return alarmConfirmationDao.getPendingAlarmConfirmationsSingle(
            forDeviceId,
            currentSetupInfo.accountId,
            currentSetupInfo.homePilotUid
        )
    }

    /**
     * This uses the given account and uid rather than the current setup. fromCallable runs the
     * delete only on subscription, and returning Unit gives the Single a non-null value.
     */
    override fun deletePendingAlarms(accountId: String, homePilotUid: String): Single<Unit> {
        return Single.fromCallable {
            alarmConfirmationDao.deleteAllPendingAlarmConfirmations(accountId, homePilotUid)
            Unit
        }
    }
}
