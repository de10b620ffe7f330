/*
 * Stores one area reading per sensor in a Room table and reads it back joined with its sensor row.
 * insertAreaReading turns a SensorReading into an AreaReadingEntity through the companion factory
 * and hands it to the inherited insertReplace. An EmptySensorReading becomes an entity that keeps
 * only its lastUpdate. Both read methods share one join query: one returns a nullable row, the
 * other returns LiveData passed through getDistinct. Rows are keyed by account id, home pilot uid
 * and sensor id, and the delete and join queries filter on all three.
 */
package de.telreren.hpfoundation.modules.persistence.devices.sensors.readings

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import de.telreren.core.common.extensions.getDistinct
import de.telreren.core.model.sensors.AreaSensorReading
import de.telreren.core.model.sensors.EmptySensorReading
import de.telreren.core.model.sensors.SensorReading
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.persistence.BaseDao

internal const val AREA_READING_TABLE_NAME = "area_sensor_reading"

/**
 * The join matches all three key columns, so a sensor id reused under another account or home
 * pilot never pairs up. The inner join yields no row when a reading exists but its sensor row does
 * not.
 */
private const val GET_SENSOR_WITH_AREA_READING = "SELECT sensor.*, ${AREA_READING_TABLE_NAME}.*" +
        " FROM $AREA_READING_TABLE_NAME" +
        " INNER JOIN sensor" +
        " ON ${AREA_READING_TABLE_NAME}.sensor_id = sensor.sensor_id" +
        " AND ${AREA_READING_TABLE_NAME}.homePilot_uid = sensor.homePilot_uid" +
        " AND ${AREA_READING_TABLE_NAME}.account_id = sensor.account_id" +
        " WHERE ${AREA_READING_TABLE_NAME}.sensor_id = :sensorId" +
        " AND ${AREA_READING_TABLE_NAME}.account_id = :accountId" +
        " AND ${AREA_READING_TABLE_NAME}.homePilot_uid = :homePilotUid"

@Dao
abstract class AreaReadingDao : BaseDao<AreaReadingDao.AreaReadingEntity> {

    /**
     * Callers only get this wrapped stream, because the raw Room LiveData method below is
     * protected.
     */
    fun getDistinctSensorWithAreaReading(sensorId: Int, accountId: String, homePilotUid: String): LiveData<SensorWithAreaReading> {
        return getSensorWithAreaReadingLiveData(sensorId, accountId, homePilotUid).getDistinct()
    }

    /**
     * Deleting a key that has no row leaves the table unchanged.
     */
    @Query("DELETE FROM area_sensor_reading where account_id = :accountId AND homePilot_uid = :homePilotUid AND sensor_id = :sensorId")
    abstract fun deleteAreaReading(accountId: String, homePilotUid: String, sensorId: Int)

    /**
     * Synchronous variant that returns null when the join finds no row.
     */
    @Query(GET_SENSOR_WITH_AREA_READING)
    abstract fun getSensorWithAreaReading(sensorId: Int, accountId: String, homePilotUid: String): SensorWithAreaReading?

    @Query(GET_SENSOR_WITH_AREA_READING)
    protected abstract fun getSensorWithAreaReadingLiveData(sensorId: Int, accountId: String, homePilotUid: String): LiveData<SensorWithAreaReading>

    /**
     * sensorId is the second parameter here but the first in fromSensorReading, so the call
     * reorders it.
     */
    fun insertAreaReading(reading: SensorReading, sensorId: Int, accountId: String, homepilotUid: String) {
        insertReplace(AreaReadingEntity.fromSensorReading(sensorId, reading, accountId, homepilotUid))
    }

    /**
     * The composite key allows one row per sensor per account and home pilot, so a second insert
     * for the same key targets the same row.
     */
    @Entity(tableName = AREA_READING_TABLE_NAME, primaryKeys = ["account_id", "homePilot_uid", "sensor_id"])
    data class AreaReadingEntity(
            @Embedded val areaReading: AreaSensorReading,
            @ColumnInfo(name = "account_id") val accountId: String,
            @ColumnInfo(name = "homePilot_uid") val homePilotUid: String,
            @ColumnInfo(name = "sensor_id") val sensorId: Int
    ) {
        companion object {
            fun fromSensorReading(
                    sensorId: Int, reading: SensorReading, accountId: String,
                    homePilotUid: String
            ): AreaReadingEntity {
                // Only EmptySensorReading and AreaSensorReading are handled; any other
                // SensorReading subtype makes the cast throw ClassCastException.
                return if (reading is EmptySensorReading) {
                    fromEmptyReadingEntity(sensorId, reading, accountId, homePilotUid)
                } else {
                    fromAreaSensorReading(sensorId, reading as AreaSensorReading, accountId, homePilotUid)
                }
            }

            private fun fromAreaSensorReading(
                    sensorId: Int, reading: AreaSensorReading, accountId: String,
                    homePilotUid: String
            ): AreaReadingEntity {
                return AreaReadingEntity(reading, accountId, homePilotUid, sensorId)
            }

            private fun fromEmptyReadingEntity(
                    sensorId: Int, reading: EmptySensorReading, accountId: String,
                    homePilotUid: String
            ): AreaReadingEntity {
                // The empty reading's lastUpdate is kept and the other field is null, so the row
                // still carries the update time.
                return AreaReadingEntity(AreaSensorReading(null, reading.lastUpdate),
                                         accountId,
                                         homePilotUid,
                                         sensorId)
            }
        }
    }

    /*
     * Row of the sensor / area reading join query
     */
    data class SensorWithAreaReading(
            @Embedded val sensor: Sensor,
            @Embedded val areaReading: AreaSensorReading
    )
}
