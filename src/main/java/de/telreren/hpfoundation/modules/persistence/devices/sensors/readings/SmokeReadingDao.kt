/*
 * Keeps a smoke reading per sensor, account and homePilot uid in a Room table and reads it back
 * joined with its sensor row. Writes go from insertSmokeReading through
 * SmokeReadingEntity.fromSensorReading into the inherited insertReplace. The conversion turns an
 * EmptySensorReading into a smoke reading that holds only its lastUpdate, and casts any other
 * reading to SmokeSensorReading. Reads use one SQL text for both the blocking query and the
 * LiveData query, and the LiveData one is reached only through getDistinctSensorWithSmokeReading.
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
import de.telreren.core.model.sensors.SmokeSensorReading
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.persistence.BaseDao

/**
 * The inner join matches on all three key columns, so a reading without a matching sensor row
 * yields no row and the nullable result is null. Both query methods share this text, so their
 * parameter names must stay sensorId, accountId and homePilotUid.
 */
private const val GET_SENSOR_WITH_SMOKE_READING =
        "SELECT sensor.*, smoke_sensor_reading.* FROM smoke_sensor_reading INNER JOIN sensor ON smoke_sensor_reading.sensor_id = sensor.sensor_id AND smoke_sensor_reading.homePilot_uid = sensor.homePilot_uid AND smoke_sensor_reading.account_id = sensor.account_id " +
                "WHERE smoke_sensor_reading.sensor_id = :sensorId AND smoke_sensor_reading.account_id = :accountId AND smoke_sensor_reading.homePilot_uid = :homePilotUid"

const val SMOKE_READING_TABLE_NAME = "smoke_sensor_reading"

@Dao
abstract class SmokeReadingDao : BaseDao<SmokeReadingDao.SmokeReadingEntity> {

  /**
   * Hands the protected LiveData query's result to getDistinct, so observers reach the query only
   * through this wrapper.
   */
  fun getDistinctSensorWithSmokeReading( //final
    sensorId: Int,
    accountId: String,
    homePilotUid: String
  ): LiveData<SensorWithSmokeReading?> {
    return getSensorWithSmokeReadingLiveData(sensorId, accountId, homePilotUid).getDistinct()
  }

  /**
   * Blocking variant of the same join, returning null when nothing matches.
   */
  @Query(GET_SENSOR_WITH_SMOKE_READING)
  abstract fun getSensorWithSmokeReading(
    sensorId: Int,
    accountId: String,
    homePilotUid: String
  ): SensorWithSmokeReading?

  @Query(GET_SENSOR_WITH_SMOKE_READING)
  protected abstract fun getSensorWithSmokeReadingLiveData(
    sensorId: Int,
    accountId: String,
    homePilotUid: String
  ): LiveData<SensorWithSmokeReading?>

  /**
   * Filters on the full primary key, so it removes at most one row.
   */
  @Query("DELETE FROM " + SMOKE_READING_TABLE_NAME + " WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND sensor_id = :sensorId")
  abstract fun deleteSmokeReading(
    accountId: String,
    homePilotUid: String,
    sensorId: Int
  )

  /**
   * The reading is converted before anything is written, so a reading that is neither empty nor
   * smoke throws a ClassCastException and no row is stored.
   */
  fun insertSmokeReading( //final
    reading: SensorReading,
    sensorId: Int,
    accountId: String,
    homepilotUid: String
  ) {
    insertReplace(
      SmokeReadingEntity.fromSensorReading(
        sensorId,
        reading,
        accountId,
        homepilotUid
      )
    )
  }

  /**
   * Because of the composite key, each sensor, account and homePilot uid triple has at most one
   * row, and the join and the delete filter on exactly these columns.
   */
  @Entity(
    tableName = SMOKE_READING_TABLE_NAME, primaryKeys = ["sensor_id", "account_id", "homePilot_uid"]
  )
  data class SmokeReadingEntity(
    @Embedded val smokeReading: SmokeSensorReading,
    @ColumnInfo(name = "account_id") val accountId: String,
    @ColumnInfo(name = "homePilot_uid") val homePilotUid: String,
    @ColumnInfo(name = "sensor_id") val sensorId: Int
  ) {
    companion object {

      private fun fromSmokeSensorReading( //final
        sensorId: Int,
        smokeSensorReading: SmokeSensorReading,
        accountId: String,
        homePilotUid: String
      ): SmokeReadingDao.SmokeReadingEntity {
        return SmokeReadingEntity(smokeSensorReading, accountId, homePilotUid, sensorId)
      }

      private fun fromEmptyReadingEntity( //final
        sensorId: Int,
        emptyReadingEntity: EmptySensorReading,
        accountId: String,
        homePilotUid: String
      ): SmokeReadingDao.SmokeReadingEntity {
        // The three smoke-specific arguments are null, and only the empty reading's lastUpdate is
        // kept.
        val smokeSensorReading: SmokeSensorReading = SmokeSensorReading(null, null,
          null, emptyReadingEntity.lastUpdate)

        return SmokeReadingEntity(smokeSensorReading, accountId, homePilotUid, sensorId)
      }

      fun fromSensorReading( //final
        sensorId: Int,
        reading: SensorReading,
        accountId: String,
        homePilotUid: String
      ): SmokeReadingDao.SmokeReadingEntity {
        // This check must come first, because an EmptySensorReading would fail the cast below.
        if (reading is EmptySensorReading) {
          return fromEmptyReadingEntity(
            sensorId,
            reading,
            accountId,
            homePilotUid
          )
        }
        // Any SensorReading subtype other than the two handled here throws ClassCastException at
        // this cast.
        return fromSmokeSensorReading(
          sensorId,
          reading as SmokeSensorReading,
          accountId,
          homePilotUid
        )
      }
    }
  }

  /**
   * The row shape for the join: Room maps the selected sensor.* and smoke_sensor_reading.* columns
   * onto these two embedded objects.
   */
  data class SensorWithSmokeReading( //final
    @Embedded val sensor: Sensor,
    @Embedded val smokeReading: SmokeSensorReading
  )
}
