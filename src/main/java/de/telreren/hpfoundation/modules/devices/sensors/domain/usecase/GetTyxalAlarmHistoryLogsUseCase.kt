/*
 * Fetches one page of Tyxal alarm history logs for a device. It runs the configuration repository
 * fetch inside coroutineApiGenerator.handle, which supplies the api the repository call needs.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.usecase

import de.telreren.hpfoundation.modules.devices.configuration.domain.repository.DeviceConfigurationRepository
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmHistoryLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLog
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.session.CoroutineApiGenerator
import javax.inject.Inject

class GetTyxalAlarmHistoryLogsUseCase @Inject constructor(
    private val coroutineApiGenerator: CoroutineApiGenerator,
    private val repositoriesFactory: SetupAwareRepositoriesFactory
) {

    /**
     * There is no backing field, so the repository is looked up from repositoriesFactory on every
     * access.
     */
    private val deviceConfigRepository: DeviceConfigurationRepository
        get() = repositoriesFactory.getRepo<DeviceConfigurationRepository>(DeviceConfigurationRepository::class)

    suspend fun execute(
        deviceId: Int,
        type: TyxalAlarmHistoryLogType,
        startIndex: Int,
        pageSize: Int
    ): Result<List<TyxalAlarmLog>> {
        // If the fetch succeeds with a null list, the caller gets an empty list; a failure passes
        // through unchanged.
        return coroutineApiGenerator.handle { api ->
            deviceConfigRepository.coFetchTyxalAlarmHistoryLogs(deviceId, type, startIndex, pageSize, api).map { it.orEmpty() }
        }
    }
}
