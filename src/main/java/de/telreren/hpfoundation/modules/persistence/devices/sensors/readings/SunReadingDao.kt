/*
 * Keeps one sun reading per sensor, account and homePilot uid in the sun_sensor_reading Room table
 * and serves it joined with the matching sensor row. insertSunReading converts any SensorReading
 * through SunReadingEntity.fromSensorReading and then hands it to the inherited insertReplace. The
 * conversion maps an EmptySensorReading to a sun reading holding only its lastUpdate and casts
 * every other reading to SunSensorReading. Both read methods share one SQL text, and the LiveData
 * one is exposed only through getDistinctSensorWithSunReading.
 */
package de.telreren.hpfoundation.modules.persistence.devices.sensors.readings

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import de.telreren.core.common.extensions.getDistinct
import de.telreren.core.model.sensors.EmptySensorReading
import de.telreren.core.model.sensors.SensorReading
import de.telreren.core.model.sensors.SunSensorReading
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.persistence.BaseDao

/**
 * The join needs sensor_id, homePilot_uid and account_id to match, so a sun reading whose sensor
 * row is absent returns null. Both query methods must name their parameters sensorId, accountId
 * and homePilotUid to bind here.
 */
private const val GET_SENSOR_WITH_SUN_READING =
        "SELECT sensor.*, sun_sensor_reading.* FROM sun_sensor_reading INNER JOIN sensor ON sun_sensor_reading.sensor_id = sensor.sensor_id AND sun_sensor_reading.homePilot_uid = sensor.homePilot_uid AND sun_sensor_reading.account_id = sensor.account_id " +
                "WHERE sun_sensor_reading.sensor_id = :sensorId AND sun_sensor_reading.account_id = :accountId AND sun_sensor_reading.homePilot_uid = :homePilotUid"

const val SUN_READING_TABLE_NAME = "sun_sensor_reading"

@Dao
abstract class SunReadingDao : BaseDao<SunReadingDao.SunReadingEntity> {

  /**
   * The only public way to observe the reading: it wraps the protected LiveData query with
   * getDistinct.
   */
  fun getDistinctSensorWithSunReading( //final
    sensorId: Int,
    accountId: String,
    homePilotUid: String
  ): LiveData<SensorWithSunReading?> {
    return getSensorWithSunReadingLiveData(sensorId, accountId, homePilotUid).getDistinct()
  }

  /**
   * Synchronous form of the same join, returning null when no sensor and reading pair matches.
   */
  @Query(GET_SENSOR_WITH_SUN_READING)
  abstract fun getSensorWithSunReading(
    sensorId: Int,
    accountId: String,
    homePilotUid: String
  ): SensorWithSunReading?

  @Query(GET_SENSOR_WITH_SUN_READING)
  protected abstract fun getSensorWithSunReadingLiveData(
    sensorId: Int,
    accountId: String,
    homePilotUid: String
  ): LiveData<SensorWithSunReading?>

  /**
   * All three primary-key columns are constrained, so at most one row is deleted.
   */
  @Query("DELETE FROM " + SUN_READING_TABLE_NAME + " WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND sensor_id = :sensorId")
  abstract fun deleteSunReading(
    accountId: String,
    homePilotUid: String,
    sensorId: Int
  )

  /**
   * If conversion fails on a reading that is neither empty nor sun, the exception comes before
   * insertReplace, so the table stays unchanged.
   */
  fun insertSunReading( //final
    reading: SensorReading,
    sensorId: Int,
    accountId: String,
    homepilotUid: String
  ) {
    insertReplace(
      SunReadingEntity.fromSensorReading(sensorId,
        reading, accountId, homepilotUid)
    )
  }

  /**
   * With this composite primary key there can be no more than one sun reading per sensor, account
   * and homePilot uid.
   */
  @Entity(
    tableName = SUN_READING_TABLE_NAME, primaryKeys = ["sensor_id", "account_id", "homePilot_uid"]
  )
  data class SunReadingEntity(
    @Embedded val sunReading: SunSensorReading,
    @ColumnInfo(name = "account_id") val accountId: String,
    @ColumnInfo(name = "homePilot_uid") val homePilotUid: String,
    @ColumnInfo(name = "sensor_id") val sensorId: Int
  ) {
    companion object {

      private fun fromSunSensorReading( //final
        sensorId: Int,
        sunSensorReading: SunSensorReading,
        accountId: String,
        homePilotUid: String
      ): SunReadingEntity {
        return SunReadingEntity(
          sunSensorReading, accountId, homePilotUid, sensorId
        )
      }

      private fun fromEmptyReadingEntity( //final
        sensorId: Int,
        emptyReadingEntity: EmptySensorReading,
        accountId: String,
        homePilotUid: String
      ): SunReadingEntity {
        // The sun-specific value is null, so an empty reading is stored with only its lastUpdate
        // filled.
        val sunSensorReading: SunSensorReading =
          SunSensorReading(null, emptyReadingEntity.lastUpdate)
        return SunReadingEntity(sunSensorReading,
          accountId, homePilotUid, sensorId)
      }

      fun fromSensorReading( //final
        sensorId: Int,
        reading: SensorReading,
        accountId: String,
        homePilotUid: String
      ): SunReadingEntity {
        // This test precedes the cast, because EmptySensorReading is not a SunSensorReading.
        if (reading is EmptySensorReading) {
          return fromEmptyReadingEntity(
            sensorId,
            reading,
            accountId,
            homePilotUid
          )
        }
        // A reading of any other type, for example a smoke reading, throws ClassCastException
        // here.
        return fromSunSensorReading(
          sensorId,
          reading as SunSensorReading,
          accountId,
          homePilotUid
        )
      }
    }
  }

  /**
   * Room fills the sensor and the sun reading from the sensor.* and sun_sensor_reading.* columns
   * of one joined row.
   */
  data class SensorWithSunReading( //final
    @Embedded val sensor: Sensor,
    @Embedded val sunReading: SunSensorReading
  )

}
