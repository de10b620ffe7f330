package de.zennetor.hpfoundation.modules.persistence.devices.actuators

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import androidx.room.Transaction

import de.zennetor.hpcommons.extensions.getDistinct
import de.zennetor.hpfoundation.modules.devices.actuators.Actuator
import de.zennetor.hpfoundation.modules.persistence.BaseDao

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Every query is scoped to one account and HomePilot uid, because the same actuator id can exist
 * under several such pairs.
 */
@Dao
abstract class ActuatorDao : BaseDao<ActuatorDao.ActuatorEntity> {
    /**
     * Replaces the stored actuators with [items] and returns the stored actuators that are no longer present.
     */
    @Transaction
    open fun updateAllActuators(
        items: List<Actuator>,
        accountId: String,
        homePilotUid: String
    ): List<Actuator> {
        val itemIds = items.map { it.id }
        // Example: stored ids 1, 2, 3 and item ids 2, 4 give removed 1, 3. Then 2 is overwritten
        // and 4 is inserted.
        val removedItems = getAllActuators(accountId, homePilotUid).filter { itemIds.contains(it.id).not() }
        val removedItemIds = removedItems.map { it.id }

        // An empty items list removes and returns every stored actuator for this pair.
        deleteActuatorsById(removedItemIds, accountId, homePilotUid)
        insertReplace(*items.map { ActuatorEntity(it, accountId, homePilotUid) }.toTypedArray())
        return removedItems
    }

    @Transaction
    @Query("delete from actuator where account_id=:accountId and homePilot_uid=:homePilotUid")
    abstract fun deleteActuators(accountId: String, homePilotUid: String)

    @Query("delete from actuator where actuator_id in (:actuatorIdList) and account_id=:accountId and homePilot_uid=:homePilotUid")
    protected abstract fun deleteActuatorsById(
        actuatorIdList: List<Int>,
        accountId: String,
        homePilotUid: String
    )

    @Query("delete from actuator where account_id=:accountId and homePilot_uid=:homePilotUid")
    abstract fun deleteAllActuators(accountId: String, homePilotUid: String)

    fun getDistinctActuatorsById(
        actuatorIdList: List<Int>,
        accountId: String,
        homePilotUid: String
    ): LiveData<List<Actuator?>> {
        return getActuatorsByIds(actuatorIdList, accountId, homePilotUid).getDistinct()
    }

    fun getDistinctActuatorsFlowable(accountId: String, homePilotUid: String): Flowable<List<Actuator>> {
        // Room re-emits the list after any write to the table, so equal consecutive lists are
        // dropped here.
        return getActuatorsFlowable(accountId, homePilotUid).distinctUntilChanged()
    }

    @Query("select * from actuator where account_id=:accountId and homePilot_uid=:homePilotUid")
    protected abstract fun getActuatorsFlowable(accountId: String, homePilotUid: String): Flowable<List<Actuator>>

    @Query("select * from actuator where actuator_id in (:actuatorIdList) and account_id=:accountId and homePilot_uid=:homePilotUid")
    protected abstract fun getActuatorsByIds(
        actuatorIdList: List<Int>,
        accountId: String,
        homePilotUid: String
    ): LiveData<List<Actuator?>>

    @Transaction
    @Query("select * from actuator where actuator_id in (:actuatorIdList) and account_id=:accountId and homePilot_uid=:homePilotUid")
    abstract fun getActuators(actuatorIdList: List<Int>, accountId: String, homePilotUid: String): List<Actuator>

    fun getDistinctActuator(
        actuatorId: Int,
        accountId: String,
        homePilotUid: String
    ): LiveData<Actuator> {
        return getActuator(actuatorId, accountId, homePilotUid).getDistinct()
    }

    @Query("select * from actuator where actuator_id=:actuatorId and account_id=:accountId and homePilot_uid=:homePilotUid")
    abstract fun getActuatorRaw(actuatorId: Int, accountId: String, homePilotUid: String): Actuator

    @Query("select * from actuator where actuator_id=:actuatorId and account_id=:accountId and homePilot_uid=:homePilotUid")
    protected abstract fun getActuator(actuatorId: Int, accountId: String, homePilotUid: String): LiveData<Actuator>

    /**
     * With no matching row, this Single fails instead of emitting.
     */
    @Query("select * from actuator where actuator_id=:actuatorId and account_id=:accountId and homePilot_uid=:homePilotUid")
    abstract fun getActuatorSingle(actuatorId: Int, accountId: String, homePilotUid: String): Single<Actuator>

    fun getDistinctActuators(accountId: String, homePilotUid: String): LiveData<List<Actuator>> {
        return getActuators(accountId, homePilotUid).getDistinct()
    }

    @Query("select * from actuator where account_id=:accountId and homePilot_uid=:homePilotUid")
    protected abstract fun getActuators(accountId: String, homePilotUid: String): LiveData<List<Actuator>>

    /**
     * With no rows, this emits an empty list rather than failing.
     */
    @Query("select * from actuator where account_id=:accountId and homePilot_uid=:homePilotUid")
    abstract fun getActuatorsSingle(accountId: String, homePilotUid: String): Single<List<Actuator>>

    @Query("select * from actuator where account_id=:accountId and homePilot_uid=:homePilotUid")
    abstract fun getAllActuators(accountId: String, homePilotUid: String): List<Actuator>

    /**
     * Because of the composite key, insertReplace overwrites a row only when the id, account and
     * HomePilot uid all match.
     */
    @Entity(
        primaryKeys = ["actuator_id", "account_id", "homePilot_uid"],
        tableName = ACTUATOR_TABLE_NAME
    )
    data class ActuatorEntity(
        @Embedded
        val actuator: Actuator,
        @ColumnInfo(name = "account_id")
        val currentAccount: String,
        @ColumnInfo(name = "homePilot_uid")
        val currentHomePilotUid: String
    )
}
