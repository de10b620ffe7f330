/*
 * Stores the latest movement reading of each sensor in a Room table and reads it back joined with
 * its sensor row. Rows are keyed by sensor id, account id and homePilot uid. insertMovementReading
 * converts any SensorReading into a MovementReadingEntity through the entity's companion and
 * passes it to BaseDao's insertReplace. Reads go through a one-shot query or through a LiveData
 * that Room refreshes when either joined table changes, exposed only after getDistinct. The result
 * types are nullable, so a missing reading or sensor comes back as null rather than an object.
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
import de.zennetor.hpfoundation.modules.devices.sensors.MovementSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.Sensor
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.persistence.BaseDao

/**
 * The entity and the join query use this constant, but the DELETE query below writes the table
 * name out, so the two must stay in step.
 */
const val MOVEMENT_READING_TABLE_NAME = "movement_sensor_reading"

/**
 * Without a matching sensor row for all three
 * keys, the query returns nothing.
 */
private const val GET_SENSOR_WITH_MOVEMENT_READING =
    "SELECT sensor.*, ${MOVEMENT_READING_TABLE_NAME}.* " +
            "FROM $MOVEMENT_READING_TABLE_NAME " +
            "INNER JOIN sensor ON $MOVEMENT_READING_TABLE_NAME.sensor_id = sensor.sensor_id AND " +
            "$MOVEMENT_READING_TABLE_NAME.homePilot_uid = sensor.homePilot_uid AND " +
            "$MOVEMENT_READING_TABLE_NAME.account_id = sensor.account_id " +
            "WHERE $MOVEMENT_READING_TABLE_NAME.sensor_id = :sensorId AND " +
            "$MOVEMENT_READING_TABLE_NAME.account_id = :accountId AND " +
            "$MOVEMENT_READING_TABLE_NAME.homePilot_uid = :homePilotUid"


@Dao
abstract class MovementReadingDao : BaseDao<MovementReadingDao.MovementReadingEntity> {
    /**
     * A null result means there is no reading row with a matching sensor row for these three keys.
     */
    @Transaction
    @Query(GET_SENSOR_WITH_MOVEMENT_READING)
    abstract fun getSensorWithMovementReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): SensorWithMovementReading?

    @Transaction
    @Query(GET_SENSOR_WITH_MOVEMENT_READING)
    protected abstract fun getSensorWithMovementReadingLiveData(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<SensorWithMovementReading?>

    /**
     * The protected LiveData query is reachable from outside only through this wrapper, which
     * passes it through getDistinct.
     */
    fun getDistinctSensorWithMovementReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<SensorWithMovementReading?> {
        return getSensorWithMovementReadingLiveData(
            sensorId,
            accountId,
            homePilotUid
        ).getDistinct()
    }

    /**
     * Parameters are bound by name, so their order here need not match the WHERE clause.
     */
    @Query("DELETE FROM movement_sensor_reading WHERE sensor_id == :sensorId AND account_id == :accountId AND homePilot_uid == :homePilotUid")
    abstract fun deleteMovementReading(accountId: String, homePilotUid: String, sensorId: Int)

    /**
     * Both branches produce one MovementReadingEntity keyed by these arguments, so the stored key
     * comes from the caller rather than from the reading.
     */
    fun insertMovementReading(reading: SensorReading, sensorId: Int, accountId: String, homepilotUid: String) {
        insertReplace(
            MovementReadingEntity.fromSensorReading(sensorId, reading, accountId, homepilotUid)
        )
    }


    /**
     * With these three columns as the key, every sensor per account and homePilot has at most one
     * stored movement reading.
     */
    @Entity(
        tableName = MOVEMENT_READING_TABLE_NAME,
        primaryKeys = ["sensor_id", "account_id", "homePilot_uid"]
    )
    data class MovementReadingEntity(
        @Embedded val movementReading: MovementSensorReading,
        @ColumnInfo(name = "account_id") val accountId: String,
        @ColumnInfo(name = "homePilot_uid") val homePilotUid: String,
        @ColumnInfo(name = "sensor_id") val sensorId: Int
    ) {
        companion object {
            fun fromSensorReading(sensorId: Int, reading: SensorReading, accountId: String, homePilotUid: String): MovementReadingEntity {
                // Only EmptySensorReading and MovementSensorReading are accepted. Any other
                // SensorReading subtype fails the cast with ClassCastException.
                return if (reading is EmptySensorReading) {
                    fromEmptyReadingEntity(sensorId, reading, accountId, homePilotUid)
                } else {
                    fromMovementSensorReading(sensorId, reading as MovementSensorReading, accountId, homePilotUid)
                }
            }

            private fun fromMovementSensorReading(
                sensorId: Int,
                reading: MovementSensorReading,
                accountId: String,
                homePilotUid: String
                ): MovementReadingEntity {
                return MovementReadingEntity(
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
            ): MovementReadingEntity {
                // The constructor here takes four arguments: three nulls followed by the update
                // time.
                val movementReading =
                    MovementSensorReading(null, null, null, reading.lastUpdate)
                return MovementReadingEntity(
                    movementReading,
                    accountId,
                    homePilotUid,
                    sensorId
                )
            }
        }
    }

    /**
     * Holds one joined row: the sensor columns fill sensor and the movement columns fill
     * movementReading.
     */
    data class SensorWithMovementReading(
        @Embedded val sensor: Sensor,
        @Embedded val movementReading: MovementSensorReading
    )
}
