/*
 * Supplies the shared actuator storage and remote-action plumbing that concrete actuator
 * repositories build on. Reads go through the actuator DAO and are scoped to the account id and
 * HomePilot uid of the current setup, while deletes and updates take those ids explicitly.
 * performAction calls a Retrofit service and waits. It then optionally refreshes the actuator
 * before mapping the response. When an actuator is gone, cleanupAfterDeletedActuators removes its
 * device settings, dashboard entries and alarm confirmations, and handleMissingActuatorIfNeeded
 * routes 404 errors there.
 */
package de.zennetor.hpfoundation.modules.devices.actuators

import androidx.lifecycle.LiveData
import de.zennetor.hpcommons.extensions.isHttp404Error
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.devices.actuators.ActuatorDao
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

abstract class BaseActuatorRepository(
    currentSetupRepository: CurrentSetupRepository,
    private val homePilotDatabase: HomePilotDatabase,
    private val deviceSettingsRepository: DeviceSettingsRepository,
    private val dashboardRepository: DashboardRepository
) : CurrentSetupAwareRepository(currentSetupRepository), ActuatorRepository {

    /**
     * The DAOs are fetched lazily from the database on first use, so constructing the repository
     * does not touch the database.
     */
    protected val actuatorDao by lazy { homePilotDatabase.actuatorDao() }
    protected val alarmConfirmationDao by lazy { homePilotDatabase.alarmConfirmationDao() }
    protected val deviceGroupDao by lazy { homePilotDatabase.deviceGroupDao() }

    override fun deleteActuators(accountId: String, homePilotUid: String): Single<Unit> = Single.fromCallable {
        actuatorDao.deleteActuators(accountId, homePilotUid)
    }

    /**
     * The current setup ids are read when this is called, so a later setup switch does not
     * retarget a stream already returned.
     */
    override fun getActuatorsFlowable(): Flowable<List<Actuator>> = actuatorDao.getDistinctActuatorsFlowable(
        currentSetupInfo.accountId,
        currentSetupInfo.homePilotUid
    )

    override fun getActuators() = actuatorDao.getDistinctActuators(
        currentSetupInfo.accountId,
        currentSetupInfo.homePilotUid
    )

    override fun getActuators(actuatorIdList: List<Int>): List<Actuator?> = actuatorDao.getActuators(
        actuatorIdList,
        currentSetupInfo.accountId,
        currentSetupInfo.homePilotUid
    )

    override fun getActuatorsByIds(actuatorIdList: List<Int>): LiveData<List<Actuator?>> = actuatorDao.getDistinctActuatorsById(
        actuatorIdList,
        currentSetupInfo.accountId,
        currentSetupInfo.homePilotUid
    )

    override fun getActuator(actuatorId: Int) = actuatorDao.getDistinctActuator(
        actuatorId,
        currentSetupInfo.accountId,
        currentSetupInfo.homePilotUid
    )

    override fun getActuatorRaw(actuatorId: Int): Actuator? = actuatorDao.getActuatorRaw(
        actuatorId,
        currentSetupInfo.accountId,
        currentSetupInfo.homePilotUid
    )

    /**
     * The result is true only when the DAO's return value equals the number of actuators passed,
     * e.g. three actuators with a return of 2 yields false.
     */
    override fun updateActuators(accountId: String, homePilotUid: String, vararg actuators: Actuator) = Single.fromCallable {
        actuators.map {
            ActuatorDao.ActuatorEntity(it, accountId, homePilotUid)
        }.toTypedArray().let(actuatorDao::update)
    }.map { it == actuators.size }

    /**
     * Device settings are deleted actuator by actuator, whereas dashboard elements and alarm
     * confirmations are each removed in a single call with the collected ids.
     */
    protected fun cleanupAfterDeletedActuators(deletedActuators: List<Actuator>, accountId: String, homePilotUid: String) {
        deletedActuators.forEach {
            deviceSettingsRepository.deleteDeviceSettings(
                it.id, it.deviceType, accountId, homePilotUid
            )
        }
        deletedActuators.map { it.id }.let {
            dashboardRepository.deleteElements(it, DashboardItemType.ACTUATOR)
            alarmConfirmationDao.deleteAlarmsByDeviceIds(it, accountId, homePilotUid)
        }
    }

    // A 404 means the actuator no longer exists, so its local data is cleaned up; other errors are rethrown.
    protected fun handleMissingActuatorIfNeeded(actuatorId: Int,
                                                accountId: String,
                                                homePilotUid: String,
                                                error: Throwable): Single<Unit> = Single.fromCallable {
        if (!error.isHttp404Error()) {
            throw error
        } else {
            // Cleanup runs only if the actuator is still stored locally; otherwise the 404 is
            // swallowed and Unit is emitted anyway.
            getActuatorRaw(actuatorId)?.let {
                cleanupAfterDeletedActuators(listOf(it), accountId, homePilotUid)
            }
        }
        Unit
    }

    /**
     * The setup info is captured once, so the refresh after the 500 ms delay uses the same account
     * and HomePilot uid that were current when the action started.
     */
    protected fun <T, Z> performAction(
        actuatorId: Int,
        apiWrapper: RetrofitApiWrapper,
        service: Class<Z>,
        responseMap: (Any?) -> Single<T>,
        instantRefresh: Boolean = true,
        action: (Z) -> Single<*>
    ): Single<T> = currentSetupInfo.let { setupInfo ->
        action.invoke(apiWrapper.get(service))
        .delay(500, TimeUnit.MILLISECONDS)
        .flatMap { responseBody ->
            if (instantRefresh) {
                // The refresh result is discarded; responseMap still receives the original action
                // response, but a failed refresh fails the whole Single.
                refreshActuator(actuatorId, setupInfo.accountId, setupInfo.homePilotUid, apiWrapper)
                    .flatMap {
                        responseMap(responseBody)
                    }
            } else {
                responseMap(responseBody)
            }
        }
    }

}
