/*
 * Room data access for device group rows, where every query is scoped to one account id and home
 * pilot uid except the arbitrary-row lookup. The same reads come as a Flowable that re-emits when
 * the table changes, as a one-shot Single, or as a blocking list. cleanInsert swaps the whole
 * stored set for one scope and returns the groups that disappeared. updateDeviceGroup writes a
 * group's devices through the given ActuatorDao before saving the group row with their ids.
 * forceTriggerChange rewrites one row so Flowable observers query again.
 */
package de.telreren.hpfoundation.modules.devicegroups.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import de.telreren.hpfoundation.modules.devicegroups.data.db.model.DeviceGroupEntity
import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.persistence.BaseDao
import de.telreren.hpfoundation.modules.persistence.devices.actuators.ActuatorDao
import de.telreren.hpfoundation.modules.persistence.devices.actuators.ActuatorDao.ActuatorEntity

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The class is abstract so Room generates the query methods, while the open methods combine them.
 */
@Dao
abstract class DeviceGroupDao : BaseDao<DeviceGroupEntity> {
    /**
     * inserts provided list and deletes any other entries for given account id and home pilot uid.
     * Returns the entries that are not part of the provided list.
     */
    @Transaction
    open fun cleanInsert(items: List<DeviceGroupEntity>, accountId: String, homePilotUid: String): List<DeviceGroupEntity> {
        // These are the incoming ids, used to find stored groups that are missing from the new
        // list.
        val stayingDeviceGroupIds = items.map { it.deviceGroupId }

        // Stored rows must be read before the delete below. For example, stored ids 1, 2, 3 and
        // items 2, 4 return groups 1 and 3.
        val deletedDeviceGroups = getDeviceGroupsRaw(accountId, homePilotUid).filterNot { stayingDeviceGroupIds.contains(it.deviceGroupId) }

        // Clearing the scope first means no stored row outside items survives, and @Transaction
        // makes the delete and insert commit together.
        deleteDeviceGroups(accountId, homePilotUid)
        // With an empty items list the scope ends up empty, and every previously stored group is
        // returned.
        insertReplace(*items.toTypedArray())

        return deletedDeviceGroups
    }

    // Get Entities
    @Query("SELECT * FROM $DEVICE_GROUP_TABLE_NAME WHERE :accountId = account_id AND :homePilotUid = home_pilot_uid")
    abstract fun getDeviceGroupsFlowable(accountId: String, homePilotUid: String): Flowable<List<DeviceGroupEntity>>

    @Query("SELECT * FROM $DEVICE_GROUP_TABLE_NAME WHERE :accountId = account_id AND :homePilotUid = home_pilot_uid")
    abstract fun getDeviceGroupsSingle(accountId: String, homePilotUid: String): Single<List<DeviceGroupEntity>>

    @Query("SELECT * FROM $DEVICE_GROUP_TABLE_NAME WHERE :accountId = account_id AND :homePilotUid = home_pilot_uid")
    abstract fun getDeviceGroupsRaw(accountId: String, homePilotUid: String): List<DeviceGroupEntity>

    @Query("SELECT * FROM $DEVICE_GROUP_TABLE_NAME WHERE :accountId = account_id AND :homePilotUid = home_pilot_uid AND :groupId = group_id")
    abstract fun getDeviceGroup(groupId: Int, accountId: String, homePilotUid: String): DeviceGroupEntity

    @Query("SELECT * FROM $DEVICE_GROUP_TABLE_NAME WHERE :accountId = account_id AND :homePilotUid = home_pilot_uid AND :groupId = group_id")
    abstract fun getDeviceGroupFlowable(groupId: Int, accountId: String, homePilotUid: String): Flowable<DeviceGroupEntity>

    /**
     * If no row matches, Room makes this Single fail instead of emitting.
     */
    @Query("SELECT * FROM $DEVICE_GROUP_TABLE_NAME WHERE :accountId = account_id AND :homePilotUid = home_pilot_uid AND :groupId = group_id")
    abstract fun getDeviceGroupSingle(groupId: Int, accountId: String, homePilotUid: String): Single<DeviceGroupEntity>

    /**
     * Ids that have no row are simply absent from the emitted list.
     */
    @Query("SELECT * FROM $DEVICE_GROUP_TABLE_NAME WHERE :accountId = account_id AND :homePilotUid = home_pilot_uid AND group_id IN (:groupIds)")
    abstract fun getDeviceGroupsByIdsFlowable(groupIds: List<Int>, accountId: String, homePilotUid: String): Flowable<List<DeviceGroupEntity>>

    /**
     * There is no WHERE or ORDER BY, so this may return any account's row. It returns null only
     * when the table is empty.
     */
    @Query("SELECT * FROM $DEVICE_GROUP_TABLE_NAME LIMIT 1")
    abstract fun getArbitraryDeviceGroup(): DeviceGroupEntity?

    @Query("DELETE FROM $DEVICE_GROUP_TABLE_NAME WHERE :accountId = account_id AND :homePilotUid = home_pilot_uid")
    abstract fun deleteDeviceGroups(accountId: String, homePilotUid: String)

    /**
     * This runs the same statement as deleteDeviceGroups, so it also removes only the given scope.
     */
    @Query("DELETE FROM $DEVICE_GROUP_TABLE_NAME WHERE :accountId = account_id AND :homePilotUid = home_pilot_uid")
    abstract fun deleteAllDeviceGroups(accountId: String, homePilotUid: String)

    /**
     * It returns the number of deleted rows, which is 0 or 1 because group_id is part of the
     * primary key.
     */
    @Query("DELETE FROM $DEVICE_GROUP_TABLE_NAME WHERE :accountId = account_id AND :homePilotUid = home_pilot_uid AND :groupId = group_id")
    abstract fun deleteDeviceGroup(groupId: Int, accountId: String, homePilotUid: String): Int

    /**
     * Forces device group table to trigger a refresh for anything observing it, by updating an arbitrary entry.
     */
    @Transaction
    open fun forceTriggerChange() {
        // Room invalidates observers per table, so any row works, whatever its scope.
        val someDeviceGroup = getArbitraryDeviceGroup()

        // When the table is empty nothing is written and no observer is notified.
        someDeviceGroup?.let {
            update(it)
        }
    }

    open fun updateDeviceGroup(group: DeviceGroup, actuatorDao: ActuatorDao, accountId: String, homePilotUid: String) {
        // The ids are kept in device order for the actuator_ids column.
        val actuatorIdList = group.devices.map { it.id }
        // Each device is cast to Actuator while mapping, so a non-Actuator device throws before
        // either write happens.
        actuatorDao.insertReplace(*group.devices.map {
            ActuatorEntity(
                actuator = it as Actuator,
                accountId = accountId,
                homePilotUid = homePilotUid,
            )
        }.toTypedArray())

        // isHomogeneous is computed from the group at write time and stored, not derived on read.
        val deviceGroupEntity = DeviceGroupEntity(
            accountId = accountId,
            homePilotUid = homePilotUid,
            deviceGroupId = group.deviceGroupId,
            name = group.name,
            iconSet = group.iconSet,
            description = group.description,
            actuatorIdList = actuatorIdList,
            isHomogeneous = group.isHomogeneous(),
            sceneConfig = group.sceneConfig,
            scenesAffiliation = group.scenesAffiliation,
            automationsAffiliation = group.automationsAffiliation,
        )

        // The group row is written only after its actuators have been saved.
        insertReplace(deviceGroupEntity)
    }
}
