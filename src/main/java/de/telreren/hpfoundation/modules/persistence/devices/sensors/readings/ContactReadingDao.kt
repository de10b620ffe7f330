/*
 * Stores one contact reading per sensor in Room and reads it back joined with its sensor.
 * insertContactReading converts a SensorReading into a ContactReadingEntity through the companion
 * factory and passes it to the inherited insertReplace. An EmptySensorReading keeps just its
 * lastUpdate, with the three other fields null. Both read methods run the same join query, one
 * returning a nullable row and the other LiveData through getDistinct. Rows are keyed by account
 * id, home pilot uid and sensor id, and the delete and join queries filter on all three.
 */
package de.telreren.hpfoundation.modules.persistence.devices.sensors.readings

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import de.telreren.core.common.extensions.getDistinct
import de.telreren.core.model.sensors.ContactSensorReading
import de.telreren.core.model.sensors.EmptySensorReading
import de.telreren.core.model.sensors.SensorReading
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor
import de.telreren.hpfoundation.modules.persistence.BaseDao

internal const val CONTACT_READING_TABLE_NAME = "contact_sensor_reading"

/**
 * All three key columns join the sensor table, so equal sensor ids from different accounts or home
 * pilots stay apart. The inner join drops a reading whose sensor row is missing.
 */
private const val GET_SENSOR_WITH_CONTACT_READING = "SELECT sensor.*, ${CONTACT_READING_TABLE_NAME}.*" +
        " FROM $CONTACT_READING_TABLE_NAME" +
        " INNER JOIN sensor" +
        " ON ${CONTACT_READING_TABLE_NAME}.sensor_id = sensor.sensor_id" +
        " AND ${CONTACT_READING_TABLE_NAME}.homePilot_uid = sensor.homePilot_uid" +
        " AND ${CONTACT_READING_TABLE_NAME}.account_id = sensor.account_id" +
        " WHERE ${CONTACT_READING_TABLE_NAME}.sensor_id = :sensorId" +
        " AND ${CONTACT_READING_TABLE_NAME}.account_id = :accountId" +
        " AND ${CONTACT_READING_TABLE_NAME}.homePilot_uid = :homePilotUid"

@Dao
abstract class ContactReadingDao : BaseDao<ContactReadingDao.ContactReadingEntity> {

    /**
     * This is the only public way to observe the join, since the raw Room LiveData method is
     * protected.
     */
    fun getDistinctSensorWithContactReading(sensorId: Int, accountId: String, homePilotUid: String): LiveData<SensorWithContactReading> {
        return getSensorWithContactReadingLiveData(sensorId, accountId, homePilotUid).getDistinct()
    }

    /**
     * This removes at most one row, because the three columns form the primary key; a missing key
     * leaves the table unchanged.
     */
    @Query("DELETE FROM contact_sensor_reading where account_id = :accountId AND homePilot_uid = :homePilotUid AND sensor_id = :sensorId")
    abstract fun deleteContactReading(accountId: String, homePilotUid: String, sensorId: Int)

    /**
     * Synchronous variant that returns null when no joined row exists.
     */
    @Query(GET_SENSOR_WITH_CONTACT_READING)
    abstract fun getSensorWithContactReading(sensorId: Int, accountId: String, homePilotUid: String): SensorWithContactReading?

    @Query(GET_SENSOR_WITH_CONTACT_READING)
    protected abstract fun getSensorWithContactReadingLiveData(sensorId: Int, accountId: String, homePilotUid: String): LiveData<SensorWithContactReading>

    /**
     * sensorId is the second argument here and the first in fromSensorReading, so the call
     * reorders it.
     */
    fun insertContactReading(reading: SensorReading, sensorId: Int, accountId: String, homepilotUid: String) {
        insertReplace(ContactReadingEntity.fromSensorReading(sensorId, reading, accountId, homepilotUid))
    }

    /**
     * The key allows one row per account, home pilot and sensor, and the embedded
     * ContactSensorReading fields become columns of this table.
     */
    @Entity(tableName = CONTACT_READING_TABLE_NAME, primaryKeys = ["account_id", "homePilot_uid", "sensor_id"])
    data class ContactReadingEntity(
            @Embedded val contactReading: ContactSensorReading,
            @ColumnInfo(name = "account_id") val accountId: String,
            @ColumnInfo(name = "homePilot_uid") val homePilotUid: String,
            @ColumnInfo(name = "sensor_id") val sensorId: Int
    ) {
        companion object {
            fun fromSensorReading(
                    sensorId: Int, reading: SensorReading, accountId: String,
                    homePilotUid: String
            ): ContactReadingEntity {
                // A non-empty reading must be a ContactSensorReading; any other type fails the
                // cast with ClassCastException.
                return if (reading is EmptySensorReading) {
                    fromEmptyReadingEntity(sensorId, reading, accountId, homePilotUid)
                } else {
                    fromContactReadingEntity(sensorId, reading as ContactSensorReading, accountId, homePilotUid)
                }
            }

            private fun fromContactReadingEntity(
                    sensorId: Int, reading: ContactSensorReading, accountId: String,
                    homePilotUid: String
            ): ContactReadingEntity {
                return ContactReadingEntity(reading, accountId, homePilotUid, sensorId)
            }

            private fun fromEmptyReadingEntity(
                    sensorId: Int, reading: EmptySensorReading, accountId: String,
                    homePilotUid: String
            ): ContactReadingEntity {
                // For example, an EmptySensorReading with lastUpdate T becomes
                // ContactSensorReading(null, null, null, T), so only the timestamp is stored.
                return ContactReadingEntity(ContactSensorReading(null, null, null, reading.lastUpdate),
                                            accountId,
                                            homePilotUid,
                                            sensorId)
            }
        }
    }

    /*
     * Row of the sensor / contact reading join query
     */
    data class SensorWithContactReading(
            @Embedded val sensor: Sensor,
            @Embedded val contactReading: ContactSensorReading
    )
}
