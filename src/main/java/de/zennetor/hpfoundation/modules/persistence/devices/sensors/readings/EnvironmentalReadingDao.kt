/*
 * Stores the latest environmental reading of each sensor in a Room table and reads it back joined
 * with its sensor row. Each row is keyed by sensor id, account id and homePilot uid together, so
 * each sensor of an account and homePilot has at most one row. insertEnvironmentalReading turns a
 * generic SensorReading into an EnvironmentalReadingEntity through the entity's companion and
 * passes it to BaseDao's insertReplace. Reads either run the join once, or return a LiveData that
 * Room re-runs when the sensor or reading table changes, wrapped with getDistinct.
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
import de.zennetor.hpfoundation.modules.devices.sensors.EmptySensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.EnvironmentalSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.Sensor
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.persistence.BaseDao

/**
 * The entity's tableName and the join query use this constant, but the DELETE and sensor-id
 * queries below spell the name out, so a rename must change them too.
 */
const val ENVIRONMENTAL_READING_TABLE_NAME = "environmental_sensor_reading"

/**
 * The join matches on all three key columns, so a sensor with the same id under another account or
 * homePilot never pairs with this reading. Both tables' columns are selected so Room can fill both
 * embedded objects of SensorWithEnvironmentalReading from one row.
 */
private const val GET_SENSOR_WITH_ENVIRONMENTAL_READING =
    "SELECT sensor.*, ${ENVIRONMENTAL_READING_TABLE_NAME}.* " +
            "FROM $ENVIRONMENTAL_READING_TABLE_NAME " +
            "INNER JOIN sensor ON $ENVIRONMENTAL_READING_TABLE_NAME.sensor_id = sensor.sensor_id AND " +
            "$ENVIRONMENTAL_READING_TABLE_NAME.homePilot_uid = sensor.homePilot_uid AND " +
            "$ENVIRONMENTAL_READING_TABLE_NAME.account_id = sensor.account_id " +
            "WHERE $ENVIRONMENTAL_READING_TABLE_NAME.sensor_id = :sensorId AND " +
            "$ENVIRONMENTAL_READING_TABLE_NAME.account_id = :accountId AND " +
            "$ENVIRONMENTAL_READING_TABLE_NAME.homePilot_uid = :homePilotUid"

@Dao
abstract class EnvironmentalReadingDao : BaseDao<EnvironmentalReadingDao.EnvironmentalReadingEntity> {

    @Transaction
    @Query(GET_SENSOR_WITH_ENVIRONMENTAL_READING)
    protected abstract fun getSensorWithEnvironmentalReadingLiveData(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<SensorWithEnvironmentalReading>

    /**
     * This is the blocking form of the same query. Room rejects it on the main thread unless the
     * database was built to allow main-thread queries.
     */
    @Transaction
    @Query(GET_SENSOR_WITH_ENVIRONMENTAL_READING)
    abstract fun getSensorWithEnvironmentalReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): SensorWithEnvironmentalReading

    fun getDistinctSensorWithEnvironmentalReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<SensorWithEnvironmentalReading> {
        return getSensorWithEnvironmentalReadingLiveData(
            sensorId,
            accountId,
            homePilotUid
        ).getDistinct()
    }

    /**
     * Room binds parameters by name, so the argument order can differ from the WHERE clause. A
     * delete for a key with no row changes nothing.
     */
    @Query("DELETE FROM environmental_sensor_reading WHERE sensor_id == :sensorId AND account_id == :accountId AND homePilot_uid == :homePilotUid")
    abstract fun deleteEnvironmentalReading(accountId: String, homePilotUid: String, sensorId: Int)

    /**
     * Returns the ids of every sensor with a stored reading for one account and homePilot. With no
     * rows, the list is empty.
     */
    @Query("SELECT sensor_id FROM environmental_sensor_reading WHERE account_id = :accountId AND homePilot_uid = :homePilotUid")
    protected abstract fun getSensorIds(accountId: String, homePilotUid: String): LiveData<List<Int>>

    fun getDistinctSensorIds(accountId: String, homePilotUid: String): LiveData<List<Int>> {
        return getSensorIds(accountId, homePilotUid).getDistinct()
    }

    /**
     * The reading's runtime type decides the stored values through fromSensorReading. The row's
     * key comes from these arguments, so a later insert with the same three ids targets the same
     * row.
     */
    fun insertEnvironmentalReading(
        reading: SensorReading,
        sensorId: Int,
        accountId: String,
        homepilotUid: String
    ) {
        insertReplace(
            EnvironmentalReadingEntity.fromSensorReading(
                sensorId,
                reading,
                accountId,
                homepilotUid
            )
        )
    }


    /**
     * The primary key uses the three columns declared on the entity below, not fields of the
     * embedded reading.
     */
    @Entity(
        tableName = ENVIRONMENTAL_READING_TABLE_NAME,
        primaryKeys = ["sensor_id", "account_id", "homePilot_uid"]
    )
    data class EnvironmentalReadingEntity(
        @Embedded val environmentalReading: EnvironmentalSensorReading,
        @ColumnInfo(name = "account_id") val accountId: String,
        @ColumnInfo(name = "homePilot_uid") val homePilotUid: String,
        @ColumnInfo(name = "sensor_id") val sensorId: Int
    ) {
        companion object {
            fun fromSensorReading(
                sensorId: Int,
                reading: SensorReading,
                accountId: String,
                homePilotUid: String
            ): EnvironmentalReadingEntity {
                // Callers must pass an EmptySensorReading or an EnvironmentalSensorReading. Any
                // other SensorReading makes the cast below throw ClassCastException.
                return if (reading is EmptySensorReading) {
                    fromEmptyReadingEntity(sensorId, reading, accountId, homePilotUid)
                } else {
                    fromEnvironmentalSensorReading(
                        sensorId,
                        reading as EnvironmentalSensorReading,
                        accountId,
                        homePilotUid
                    )
                }
            }

            private fun fromEnvironmentalSensorReading(
                sensorId: Int,
                reading: EnvironmentalSensorReading,
                accountId: String,
                homePilotUid: String
            ): EnvironmentalReadingEntity {
                return EnvironmentalReadingEntity(
                    reading,
                    accountId,
                    homePilotUid,
                    sensorId
                )
            }

            // An empty reading keeps only its update time; all values stay null.
            private fun fromEmptyReadingEntity(
                sensorId: Int,
                reading: EmptySensorReading,
                accountId: String,
                homePilotUid: String
            ): EnvironmentalReadingEntity {
                val environmentalReading =
                    EnvironmentalSensorReading(null, null, null, null, null, null, null, reading.lastUpdate)
                return EnvironmentalReadingEntity(
                    environmentalReading,
                    accountId,
                    homePilotUid,
                    sensorId
                )
            }
        }
    }

    /**
     * Holds one joined row: Room fills sensor from the sensor columns and environmentalReading
     * from the reading table's columns.
     */
    data class SensorWithEnvironmentalReading(
        @Embedded val sensor: Sensor,
        @Embedded val environmentalReading: EnvironmentalSensorReading
    )
}
