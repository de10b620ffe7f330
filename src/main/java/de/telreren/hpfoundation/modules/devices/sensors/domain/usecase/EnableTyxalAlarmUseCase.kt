/*
 * Sets a device's alarm capability to on, off or forced on through the device configuration
 * repository, then refreshes that device's capabilities inside the same handled call so callers
 * get one Result.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.usecase

import de.telreren.hpfoundation.modules.devices.configuration.domain.repository.DeviceConfigurationRepository
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.session.CoroutineApiGenerator
import javax.inject.Inject

class EnableTyxalAlarmUseCase @Inject constructor(
    private val coroutineApiGenerator: CoroutineApiGenerator,
    private val repositoriesFactory: SetupAwareRepositoriesFactory,
) {
    /**
     * The factory is asked again on every access, since this getter is not cached.
     */
    private val deviceConfigRepository: DeviceConfigurationRepository
        get() = repositoriesFactory.getRepo<DeviceConfigurationRepository>(DeviceConfigurationRepository::class)

    suspend fun execute(deviceId: Int, isEnabled: Boolean, password: String): Result<Unit> {
        // For example, true sends "ON" and false sends "OFF".
        val enabledValue = if (isEnabled) "ON" else "OFF"
        // A failed update is returned as is and skips the refresh; otherwise the refresh's result
        // becomes the call's result.
        return coroutineApiGenerator.handle { wrapper ->
            deviceConfigRepository.coUpdateTyxalAlarmCapability(deviceId, "ALARM_CMD", enabledValue, password, wrapper)
                .fold(
                    onSuccess = { deviceConfigRepository.coRefreshDeviceCapabilities(deviceId, wrapper) },
                    onFailure = { Result.failure(it) },
                )
        }
    }

    suspend fun forceEnable(deviceId: Int, password: String): Result<Unit> {
        // Follows the same flow as execute, but always sends this fixed value.
        val enabledValue = "FORCED_ON"
        return coroutineApiGenerator.handle { wrapper ->
            deviceConfigRepository.coUpdateTyxalAlarmCapability(deviceId, "ALARM_CMD", enabledValue, password, wrapper)
                .fold(
                    onSuccess = { deviceConfigRepository.coRefreshDeviceCapabilities(deviceId, wrapper) },
                    onFailure = { Result.failure(it) },
                )
        }
    }
}
