/*
 * Keeps at most one sun wind reading per sensor, account and home pilot uid in a Room table, and
 * reads it back joined with its sensor row. Writers hand any SensorReading to
 * insertSunWindReading, which builds an entity through the companion factory and passes it to
 * insertReplace from BaseDao. Readers get the reading and its Sensor together through the shared
 * join query, either once or as LiveData routed through getDistinctSensorWithSunWindReading. Every
 * method names a row by the same three keys.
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
import de.telreren.core.model.sensors.SensorReading
import de.telreren.core.model.sensors.SunWindSensorReading
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.persistence.BaseDao

@Dao
abstract class SunWindReadingDao : BaseDao<SunWindReadingDao.SunWindReadingEntity> {

    /**
     * Runs the join inside a Room transaction and returns null when no reading row for the three
     * keys has a matching sensor row, because the inner join drops unmatched readings.
     */
    @Transaction
    @Query(GET_SENSOR_WITH_SUN_WIND_READING)
    abstract fun getSensorWithSunWindReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): SensorWithSunWindReading?

    @Transaction
    @Query(GET_SENSOR_WITH_SUN_WIND_READING)
    protected abstract fun getSensorWithSunWindReadingLiveData(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<SensorWithSunWindReading?>

    /**
     * Public way to reach the protected LiveData query; its result passes through the getDistinct
     * extension before callers see it.
     */
    fun getDistinctSensorWithSunWindReading(
        sensorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<SensorWithSunWindReading?> {
        return getSensorWithSunWindReadingLiveData(sensorId, accountId, homePilotUid).getDistinct()
    }

    /**
     * reading must be an EmptySensorReading or a SunWindSensorReading; any other SensorReading
     * subtype makes the cast in fromSensorReading throw ClassCastException.
     */
    fun insertSunWindReading(
        reading: SensorReading,
        sensorId: Int,
        accountId: String,
        homepilotUid: String
    ) {
        insertReplace(SunWindReadingEntity.fromSensorReading(
            sensorId,
            reading,
            accountId,
            homepilotUid
        ))
    }

    /**
     * The table name comes from the shared constant, but the column names are literals that must
     * match the entity's column name constants.
     */
    @Query(
        """
        DELETE FROM $SUN_WIND_READING_TABLE_NAME 
        WHERE sensor_id = :sensorId 
        AND account_id = :accountId 
        AND homePilot_uid = :homePilotUid
    """
    )
    /**
     * Room binds the parameters by name, so this order (account, home pilot uid, sensor), unlike
     * the other methods, does not change the SQL, but callers must follow it; a key with no row
     * deletes nothing.
     */
    abstract fun deleteSunWindReading(accountId: String, homePilotUid: String, sensorId: Int)

    /**
     * The primary key allows one row per sensor id, home pilot uid and account id.
     */
    @Entity(
        tableName = SUN_WIND_READING_TABLE_NAME,
        primaryKeys = [SENSOR_ID_COLUMN_NAME, HOME_PILOT_UID_COLUMN_NAME, ACCOUNT_ID_COLUMN_NAME]
    )
    data class SunWindReadingEntity(
        @Embedded val sunWindReading: SunWindSensorReading,
        @ColumnInfo(name = ACCOUNT_ID_COLUMN_NAME) val accountId: String,
        @ColumnInfo(name = HOME_PILOT_UID_COLUMN_NAME) val homePilotUid: String,
        @ColumnInfo(name = SENSOR_ID_COLUMN_NAME) val sensorId: Int
    ) {
        companion object {
            /**
             * Picks the entity by the reading's runtime type: an EmptySensorReading keeps only its
             * lastUpdate, and anything else is cast and stored as it is.
             */
            fun fromSensorReading(
                sensorId: Int,
                reading: SensorReading,
                accountId: String,
                homePilotUid: String
            ) =
                when (reading) {
                    is EmptySensorReading -> fromEmptyReadingEntity(
                        sensorId,
                        reading,
                        accountId,
                        homePilotUid
                    )
                    else -> fromSunWindSensorReading(
                        sensorId,
                        reading as SunWindSensorReading,
                        accountId,
                        homePilotUid
                    )
                }

            private fun fromSunWindSensorReading(
                sensorId: Int,
                reading: SunWindSensorReading,
                accountId: String,
                homePilotUid: String
            ): SunWindReadingEntity {
                return SunWindReadingEntity(reading, accountId, homePilotUid, sensorId)
            }

            // An empty reading keeps only its update time; the values stay unset.
            private fun fromEmptyReadingEntity(
                sensorId: Int,
                reading: EmptySensorReading,
                accountId: String,
                homePilotUid: String
            ): SunWindReadingEntity {
                val readingModel = SunWindSensorReading(null, null, reading.lastUpdate)
                return SunWindReadingEntity(readingModel, accountId, homePilotUid, sensorId)
            }
        }

    }

    /**
     * Room fills both embedded objects from one result row; the key columns exist in both tables,
     * but the join condition makes their values equal.
     */
    data class SensorWithSunWindReading(
        @Embedded val sensor: Sensor,
        @Embedded val sunWindReading: SunWindSensorReading
    )
}
