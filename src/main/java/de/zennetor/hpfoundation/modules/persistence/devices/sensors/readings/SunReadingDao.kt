/*
 * Keeps one sun reading per sensor in a Room table keyed by account, home pilot and sensor, and
 * loads it together with the matching sensor row. insertSunReading converts any SensorReading into
 * a SunReadingEntity through the companion factory and passes it to insertReplace from BaseDao.
 * Reads go through the blocking getter or through the protected LiveData query, which
 * getDistinctSensorWithSunReading wraps with getDistinct. Both read paths use the same SQL
 * constant, so their results follow identical join and filter rules.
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
import de.zennetor.hpfoundation.modules.devices.sensors.SunSensorReading
import de.zennetor.hpfoundation.modules.persistence.BaseDao

/**
 * The entity's tableName and every SQL string here build on this constant, so it is the only place
 * to change the table name.
 */
const val SUN_READING_TABLE_NAME = "sun_sensor_reading"
// Loads one sensor together with its sun reading
private const val GET_SENSOR_WITH_SUN_READING =
    "SELECT sensor.*, $SUN_READING_TABLE_NAME.* FROM $SUN_READING_TABLE_NAME " +
        "INNER JOIN sensor " +
        "ON $SUN_READING_TABLE_NAME.sensor_id = sensor.sensor_id " +
        "AND $SUN_READING_TABLE_NAME.homePilot_uid = sensor.homePilot_uid " +
        "AND $SUN_READING_TABLE_NAME.account_id = sensor.account_id " +
        "WHERE $SUN_READING_TABLE_NAME.sensor_id = :sensorId " +
        "AND $SUN_READING_TABLE_NAME.account_id = :accountId " +
        "AND $SUN_READING_TABLE_NAME.homePilot_uid = :homePilotUid"

/**
 * Each query joins and filters on account_id, homePilot_uid and sensor_id together, because the
 * same sensor_id can appear under different accounts or home pilots.
 */
@Dao
abstract class SunReadingDao : BaseDao<SunReadingDao.SunReadingEntity> {

    /**
     * Holds one joined row: the sensor columns go into sensor and the reading columns go into
     * sunReading.
     */
    data class SensorWithSunReading(
        @Embedded val sensor: Sensor,
        @Embedded val sunReading: SunSensorReading
    )

    /**
     * The query's element type is nullable because no row may match, and so is the result of
     * getDistinct.
     */
    fun getDistinctSensorWithSunReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<SensorWithSunReading?> =
        getSensorWithSunReadingLiveData(sensorId, accountId, homePilotUid).getDistinct()

    /**
     * The parameter order here is reading, sensorId, accountId, homepilotUid. fromSensorReading
     * puts sensorId first and deleteSunReading puts accountId first, so check each call; mixing up
     * the two Strings still compiles.
     */
    fun insertSunReading(reading: SensorReading, sensorId: Int, accountId: String, homepilotUid: String) =
        insertReplace(SunReadingEntity.fromSensorReading(sensorId, reading, accountId, homepilotUid))

    /**
     * Blocking counterpart of the LiveData query below; it gives null when no stored reading
     * matches the three keys.
     */
    @Query(GET_SENSOR_WITH_SUN_READING)
    @Transaction
    abstract fun getSensorWithSunReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): SensorWithSunReading?

    @Query(GET_SENSOR_WITH_SUN_READING)
    @Transaction
    protected abstract fun getSensorWithSunReadingLiveData(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<SensorWithSunReading?>

    /**
     * Deletes at most one row, since the three filtered columns make up the primary key; a missing
     * reading leaves the table unchanged.
     */
    @Query("DELETE FROM $SUN_READING_TABLE_NAME WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND sensor_id = :sensorId")
    abstract fun deleteSunReading(accountId: String, homePilotUid: String, sensorId: Int)

    /**
     * The primary key spans the same three columns the queries filter on, so each sensor has at
     * most one sun reading row per account and home pilot.
     */
    @Entity(tableName = SUN_READING_TABLE_NAME, primaryKeys = ["account_id", "homePilot_uid", "sensor_id"])
    data class SunReadingEntity(
        @Embedded val sunReading: SunSensorReading,
        @ColumnInfo(name = "account_id") val accountId: String,
        @ColumnInfo(name = "homePilot_uid") val homePilotUid: String,
        @ColumnInfo(name = "sensor_id") val sensorId: Int
    ) {
        companion object {
            /**
             * Only two input kinds are handled: EmptySensorReading goes to fromEmptyReadingEntity,
             * and anything else is cast to SunSensorReading, which throws ClassCastException for
             * other reading types.
             */
            fun fromSensorReading(sensorId: Int, reading: SensorReading, accountId: String, homePilotUid: String): SunReadingEntity =
                if (reading is EmptySensorReading) fromEmptyReadingEntity(
                    sensorId,
                    reading,
                    accountId,
                    homePilotUid
                )
                else fromSunSensorReading(sensorId, reading as SunSensorReading, accountId, homePilotUid)
            /**
             * Stores the given reading as it is, together with its three key values.
             */
            private fun fromSunSensorReading(
                sensorId: Int,
                sunSensorReading: SunSensorReading,
                accountId: String,
                homePilotUid: String
            ): SunReadingEntity = SunReadingEntity(
                sunReading = sunSensorReading,
                accountId = accountId,
                homePilotUid = homePilotUid,
                sensorId = sensorId
            )
            /**
             * Builds SunSensorReading with a null first argument and the empty reading's
             * lastUpdate, so the row records an update time without a sun value.
             */
            private fun fromEmptyReadingEntity(
                sensorId: Int,
                emptySensorReading: EmptySensorReading,
                accountId: String,
                homePilotUid: String
            ): SunReadingEntity = SunReadingEntity(
                sunReading = SunSensorReading(null, emptySensorReading.lastUpdate),
                accountId = accountId,
                homePilotUid = homePilotUid,
                sensorId = sensorId
            )
        }
    }
}
