/*
 * Reads the device groups stored for the current account and HomePilot and turns each stored
 * entity into a domain DeviceGroup. Every read method, synchronous, Single or Flowable, sends its
 * rows through the one private transform, so all results are built the same way. That transform
 * loads each group's actuators and wraps those that have stored device settings. The account and
 * HomePilot ids come from currentSetupInfo at call time. Protected helpers let subclasses remove
 * dashboard entries for deleted groups and turn a 404 error into that cleanup.
 */
package de.telreren.hpfoundation.modules.devicegroups.data.repository

import de.telreren.core.common.extensions.isHttp404Error
import de.telreren.core.model.devices.domain.Device
import de.telreren.hpfoundation.modules.devicegroups.data.db.DeviceGroupDao
import de.telreren.hpfoundation.modules.devicegroups.data.db.model.DeviceGroupEntity
import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.persistence.DatabaseDaoProvider
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import de.telreren.hpfoundation.modules.settings.devices.DeviceWithSettings
import io.reactivex.Flowable
import io.reactivex.Single

abstract class BaseDeviceGroupRepository(
    currentSetupRepository: CurrentSetupRepository,
    protected val dashboardRepository: DashboardRepository,
    databaseDaoProvider: DatabaseDaoProvider,
    protected val actuatorRepository: ActuatorRepository,
    protected val deviceSettingsRepository: DeviceSettingsRepository
) : CurrentSetupAwareRepository(currentSetupRepository),
    DeviceGroupRepository {

    /**
     * The DAO is fetched from the provider on first access, not when the repository is built.
     */
    protected val deviceGroupDao: DeviceGroupDao by lazy {
        databaseDaoProvider.deviceGroupDao()
    }

    /**
     * The getter reads currentSetupInfo on every access, so it follows whatever setup is current
     * at that moment.
     */
    protected val accountId: String get() = currentSetupInfo.accountId

    protected val homePilotUid: String get() = currentSetupInfo.homePilotUid

    /**
     * Removes only dashboard elements of type GROUP whose ids are in the list; the group rows
     * themselves are left alone.
     */
    protected fun cleanupAfterDeletedDeviceGroups(deletedDeviceGroups: List<Int>) {
        dashboardRepository.deleteElements(deletedDeviceGroups, DashboardItemType.GROUP)
    }

    /**
     * Runs when subscribed. A 404 is taken to mean the group is gone, so its dashboard element is
     * removed and Unit is emitted. Any other error is rethrown, which makes the Single fail with
     * that same error.
     */
    protected fun handleMissingGroupIfNeeded(groupId: Int, error: Throwable): Single<Unit> = Single.fromCallable {
        if (error.isHttp404Error()) {
            cleanupAfterDeletedDeviceGroups(listOf(groupId))
        } else {
            throw error
        }
    }

    /**
     * Uses the ids passed in, not the current setup, so any setup's groups can be cleared.
     * Dashboard entries are not touched here.
     */
    override fun deleteDeviceGroups(accountId: String, homePilotUid: String): Single<Unit> {
        return Single.fromCallable {
            deviceGroupDao.deleteAllDeviceGroups(accountId, homePilotUid)
        }
    }

    /**
     * Runs synchronously and returns null when no row with this id exists for the current setup.
     */
    override fun getDeviceGroupRaw(groupId: Int): DeviceGroup? {
        return deviceGroupDao.getDeviceGroup(groupId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            ?.let { transformGroupEntityIntoGroup(it) }
    }

    /**
     * Each emitted list is remapped in full, so actuators and settings are looked up again on
     * every emission.
     */
    override fun getDeviceGroupsFlowable(): Flowable<List<DeviceGroup>> {
        return deviceGroupDao.getDeviceGroupsFlowable(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .map { it.map { groupEntity -> transformGroupEntityIntoGroup(groupEntity) } }
    }

    override fun getDeviceGroupsSingle(): Single<List<DeviceGroup>> {
        return deviceGroupDao.getDeviceGroupsSingle(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .map { it.map { groupEntity -> transformGroupEntityIntoGroup(groupEntity) } }
    }

    override fun getDeviceGroupsByIdsFlowable(groupIds: List<Int>): Flowable<List<DeviceGroup>> {
        return deviceGroupDao.getDeviceGroupsByIdsFlowable(
            groupIds,
            currentSetupInfo.accountId,
            currentSetupInfo.homePilotUid
        ).map { it.map { groupEntity -> transformGroupEntityIntoGroup(groupEntity) } }
    }

    override fun getDeviceGroupFlowable(groupId: Int): Flowable<DeviceGroup> {
        return deviceGroupDao.getDeviceGroupFlowable(groupId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .map { transformGroupEntityIntoGroup(it) }
    }

    /**
     * Example: if an entity lists actuators 3 and 7 and only 7 has stored settings, the devices
     * are actuator 3 as it is plus DeviceWithSettings(actuator 7, its settings).
     */
    private fun transformGroupEntityIntoGroup(deviceGroupEntity: DeviceGroupEntity): DeviceGroup {
        val actuators = actuatorRepository.getActuators(deviceGroupEntity.actuatorIdList)

        // Actuators with stored settings are wrapped, others are used as they are
        val devices: List<Device> = actuators.map { actuator ->
            deviceSettingsRepository.getDeviceSettingsRaw(actuator.id, actuator.deviceType)
                ?.let { settings ->
                    DeviceWithSettings(actuator, settings)
                } ?: actuator
        }

        // The entity's isHomogeneous becomes isHomogeneousGroup; the other fields are copied under
        // the same names.
        return DeviceGroup(
            deviceGroupId = deviceGroupEntity.deviceGroupId,
            iconSet = deviceGroupEntity.iconSet,
            name = deviceGroupEntity.name,
            description = deviceGroupEntity.description,
            isHomogeneousGroup = deviceGroupEntity.isHomogeneous,
            devices = devices,
            sceneConfig = deviceGroupEntity.sceneConfig,
            scenesAffiliation = deviceGroupEntity.scenesAffiliation,
            automationsAffiliation = deviceGroupEntity.automationsAffiliation
        )
    }
}
