/*
 * Shared base for the versioned alarm repositories. It implements the database-backed reads and
 * the bulk delete through the alarm confirmation DAO, leaving only the network acknowledge to
 * subclasses. Queries are scoped by the account id and HomePilot uid of the current setup.
 */
package de.telreren.hpfoundation.modules.alarms

import de.telreren.hpfoundation.modules.persistence.DatabaseDaoProvider
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import io.reactivex.Flowable
import io.reactivex.Single

abstract class BaseAlarmModeRepository(
        currentSetupRepository: CurrentSetupRepository,
        databaseDaoProvider: DatabaseDaoProvider) : CurrentSetupAwareRepository(currentSetupRepository), AlarmModeRepository {

    /**
     * Lazy, so the DAO is fetched from the provider only on first use rather than during
     * construction.
     */
    protected val alarmConfirmationDao by lazy { databaseDaoProvider.alarmConfirmationDao() }

    /**
     * currentSetupInfo is read when this method is called, so the returned stream stays bound to
     * the setup that was active then.
     */
    override fun getPendingAlarmConfirmations(forDeviceId: Int): Flowable<List<PendingAlarmConfirmation>> =
            alarmConfirmationDao.getDistinctPendingAlarmConfirmations(forDeviceId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    override fun getPendingAlarmConfirmationsSingle(forDeviceId: Int): Single<List<PendingAlarmConfirmation>> =
            alarmConfirmationDao.getPendingAlarmConfirmationsSingle(forDeviceId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    /**
     * Takes the account and HomePilot explicitly instead of using the current setup. fromCallable
     * defers the delete until subscription, and the Single emits Unit when it is done.
     */
    override fun deletePendingAlarms(accountId: String, homePilotUid: String): Single<Unit> =
        Single.fromCallable {
            alarmConfirmationDao.deleteAllPendingAlarmConfirmations(accountId, homePilotUid)
        }
}
