/*
 * Hands out repository implementations that match the HomePilot API version of the current setup.
 * Each domain repository interface is injected twice, once per API generation, and stored under
 * the interface's KClass in a V5 map and a V4 map. Callers ask getRepo for the interface class,
 * usually through the reified extension, and a version check picks which map to read. The check
 * runs on every call, but a caller that keeps a returned repository keeps that version's
 * implementation until it asks again.
 */
package de.zennetor.hpfoundation.modules.network

import de.zennetor.hpfoundation.modules.alarms.AlarmModeRepository
import de.zennetor.hpfoundation.modules.alarms.AlarmModeRepositoryV4
import de.zennetor.hpfoundation.modules.alarms.AlarmModeRepositoryV5
import de.zennetor.hpfoundation.modules.automations.AutomationRepository
import de.zennetor.hpfoundation.modules.automations.AutomationRepositoryV4
import de.zennetor.hpfoundation.modules.automations.AutomationRepositoryV5
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupRepository
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupRepositoryV4
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupRepositoryV5
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV5
import de.zennetor.hpfoundation.modules.devices.cameras.CameraRepository
import de.zennetor.hpfoundation.modules.devices.cameras.CameraRepositoryV4
import de.zennetor.hpfoundation.modules.devices.cameras.CameraRepositoryV5
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationRepository
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationRepositoryV4
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationRepositoryV5
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementRepository
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementRepositoryV4Impl
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementRepositoryV5Impl
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepository
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepositoryV4
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepositoryV5
import de.zennetor.hpfoundation.modules.devices.transmitters.TransmitterRepository
import de.zennetor.hpfoundation.modules.devices.transmitters.TransmitterRepositoryV4
import de.zennetor.hpfoundation.modules.devices.transmitters.TransmitterRepositoryV5
import de.zennetor.hpfoundation.modules.notifications.NotificationRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.modules.scenes.SceneRepository
import de.zennetor.hpfoundation.modules.scenes.SceneRepositoryV4
import de.zennetor.hpfoundation.modules.scenes.SceneRepositoryV5
import de.zennetor.hpfoundation.modules.settings.network.NetworkSettingsRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 * Single injected instance. The constructor parameters are not kept as properties, so the V4 and
 * V5 implementations are reachable only through the two maps.
 */
@Singleton
class SetupAwareRepositoriesFactory @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    actuatorRepositoryV4: ActuatorRepositoryV4,
    actuatorRepositoryV5: ActuatorRepositoryV5,
    sensorRepositoryV4: SensorRepositoryV4,
    sensorRepositoryV5: SensorRepositoryV5,
    cameraRepositoryV4: CameraRepositoryV4,
    cameraRepositoryV5: CameraRepositoryV5,
    sceneRepositoryV4: SceneRepositoryV4,
    sceneRepositoryV5: SceneRepositoryV5,
    deviceGroupRepositoryV4: DeviceGroupRepositoryV4,
    transmitterRepositoryV4: TransmitterRepositoryV4,
    deviceGroupRepositoryV5: DeviceGroupRepositoryV5,
    deviceManagementRepositoryV4: DeviceManagementRepositoryV4Impl,
    deviceManagementRepositoryV5: DeviceManagementRepositoryV5Impl,
    deviceConfigurationRepositoryV4: DeviceConfigurationRepositoryV4,
    deviceConfigurationRepositoryV5: DeviceConfigurationRepositoryV5,
    alarmModeRepositoryV4: AlarmModeRepositoryV4,
    alarmModeRepositoryV5: AlarmModeRepositoryV5,
    transmitterRepositoryV5: TransmitterRepositoryV5,
    automationRepositoryV4: AutomationRepositoryV4,
    automationRepositoryV5: AutomationRepositoryV5,
    notificationRepository: NotificationRepository,
    networkSettingsRepository: NetworkSettingsRepository
) : CurrentSetupAwareRepository(currentSetupRepository) {

    /**
     * Keys are the interface classes and values are the V5 implementations. This map also holds
     * NetworkSettingsRepository and NotificationRepository, which have one implementation each and
     * no entry in the V4 map.
     */
    private val v5ReposMap = mapOf(
        ActuatorRepository::class to actuatorRepositoryV5,
        SensorRepository::class to sensorRepositoryV5,
        CameraRepository::class to cameraRepositoryV5,
        DeviceGroupRepository::class to deviceGroupRepositoryV5,
        SceneRepository::class to sceneRepositoryV5,
        DeviceManagementRepository::class to deviceManagementRepositoryV5,
        DeviceConfigurationRepository::class to deviceConfigurationRepositoryV5,
        AlarmModeRepository::class to alarmModeRepositoryV5,
        TransmitterRepository::class to transmitterRepositoryV5,
        AutomationRepository::class to automationRepositoryV5,
        NetworkSettingsRepository::class to networkSettingsRepository,
        NotificationRepository::class to notificationRepository
    )

    /**
     * Holds the same interface keys as the V5 map except network settings and notifications, each
     * pointing at its V4 implementation.
     */
    private val v4ReposMap = mapOf(
        ActuatorRepository::class to actuatorRepositoryV4,
        SensorRepository::class to sensorRepositoryV4,
        CameraRepository::class to cameraRepositoryV4,
        DeviceGroupRepository::class to deviceGroupRepositoryV4,
        SceneRepository::class to sceneRepositoryV4,
        DeviceManagementRepository::class to deviceManagementRepositoryV4,
        DeviceConfigurationRepository::class to deviceConfigurationRepositoryV4,
        AlarmModeRepository::class to alarmModeRepositoryV4,
        TransmitterRepository::class to transmitterRepositoryV4,
        AutomationRepository::class to automationRepositoryV4
    )

    /**
     * Lookup uses exact KClass equality, so the interface itself must be passed, e.g.
     * SceneRepository::class rather than SceneRepositoryV5::class. On a V5 setup that call returns
     * sceneRepositoryV5, otherwise sceneRepositoryV4. Because T is erased, the cast to T is not
     * checked at runtime, so the type the caller expects must match the interface used as the key.
     */
    fun <T : Any> getRepo(clazz: KClass<out T>):T =
        if (hasV5Support()) { v5ReposMap[clazz] as T } else { v4ReposMap[clazz] as T }

    /**
     * Compares the API version in the inherited currentSetupInfo with V5 each time it is called;
     * any other value selects the V4 map.
     */
    private fun hasV5Support() = currentSetupInfo.homePilotApiVersion == HomePilotDao.Api.V5
}
