package de.telreren.hpfoundation.modules.devices.sensors.domain.usecase

import de.telreren.hpfoundation.modules.devices.configuration.domain.repository.DeviceConfigurationRepository
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.network.session.CoroutineApiGenerator

import javax.inject.Inject

class EnableTyxalAlarmZoneUseCase @Inject constructor(
    private val coroutineApiGenerator: CoroutineApiGenerator,
    private val repositoriesFactory: SetupAwareRepositoriesFactory
) {
    /**
     * Looked up from the factory on every access instead of being stored, so each use gets
     * whatever repository the factory returns at that moment.
     */
    private val deviceConfigRepository: DeviceConfigurationRepository
        get() = repositoriesFactory.getRepo<DeviceConfigurationRepository>(DeviceConfigurationRepository::class)
    /**
     * Enables or disables an alarm zone for a Tyxal device.
     * @param deviceId The ID of the device.
     * @param zoneId The ID of the zone to enable/disable.
     * @param isEnabled true to enable, false to disable.
     * @param password The device password.
     */
    suspend fun execute(
        deviceId: Int,
        zoneId: Int,
        isEnabled: Boolean,
        password: String?
    ): Result<Unit> = coroutineApiGenerator.handle { wrapper ->
        val value = if (isEnabled) "ON" else "OFF"

        // All zone commands share this code; only the value differs between ON, OFF and FORCED_ON.
        val commandCode = "ZONE_CMD"

        // The command code is sent as the capability id. Capabilities are refreshed only after a
        // successful update, and that refresh's result becomes the returned result. On failure the
        // update error is returned and no refresh runs.
        deviceConfigRepository.coUpdateTyxalAlarmZoneCapability(
            deviceId = deviceId,
            zoneId = zoneId,
            capabilityId = commandCode,
            value = value,
            password = password.orEmpty(),
            apiWrapper = wrapper
        ).fold(
            onSuccess = {
                // Refresh device capabilities after the update
                deviceConfigRepository.coRefreshDeviceCapabilities(deviceId, wrapper)
            },
            onFailure = { Result.failure(it) }
        )
    }
    
    /**
     * Sends the "FORCED_ON" command for an alarm zone on a Tyxal device.
     * 
     * @param deviceId The ID of the device.
     * @param zoneId The ID of the zone to force.
     * @param password The device password.
     */
    suspend fun forceEnable(
        deviceId: Int,
        zoneId: Int,
        password: String?
    ): Result<Unit> = coroutineApiGenerator.handle { wrapper ->
        val value = "FORCED_ON"
        val commandCode = "ZONE_CMD"

        // Same update-then-refresh flow as execute, sharing one wrapper.
        deviceConfigRepository.coUpdateTyxalAlarmZoneCapability(
            deviceId = deviceId,
            zoneId = zoneId,
            capabilityId = commandCode,
            value = value,
            password = password.orEmpty(),
            apiWrapper = wrapper
        ).fold(
            onSuccess = {
                deviceConfigRepository.coRefreshDeviceCapabilities(deviceId, wrapper)
            },
            onFailure = { Result.failure(it) }
        )
    }
}
