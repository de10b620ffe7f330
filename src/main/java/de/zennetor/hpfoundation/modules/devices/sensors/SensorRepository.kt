/*
 * Declares the data access contract for sensors paired with their readings. Callers can read them
 * as plain lists, as LiveData or as Rx Maybe. Refresh, fetch and delete calls take an accountId
 * and homePilotUid to scope the data, plus a RetrofitApiWrapper for network access.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import androidx.lifecycle.LiveData
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface SensorRepository {

    /**
     * Blocking call returning a plain list, so it must not run on the main thread.
     */
    fun getAllSensorsRaw(): List<SensorWithReading>

    fun getSensorsRaw(): List<SensorWithReading>

    /**
     * The result is nullable, so callers must handle a missing sensor.
     */
    fun getSensorRaw(sensorId: Int): SensorWithReading?

    fun getSensorsLive(): LiveData<List<SensorWithReading>>

    fun getMainEnvironmentSensorWithReading(): LiveData<SensorWithReading?>

    fun getSensorsMaybe(): Maybe<List<SensorWithReading>>

    fun getSensors(sensorIds: List<Int>): LiveData<List<SensorWithReading>>

    fun getSensor(sensorId: Int): LiveData<SensorWithReading>

    fun deleteSensors(accountId: String, homePilotUid: String): Single<Unit>

    /**
     * Emits Unit through a Flowable, with no data, so results are read back through the query
     * methods.
     */
    fun refreshSensorsWithReadings(
            individualReadingsFor: List<Int>?,
            accountId: String,
            homePilotUid: String,
            apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit>

    /**
     * Returns bare Sensor objects without readings, unlike the query methods.
     */
    fun fetchSensors(
            accountId: String,
            homePilotUid: String,
            apiWrapper: RetrofitApiWrapper
    ): Single<List<Sensor>>

    fun refreshSensorWithReadings(
            sensorId: Int,
            accountId: String,
            homePilotUid: String,
            apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit>
}
