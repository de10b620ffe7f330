/*
 * Loads sensors from the V5 API through a RetrofitApiWrapper and reconciles them with local
 * storage inherited from BaseSensorRepository. Each path resolves a sensor's automations to a
 * SensorType and logs sensors that resolve to UNKNOWN as unsupported. The list refresh replaces
 * the stored sensor set, runs cleanup for removed sensors and then persists every reading. The
 * single-sensor refresh upserts one sensor and hands any failure to handleMissingSensorIfNeeded.
 * fetchSensors only maps and filters, writing nothing.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.logw
import de.zennetor.hpfoundation.modules.devices.SensorType
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.SensorDao
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SensorRepositoryV5 @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    homePilotDatabase: HomePilotDatabase,
    dashboardRepository: DashboardRepository)
    : BaseSensorRepository(currentSetupRepository, homePilotDatabase, dashboardRepository) {

    /**
     * Emits a single Unit only after all readings are persisted. The sensor list is written first.
     * Then each reading is persisted through its own Flowable, and toList waits for all of them to
     * complete. An empty sensor list still yields one Unit, because toList emits an empty list.
     */
    private fun refreshSensorsWithReadings(accountId: String, homePilotUid:String,
                                           apiWrapper: RetrofitApiWrapper)
            : Flowable<Unit> {

        return apiWrapper.get(SensorV5Api::class.java)
            .getSensors()
           .flatMap { result -> when {
                    // Mapping, filtering and database writes run inside fromCallable, so they
                    // happen only on subscription. Any exception there, including a null sensors
                    // list hitting !!, becomes an error of the returned Flowable.
                    result.isOk -> Single.fromCallable {
                        logd(this, "Get Sensor list $result")

                        result.sensors!!
                            .map { sensorV5 -> sensorV5.toSensorWithReading() }
                            .filter { sensorWithReading ->
                                val supported = SensorUtils.getSensorType(sensorWithReading.sensor.automations) != SensorType.UNKNOWN
                                if (!supported) logw(supported, "IGNORE UNSUPPORTED DEVICE (unknown sensor type): $sensorWithReading")
                                supported
                            }
                            .also { sensorsWithReadings ->
                                val deleted = sensorDao.updateAllSensors(
                                    sensorsWithReadings.map { sensorWithReading -> sensorWithReading.sensor },
                                    accountId, homePilotUid)
                                // The sensor update receives only the supported sensors. Its
                                // result is cleaned up before any reading is persisted.
                                cleanupAfterDeletedSensors(deleted, accountId, homePilotUid)
                            }
                    }
                    else -> {
                        loge(this, "Error while getting Sensor list")
                        // A non-ok response leaves stored data untouched and carries the raw
                        // response in the error message.
                        Single.error(Throwable("Error while getting Sensor list: ${result.response}"))
                    }
                }}
                    .toFlowable()
                    .flatMapIterable { it }
                    .flatMap { sensorWithReading ->
                        persistSensorReading(sensorWithReading.sensor, sensorWithReading.sensorReading,
                                accountId, homePilotUid) }
                    .toList()
                    .toFlowable()
                    .map {}
    }

    /**
     * Refreshes one sensor by id. A supported sensor is upserted with insertReplace before its
     * reading is persisted, while an unsupported one is only logged and its row is not written.
     * Any error in the chain is passed with the sensor id to handleMissingSensorIfNeeded, and
     * whatever that fallback emits is collected by toList like a normal result. Such an error can
     * come from the error branch, a null sensor or persisting the reading.
     */
    override fun refreshSensorWithReadings(sensorId: Int, accountId: String, homePilotUid:String,
                                           apiWrapper: RetrofitApiWrapper)
            : Flowable<Unit> {

        return apiWrapper.get(SensorV5Api::class.java)
            .getSensor(sensorId)
            .flatMap { response -> when {
                    response.isOk -> Single.fromCallable {
                        response.sensor!!
                            .toSensorWithReading()
                            .also { sensorWithReading ->
                                val supported = SensorUtils.getSensorType(sensorWithReading.sensor.automations) != SensorType.UNKNOWN
                                if (!supported) logw(supported, "IGNORE UNSUPPORTED DEVICE (unknown sensor type): $response")
                                if (supported) {
                                    sensorDao.insertReplace(*arrayOf(SensorDao.SensorEntity(sensorWithReading.sensor, accountId, homePilotUid)))
                                }
                            }
                    }
                    else -> {
                        loge(this, "Error while getting Sensor, id= $sensorId")
                        Single.error(Throwable("Error while getting Sensor, id= $sensorId, message= ${response.response}"))
                    }} }
                .toFlowable()
                .flatMap { sensorWithReading ->
                    persistSensorReading(sensorWithReading.sensor, sensorWithReading.sensorReading,
                            accountId, homePilotUid) }
                    .onErrorResumeNext{ e: Throwable -> handleMissingSensorIfNeeded(sensorId, accountId, homePilotUid, e) }
                    .toList()
                    .toFlowable()
                    .map {}
    }

    /**
     * Ignores individualReadingsFor, because the V5 list call already returns readings for every
     * sensor, and delegates to the private list refresh.
     */
    @Deprecated("V5 already returns a refreshed list of sensor readings making individualDetailsFor useless")
    override fun refreshSensorsWithReadings(individualReadingsFor: List<Int>?, accountId: String,
                            homePilotUid: String, apiWrapper: RetrofitApiWrapper) =
            refreshSensorsWithReadings(accountId, homePilotUid, apiWrapper)

    /**
     * Reads the sensor list without writing to the database. The result holds only sensors whose
     * automations resolve to a known SensorType, and a non-ok response fails the Single.
     */
    override fun fetchSensors(accountId: String, homePilotUid: String,
                              apiWrapper: RetrofitApiWrapper): Single<List<Sensor>> {

        return apiWrapper.get(SensorV5Api::class.java)
                .getSensors()
                .flatMap { result -> when {
                        result.isOk -> Single.fromCallable {
                            result.sensors!!
                                .map { sensorV5 -> sensorV5.toSensor() }
                                .filter { sensor ->
                                    val isKnown = SensorUtils.getSensorType(sensor.automations) != SensorType.UNKNOWN
                                    if (!isKnown) logw(isKnown, "IGNORE UNSUPPORTED DEVICE (unknown sensor type): $sensor")
                                    isKnown }}
                        else -> {
                            loge(this, "Error while fetching Sensor list")
                            Single.error(Throwable("Error while getting Sensor list: ${result.response}")) } } }
    }
}
