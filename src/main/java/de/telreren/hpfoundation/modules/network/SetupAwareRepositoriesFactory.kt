/*
 * Hands out the repository implementation that matches the API version of the current setup. The
 * constructor receives every versioned implementation and builds three lookup maps once, each
 * keyed by repository interface class. On each call, getRepo picks one map from the inherited
 * currentSetupInfo, so a change of setup switches implementations without rebuilding anything.
 */
package de.telreren.hpfoundation.modules.network

import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.hpfoundation.modules.alarms.AlarmModeRepository
import de.telreren.hpfoundation.modules.alarms.AlarmModeRepositoryV4
import de.telreren.hpfoundation.modules.alarms.AlarmModeRepositoryV5
import de.telreren.hpfoundation.modules.automations.data.repository.AutomationRepositoryV4
import de.telreren.hpfoundation.modules.automations.data.repository.AutomationRepositoryV5
import de.telreren.hpfoundation.modules.automations.data.repository.AutomationRepositoryV5_6
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.devicegroups.data.repository.DeviceGroupRepositoryV4
import de.telreren.hpfoundation.modules.devicegroups.data.repository.DeviceGroupRepositoryV5
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepositoryV5
import de.telreren.hpfoundation.modules.devices.cameras.CameraRepository
import de.telreren.hpfoundation.modules.devices.cameras.CameraRepositoryV4
import de.telreren.hpfoundation.modules.devices.cameras.CameraRepositoryV5
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationRepositoryV4
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationRepositoryV5
import de.telreren.hpfoundation.modules.devices.configuration.domain.repository.DeviceConfigurationRepository
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementRepository
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementRepositoryV4Impl
import de.telreren.hpfoundation.modules.devices.management.DeviceManagementRepositoryV5Impl
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepository
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepositoryV4
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepositoryV5
import de.telreren.hpfoundation.modules.devices.transmitters.TransmitterRepository
import de.telreren.hpfoundation.modules.devices.transmitters.TransmitterRepositoryV4
import de.telreren.hpfoundation.modules.devices.transmitters.TransmitterRepositoryV5
import de.telreren.hpfoundation.modules.notifications.NotificationRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.scenes.SceneRepository
import de.telreren.hpfoundation.modules.scenes.SceneRepositoryV4
import de.telreren.hpfoundation.modules.scenes.SceneRepositoryV5
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.reflect.KClass

/**
 * Being a singleton, one instance and its three maps serve all callers. The injected
 * implementations are reached only through the maps.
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
    automationRepositoryV5_6: AutomationRepositoryV5_6,
    notificationRepository: NotificationRepository,
    networkSettingsRepository: NetworkSettingsRepository,
) : CurrentSetupAwareRepository(currentSetupRepository) {

    /**
     * Maps each repository interface class to its V5 implementation. NetworkSettingsRepository and
     * NotificationRepository have a single implementation and appear only in this map and in the
     * V5.6 map derived from it.
     */
    private val v5ReposMap = mapOf<KClass<*>, Any>(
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
     * A copy of the V5 map in which plus replaces only the AutomationRepository entry. V5.6 setups
     * therefore share every other V5 implementation and get AutomationRepositoryV5_6 for
     * automations.
     */
    private val v5_6ReposMap = v5ReposMap.plus(AutomationRepository::class to automationRepositoryV5_6)

    /**
     * V4 counterparts of the V5 entries, without NetworkSettingsRepository or
     * NotificationRepository keys. Requesting either of those while the setup is V4 finds no
     * entry, and the map lookup yields null.
     */
    private val v4ReposMap = mapOf<KClass<*>, Any>(
        ActuatorRepository::class to actuatorRepositoryV4,
        SensorRepository::class to sensorRepositoryV4,
        CameraRepository::class to cameraRepositoryV4,
        DeviceGroupRepository::class to deviceGroupRepositoryV4,
        SceneRepository::class to sceneRepositoryV4,
        DeviceManagementRepository::class to deviceManagementRepositoryV4,
        DeviceConfigurationRepository::class to deviceConfigurationRepositoryV4,
        AlarmModeRepository::class to alarmModeRepositoryV4,
        TransmitterRepository::class to transmitterRepositoryV4,
        AutomationRepository::class to automationRepositoryV4,
    )

    /**
     * The cast is unchecked because the maps store values as Any. T is not compared with the
     * entry's type here, so a wrong pairing of key and expected type only shows up where the
     * result is used. Keys must be the interface class exactly: ActuatorRepositoryV5::class is not
     * a key and finds nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getRepo(clazz: KClass<*>): T {
        /**
         * The version decides the map. GatewayApi.V4 gives the V4 map. A version passing
         * isHomePilotAtLeastV5_6, which is checked only after isHomePilotAtLeastV5 passes, gives
         * the V5.6 map. Any other version, including one that is neither V4 nor at least V5, falls
         * back to the V5 map.
         */
        return when {
            currentSetupInfo.homePilotApiVersion == GatewayApi.V4 -> v4ReposMap
            currentSetupInfo.homePilotApiVersion.isHomePilotAtLeastV5 -> {
                when {
                    // For example, a setup passing both checks gets AutomationRepositoryV5_6 for
                    // AutomationRepository::class but ActuatorRepositoryV5 for
                    // ActuatorRepository::class.
                    currentSetupInfo.homePilotApiVersion.isHomePilotAtLeastV5_6 -> v5_6ReposMap
                    else -> v5ReposMap
                }
            }
            else -> v5ReposMap
        }[clazz] as T
    }
}
