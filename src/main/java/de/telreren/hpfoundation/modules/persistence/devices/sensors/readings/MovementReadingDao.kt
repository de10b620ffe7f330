/*
 * Stores at most one movement sensor reading per sensor, account and homePilot, and reads it back
 * joined with the matching sensor row. insertMovementReading converts a SensorReading into a
 * MovementReadingEntity and passes it to BaseDao's insertReplace. The join is exposed as a
 * getDistinct-wrapped LiveData or as a blocking call, and deletion targets a single key. Every
 * query uses the account_id, homePilot_uid and sensor_id columns that make up the primary key.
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
import de.telreren.core.model.sensors.MovementSensorReading
import de.telreren.core.model.sensors.SensorReading
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.persistence.BaseDao

const val MOVEMENT_READING_TABLE_NAME = "movement_sensor_reading"

/**
 * Returns a row only when both a reading and a sensor row share all three key columns; otherwise
 * the result is null.
 */
private const val GET_SENSOR_WITH_MOVEMENT_READING = "SELECT sensor.*, $MOVEMENT_READING_TABLE_NAME.* " +
        "FROM $MOVEMENT_READING_TABLE_NAME " +
        "INNER JOIN sensor " +
        "ON ${MOVEMENT_READING_TABLE_NAME}.sensor_id = sensor.sensor_id " +
        "AND ${MOVEMENT_READING_TABLE_NAME}.homePilot_uid = sensor.homePilot_uid " +
        "AND ${MOVEMENT_READING_TABLE_NAME}.account_id = sensor.account_id " +
        "WHERE ${MOVEMENT_READING_TABLE_NAME}.sensor_id = :sensorId " +
        "AND ${MOVEMENT_READING_TABLE_NAME}.account_id = :accountId " +
        "AND ${MOVEMENT_READING_TABLE_NAME}.homePilot_uid = :homePilotUid"

@Dao
abstract class MovementReadingDao : BaseDao<MovementReadingDao.MovementReadingEntity> {

    /**
     * Kept protected so the stream reaches callers only through
     * getDistinctSensorWithMovementReading.
     */
    @Transaction
    @Query(GET_SENSOR_WITH_MOVEMENT_READING)
    protected abstract fun getSensorWithMovementReadingLiveData(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<SensorWithMovementReading?>


    /**
     * Synchronous form of the same join, null when no joined row exists.
     */
    @Transaction
    @Query(GET_SENSOR_WITH_MOVEMENT_READING)
    abstract fun getSensorWithMovementReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): SensorWithMovementReading?

    @Query("DELETE FROM $MOVEMENT_READING_TABLE_NAME WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND sensor_id = :sensorId")
    abstract fun deleteMovementReading(accountId: String, homePilotUid: String, sensorId: Int)

    /**
     * The reading comes first and sensorId second here, the reverse of fromSensorReading's order.
     */
    fun insertMovementReading(reading: SensorReading, sensorId: Int, accountId: String, homepilotUid: String) {
        insertReplace(MovementReadingEntity.fromSensorReading(sensorId, reading, accountId, homepilotUid))
    }

    fun getDistinctSensorWithMovementReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<SensorWithMovementReading?> {
        // Callers receive the joined LiveData only after it passes through getDistinct.
        return getSensorWithMovementReadingLiveData(sensorId, accountId, homePilotUid)
            .getDistinct()
    }

    /**
     * With the three-column key, each sensor of an account and homePilot owns at most one movement
     * reading row.
     */
    @Entity(tableName = MOVEMENT_READING_TABLE_NAME, primaryKeys = ["account_id", "homePilot_uid", "sensor_id"])
    data class MovementReadingEntity(
        @Embedded val movementReading: MovementSensorReading,
        @ColumnInfo(name = "account_id") val accountId: String,
        @ColumnInfo(name = "homePilot_uid") val homePilotUid: String,
        @ColumnInfo(name = "sensor_id") val sensorId: Int
    ) {
        companion object {
            /**
             * EmptySensorReading yields a row with null measurement fields; anything else is cast
             * to MovementSensorReading and throws ClassCastException if it is another subtype.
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
                else fromMovementSensorReading(sensorId, reading as MovementSensorReading, accountId, homePilotUid)

            private fun fromMovementSensorReading(
                sensorId: Int,
                reading: MovementSensorReading,
                accountId: String,
                homePilotUid: String
            ) = MovementReadingEntity(
                reading,
                accountId,
                homePilotUid,
                sensorId
            )

            /**
             * The three measurement fields are null and only lastUpdate is carried over from the
             * empty reading.
             */
            private fun fromEmptyReadingEntity(
                sensorId: Int,
                reading: EmptySensorReading,
                accountId: String,
                homePilotUid: String
            ) =
                MovementReadingEntity(
                    MovementSensorReading(
                        null, null, null, reading.lastUpdate
                    ),
                    accountId,
                    homePilotUid,
                    sensorId
                )
        }
    }

    /**
     * Both objects are embedded, so Room maps the sensor.* and movement columns of the join onto
     * them.
     */
    data class SensorWithMovementReading(
        @Embedded val sensor: Sensor,
        @Embedded val movementReading: MovementSensorReading
    )
}
