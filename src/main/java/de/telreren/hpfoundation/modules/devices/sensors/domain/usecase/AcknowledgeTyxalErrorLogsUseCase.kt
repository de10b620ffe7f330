/*
 * Acknowledges a device's error logs by passing the device id and password to the device
 * configuration repository inside the coroutine API wrapper.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.usecase

import de.telreren.hpfoundation.modules.devices.configuration.domain.repository.DeviceConfigurationRepository
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.session.CoroutineApiGenerator

import javax.inject.Inject

class AcknowledgeTyxalErrorLogsUseCase @Inject constructor(
    private val coroutineApiGenerator: CoroutineApiGenerator,
    private val repositoriesFactory: SetupAwareRepositoriesFactory
) {

    /**
     * This is a getter rather than a stored field, so each access asks the factory for the
     * repository again.
     */
    private val deviceConfigRepo: DeviceConfigurationRepository
        get() = repositoriesFactory.getRepo<DeviceConfigurationRepository>(DeviceConfigurationRepository::class)

    /**
     * Suspends while the call runs and returns whatever handle yields, with handle supplying the
     * apiWrapper that the repository call receives.
     */
    suspend fun execute(
        deviceId: Int,
        password: String
    ) = coroutineApiGenerator.handle { apiWrapper ->
        deviceConfigRepo.coAcknowledgeTyxalErrorLogs(deviceId, password, apiWrapper)
    }
}
