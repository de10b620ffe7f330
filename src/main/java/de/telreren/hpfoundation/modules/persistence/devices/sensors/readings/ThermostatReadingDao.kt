/*
 * Stores one thermostat reading per sensor in a Room table and reads it back joined with its
 * sensor row. Callers pass a generic SensorReading together with the sensor id, account id and
 * HomePilot uid. The entity's companion turns these into a ThermostatReadingEntity, and the DAO
 * writes it through insertReplace from BaseDao. Reads and deletes address a row by the same three
 * values, which together form the table's primary key.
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
import de.telreren.core.model.sensors.ThermostatSensorReading
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.persistence.BaseDao

/**
 * Dao for [ThermostatSensorReading].
 */
const val THERMOSTAT_READING_TABLE_NAME = "thermostat_sensor_reading"

/**
 * The join matches on all three key columns, so a reading comes back only when the sensor table
 * holds a row with the same sensor id, account id and HomePilot uid. A stored reading without such
 * a sensor row yields nothing. Because the join forces the shared columns to be equal, both tables
 * deliver the same key values in the selected row.
 */
private const val GET_SENSOR_WITH_THERMOSTAT_READING = "SELECT sensor.*, $THERMOSTAT_READING_TABLE_NAME.* FROM $THERMOSTAT_READING_TABLE_NAME " +
    "INNER JOIN sensor ON $THERMOSTAT_READING_TABLE_NAME.sensor_id = sensor.sensor_id " +
    "AND $THERMOSTAT_READING_TABLE_NAME.homePilot_uid = sensor.homePilot_uid " +
    "AND $THERMOSTAT_READING_TABLE_NAME.account_id = sensor.account_id " +
    "WHERE $THERMOSTAT_READING_TABLE_NAME.sensor_id = :sensorId AND $THERMOSTAT_READING_TABLE_NAME.account_id = :accountId AND $THERMOSTAT_READING_TABLE_NAME.homePilot_uid = :homePilotUid"


/**
 * The key is composite, so sensor 7 under two different accounts gives two separate rows. A second
 * insert for the same three values lands on the same primary key. deleteThermostatReading takes
 * accountId, homePilotUid, sensorId in that order, while the getters start with sensorId, so
 * positional calls must follow each signature.
 */
@Dao
abstract class ThermostatReadingDao : BaseDao<ThermostatReadingDao.ThermostatReadingEntity> {

    /**
     * Insert [reading] in room adding [sensorId], [accountId] and [homepilotUid] parameters
     */
    fun insertThermostatReading(reading: SensorReading, sensorId: Int, accountId: String, homepilotUid: String) {
        // The arguments are reordered here because fromSensorReading expects sensorId before the
        // reading.
        insertReplace(ThermostatReadingEntity.fromSensorReading(sensorId, reading, accountId, homepilotUid))
    }

    /**
     * Gets a thermostat sensor and its reading given a [sensorId], a [accountId] and a [homePilotUid]
     */
    @Transaction
    @Query(GET_SENSOR_WITH_THERMOSTAT_READING)
    protected abstract fun getSensorWithThermostatReadingLiveData(sensorId: Int,
                                                                  accountId: String,
                                                                  homePilotUid: String): LiveData<SensorWithThermostatReading?>


    /**
     * Gets a thermostat sensor and its reading given a [sensorId], a [accountId] and a [homePilotUid]
     */
    @Transaction
    @Query(GET_SENSOR_WITH_THERMOSTAT_READING)
    abstract fun getSensorWithThermostatReading(sensorId: Int,
                                                accountId: String,
                                                homePilotUid: String): SensorWithThermostatReading?

    /**
     * Deletes the reading of the given [sensorId], a [accountId] and a [homePilotUid]
     */
    @Query("DELETE FROM $THERMOSTAT_READING_TABLE_NAME WHERE sensor_id = :sensorId AND account_id = :accountId AND homePilot_uid = :homePilotUid")
    abstract fun deleteThermostatReading(accountId: String,
                                         homePilotUid: String,
                                         sensorId: Int)

    /**
     * Room fills both embedded objects from the single joined row. When the join matches no row,
     * the nullable getter returns null rather than an instance.
     */
    data class SensorWithThermostatReading(
        @Embedded
        val sensor: Sensor,
        @Embedded
        val thermostatReading: ThermostatSensorReading,
    )

    /**
     * [ThermostatSensorReading] entity for room.
     */
    @Entity(tableName = THERMOSTAT_READING_TABLE_NAME, primaryKeys = ["sensor_id", "account_id", "homePilot_uid"])
    data class ThermostatReadingEntity(
        @Embedded
        val thermostatReading: ThermostatSensorReading,
        @ColumnInfo(name = "account_id")
        val accountId: String,
        @ColumnInfo(name = "homePilot_uid")
        val homePilotUid: String,
        @ColumnInfo(name = "sensor_id")
        val sensorId: Int,
    ) {

        // Factory functions that attach the three key values to a reading so it can be written as
        // one table row.
        companion object {

            /**
             * Create [ThermostatReadingEntity] from a [SensorReading] adding [sensorId], [accountId] and [homePilotUid]
             */
            fun fromSensorReading(sensorId: Int, reading: SensorReading, accountId: String, homePilotUid: String): ThermostatReadingEntity {
                // Dispatch is on the runtime type. An EmptySensorReading becomes an all-null
                // thermostat reading, and anything else is cast to ThermostatSensorReading. A
                // SensorReading of any other subtype therefore throws ClassCastException here, so
                // callers must pass one of these two types.
                return if (reading is EmptySensorReading) {
                    fromEmptyReadingEntity(sensorId, reading, accountId, homePilotUid)
                } else {
                    fromThermostatSensorReading(sensorId, reading as ThermostatSensorReading, accountId, homePilotUid)
                }
            }

            /**
             * Keeps the given reading object as is and only adds the key columns around it.
             */
            private fun fromThermostatSensorReading(sensorId: Int, reading: ThermostatSensorReading, accountId: String, homePilotUid: String): ThermostatReadingEntity {
                return ThermostatReadingEntity(
                    thermostatReading = reading,
                    accountId = accountId,
                    homePilotUid = homePilotUid,
                    sensorId = sensorId
                )
            }

            /**
             * An empty reading still produces a row, so the sensor's lastUpdate is stored even
             * when no temperature, target or battery value is known. All value columns are written
             * as null.
             */
            private fun fromEmptyReadingEntity(sensorId: Int, reading: EmptySensorReading, accountId: String, homePilotUid: String): ThermostatReadingEntity {
                return ThermostatReadingEntity(
                    thermostatReading = ThermostatSensorReading(
                        primaryTemperatureCelsius = null,
                        targetTemperatureCelsius = null,
                        secondaryTemperatureCelsius = null,
                        batteryStatusPercent = null,
                        isBatteryLow = null,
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
