/*
 * Loads sensors and their readings from the V5 sensor API through a RetrofitApiWrapper and keeps
 * only those whose automations and device type map to a known SensorType. The kept sensors are
 * stored in the sensor DAO per account id and homePilotUid. The refresh methods are Rx chains: the
 * Single response is checked with isOk and mapped inside a callable. Each sensor's reading then
 * goes through persistSensorReading from BaseSensorRepository, and the chain ends in one Unit.
 * fetchSensors returns the filtered list without storing it. The PIN check is a suspend function
 * that turns the API call into a Result on the injected IO dispatcher.
 */
package de.telreren.hpfoundation.modules.devices.sensors

import com.fasterxml.jackson.databind.ObjectMapper

import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logw
import de.telreren.core.model.sensors.SensorType
import de.telreren.core.model.sensors.SensorUtils
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading
import de.telreren.hpfoundation.modules.network.ResponseV5
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.devices.sensors.SensorDao
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.HttpException

@Singleton
class SensorRepositoryV5 @Inject
/**
 * The setup repository, DAO provider and dashboard repository only feed the base class;
 * objectMapper is used in this class only to parse HTTP 500 error bodies.
 */
constructor(
    private val ioDispatcher: CoroutineDispatcher,
    internal val objectMapper: ObjectMapper,
    currentSetupRepository: CurrentSetupRepository,
    appFoundation: AppFoundation,
    dashboardRepository: DashboardRepository
) : BaseSensorRepository(currentSetupRepository, appFoundation.databaseDaoProvider, dashboardRepository) {

    // One getSensors call replaces the stored sensor list, then each reading is persisted; the
    // Flowable emits a single Unit after every persist stream completes, or errors if the response
    // is not ok.
    private fun refreshSensorsWithReadings(
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        return apiWrapper.get(SensorV5Api::class.java)
            .getSensors()
            .flatMap { response ->
                if (response.isOk) {
                    // fromCallable defers the mapping and DAO writes until subscription, and any
                    // exception, including a NullPointerException when an ok response has no
                    // sensors list, becomes the Single's error.
                    Single.fromCallable {
                        logd("Get Sensor list $response")
                        response.sensors!!
                            .map { it.toSensorWithReading() }
                            .filter { rentity ->
                                val isSupportType =
                                    SensorUtils.getSensorType(rentity.sensor.automations, rentity.deviceType) !=
                                            SensorType.UNKNOWN
                                if (!isSupportType) {
                                    isSupportType.logw("IGNORE UNSUPPORTED DEVICE (unknown sensor type): $rentity")
                                }
                                isSupportType
                            }
                            .also {
                                // Only the supported sensors are passed, so unsupported ones are
                                // not part of the stored list for this account and uid; whatever
                                // updateAllSensors returns is handed straight to
                                // cleanupAfterDeletedSensors in the same callable.
                                sensorDao.updateAllSensors(
                                    items = it.map(SensorWithReading::sensor),
                                    homePilotUid = homePilotUid, accountId = accountId
                                ).let {
                                    cleanupAfterDeletedSensors(deletedSensors = it,
                                            homePilotUid = homePilotUid, accountId = accountId)
                                }

                            }
                    }
                } else {
                    loge("Error while getting Sensor list")
                    // The error travels on through toFlowable, so no reading is persisted and
                    // subscribers receive this Throwable.
                    Single.error(Throwable("Error while getting Sensor list: ${response.response}"))
                }
            }
            .toFlowable()
            .flatMapIterable { list -> list }
            .flatMap { result ->
                persistSensorReading(result.sensor, result.sensorReading, accountId, homePilotUid)
            }.toList().toFlowable()
            .map { Unit }
    }

    // Refreshes one sensor by id; unlike the list refresh, errors from the fetch or from
    // persisting the reading are passed with the id to handleMissingSensorIfNeeded, whose stream
    // replaces the failed one before toList.
    override fun refreshSensorWithReadings(
        sensorId: Int,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        return apiWrapper.get(SensorV5Api::class.java).getSensor(sensorId)
            .flatMap { response ->
                if (response.isOk) {
                    Single.fromCallable {
                        response.sensor!!.toSensorWithReading()
                            .also { rentity ->
                                val isSupportedType =
                                    SensorUtils.getSensorType(rentity.sensor.automations, rentity.sensor.deviceType) !=
                                            SensorType.UNKNOWN
                                if (!isSupportedType) {
                                    isSupportedType.logw("IGNORE UNSUPPORTED DEVICE (unknown sensor type): $response")
                                }
                                if (isSupportedType) {
                                    // insertReplace writes only this one row and leaves the other
                                    // stored sensors of the account untouched.
                                    sensorDao.insertReplace(*arrayOf(SensorDao.SensorEntity(rentity.sensor, accountId,
                                            homePilotUid)))
                                }
                            }
                    }
                } else {
                    loge("Error while getting Sensor, id= $sensorId")
                    Single.error(
                            Throwable("Error while getting Sensor, id= $sensorId, message= ${response.response}"))
                }
            }.toFlowable()
            .flatMap { resultSensorSystemDevicesPair ->
                persistSensorReading(resultSensorSystemDevicesPair.sensor,
                        resultSensorSystemDevicesPair.sensorReading, accountId, homePilotUid)
            }
            .onErrorResumeNext { t: Throwable ->
                handleMissingSensorIfNeeded(sensorId, accountId, homePilotUid, t)
            }.toList().toFlowable()
            .map { Unit }
    }

    // The ids list is ignored, because the list call used here already carries readings for every
    // sensor.
    @Deprecated("V5 already returns a refreshed list of sensor readings making individualDetailsFor useless")
    override fun refreshSensorsWithReadings(
        individualReadingsFor: List<Int>?,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        return refreshSensorsWithReadings(accountId, homePilotUid, apiWrapper)
    }

    // Uses the same fetch and type filter as the full refresh, but maps with toSensor and writes
    // nothing to the DAO.
    override fun fetchSensors(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper):
            Single<List<Sensor>>
    {
        return apiWrapper.get(SensorV5Api::class.java).getSensors()
            .flatMap { response ->
                if (response.isOk) {
                    Single.fromCallable {
                        response.sensors!!
                            .map { it.toSensor() }
                            .filter { sensor ->
                                val isSupportType =
                                    SensorUtils.getSensorType(sensor.automations, sensor.deviceType) !=
                                            SensorType.UNKNOWN
                                if (!isSupportType) {
                                    isSupportType.logw("IGNORE UNSUPPORTED DEVICE (unknown sensor type): $sensor")
                                }
                                isSupportType
                            }
                    }
                } else {
                    loge("Error while fetching Sensor list")
                    Single.error(Throwable("Error while getting Sensor list: ${response.response}"))
                }
            }
    }

    // Sends the PIN for the alarm and yields success(true) when the server reports OK,
    // success(false) for an incorrect PIN, and a failure for any other outcome.
    override suspend fun checkTyxalAlarmPin(alarmId: Int, pin: String, apiWrapper: RetrofitApiWrapper):
            Result<Boolean>
    {
        return withContext(ioDispatcher) {
            // cancellation must propagate, other exceptions become a failed result
            try {
                Result.success(apiWrapper.get(SensorV5Api::class.java)
                    .checkTyxalAlarmPin(alarmId, SensorV5Api.PinCheckRequest(pin)))
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation working; catching it as a plain
                // Exception would turn a cancelled call into a failed Result.
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
                .recoverCatching { ex ->
                    // an HTTP 500 still carries a ResponseV5 in its error body
                    if (ex !is HttpException || ex.code() != 500) {
                        // Rethrowing inside recoverCatching keeps the original exception as the
                        // failure, so only a 500 response gets its body parsed.
                        throw ex
                    }
                    // The parsed ResponseV5 becomes a success value and is then judged by the same
                    // rules as a normal response.
                    objectMapper.readValue(ex.response()?.errorBody()?.string(), ResponseV5::class.java)
                }
                .mapCatching { response ->
                    when {
                        response.isOK() -> true
                        // For example, a 500 whose body parses to a PIN-incorrect ResponseV5 ends
                        // as success(false), not as a failure.
                        response.isPinIncorrect() -> false
                        else -> throw IllegalArgumentException("Unsupported response= $response")
                    }
                }
        }
    }
}
