/*
 * Keeps the latest sun/wind reading for each sensor of an account and homePilot in its own Room
 * table and returns it paired with the sensor row. Incoming SensorReadings are turned into
 * SunWindReadingEntity rows by the companion factory, and insertSunWindReading hands each one to
 * BaseDao's insertReplace. A single joined query string backs both the blocking read and the
 * LiveData read, which callers receive through getDistinct. The delete statement targets the same
 * three-column key.
 */
package de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query

import de.zennetor.hpcommons.extensions.getDistinct
import de.zennetor.hpfoundation.modules.devices.sensors.EmptySensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.Sensor
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SunWindSensorReading
import de.zennetor.hpfoundation.modules.persistence.BaseDao

const val SUN_WIND_READING_TABLE_NAME = "sun_wind_sensor_reading"

/**
 * The three join conditions tie the reading to the sensor with identical sensor id, homePilot uid
 * and account id. The WHERE clause fixes the full primary key, so the result is one row or
 * nothing, which maps to null.
 */
private const val GET_SENSOR_WITH_SUN_WIND_READING =
    "SELECT sensor.*, $SUN_WIND_READING_TABLE_NAME.* FROM $SUN_WIND_READING_TABLE_NAME INNER JOIN sensor ON $SUN_WIND_READING_TABLE_NAME.sensor_id = sensor.sensor_id AND $SUN_WIND_READING_TABLE_NAME.homePilot_uid = sensor.homePilot_uid AND $SUN_WIND_READING_TABLE_NAME.account_id = sensor.account_id WHERE $SUN_WIND_READING_TABLE_NAME.sensor_id = :sensorId AND $SUN_WIND_READING_TABLE_NAME.account_id = :accountId AND $SUN_WIND_READING_TABLE_NAME.homePilot_uid = :homePilotUid"

@Dao
abstract class SunWindReadingDao : BaseDao<SunWindReadingDao.SunWindReadingEntity> {

    /**
     * Hidden behind protected so the public path is getDistinctSensorWithSunWindReading. Room
     * evaluates it asynchronously and re-emits when the joined tables change.
     */
    @Query(GET_SENSOR_WITH_SUN_WIND_READING)
    protected abstract fun getSensorWithSunWindReadingLiveData(
        sensorId: Int,
        accountId: String,
        homePilotUid: String,
    ): LiveData<SensorWithSunWindReading?>

    /**
     * Synchronous variant of the same lookup. Room throws if it is called on the main thread,
     * unless main-thread queries are enabled.
     */
    @Query(GET_SENSOR_WITH_SUN_WIND_READING)
    abstract fun getSensorWithSunWindReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String,
    ): SensorWithSunWindReading?

    fun getDistinctSensorWithSunWindReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String,
    ): LiveData<SensorWithSunWindReading?> {
        // The raw Room LiveData is never returned directly; it is always passed through the
        // getDistinct extension first.
        return getSensorWithSunWindReadingLiveData(
            sensorId = sensorId,
            accountId = accountId,
            homePilotUid = homePilotUid,
        )
            .getDistinct()
    }

    /**
     * Accepts any SensorReading, but only EmptySensorReading and SunWindSensorReading get through
     * fromSensorReading. Any other subtype throws ClassCastException at the cast, so nothing is
     * inserted.
     */
    fun insertSunWindReading(
        reading: SensorReading,
        sensorId: Int,
        accountId: String,
        homepilotUid: String,
    ) = insertReplace(
        SunWindReadingEntity.fromSensorReading(
            sensorId = sensorId,
            reading = reading,
            accountId = accountId,
            homePilotUid = homepilotUid,
        )
    )

    /**
     * Matches the whole primary key, so at most one row is deleted. The argument order is account,
     * homePilot, then sensor id, unlike the other methods.
     */
    @Query("DELETE FROM $SUN_WIND_READING_TABLE_NAME WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND sensor_id = :sensorId")
    abstract fun deleteSunWindReading(accountId: String, homePilotUid: String, sensorId: Int)

    /**
     * One row per sensor, homePilot and account triple. A newer reading for the same triple meets
     * the existing row's key rather than creating a second row.
     */
    @Entity(
        tableName = SUN_WIND_READING_TABLE_NAME,
        primaryKeys = ["sensor_id", "homePilot_uid", "account_id"],
    )
    /**
     * The embedded SunWindSensorReading contributes its fields as columns alongside the three key
     * columns.
     */
    data class SunWindReadingEntity(

        @Embedded
        val sunWindReading: SunWindSensorReading,

        @ColumnInfo(name = "account_id")
        val accountId: String,

        @ColumnInfo(name = "homePilot_uid")
        val homePilotUid: String,

        @ColumnInfo(name = "sensor_id")
        val sensorId: Int,

        ) {
        companion object {

            /**
             * Dispatches on the runtime type. For an EmptySensorReading it builds a
             * SunWindSensorReading with both values null and only lastUpdate. Otherwise it casts
             * to SunWindSensorReading and wraps it unchanged.
             */
            fun fromSensorReading(
                sensorId: Int,
                reading: SensorReading,
                accountId: String,
                homePilotUid: String,
            ) = if (reading is EmptySensorReading) {
                fromEmptyReadingEntity(
                    sensorId = sensorId,
                    reading = reading,
                    accountId = accountId,
                    homePilotUid = homePilotUid,
                )
            } else {
                fromSunWindSensorReading(
                    sensorId = sensorId,
                    reading = reading as SunWindSensorReading,
                    accountId = accountId,
                    homePilotUid = homePilotUid,
                )
            }

            private fun fromSunWindSensorReading(
                sensorId: Int,
                reading: SunWindSensorReading,
                accountId: String,
                homePilotUid: String,
            ) = SunWindReadingEntity(
                sensorId = sensorId,
                accountId = accountId,
                homePilotUid = homePilotUid,
                sunWindReading = reading,
            )

            // An empty reading is stored as a reading without values, keeping only the update time
            private fun fromEmptyReadingEntity(
                sensorId: Int,
                reading: EmptySensorReading,
                accountId: String,
                homePilotUid: String,
            ) = SunWindReadingEntity(
                sensorId = sensorId,
                accountId = accountId,
                homePilotUid = homePilotUid,
                sunWindReading = SunWindSensorReading(
                    null,
                    null,
                    reading.lastUpdate,
                ),
            )
        }
    }

    /**
     * Flat join row that Room splits into the Sensor, from sensor.*, and the reading, from this
     * table's columns.
     */
    data class SensorWithSunWindReading(

        @Embedded
        val sensor: Sensor,

        @Embedded
        val sunWindReading: SunWindSensorReading,

        )
}
