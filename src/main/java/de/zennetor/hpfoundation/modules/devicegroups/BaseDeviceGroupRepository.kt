/*
 * Shared base for device group repositories: it reads stored group entities through a lazily
 * created DAO, filtered by the current setup's account id and HomePilot uid, and turns each entity
 * into a DeviceGroup by looking up its actuators and their device settings. Subclasses supply the
 * remaining DeviceGroupRepository operations. handleMissingGroupIfNeeded lets them drop the
 * dashboard item of a group whose request failed with an HTTP 404 and rethrow any other error.
 */
package de.zennetor.hpfoundation.modules.devicegroups

import de.zennetor.hpcommons.extensions.isHttp404Error
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.groups.device.DeviceGroupDao
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import de.zennetor.hpfoundation.modules.settings.devices.DeviceWithSettings
import io.reactivex.Single

abstract class BaseDeviceGroupRepository(
    currentSetupRepository: CurrentSetupRepository,
    protected val dashboardRepository: DashboardRepository,
    protected val homePilotDatabase: HomePilotDatabase,
    protected val actuatorRepository: ActuatorRepository,
    protected val deviceSettingsRepository: DeviceSettingsRepository
) : CurrentSetupAwareRepository(currentSetupRepository), DeviceGroupRepository {

    /**
     * Created on first access rather than in the constructor, so the database is not asked for the
     * DAO until a query or delete runs.
     */
    protected val deviceGroupDao by lazy { homePilotDatabase.deviceGroupDao() }

    protected fun cleanupAfterDeletedDeviceGroups(deletedDeviceGroups: List<Int>) {
        // remove dashboard item
        dashboardRepository.deleteElements(deletedDeviceGroups, DashboardItemType.GROUP)
    }

    /**
     * Nothing runs until subscription. On a 404 the Single succeeds with Unit after the cleanup,
     * so the missing group counts as handled. Any other error is rethrown inside the callable and
     * reaches the subscriber as the Single's error.
     */
    protected fun handleMissingGroupIfNeeded(groupId: Int, error: Throwable) =
        Single.fromCallable {
            if (error.isHttp404Error()) {
                // swallow & cleanup
                cleanupAfterDeletedDeviceGroups(listOf(groupId))
            } else {
                throw error
            }
        }

    override fun deleteDeviceGroups(accountId: String, homePilotUid: String) =
        Single.fromCallable {
            // Deferred like the other Single, so no rows are removed unless someone subscribes.
            deviceGroupDao.deleteAllDeviceGroups(accountId, homePilotUid)
        }

    /**
     * Synchronous lookup that returns null when the DAO finds no row for this id in the current
     * setup.
     */
    override fun getDeviceGroupRaw(groupId: Int) =
        deviceGroupDao.getDeviceGroup(groupId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)?.let { transformGroupEntityIntoGroup(it) }

    /**
     * Every DAO emission is mapped again, so each one repeats the actuator and settings lookups
     * for every group in the list.
     */
    override fun getDeviceGroupsFlowable() =
        deviceGroupDao.getDeviceGroupsFlowable(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .map { it.map(::transformGroupEntityIntoGroup) }

    override fun getDeviceGroupsByIdsFlowable(groupIds: List<Int>) =
        deviceGroupDao.getDeviceGroupsByIdsFlowable(groupIds, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .map { it.map(::transformGroupEntityIntoGroup) }

    override fun getDeviceGroupFlowable(groupId: Int) =
        deviceGroupDao.getDeviceGroupFlowable(groupId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .map(::transformGroupEntityIntoGroup)

    private fun transformGroupEntityIntoGroup(deviceGroupEntity: DeviceGroupDao.DeviceGroupEntity): DeviceGroup {
        // The result may contain nulls. filterNotNull below drops them, so a group with three
        // actuator ids and one unknown actuator yields two devices.
        val actuators = actuatorRepository.getActuators(deviceGroupEntity.actuatorIdList)

        val devices: List<Device> = actuators.filterNotNull().map {
            val deviceSettings = deviceSettingsRepository.getDeviceSettingsRaw(it.id, it.deviceType)
            // Devices without settings stay plain Device objects, and those with settings are
            // wrapped. Callers must check the type to reach the settings.
            if (deviceSettings == null) it else DeviceWithSettings(it, deviceSettings)
        }

        return DeviceGroup(
            deviceGroupEntity.deviceGroupId, deviceGroupEntity.iconSet, deviceGroupEntity.name,
            deviceGroupEntity.description, deviceGroupEntity.isHomogeneous, devices
        )
    }
}
