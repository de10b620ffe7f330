/*
 * Loads the sensor list from the remote API and stores it through sensorDao, then fetches and
 * saves readings for some or all of those sensors. refreshSensorsWithReadings drops sensors whose
 * automations map to SensorType.UNKNOWN, replaces the stored sensors, runs cleanup, and then
 * merges one reading request per chosen sensor into a single Unit. A one-permit semaphore is taken
 * when that chain is subscribed and released in doFinally, so a second full refresh blocks its
 * subscribing thread until the first ends. fetchSensors applies the same filter but stores
 * nothing.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.logw
import de.zennetor.hpfoundation.modules.devices.SensorType
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Semaphore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SensorRepositoryV4 @Inject constructor(
        currentSetupRepository: CurrentSetupRepository,
        homePilotDatabase: HomePilotDatabase,
        dashboardRepository: DashboardRepository)
    : BaseSensorRepository(currentSetupRepository, homePilotDatabase, dashboardRepository) {

    /**
     * One permit: taken in doOnSubscribe and given back in doFinally, which runs on completion,
     * error or cancellation.
     */
    private val semaphore = Semaphore(1)

    override fun refreshSensorsWithReadings(individualReadingsFor: List<Int>?, accountId: String, homePilotUid: String,
                                            apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
        val sensorApi = apiWrapper.get(SensorV4Api::class.java)

        return sensorApi.getSensors()
                .toFlowable()
                .flatMap { response ->
                    if (response.status.isOK()) {
                        logd("Get Sensor list $response")

                        val remoteSensors = response.sensors.map { it.toSensor() }
                                .filter {
                                    // Unsupported sensors are dropped here, so they are neither
                                    // stored nor given a reading refresh.
                                    val isSupported = SensorUtils.getSensorType(it.automations) != SensorType.UNKNOWN
                                    if (!isSupported) {
                                        isSupported.logw("IGNORE UNSUPPORTED DEVICE (unknown sensor type): $it")
                                    }
                                    isSupported
                                }

                        // This runs synchronously inside flatMap, so the stored list is replaced
                        // before any reading request starts, and the update's result is passed on
                        // to the cleanup.
                        sensorDao.updateAllSensors(remoteSensors, accountId, homePilotUid).also {
                            cleanupAfterDeletedSensors(it, accountId, homePilotUid)
                        }

                        //Refresh readings only for the requested sensors; an empty list means all of them
                        val alreadyRefreshedSensors = remoteSensors.filter {
                            // Null refreshes no readings. A list of ids is matched only against
                            // the sensors just received, so with ids [3, 7] and remote sensors 3
                            // and 5, only sensor 3 is refreshed and 7 is skipped.
                            if (individualReadingsFor == null) {
                                false
                            } else if (individualReadingsFor.isEmpty()) {
                                true
                            } else {
                                individualReadingsFor.contains(it.id)
                            }
                        }

                        // Even with no sensors chosen, this still emits one Unit, because merging
                        // nothing completes and toList then emits an empty list.
                        refreshIndividualSensorReadingsInParallel(alreadyRefreshedSensors, accountId, homePilotUid, sensorApi)
                    } else {
                        loge("Error while getting Sensor list")

                        // The failure carries the response text, and doFinally still releases the
                        // semaphore.
                        Flowable.error(Throwable("Error while getting Sensor list, message= ${response.response}"))
                    }
                }
                .doOnSubscribe { upSemaphore() }
                .doFinally { downSemaphore() }
    }

    override fun refreshSensorWithReadings(sensorId: Int, accountId: String, homePilotUid: String,
                                           apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
        val sensorApi = apiWrapper.get(SensorV4Api::class.java)

        // A sensor missing from the database gives an empty Maybe, so no reading is requested and
        // defaultIfEmpty emits Unit. Errors from the lookup, request or save go to
        // handleMissingSensorIfNeeded.
        return sensorDao.getSensorMaybe(sensorId, accountId, homePilotUid)
                .toFlowable()
                .flatMap { sensor ->
                    sensorApi.getSensorReading(sensorId)
                            .toFlowable()
                            .map { Pair(sensor, it) }
                }
                .flatMap { (sensor, sensorReading) -> persistSensorReading(sensor, sensorReading, accountId, homePilotUid) }
                .defaultIfEmpty(Unit)
                .onErrorResumeNext { error: Throwable -> handleMissingSensorIfNeeded(sensorId, accountId, homePilotUid, error) }
    }

    /**
     * Nothing is written and the semaphore is not used, so this can run alongside a refresh.
     */
    override fun fetchSensors(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Single<List<Sensor>> {
        return apiWrapper.get(SensorV4Api::class.java)
                .getSensors()
                .flatMap { response ->
                    if (response.status.isOK()) {
                        // fromCallable defers the mapping and filtering until the Single is
                        // subscribed.
                        return@flatMap Single.fromCallable {
                            response.sensors.map { it.toSensor() }
                                    .filter {
                                        val isSupported = SensorUtils.getSensorType(it.automations) != SensorType.UNKNOWN
                                        if (!isSupported) {
                                            isSupported.logw("IGNORE UNSUPPORTED DEVICE (unknown sensor type): $it")
                                        }
                                        isSupported
                                    }
                        }
                    } else {
                        loge("Error while fetching Sensor list")

                        Single.error(Throwable("Error while getting Sensor list: ${response.response}"))
                    }
                }
    }

    private fun refreshIndividualSensorReadingsInParallel(sensors: List<Sensor>, accountId: String, homePilotUid: String, sensorApi: SensorV4Api): Flowable<Unit> {
        val tasks = mutableListOf<Flowable<Unit>>()

        for (sensor in sensors) {
            val task = sensorApi.getSensorReading(sensor.id).toFlowable()
                    .map { Pair(sensor, it) }
                    .flatMap { (sensor1, sensorReading) -> persistSensorReading(sensor1, sensorReading, accountId, homePilotUid) }
                    .subscribeOn(Schedulers.io())

            tasks.add(task)
        }

        // The first failing request ends the whole merge with that error; otherwise toList waits
        // for every request before emitting.
        return Flowable.merge(tasks)
                .toList()
                .map { }
                .toFlowable()
    }

    /**
     * This blocks the thread that subscribes, not a scheduler thread, until the permit is free.
     */
    private fun upSemaphore() = try {
        semaphore.acquireUninterruptibly()
    } catch (e: Exception) {
    }

    private fun downSemaphore() = semaphore.release()
}
