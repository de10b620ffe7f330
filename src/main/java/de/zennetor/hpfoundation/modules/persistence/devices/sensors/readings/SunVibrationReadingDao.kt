/*
 * Stores at most one sun/vibration reading per sensor, keyed by sensor id, homePilot uid and
 * account id, and reads it back joined with that sensor's row. Writes go through
 * insertSunVibrationReading, which turns any SensorReading into a SunVibrationReadingEntity with
 * the companion's fromSensorReading and passes it to BaseDao's insertReplace. Reads share one
 * query string, used either as a one-shot call or as Room LiveData wrapped by getDistinct.
 * deleteSunVibrationReading removes the row by the same three-part key.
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
import de.zennetor.hpfoundation.modules.devices.sensors.SunVibrationSensorReading
import de.zennetor.hpfoundation.modules.persistence.BaseDao

const val SUN_VIBRATION_READING_TABLE_NAME = "sun_vibration_sensor_reading"

/**
 * The join matches on all three key columns, so a reading only pairs with the sensor of the same
 * account and homePilot. Because the WHERE clause fixes the whole composite primary key, at most
 * one row comes back, and no row yields null.
 */
private const val GET_SENSOR_WITH_SUN_VIBRATION_READING =
    "SELECT sensor.*, $SUN_VIBRATION_READING_TABLE_NAME.* FROM $SUN_VIBRATION_READING_TABLE_NAME INNER JOIN sensor ON $SUN_VIBRATION_READING_TABLE_NAME.sensor_id = sensor.sensor_id AND $SUN_VIBRATION_READING_TABLE_NAME.homePilot_uid = sensor.homePilot_uid AND $SUN_VIBRATION_READING_TABLE_NAME.account_id = sensor.account_id WHERE $SUN_VIBRATION_READING_TABLE_NAME.sensor_id = :sensorId AND $SUN_VIBRATION_READING_TABLE_NAME.account_id = :accountId AND $SUN_VIBRATION_READING_TABLE_NAME.homePilot_uid = :homePilotUid"

@Dao
abstract class SunVibrationReadingDao : BaseDao<SunVibrationReadingDao.SunVibrationReadingEntity> {

    /**
     * Protected, so outside callers reach this LiveData only through
     * getDistinctSensorWithSunVibrationReading. Room runs it off the main thread and emits again
     * whenever the tables in the query change.
     */
    @Query(GET_SENSOR_WITH_SUN_VIBRATION_READING)
    protected abstract fun getSensorWithSunVibrationReadingLiveData(
        sensorId: Int,
        accountId: String,
        homePilotUid: String,
    ): LiveData<SensorWithSunVibrationReading?>

    /**
     * Blocking one-shot form of the same query. Room rejects it on the main thread unless the
     * database was built to allow main-thread queries.
     */
    @Query(GET_SENSOR_WITH_SUN_VIBRATION_READING)
    abstract fun getSensorWithSunVibrationReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String,
    ): SensorWithSunVibrationReading?

    fun getDistinctSensorWithSunVibrationReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String,
    ): LiveData<SensorWithSunVibrationReading?> {
        // Callers always get the getDistinct wrapper from hpcommons around the raw Room LiveData,
        // never the raw source itself.
        return getSensorWithSunVibrationReadingLiveData(
            sensorId = sensorId,
            accountId = accountId,
            homePilotUid = homePilotUid,
        )
            .getDistinct()
    }

    /**
     * Takes the general SensorReading type so an EmptySensorReading can be stored too. A reading
     * that is neither empty nor a SunVibrationSensorReading fails the cast in fromSensorReading
     * with a ClassCastException before anything reaches insertReplace.
     */
    fun insertSunVibrationReading(
        reading: SensorReading,
        sensorId: Int,
        accountId: String,
        homepilotUid: String,
    ) = insertReplace(
        SunVibrationReadingEntity.fromSensorReading(
            sensorId = sensorId,
            reading = reading,
            accountId = accountId,
            homePilotUid = homepilotUid,
        )
    )

    /**
     * Deletes by the full primary key, so it removes at most one row. The parameter order differs
     * from the query and insert methods: account first, sensor id last.
     */
    @Query("DELETE FROM $SUN_VIBRATION_READING_TABLE_NAME WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND sensor_id = :sensorId")
    abstract fun deleteSunVibrationReading(accountId: String, homePilotUid: String, sensorId: Int)

    /**
     * The composite key permits one row per sensor, homePilot and account. A second reading for
     * the same triple collides with the stored row instead of adding history.
     */
    @Entity(
        tableName = SUN_VIBRATION_READING_TABLE_NAME,
        primaryKeys = ["sensor_id", "homePilot_uid", "account_id"],
    )
    data class SunVibrationReadingEntity(

        @Embedded
        val sunVibrationReading: SunVibrationSensorReading,

        @ColumnInfo(name = "account_id")
        val accountId: String,

        @ColumnInfo(name = "homePilot_uid")
        val homePilotUid: String,

        @ColumnInfo(name = "sensor_id")
        val sensorId: Int,

        ) {
        companion object {

            /**
             * Picks the entity shape by runtime type. An EmptySensorReading becomes a row with
             * both value fields null and only lastUpdate kept. Any other reading is cast to
             * SunVibrationSensorReading and stored as is.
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
                fromSunVibrationSensorReading(
                    sensorId = sensorId,
                    reading = reading as SunVibrationSensorReading,
                    accountId = accountId,
                    homePilotUid = homePilotUid,
                )
            }

            private fun fromSunVibrationSensorReading(
                sensorId: Int,
                reading: SunVibrationSensorReading,
                accountId: String,
                homePilotUid: String,
            ) = SunVibrationReadingEntity(
                sensorId = sensorId,
                accountId = accountId,
                homePilotUid = homePilotUid,
                sunVibrationReading = reading,
            )

            // An empty reading is stored as a reading without values, keeping only the update time
            private fun fromEmptyReadingEntity(
                sensorId: Int,
                reading: EmptySensorReading,
                accountId: String,
                homePilotUid: String,
            ) = SunVibrationReadingEntity(
                sensorId = sensorId,
                accountId = accountId,
                homePilotUid = homePilotUid,
                sunVibrationReading = SunVibrationSensorReading(
                    null,
                    null,
                    reading.lastUpdate,
                ),
            )
        }

    }

    data class SensorWithSunVibrationReading(

        @Embedded
        val sensor: Sensor,

        @Embedded
        val sunVibrationReading: SunVibrationSensorReading,

        )

}
