/*
 * Stores at most one environmental sensor reading per sensor, account and homePilot, and reads it
 * back joined with its sensor row. Callers write through insertEnvironmentalReading, which turns
 * any SensorReading into an EnvironmentalReadingEntity and passes it to BaseDao's insertReplace.
 * Callers read through the getDistinct-wrapped LiveData methods, or synchronously through
 * getSensorWithEnvironmentalReading. All queries match on the same three key columns (account_id,
 * homePilot_uid, sensor_id) that form the entity's primary key.
 */
package de.telreren.hpfoundation.modules.persistence.devices.sensors.readings

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import androidx.room.Transaction
import de.telreren.core.common.extensions.getDistinct
import de.telreren.core.model.sensors.EmptySensorReading
import de.telreren.core.model.sensors.EnvironmentalSensorReading
import de.telreren.core.model.sensors.SensorReading
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.persistence.BaseDao

const val ENVIRONMENTAL_READING_TABLE_NAME = "environmental_sensor_reading"

/**
 * The inner join keeps a row only when both a reading and a matching sensor exist for all three
 * key columns, so a missing sensor row makes the result null even if a reading is stored.
 */
private const val GET_SENSOR_WITH_ENVIRONMENTAL_READING = "SELECT sensor.*, $ENVIRONMENTAL_READING_TABLE_NAME.* " +
        "FROM $ENVIRONMENTAL_READING_TABLE_NAME " +
        "INNER JOIN sensor " +
        "ON ${ENVIRONMENTAL_READING_TABLE_NAME}.sensor_id = sensor.sensor_id " +
        "AND ${ENVIRONMENTAL_READING_TABLE_NAME}.homePilot_uid = sensor.homePilot_uid " +
        "AND ${ENVIRONMENTAL_READING_TABLE_NAME}.account_id = sensor.account_id " +
        "WHERE ${ENVIRONMENTAL_READING_TABLE_NAME}.sensor_id = :sensorId " +
        "AND ${ENVIRONMENTAL_READING_TABLE_NAME}.account_id = :accountId " +
        "AND ${ENVIRONMENTAL_READING_TABLE_NAME}.homePilot_uid = :homePilotUid"

@Dao
abstract class EnvironmentalReadingDao : BaseDao<EnvironmentalReadingDao.EnvironmentalReadingEntity> {
    /**
     * Protected so callers get this stream only through getDistinctSensorWithEnvironmentalReading;
     * it emits null while no joined row exists.
     */
    @Transaction
    @Query(GET_SENSOR_WITH_ENVIRONMENTAL_READING)
    protected abstract fun getSensorWithEnvironmentalReadingLiveData(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<SensorWithEnvironmentalReading?>

    /**
     * Blocking variant of the same join, returning null when nothing matches.
     */
    @Transaction
    @Query(GET_SENSOR_WITH_ENVIRONMENTAL_READING)
    abstract fun getSensorWithEnvironmentalReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): SensorWithEnvironmentalReading?

    @Query("SELECT sensor_id from $ENVIRONMENTAL_READING_TABLE_NAME where account_id = :accountId AND homePilot_uid = :homePilotUid")
    protected abstract fun getSensorIds(accountId: String, homePilotUid: String): LiveData<List<Int>>

    /**
     * The WHERE clause covers the whole primary key, so this removes at most one row; note the
     * argument order (accountId, homePilotUid, sensorId) differs from the insert method.
     */
    @Query("DELETE FROM $ENVIRONMENTAL_READING_TABLE_NAME WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND sensor_id = :sensorId")
    abstract fun deleteEnvironmentalReading(accountId: String, homePilotUid: String, sensorId: Int)

    /**
     * Takes the reading first and sensorId second, while fromSensorReading takes sensorId first;
     * keep that order in mind when passing these values on.
     */
    fun insertEnvironmentalReading(reading: SensorReading, sensorId: Int, accountId: String, homepilotUid: String) {
        insertReplace(EnvironmentalReadingEntity.fromSensorReading(sensorId, reading, accountId, homepilotUid))
    }

    fun getDistinctSensorWithEnvironmentalReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<SensorWithEnvironmentalReading?> {
        // Wraps the protected LiveData with the getDistinct extension before handing it to
        // callers.
        return getSensorWithEnvironmentalReadingLiveData(sensorId, accountId, homePilotUid)
            .getDistinct()
    }

    fun getDistinctSensorIds(accountId: String, homePilotUid: String): LiveData<List<Int>> {
        return getSensorIds(accountId, homePilotUid).getDistinct()
    }

    /**
     * The composite primary key means a second reading for the same sensor, account and homePilot
     * targets the existing row instead of adding one.
     */
    @Entity(tableName = ENVIRONMENTAL_READING_TABLE_NAME, primaryKeys = ["account_id", "homePilot_uid", "sensor_id"])
    data class EnvironmentalReadingEntity(
        @Embedded val environmentalReading: EnvironmentalSensorReading,
        @ColumnInfo(name = "account_id") val accountId: String,
        @ColumnInfo(name = "homePilot_uid") val homePilotUid: String,
        @ColumnInfo(name = "sensor_id") val sensorId: Int
    ) {
        companion object {
            /**
             * An EmptySensorReading becomes an entity with null measurements; any other reading is
             * cast to EnvironmentalSensorReading, so passing a different SensorReading subtype
             * throws ClassCastException.
             */
            fun fromSensorReading(
                sensorId: Int,
                reading: SensorReading,
                accountId: String,
                homePilotUid: String
            ) =
                if (reading is EmptySensorReading) fromEmptyReadingEntity(
                    sensorId,
                    reading,
                    accountId,
                    homePilotUid
                )
                else fromEnvironmentalSensorReading(sensorId, reading as EnvironmentalSensorReading, accountId, homePilotUid)

            private fun fromEnvironmentalSensorReading(
                sensorId: Int,
                reading: EnvironmentalSensorReading,
                accountId: String,
                homePilotUid: String
            ) = EnvironmentalReadingEntity(
                reading,
                accountId,
                homePilotUid,
                sensorId
            )

            /**
             * Fills the seven measurement fields with null and keeps only lastUpdate, so the row
             * records when the sensor last reported without any values.
             */
            private fun fromEmptyReadingEntity(
                sensorId: Int,
                reading: EmptySensorReading,
                accountId: String,
                homePilotUid: String
            ) =
                EnvironmentalReadingEntity(
                    EnvironmentalSensorReading(
                        null, null, null, null, null, null, null, reading.lastUpdate
                    ),
                    accountId,
                    homePilotUid,
                    sensorId
                )
        }
    }


    /**
     * Room fills both embedded objects from the joined sensor.* and reading columns produced by
     * GET_SENSOR_WITH_ENVIRONMENTAL_READING.
     */
    data class SensorWithEnvironmentalReading(
        @Embedded val sensor: Sensor,
        @Embedded val environmentalReading: EnvironmentalSensorReading
    )
}
