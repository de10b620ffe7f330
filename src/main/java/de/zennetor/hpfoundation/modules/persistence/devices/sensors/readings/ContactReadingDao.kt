/*
 * Keeps one contact reading per sensor in a Room table and returns it joined with its sensor row.
 * Rows are keyed by sensor id, account id and HomePilot uid, so repeated writes for one sensor
 * land on one row. insertContactReading converts any SensorReading to an entity before storing it.
 * Both reads share the same join query: one returns the result directly, and the other wraps
 * Room's LiveData with getDistinct.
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
import de.zennetor.hpfoundation.modules.devices.sensors.ContactSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.EmptySensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.Sensor
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.persistence.BaseDao

/**
 * Relation between Sensor and ContactReading
 */
const val CONTACT_READING_TABLE_NAME = "contact_sensor_reading"

/**
 * All three key columns take part in the join, so a sensor of another account or HomePilot with
 * the same sensor_id never matches; the WHERE clause then selects a single sensor by those same
 * values.
 */
private const val GET_SENSOR_WITH_CONTACT_READING = "SELECT sensor.*, $CONTACT_READING_TABLE_NAME.* " +
        "FROM $CONTACT_READING_TABLE_NAME INNER JOIN sensor" +
        " ON $CONTACT_READING_TABLE_NAME.sensor_id = sensor.sensor_id" +
        " AND $CONTACT_READING_TABLE_NAME.homePilot_uid = sensor.homePilot_uid" +
        " AND $CONTACT_READING_TABLE_NAME.account_id = sensor.account_id" +
        " WHERE $CONTACT_READING_TABLE_NAME.sensor_id = :sensorId" +
        " AND $CONTACT_READING_TABLE_NAME.account_id = :accountId" +
        " AND $CONTACT_READING_TABLE_NAME.homePilot_uid = :homePilotUid"

@Dao
abstract class ContactReadingDao : BaseDao<ContactReadingDao.ContactReadingEntity?> {

    /**
     * Protected so callers use getDistinctSensorWithContactReading. The query runs in a
     * transaction while Room maps the sensor and reading columns into SensorWithContactReading.
     */
    @Transaction
    @Query(GET_SENSOR_WITH_CONTACT_READING)
    protected abstract fun getSensorWithContactReadingLiveData(sensorId: Int, accountId: String, homePilotUid: String): LiveData<SensorWithContactReading>

    fun getDistinctSensorWithContactReading(sensorId: Int, accountId: String, homePilotUid: String): LiveData<SensorWithContactReading> {
        return getSensorWithContactReadingLiveData(sensorId, accountId, homePilotUid).getDistinct()
    }

    /**
     * The stored key comes from the arguments, not from the reading, so the same reading can be
     * written under any sensor, account and HomePilot.
     */
    fun insertContactReading(reading: SensorReading, sensorId: Int, accountId: String, homepilotUid: String) {
        insertReplace(ContactReadingEntity.fromSensorReading(sensorId, reading, accountId, homepilotUid))
    }

    @Transaction
    @Query(GET_SENSOR_WITH_CONTACT_READING)
    abstract fun getSensorWithContactReading(sensorId: Int, accountId: String, homePilotUid: String): SensorWithContactReading

    /**
     * Arguments run accountId, homePilotUid, sensorId, which is the reverse of the sensorId-first
     * order used by the read and insert methods.
     */
    @Query("DELETE FROM $CONTACT_READING_TABLE_NAME WHERE account_id = :accountId AND homePilot_uid = :homePilotUid AND sensor_id = :sensorId")
    abstract fun deleteContactReading(accountId: String, homePilotUid: String, sensorId: Int)

    /**
     * Entity implementations.
     */
    @Entity(
            tableName = CONTACT_READING_TABLE_NAME,
            primaryKeys = ["sensor_id", "account_id", "homePilot_uid"]
    )
    /**
     * With an empty prefix, the fields of ContactSensorReading become columns under their own
     * names beside account_id, homePilot_uid and sensor_id.
     */
    data class ContactReadingEntity(@Embedded(prefix = "") val contactReading: ContactSensorReading,
                                    @ColumnInfo(name = "account_id")val accountId: String,
                                    @ColumnInfo(name = "homePilot_uid") val homePilotUid: String,
                                    @ColumnInfo(name = "sensor_id") val sensorId: Int) {
        companion object {
            /**
             * Chooses the builder by runtime type: an EmptySensorReading becomes a contact reading
             * with null values, and anything else is cast to ContactSensorReading, which throws
             * ClassCastException for other subtypes.
             */
            fun fromSensorReading(sensorId: Int, reading: SensorReading, accountId: String, homePilotUid: String): ContactReadingEntity {
                return if (reading is EmptySensorReading) {
                    fromEmptyReadingEntity(sensorId, reading, accountId, homePilotUid)
                } else {
                    fromContactReadingEntity(sensorId, reading as ContactSensorReading, accountId, homePilotUid)
                }
            }

            private fun fromContactReadingEntity(sensorId: Int, reading: ContactSensorReading, accountId: String, homePilotUid: String): ContactReadingEntity {
                return ContactReadingEntity(reading, accountId, homePilotUid, sensorId)
            }

            private fun fromEmptyReadingEntity(sensorId: Int, reading: EmptySensorReading, accountId: String, homePilotUid: String): ContactReadingEntity {
                // The first three values are null, so the stored row carries only the empty
                // reading's lastUpdate.
                val reading = ContactSensorReading(null, null, null, reading.lastUpdate)
                return ContactReadingEntity(reading, accountId, homePilotUid, sensorId)
            }
        }
    }

    /**
     * relation for sensor and reading entities.
     */
    data class SensorWithContactReading(
            @Embedded val sensor: Sensor,
            @Embedded val contactReading: ContactSensorReading)
}
