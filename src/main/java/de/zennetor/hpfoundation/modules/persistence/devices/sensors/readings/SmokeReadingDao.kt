/*
 * Stores one smoke reading per sensor in a Room table keyed by account, home pilot and sensor, and
 * reads it back joined to the matching sensor row. Writes go through insertSmokeReading, which
 * turns a generic SensorReading into a SmokeReadingEntity with the companion factory and then
 * passes it to insertReplace from BaseDao. Reads use either the blocking getter or a protected
 * LiveData query that getDistinctSensorWithSmokeReading wraps with getDistinct. Both queries share
 * one SQL string, so their join and filter cannot drift apart.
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
import de.zennetor.hpfoundation.modules.devices.sensors.Sensor
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SmokeSensorReading
import de.zennetor.hpfoundation.modules.persistence.BaseDao

/**
 * Public so other queries can name this table; the entity's tableName and every SQL string here
 * are built from it, so a rename changes them all together.
 */
const val SMOKE_READING_TABLE_NAME = "smoke_sensor_reading"
// Loads one sensor together with its smoke reading
private const val GET_SENSOR_WITH_SMOKE_READING =
    "SELECT sensor.*, $SMOKE_READING_TABLE_NAME.* FROM $SMOKE_READING_TABLE_NAME " +
        "INNER JOIN sensor " +
        "ON $SMOKE_READING_TABLE_NAME.sensor_id = sensor.sensor_id " +
        "AND $SMOKE_READING_TABLE_NAME.homePilot_uid = sensor.homePilot_uid " +
        "AND $SMOKE_READING_TABLE_NAME.account_id = sensor.account_id " +
        "WHERE $SMOKE_READING_TABLE_NAME.sensor_id = :sensorId " +
        "AND $SMOKE_READING_TABLE_NAME.account_id = :accountId " +
        "AND $SMOKE_READING_TABLE_NAME.homePilot_uid = :homePilotUid"

/**
 * Keep the join on all three key columns: matching on sensor_id alone could pair a reading with a
 * sensor that has the same id under another account or home pilot.
 */
@Dao
abstract class SmokeReadingDao : BaseDao<SmokeReadingDao.SmokeReadingEntity> {

    /**
     * Holds one row of the join, with Room filling both embedded objects from that row's columns.
     */
    data class SensorWithSmokeReading(
        @Embedded val sensor: Sensor,
        @Embedded val smokeReading: SmokeSensorReading
    )

    /**
     * The underlying query yields null when no row matches, and so does this getter after
     * getDistinct.
     */
    fun getDistinctSensorWithSmokeReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<SensorWithSmokeReading?> =
        getSensorWithSmokeReadingLiveData(sensorId, accountId, homePilotUid).getDistinct()

    /**
     * The argument order differs from fromSensorReading, which takes sensorId first, and from
     * deleteSmokeReading, which takes accountId first; swapping the two String arguments still
     * compiles but stores the row under the wrong key.
     */
    fun insertSmokeReading(reading: SensorReading, sensorId: Int, accountId: String, homepilotUid: String) =
        insertReplace(SmokeReadingEntity.fromSensorReading(sensorId, reading, accountId, homepilotUid))

    /**
     * Synchronous twin of the LiveData query below; it returns null when no reading row matches
     * all three keys.
     */
    @Query(GET_SENSOR_WITH_SMOKE_READING)
    @Transaction
    abstract fun getSensorWithSmokeReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): SensorWithSmokeReading?

    @Query(GET_SENSOR_WITH_SMOKE_READING)
    @Transaction
    protected abstract fun getSensorWithSmokeReadingLiveData(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<SensorWithSmokeReading?>

    /**
     * Removes at most one row, because these three columns together form the primary key; if no
     * reading exists, nothing is deleted.
     */
    @Query("DELETE FROM $SMOKE_READING_TABLE_NAME WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND sensor_id = :sensorId")
    abstract fun deleteSmokeReading(accountId: String, homePilotUid: String, sensorId: Int)

    /**
     * The composite primary key allows only one smoke reading row for each sensor within an
     * account and home pilot.
     */
    @Entity(tableName = SMOKE_READING_TABLE_NAME, primaryKeys = ["account_id", "homePilot_uid", "sensor_id"])
    data class SmokeReadingEntity(
        @Embedded val smokeReading: SmokeSensorReading,
        @ColumnInfo(name = "account_id") val accountId: String,
        @ColumnInfo(name = "homePilot_uid") val homePilotUid: String,
        @ColumnInfo(name = "sensor_id") val sensorId: Int
    ) {
        companion object {
            /**
             * An EmptySensorReading becomes a row that keeps only its lastUpdate; any other type
             * is cast to SmokeSensorReading, so a reading of another sensor kind throws
             * ClassCastException.
             */
            fun fromSensorReading(sensorId: Int, reading: SensorReading, accountId: String, homePilotUid: String): SmokeReadingEntity =
                if (reading is EmptySensorReading) fromEmptyReadingEntity(
                    sensorId,
                    reading,
                    accountId,
                    homePilotUid
                )
                else fromSmokeSensorReading(sensorId, reading as SmokeSensorReading, accountId, homePilotUid)
            private fun fromSmokeSensorReading(
                sensorId: Int,
                smokeSensorReading: SmokeSensorReading,
                accountId: String,
                homePilotUid: String
            ): SmokeReadingEntity = SmokeReadingEntity(
                smokeReading = smokeSensorReading,
                accountId = accountId,
                homePilotUid = homePilotUid,
                sensorId = sensorId
            )
            /**
             * The row keeps the empty reading's lastUpdate and leaves the other three constructor
             * arguments null, so it records an update with no smoke values.
             */
            private fun fromEmptyReadingEntity(
                sensorId: Int,
                emptySensorReading: EmptySensorReading,
                accountId: String,
                homePilotUid: String
            ): SmokeReadingEntity = SmokeReadingEntity(
                smokeReading = SmokeSensorReading(null, null, null, emptySensorReading.lastUpdate),
                accountId = accountId,
                homePilotUid = homePilotUid,
                sensorId = sensorId
            )
        }
    }
}
