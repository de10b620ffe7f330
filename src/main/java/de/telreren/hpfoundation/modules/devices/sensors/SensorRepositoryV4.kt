/*
 * Implements the sensor repository against SensorV4Api and persists through the sensorDao
 * inherited from BaseSensorRepository. A full refresh fetches the list, drops sensors SensorUtils
 * classifies as UNKNOWN, and writes the rest. It then hands the write result to
 * cleanupAfterDeletedSensors and requests readings for the selected sensors in parallel. Full
 * refreshes are serialized by a one-permit semaphore taken on subscription and released in
 * doFinally.
 */
package de.telreren.hpfoundation.modules.devices.sensors

import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.logw
import de.telreren.core.model.sensors.SensorReading
import de.telreren.core.model.sensors.SensorType
import de.telreren.core.model.sensors.SensorUtils
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Semaphore

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SensorRepositoryV4 @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    appFoundation: AppFoundation,
    dashboardRepository: DashboardRepository
) : BaseSensorRepository(currentSetupRepository, appFoundation.databaseDaoProvider, dashboardRepository) {

    /**
     * With one permit, a second full refresh blocks its subscribing thread until the first
     * finishes.
     */
    private val semaphore = Semaphore(1)

    private fun upSemaphore() {
        // Blocks the subscribing thread until the permit is free, even if it is interrupted meanwhile.
        try {
            semaphore.acquireUninterruptibly()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Must follow exactly one upSemaphore; an unmatched release would add a second permit.
     */
    private fun downSemaphore() {
        semaphore.release()
    }

    /**
     * Each sensor's request is subscribed on Schedulers.io, so the requests run concurrently.
     * toList waits for all of them and then emits one Unit; an empty list still yields one Unit,
     * and any failed request errors the merge.
     */
    private fun refreshIndividualSensorReadingsInParallel(
        sensors: List<Sensor>, accountId: String, homePilotUid: String, sensorApi: SensorV4Api
    ): Flowable<Unit> {

        return Flowable.merge(sensors.map { sensor ->
            sensorApi
                .getSensorReading(sensor.id)
                .toFlowable()
                .map { response: SensorReading -> Pair(sensor, response) }
                .flatMap { (sensor, response) -> persistSensorReading(sensor, response, accountId, homePilotUid) }
                .subscribeOn(Schedulers.io())
        }).toList().map { }.toFlowable()
    }

    override fun refreshSensorsWithReadings(
        individualReadingsFor: List<Int>?, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        val sensorApi = apiWrapper.get(SensorV4Api::class.java)

        // The permit is held from subscription through the fetch, write and reading chain, and is
        // released on completion, error or cancellation.
        return sensorApi
            .getSensors()
            .toFlowable()
            .flatMap { response ->
                if (response.status.isOK()) {
                    logd("Get Sensor list $response")

                    val sensorDto = response.sensors

                    val sensors: List<Sensor> = sensorDto.map { it.toSensor() }
                    // Unsupported sensors are neither stored nor given a reading request.
                    val supportedSensors: List<Sensor> = sensors.filter { sensor ->
                        val sensorType: SensorType = SensorUtils.getSensorType(sensor.automations, sensor.deviceType)

                        (sensorType != SensorType.UNKNOWN).apply {
                            if (!this) logw("IGNORE UNSUPPORTED DEVICE (unknown sensor type): $sensor")
                        }
                    }

                    sensorDao.updateAllSensors(
                        supportedSensors, accountId = accountId, homePilotUid = homePilotUid
                    ).also { cleanupAfterDeletedSensors(it, accountId, homePilotUid) }

                    // Example: individualReadingsFor [3, 7] with supported sensors 3 and 5 selects
                    // only sensor 3.
                    val individualReadingsSensors = supportedSensors.filter { sensor ->
                        individualReadingsFor?.let { individualReadingsFor ->
                            individualReadingsFor.isEmpty() || (sensor.id in individualReadingsFor)
                        } ?: false
                    }

                    refreshIndividualSensorReadingsInParallel(
                        individualReadingsSensors, accountId, homePilotUid, sensorApi
                    )
                } else {
                    loge("Error while getting Sensor list")
                    // A non-OK status fails before anything is written.
                    Flowable.error(Throwable("Error while getting Sensor list, message= ${response.response}"))
                }
            }
            .doOnSubscribe { upSemaphore() }
            .doFinally { downSemaphore() }
    }

    /**
     * Takes no semaphore permit. Errors from the lookup, request or write are passed to
     * handleMissingSensorIfNeeded.
     */
    override fun refreshSensorWithReadings(
        sensorId: Int, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        val sensorApi: SensorV4Api = apiWrapper.get(SensorV4Api::class.java)

        return sensorDao.getSensorMaybe(sensorId, accountId, homePilotUid)
            .toFlowable()
            .flatMap { sensor ->
                sensorApi.getSensorReading(sensorId).toFlowable()
                    .map { response: SensorReading -> Pair(sensor, response) }
                    .flatMap { (sensor, response) -> persistSensorReading(sensor, response, accountId, homePilotUid) }
            }
            .defaultIfEmpty(Unit)
            .onErrorResumeNext { error: Throwable -> handleMissingSensorIfNeeded(sensorId, accountId, homePilotUid, error) }
    }

    /**
     * Uses the same UNKNOWN-type filter as the full refresh but writes nothing and takes no
     * permit.
     */
    override fun fetchSensors(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Single<List<Sensor>> {
        val api = apiWrapper.get(SensorV4Api::class.java)
        return api.getSensors().flatMap { response ->
            if (response.status.isOK()) {
                Single.fromCallable {
                    response.sensors.map { it.toSensor() }.filter { sensor ->
                        val type = SensorUtils.getSensorType(sensor.automations, sensor.deviceType)
                        (type != SensorType.UNKNOWN).apply {
                            if (!this) logw("IGNORE UNSUPPORTED DEVICE (unknown sensor type): $sensor")
                        }
                    }
                }
            } else {
                loge("Error while fetching Sensor list")
                Single.error(Throwable("Error while getting Sensor list: ${response.response}"))
            }
        }
    }

    /**
     * Returns a failed Result rather than throwing, so callers must inspect it.
     */
    override suspend fun checkTyxalAlarmPin(alarmId: Int, pin: String, apiWrapper: RetrofitApiWrapper): Result<Boolean> {
        return Result.failure(UnsupportedOperationException("checkTyxalAlarmPin not supported for sensor API v4!"))
    }
}
