/*
 * Stores one thermostat reading per sensor, account and HomePilot in a Room table, and reads it
 * back joined with its sensor row. Callers pass any SensorReading to insertThermostatReading. It
 * turns the reading into a row through ThermostatReadingEntity.fromSensorReading, then writes it
 * with BaseDao's insertReplace. One SQL constant backs both the plain and the LiveData read. Every
 * query and the delete filter on the same three columns that the entity declares as its primary
 * key.
 */
package de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import de.zennetor.hpfoundation.modules.devices.sensors.EmptySensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.Sensor
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.ThermostatSensorReading
import de.zennetor.hpfoundation.modules.persistence.BaseDao

/**
 * The entity's tableName and every query string use this value, so renaming the table means
 * changing only this constant.
 */
const val THERMOSTAT_READING_TABLE_NAME = "thermostat_sensor_reading"

@Dao
abstract class ThermostatReadingDao : BaseDao<ThermostatReadingDao.ThermostatReadingEntity> {

    /**
     * Returns null when there is no reading row, or when no sensor row matches all three key
     * columns, because the query is an inner join.
     */
    @Query(GET_SENSOR_WITH_THERMOSTAT_READING)
    abstract fun getSensorWithThermostatReading(sensorId: Int,
                                                accountId: String,
                                                homePilotUid: String): SensorWithThermostatReading?

    @Query(GET_SENSOR_WITH_THERMOSTAT_READING)
    protected abstract fun getSensorWithThermostatReadingLiveData(sensorId: Int,
                                                                  accountId: String,
                                                                  homePilotUid: String): LiveData<SensorWithThermostatReading>

    @Query("DELETE FROM $THERMOSTAT_READING_TABLE_NAME " +
            "WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND sensor_id = :sensorId"
    )
    /**
     * The three filter columns make up the whole primary key, so this removes at most one row, and
     * a key that isn't present deletes nothing.
     */
    abstract fun deleteThermostatReading(accountId: String, homePilotUid: String, sensorId: Int)

    fun insertThermostatReading(reading: SensorReading,
                                sensorId: Int,
                                accountId: String,
                                homepilotUid: String) {
        // The argument order differs from this method's own: fromSensorReading takes sensorId
        // first and the reading second.
        insertReplace(ThermostatReadingEntity.fromSensorReading(
                sensorId, reading, accountId, homepilotUid))
    }

    /**
     * Result of the join query: Room builds both embedded objects from the columns of one joined
     * row.
     */
    data class SensorWithThermostatReading(
            @Embedded
            val sensor: Sensor,

            @Embedded
            val thermostatReading: ThermostatSensorReading
    )

    /**
     * The composite key allows one row per sensor within an account and HomePilot, so a second
     * reading for the same three values collides with the first.
     */
    @Entity(tableName = THERMOSTAT_READING_TABLE_NAME,
            primaryKeys = [
                "sensor_id",
                "account_id",
                "homePilot_uid"
            ]
    )
    data class ThermostatReadingEntity(

            @Embedded
            val thermostatReading: ThermostatSensorReading,

            @ColumnInfo(name = "account_id")
            val accountId: String,

            @ColumnInfo(name = "homePilot_uid")
            val homePilotUid: String,

            @ColumnInfo(name = "sensor_id")
            val sensorId: Int
    ) {

        companion object {
            /**
             * An EmptySensorReading becomes a reading that keeps only its lastUpdate. Every other
             * input must be a ThermostatSensorReading, or the cast throws ClassCastException.
             */
            fun fromSensorReading(sensorId: Int,
                                  reading: SensorReading,
                                  accountId: String,
                                  homePilotUid: String): ThermostatReadingEntity  = when (reading) {
                is EmptySensorReading -> fromEmptyReadingEntity(
                        sensorId, reading, accountId, homePilotUid)
                else ->
                    fromThermostatSensorReading(sensorId,
                            reading as ThermostatSensorReading, accountId, homePilotUid)
            }

            private fun fromThermostatSensorReading(sensorId: Int,
                                                    thermostatReading: ThermostatSensorReading,
                                                    accountId: String,
                                                    homePilotUid: String) =
                    ThermostatReadingEntity(thermostatReading, accountId, homePilotUid, sensorId)

            private fun fromEmptyReadingEntity(sensorId: Int,
                                               sensorReading: EmptySensorReading,
                                               accountId: String,
                                               homePilotUid: String) : ThermostatReadingEntity {
                // The five nulls leave every other reading field empty in the stored row, so an
                // empty reading still records when the sensor was last updated.
                val thermostatReading = ThermostatSensorReading(null, null, null, null, null, sensorReading.lastUpdate)
                return ThermostatReadingEntity(thermostatReading, accountId, homePilotUid, sensorId)
            }
        }

    }
}

/**
 * Joins on sensor_id, homePilot_uid and account_id together, so a reading pairs only with the
 * sensor of the same account and HomePilot, not with any sensor that shares its id.
 */
private const val GET_SENSOR_WITH_THERMOSTAT_READING = "SELECT sensor.*, " +
        "$THERMOSTAT_READING_TABLE_NAME.* FROM $THERMOSTAT_READING_TABLE_NAME INNER JOIN sensor " +
        "ON ${THERMOSTAT_READING_TABLE_NAME}.sensor_id = sensor.sensor_id " +
        "AND ${THERMOSTAT_READING_TABLE_NAME}.homePilot_uid = sensor.homePilot_uid " +
        "AND ${THERMOSTAT_READING_TABLE_NAME}.account_id = sensor.account_id " +
        "WHERE ${THERMOSTAT_READING_TABLE_NAME}.sensor_id = :sensorId " +
        "AND ${THERMOSTAT_READING_TABLE_NAME}.account_id = :accountId " +
        "AND ${THERMOSTAT_READING_TABLE_NAME}.homePilot_uid = :homePilotUid"

