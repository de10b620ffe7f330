/*
 * Checks an alarm PIN by sending the alarm id and PIN to the sensor repository through the
 * coroutine API wrapper.
 */
package de.telreren.hpfoundation.modules.devices.sensors.domain.usecase

import de.telreren.hpfoundation.modules.devices.sensors.SensorRepository
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.session.CoroutineApiGenerator

import javax.inject.Inject

class CheckTyxalAlarmPinUseCase @Inject constructor(
    private val coroutineApiGenerator: CoroutineApiGenerator,
    private val repositoriesFactory: SetupAwareRepositoriesFactory
) {

    /**
     * Fetched from the factory on every access instead of being cached at construction.
     */
    private val sensorRepo: SensorRepository
        get() = repositoriesFactory.getRepo<SensorRepository>(SensorRepository::class)

    /**
     * Returns the result of handle, and the PIN is passed through unchanged.
     */
    suspend fun execute(
        alarmId: Int,
        pin: String
    ) = coroutineApiGenerator.handle { apiWrapper ->
        sensorRepo.checkTyxalAlarmPin(alarmId, pin, apiWrapper)
    }
}
