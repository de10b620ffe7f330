/*
 * Keeps one alarm reading per sensor in a Room table keyed by sensor id, account id and HomePilot
 * uid, and returns it joined with the matching sensor. Writes go from insertTyxalAlarmReading
 * through the entity's companion into insertReplace from BaseDao. The companion maps a generic
 * SensorReading to a TyxalAlarmReadingEntity. Reads and deletes use the same three values, so a
 * reading is found only after it was inserted under that key and while a sensor row with the same
 * ids exists.
 */
package de.telreren.hpfoundation.modules.persistence.devices.sensors.readings

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import androidx.room.Transaction
import de.telreren.core.model.sensors.EmptySensorReading
import de.telreren.core.model.sensors.SensorReading
import de.telreren.core.model.sensors.TyxalAlarmSensorReading
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.persistence.BaseDao

/**
 * Dao for [TyxalAlarmSensorReading].
 */
const val TYXAL_ALARM_READING_TABLE_NAME = "tyxal_alarm_sensor_reading"

/**
 * The inner join requires a sensor row matching on sensor_id, homePilot_uid and account_id. A
 * stored alarm reading whose sensor row is absent is not returned. The WHERE clause then narrows
 * the result to the single key given by the three bound parameters.
 */
private const val GET_SENSOR_WITH_TYXAL_ALARM_READING = "SELECT sensor.*, $TYXAL_ALARM_READING_TABLE_NAME.* FROM $TYXAL_ALARM_READING_TABLE_NAME " +
    "INNER JOIN sensor ON $TYXAL_ALARM_READING_TABLE_NAME.sensor_id = sensor.sensor_id " +
    "AND $TYXAL_ALARM_READING_TABLE_NAME.homePilot_uid = sensor.homePilot_uid " +
    "AND $TYXAL_ALARM_READING_TABLE_NAME.account_id = sensor.account_id " +
    "WHERE $TYXAL_ALARM_READING_TABLE_NAME.sensor_id = :sensorId AND $TYXAL_ALARM_READING_TABLE_NAME.account_id = :accountId AND $TYXAL_ALARM_READING_TABLE_NAME.homePilot_uid = :homePilotUid"


/**
 * Rows with the same sensor id under different accounts or HomePilots are kept apart, since all
 * three columns form the key. The delete method takes its parameters as accountId, homePilotUid,
 * sensorId, which is a different order from the getters, so positional arguments must be checked
 * against each signature.
 */
@Dao
abstract class TyxalAlarmReadingDao : BaseDao<TyxalAlarmReadingDao.TyxalAlarmReadingEntity> {

    /**
     * Insert [reading] in room adding [sensorId], [accountId] and [homepilotUid] parameters.
     */
    fun insertTyxalAlarmReading(reading: SensorReading, sensorId: Int, accountId: String, homepilotUid: String) {
        // fromSensorReading takes sensorId first, so the parameters are passed in a different
        // order than this method receives them.
        insertReplace(TyxalAlarmReadingEntity.fromSensorReading(sensorId, reading, accountId, homepilotUid))
    }

    /**
     * Gets a tyxal alarm sensor and its reading given a [sensorId], a [accountId] and a [homePilotUid].
     */
    @Transaction
    @Query(GET_SENSOR_WITH_TYXAL_ALARM_READING)
    protected abstract fun getSensorWithTyxalAlarmReadingLiveData(
        sensorId: Int,
        accountId: String,
        homePilotUid: String,
    ): LiveData<SensorWithTyxalAlarmReading?>


    /**
     * Gets a tyxal alarm sensor and its reading given a [sensorId], a [accountId] and a [homePilotUid].
     */
    @Transaction
    @Query(GET_SENSOR_WITH_TYXAL_ALARM_READING)
    abstract fun getSensorWithTyxalAlarmReading(sensorId: Int, accountId: String, homePilotUid: String): SensorWithTyxalAlarmReading?

    /**
     * Deletes the reading of the given [sensorId], a [accountId] and a [homePilotUid].
     */
    @Query("DELETE FROM $TYXAL_ALARM_READING_TABLE_NAME WHERE sensor_id = :sensorId AND account_id = :accountId AND homePilot_uid = :homePilotUid")
    abstract fun deleteTyxalAlarmReading(accountId: String, homePilotUid: String, sensorId: Int)

    /**
     * Both embedded parts are filled from one joined row. If no row matches,
     * getSensorWithTyxalAlarmReading yields null.
     */
    data class SensorWithTyxalAlarmReading(
        @Embedded
        val sensor: Sensor,
        @Embedded
        val tyxalAlarmReading: TyxalAlarmSensorReading,
    )

    /**
     * [TyxalAlarmSensorReading] entity for room.
     */
    @Entity(tableName = TYXAL_ALARM_READING_TABLE_NAME, primaryKeys = ["sensor_id", "account_id", "homePilot_uid"])
    data class TyxalAlarmReadingEntity(
        @Embedded
        val tyxalAlarmReading: TyxalAlarmSensorReading,
        @ColumnInfo(name = "account_id")
        val accountId: String,
        @ColumnInfo(name = "homePilot_uid")
        val homePilotUid: String,
        @ColumnInfo(name = "sensor_id")
        val sensorId: Int,
    ) {

        // Factory functions that wrap a reading with the key columns of the alarm table.
        companion object {

            /**
             * Create [TyxalAlarmReadingEntity] from a [SensorReading] adding [sensorId], [accountId] and [homePilotUid].
             */
            fun fromSensorReading(sensorId: Int, reading: SensorReading, accountId: String, homePilotUid: String): TyxalAlarmReadingEntity {
                // An EmptySensorReading is turned into an alarm reading with null state and mode.
                // Every other reading is cast to TyxalAlarmSensorReading, so a reading of another
                // type fails with ClassCastException.
                return if (reading is EmptySensorReading) {
                    fromEmptyReadingEntity(sensorId, reading, accountId, homePilotUid)
                } else {
                    fromTyxalAlarmSensorReading(sensorId, reading as TyxalAlarmSensorReading, accountId, homePilotUid)
                }
            }

            /**
             * Stores the given alarm reading unchanged, adding only the three key values.
             */
            private fun fromTyxalAlarmSensorReading(
                sensorId: Int,
                reading: TyxalAlarmSensorReading,
                accountId: String,
                homePilotUid: String,
            ): TyxalAlarmReadingEntity {
                return TyxalAlarmReadingEntity(
                    tyxalAlarmReading = reading,
                    accountId = accountId,
                    homePilotUid = homePilotUid,
                    sensorId = sensorId
                )
            }

            /**
             * Only lastUpdate is carried over from the empty reading, so the row records when the
             * sensor was last updated while alarmState and alarmMode stay null.
             */
            private fun fromEmptyReadingEntity(sensorId: Int, reading: EmptySensorReading, accountId: String, homePilotUid: String): TyxalAlarmReadingEntity {
                return TyxalAlarmReadingEntity(
                    tyxalAlarmReading = TyxalAlarmSensorReading(
                        alarmState = null,
                        alarmMode = null,
                        lastUpdate = reading.lastUpdate,
                    ),
                    accountId = accountId,
                    homePilotUid = homePilotUid,
                    sensorId = sensorId
                )
            }
        }
    }
}
