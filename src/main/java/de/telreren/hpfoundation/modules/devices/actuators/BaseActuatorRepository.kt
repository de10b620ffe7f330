/*
 * Serves actuator data from the local actuator DAO and gives subclasses helpers for sending
 * commands and cleaning up after actuators that no longer exist. Reads are scoped to the account
 * and HomePilot uid of currentSetupInfo when called, while update and delete calls take them
 * explicitly. performAction sends a command through the API wrapper, waits, optionally refreshes
 * the actuator, then maps the response. handleMissingActuatorIfNeeded turns a 404 into local
 * cleanup through cleanupAfterDeletedActuators, which removes device settings, dashboard entries
 * and pending alarm confirmations.
 */
package de.telreren.hpfoundation.modules.devices.actuators

import androidx.lifecycle.LiveData
import de.telreren.core.common.extensions.isHttp404Error
import de.telreren.hpfoundation.modules.devicegroups.data.db.DeviceGroupDao
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.DatabaseDaoProvider
import de.telreren.hpfoundation.modules.persistence.alarms.PendingAlarmConfirmationDao
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.devices.actuators.ActuatorDao
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

abstract class BaseActuatorRepository(
        currentSetupRepository: CurrentSetupRepository,
        databaseDaoProvider: DatabaseDaoProvider,
        private val deviceSettingsRepository: DeviceSettingsRepository,
        private val dashboardRepository: DashboardRepository) : CurrentSetupAwareRepository(currentSetupRepository), ActuatorRepository {
    /**
     * Each DAO is fetched from the provider on first use only, and later reads reuse that
     * instance.
     */
    protected val actuatorDao: ActuatorDao by lazy { databaseDaoProvider.actuatorDao() }

    protected val alarmConfirmationDao: PendingAlarmConfirmationDao by lazy { databaseDaoProvider.alarmConfirmationDao() }

    protected val deviceGroupDao: DeviceGroupDao by lazy { databaseDaoProvider.deviceGroupDao() }

    override fun deleteActuators(accountId: String, homePilotUid: String): Single<Unit> =
            Single.fromCallable { actuatorDao.deleteActuators(accountId, homePilotUid) }

    /**
     * The account and uid are read from currentSetupInfo when this is called, so the returned
     * stream stays bound to that setup even if the current setup changes later.
     */
    override fun getActuatorsFlowable(): Flowable<List<Actuator>> =
            actuatorDao.getDistinctActuatorsFlowable(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    override fun getActuators(): LiveData<List<Actuator>> =
            actuatorDao.getDistinctActuators(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    override fun getActuatorsSingle(): Single<List<Actuator>> =
            actuatorDao.getActuatorsSingle(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    override fun getActuators(actuatorIdList: List<Int>): List<Actuator> =
            actuatorDao.getActuators(actuatorIdList, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    override fun getActuatorsByIds(actuatorIdList: List<Int>): LiveData<List<Actuator>> =
            actuatorDao.getDistinctActuatorsById(actuatorIdList, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    override fun getActuator(actuatorId: Int): LiveData<Actuator> =
            actuatorDao.getDistinctActuator(actuatorId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    override fun getActuatorRaw(actuatorId: Int): Actuator =
            actuatorDao.getActuatorRaw(actuatorId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    /**
     * Every actuator is wrapped with the given account and uid before the update, so they need not
     * belong to the current setup.
     */
    override fun updateActuators(accountId: String, homePilotUid: String, vararg actuators: Actuator): Single<Boolean> =
            Single.fromCallable {
                actuatorDao.update(*actuators.map { ActuatorDao.ActuatorEntity(it, accountId, homePilotUid) }.toTypedArray())
            }.map { it == actuators.size }

    /**
     * Settings are removed one by one because each call needs the id and device type, while
     * dashboard entries and alarms are removed in one call each by id. With an empty list those
     * two calls still run, with no ids.
     */
    protected fun cleanupAfterDeletedActuators(deletedActuators: List<Actuator>, accountId: String, homePilotUid: String) {
        deletedActuators.forEach { actuator ->
            deviceSettingsRepository.deleteDeviceSettings(actuator.id, actuator.deviceType, accountId, homePilotUid)
        }
        val deletedActuatorIds = deletedActuators.map { it.id }
        dashboardRepository.deleteElements(deletedActuatorIds, DashboardItemType.ACTUATOR)
        alarmConfirmationDao.deleteAlarmsByDeviceIds(deletedActuatorIds, accountId, homePilotUid)
    }

    // On a 404 the actuator is gone, so its local data is cleaned up; any other error is rethrown.
    protected fun handleMissingActuatorIfNeeded(
            actuatorId: Int,
            accountId: String,
            homePilotUid: String,
            error: Throwable
    ): Single<Unit> = Single.fromCallable {
        if (error.isHttp404Error()) {
            // The lookup is scoped by currentSetupInfo, but the cleanup uses the accountId and
            // homePilotUid passed in.
            getActuatorRaw(actuatorId)?.let { actuatorToMove ->
                cleanupAfterDeletedActuators(listOf(actuatorToMove), accountId, homePilotUid)
            }
        } else {
            // Throwing inside fromCallable makes the returned Single fail with the original error.
            throw error
        }
    }

    /**
     * responseMap runs with the action's response as its receiver. currentSetupInfo is copied once
     * when the chain is built, so the refresh targets that setup even if the setup changes during
     * the delay.
     */
    protected fun <T, Z : Any> performAction(
            actuatorId: Int,
            apiWrapper: RetrofitApiWrapper,
            service: Class<Z>,
            responseMap: Any.() -> Single<T>,
            instantRefresh: Boolean = true,
            action: Z.() -> Single<*>
    ): Single<T> = currentSetupInfo.let { currentSetupInfoCopy ->
        action(apiWrapper.get(service))
                .delay(500, TimeUnit.MILLISECONDS)
                .flatMap { actionResponse ->
                    if (instantRefresh) {
                        // The refresh result is discarded. responseMap runs on the action's
                        // response only after the refresh succeeds, and a refresh error fails the
                        // whole Single.
                        this.refreshActuator(actuatorId, currentSetupInfoCopy.accountId, currentSetupInfoCopy.homePilotUid, apiWrapper)
                                .flatMap { actionResponse.responseMap() }
                    } else {
                        // Without a refresh, the response is mapped straight after the 500 ms
                        // delay.
                        actionResponse.responseMap()
                    }
                }
    }
}
