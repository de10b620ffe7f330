/*
 * Turns a device's Tyxal alarm on or off by sending an ALARM_CMD capability update with the
 * password. Only when that update succeeds does it reload the device's capabilities, all inside
 * coroutineApiGenerator.handle.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.usecase

import de.telreren.hpfoundation.modules.devices.configuration.domain.repository.DeviceConfigurationRepository
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.session.CoroutineApiGenerator
import javax.inject.Inject

class StartTyxalAlarmUseCase @Inject constructor(
    private val coroutineApiGenerator: CoroutineApiGenerator,
    private val repositoriesFactory: SetupAwareRepositoriesFactory
) {

    /**
     * This getter has no backing field, so each access asks repositoriesFactory for the repository
     * again.
     */
    private val deviceConfigRepository: DeviceConfigurationRepository
        get() = repositoriesFactory.getRepo<DeviceConfigurationRepository>(DeviceConfigurationRepository::class)

    suspend fun execute(
        deviceId: Int,
        isStarted: Boolean,
        password: String
    ): Result<Unit> {
        return coroutineApiGenerator.handle { api ->
            val startValue = if (isStarted) "PANIC" else "OFF"
            val result = deviceConfigRepository.coUpdateTyxalAlarmCapability(
                deviceId,
                "ALARM_CMD",
                startValue,
                password,
                api
            )
            // If the update fails, the refresh is skipped and that exception is returned;
            // otherwise the refresh's own Result becomes the outcome.
            val exception = result.exceptionOrNull()
            if (exception != null) {
                Result.failure(exception)
            } else {
                // Reload the capabilities so the new alarm state is visible
                deviceConfigRepository.coRefreshDeviceCapabilities(deviceId, api)
            }
        }
    }

}
