/*
 * Fetches one page of TYXAL+ alarm error logs of a given type by handing the repository call to
 * coroutineApiGenerator.handle, which returns the outcome as a Result.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.usecase

import de.telreren.hpfoundation.modules.devices.configuration.domain.repository.DeviceConfigurationRepository
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmErrorLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLog
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.session.CoroutineApiGenerator

import javax.inject.Inject

/**
 * Use case for getting error logs from TYXAL+ Alarm.
 */
class GetTyxalAlarmErrorLogsUseCase @Inject constructor(
    private val coroutineApiGenerator: CoroutineApiGenerator,
    private val repositoriesFactory: SetupAwareRepositoriesFactory,
) {
    /**
     * Looked up from the factory on each access rather than cached.
     */
    private val deviceConfigRepository: DeviceConfigurationRepository
        get() = repositoriesFactory.getRepo<DeviceConfigurationRepository>(DeviceConfigurationRepository::class)

    /**
     * startIndex and pageSize pass through unchanged, so the caller does the paging; the value
     * that handle gives the lambda is passed on as the repository call's last argument.
     */
    suspend fun execute(deviceId: Int, type: TyxalAlarmErrorLogType, startIndex: Int, pageSize: Int): Result<List<TyxalAlarmLog>> {
        return coroutineApiGenerator.handle {
               deviceConfigRepository.coFetchTyxalAlarmErrorLogs(deviceId, type, startIndex, pageSize, it)
        }
    }
}
