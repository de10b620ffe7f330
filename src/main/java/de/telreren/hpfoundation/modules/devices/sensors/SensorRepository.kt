/*
 * Sensor data contract keyed by accountId and homePilotUid. Refresh and fetch calls pull sensor
 * lists and readings through a RetrofitApiWrapper, while the remaining methods return sensors
 * paired with readings as LiveData, Rx, Flow or direct values.
 */
package de.telreren.hpfoundation.modules.devices.sensors

import androidx.lifecycle.LiveData

import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

interface SensorRepository {

    /**
     * In SensorRepositoryV4, individualReadingsFor picks which sensors also get a per-sensor
     * reading request. Null selects none, an empty list selects every supported sensor, and
     * otherwise only the listed ids are selected.
     */
    fun refreshSensorsWithReadings(
        individualReadingsFor: List<Int>?,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit>

    /**
     * In SensorRepositoryV4, a sensor not already stored for the account produces no request and a
     * single Unit.
     */
    fun refreshSensorWithReadings(
        sensorId: Int,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit>

    /**
     * In SensorRepositoryV4, this returns the mapped, supported sensors without writing them
     * anywhere.
     */
    fun fetchSensors(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Single<List<Sensor>>

    fun deleteSensors(accountId: String, homePilotUid: String): Single<Unit>

    fun getSensorsLive(): LiveData<List<SensorWithReading>>

    fun getSensorsMaybe(): Maybe<List<SensorWithReading>>

    fun getSensorFlow(sensorId: Int): Flow<SensorWithReading>

    fun getSensorsRaw(): List<SensorWithReading>

    fun getAllSensorsRaw(): List<SensorWithReading>

    fun getSensor(sensorId: Int): LiveData<SensorWithReading>

    fun getSensors(sensorIds: List<Int>): LiveData<List<SensorWithReading>>

    fun getMainEnvironmentSensorWithReading(): LiveData<SensorWithReading?>

    fun getSensorRaw(sensorId: Int): SensorWithReading?

    suspend fun checkTyxalAlarmPin(alarmId: Int, pin: String, apiWrapper: RetrofitApiWrapper): Result<Boolean>
}
