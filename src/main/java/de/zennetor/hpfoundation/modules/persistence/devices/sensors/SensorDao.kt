package de.zennetor.hpfoundation.modules.persistence.devices.sensors

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import androidx.room.Transaction
import de.zennetor.hpfoundation.modules.devices.sensors.Sensor
import de.zennetor.hpfoundation.modules.devices.sensors.SensorWithReading
import de.zennetor.hpfoundation.modules.persistence.BaseDao
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * All queries except getAllSensorsRaw filter on accountId and homePilotUid.
 */
@Dao
abstract class SensorDao : BaseDao<SensorDao.SensorEntity> {

    // Returns all deleted sensors
    @Transaction
    open fun updateAllSensors(items: List<Sensor>, accountId: String, homePilotUid: String): List<Sensor> {
        val updatedIds = items.map { it.id }
        // The full Sensor objects are read before deletion, so the removed sensors can still be
        // returned.
        val cachedSensors = getSensors(accountId, homePilotUid)
        // Example: stored ids [5, 6] and items with ids [6, 7] return sensor 5; 6 is replaced and
        // 7 is inserted. Empty items return every stored sensor.
        val deletedSensors = cachedSensors.filterNot { it.id in (updatedIds) }
        deleteSensorsById(deletedSensors.map { it.id }, accountId, homePilotUid)
        insertReplace(*items.map { SensorEntity(it, accountId, homePilotUid) }.toTypedArray())
        return deletedSensors
    }

    // Returns all deleted sensors
    @Transaction
    open fun deleteAllSensors(accountId: String, homePilotUid: String): List<Sensor> {
        // This read has to come before the delete, because the rows are gone afterwards.
        val cachedSensors = getSensors(accountId, homePilotUid)
        deleteAllSensorsFor(accountId, homePilotUid)
        return cachedSensors
    }

    /**
     * This query has no account or home pilot filter and returns the rows of all of them.
     */
    @Query("select * from $SENSOR_TABLE_NAME")
    abstract fun getAllSensorsRaw(): List<SensorWithReading>

    @Query("delete from $SENSOR_TABLE_NAME where sensorId in (:sensorIdList) and accountId=:accountId " +
            "and homePilotUid=:homePilotUid")
    protected abstract fun deleteSensorsById(
        sensorIdList: List<Int>, accountId: String, homePilotUid: String
    )

    @Transaction @Query("select * from $SENSOR_TABLE_NAME " +
            "WHERE accountId=:accountId " +
            "and homePilotUid=:homePilotUid")
    /**
     * When homePilotUid is null, `homePilotUid=NULL` is never true in SQL, so the query returns no
     * rows. The same applies to the other nullable homePilotUid parameters.
     */
    abstract fun getSensorsLiveData(accountId: String, homePilotUid: String?): LiveData<List<SensorWithReading>>

    @Transaction @Query("select * from $SENSOR_TABLE_NAME " +
            "WHERE accountId=:accountId " +
            "and homePilotUid=:homePilotUid")
    abstract fun getSensorsRaw(accountId: String, homePilotUid: String?): List<SensorWithReading>

    @Transaction @Query("select * from $SENSOR_TABLE_NAME " +
            "WHERE accountId=:accountId " +
            "and homePilotUid=:homePilotUid")
    abstract fun getSensorsMaybe(accountId: String, homePilotUid: String?): Maybe<List<SensorWithReading>>

    /**
     * Keep this column list the same as the one in getSensor.
     */
    @Query("select sensorId,accountId,homePilotUid,editable,dateTime,sensorType,sensorCategoryId,model,eqUid,cctUid," +
            "fwVersion,hwVersion,name,virtual,globalUid,sensorState,technologyVersion from $SENSOR_TABLE_NAME " +
            "WHERE accountId=:accountId " +
            "and homePilotUid=:homePilotUid")
    abstract fun getSensors(accountId: String, homePilotUid: String?): List<Sensor>

    @Query(
        "select * from $SENSOR_TABLE_NAME " +
                "where sensorId=:sensorId " +
                "and accountId=:accountId " +
                "and homePilotUid=:homePilotUid "
    )
    abstract fun getSensorRaw(sensorId: Int, accountId: String, homePilotUid: String?): SensorWithReading

    @Transaction
    @Query(
        "select * from $SENSOR_TABLE_NAME " +
                "where sensorId=:sensorId " +
                "and accountId=:accountId " +
                "and homePilotUid=:homePilotUid "
    )
    abstract fun getSensorFlow(sensorId: Int, accountId: String, homePilotUid: String?): Flow<SensorWithReading>

    @Transaction
    @Query(
        "select * from $SENSOR_TABLE_NAME " +
                "where sensorId=:sensorId " +
                "and accountId=:accountId " +
                "and homePilotUid=:homePilotUid "
    )
    abstract fun getSensorLiveData(sensorId: Int, accountId: String, homePilotUid: String?): LiveData<SensorWithReading>

    @Query(
        "select sensorId,accountId,homePilotUid,editable,dateTime,sensorType,sensorCategoryId,model,eqUid,cctUid," +
                "fwVersion,hwVersion,name,virtual,globalUid,sensorState,technologyVersion from $SENSOR_TABLE_NAME " +
                "where sensorId=:sensorId " +
                "and accountId=:accountId " +
                "and homePilotUid=:homePilotUid "
    )
    /**
     * Room's Single fails with an error when no row matches.
     */
    abstract fun getSensor(sensorId: Int, accountId: String, homePilotUid: String?): Single<Sensor>

    @Transaction
    @Query(
        "select * from $SENSOR_TABLE_NAME " +
                "where sensorId=:sensorId " +
                "and accountId=:accountId " +
                "and homePilotUid=:homePilotUid "
    )
    /**
     * Room's Maybe completes without a value when no row matches.
     */
    abstract fun getSensorMaybe(sensorId: Int, accountId: String, homePilotUid: String): Maybe<Sensor>

    @Transaction
    @Query("select * from $SENSOR_TABLE_NAME where sensorId in (:sensorIdList) " +
            "and accountId=:accountId " +
            "and homePilotUid=:homePilotUid")
    /**
     * This overload limits the result to the given ids. An empty list yields an empty result.
     */
    abstract fun getSensorsLiveData(
        sensorIdList: List<Int>, accountId: String, homePilotUid: String
    ): LiveData<List<SensorWithReading>>

    @Query("delete from $SENSOR_TABLE_NAME " +
            "WHERE accountId=:accountId " +
            "and homePilotUid=:homePilotUid")
    /**
     * If homePilotUid is null, nothing is deleted.
     */
    abstract fun deleteAllSensorsFor(accountId: String, homePilotUid: String?)

    /**
     * The key is the sensor id together with accountId and homePilotUid. insertReplace replaces
     * the row that has the same triple.
     */
    @Entity(tableName = SENSOR_TABLE_NAME, primaryKeys = ["id", "accountId", "homePilotUid"])
    data class SensorEntity(
        @Embedded val sensor: Sensor,
        @ColumnInfo val accountId: String,
        @ColumnInfo val homePilotUid: String
    )
}
