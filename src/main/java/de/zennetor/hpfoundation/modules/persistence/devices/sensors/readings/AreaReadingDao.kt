/*
 * Keeps one area reading per sensor in a Room table and reads it back joined with the matching
 * sensor row. Rows are keyed by sensor id, account id and HomePilot uid, so every write with the
 * same three values targets the same row. Writes go through insertAreaReading, which first turns
 * any SensorReading into an entity. Reads use the shared join query, either once or as LiveData
 * passed through getDistinct.
 */
package de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import androidx.room.Transaction
import de.zennetor.hpcommons.extensions.getDistinct
import de.zennetor.hpfoundation.modules.devices.sensors.AreaSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.EmptySensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.Sensor
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.persistence.BaseDao

/**
 * Relation between Sensor and AreaReading
 */
const val AREA_READING_TABLE_NAME = "area_sensor_reading"
/**
 * Joins on all three key columns, so a reading only matches the sensor of the same account and
 * HomePilot; the same three values then narrow the result to a single sensor.
 */
private const val GET_SENSOR_WITH_AREA_READING = "SELECT sensor.*, $AREA_READING_TABLE_NAME.* " +
        "FROM $AREA_READING_TABLE_NAME INNER JOIN sensor" +
        " ON $AREA_READING_TABLE_NAME.sensor_id = sensor.sensor_id" +
        " AND $AREA_READING_TABLE_NAME.homePilot_uid = sensor.homePilot_uid" +
        " AND $AREA_READING_TABLE_NAME.account_id = sensor.account_id" +
        " WHERE $AREA_READING_TABLE_NAME.sensor_id = :sensorId" +
        " AND $AREA_READING_TABLE_NAME.account_id = :accountId" +
        " AND $AREA_READING_TABLE_NAME.homePilot_uid = :homePilotUid"

@Dao
abstract class AreaReadingDao : BaseDao<AreaReadingDao.AreaReadingEntity?> {

    /**
     * Runs the join inside a transaction, and Room maps the joined columns into
     * SensorWithAreaReading; it is protected so callers reach it only through the getDistinct
     * wrapper below.
     */
    @Transaction
    @Query(GET_SENSOR_WITH_AREA_READING)
    protected abstract fun getSensorWithAreaReadingLiveData(sensorId: Int, accountId: String, homePilotUid: String): LiveData<SensorWithAreaReading>

    fun getDistinctSensorWithAreaReading(sensorId: Int, accountId: String, homePilotUid: String): LiveData<SensorWithAreaReading> {
        return getSensorWithAreaReadingLiveData(sensorId, accountId, homePilotUid).getDistinct()
    }

    /**
     * Converts the reading first, so an EmptySensorReading is still stored as a row; homepilotUid
     * becomes the entity's homePilot_uid key column.
     */
    fun insertAreaReading(reading: SensorReading, sensorId: Int, accountId: String, homepilotUid: String) {
        insertReplace(AreaReadingEntity.fromSensorReading(sensorId, reading, accountId, homepilotUid))
    }

    @Transaction
    @Query(GET_SENSOR_WITH_AREA_READING)
    abstract fun getSensorWithAreaReading(sensorId: Int, accountId: String, homePilotUid: String): SensorWithAreaReading

    /**
     * The parameter order here is accountId, homePilotUid, sensorId, while the read methods take
     * sensorId first, so callers must keep the two orders apart.
     */
    @Query("DELETE FROM $AREA_READING_TABLE_NAME WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND sensor_id = :sensorId")
    abstract fun deleteAreaReading(accountId: String, homePilotUid: String, sensorId: Int)

    /**
     * Entity implementations.
     */
    @Entity(
            tableName = AREA_READING_TABLE_NAME,
            primaryKeys = ["sensor_id", "account_id", "homePilot_uid"]
    )
    /**
     * An empty prefix stores the reading's fields under their own column names, next to the three
     * key columns.
     */
    data class AreaReadingEntity(@Embedded(prefix = "") val areaReading: AreaSensorReading,
                                 @ColumnInfo(name = "account_id")val accountId: String,
                                 @ColumnInfo(name = "homePilot_uid") val homePilotUid: String,
                                 @ColumnInfo(name = "sensor_id") val sensorId: Int) {
        companion object {
            /**
             * An EmptySensorReading is rebuilt as an AreaSensorReading. Any other reading is cast
             * directly, so a reading of another subtype throws ClassCastException.
             */
            fun fromSensorReading(sensorId: Int, reading: SensorReading, accountId: String, homePilotUid: String): AreaReadingEntity {
                return if (reading is EmptySensorReading) {
                    fromEmptyReadingEntity(sensorId, reading, accountId, homePilotUid)
                } else {
                    fromAreaSensorReading(sensorId, reading as AreaSensorReading, accountId, homePilotUid)
                }
            }

            private fun fromAreaSensorReading(sensorId: Int, reading: AreaSensorReading, accountId: String, homePilotUid: String): AreaReadingEntity {
                return AreaReadingEntity(reading, accountId, homePilotUid, sensorId)
            }

            private fun fromEmptyReadingEntity(sensorId: Int, reading: EmptySensorReading, accountId: String, homePilotUid: String): AreaReadingEntity {
                // Shadows the parameter: the first value is null and only lastUpdate is carried
                // over from the empty reading.
                val reading = AreaSensorReading(null, reading.lastUpdate)
                return AreaReadingEntity(reading, accountId, homePilotUid, sensorId)
            }

        }
    }

    /**
     * relation for sensor and reading entities.
     */
    data class SensorWithAreaReading(
            @Embedded val sensor: Sensor,
            @Embedded val areaReading: AreaSensorReading)
}
