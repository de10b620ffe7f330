/*
 * Gives Room access to device groups, each keyed by group id, account id and uid together. Readers
 * come as Flowable, which Room re-emits on table changes, as Single, as a nullable row or as a
 * plain list. cleanInsert swaps all groups of one account and uid in one transaction and returns
 * those that disappeared. updateDeviceGroup writes the group's actuators through ActuatorDao
 * before writing the group row. forceTriggerChange rewrites one row so that Flowable readers emit
 * again.
 */
package de.zennetor.hpfoundation.modules.persistence.groups.device

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Query
import androidx.room.Transaction
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroup
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.actuators.Actuator
import de.zennetor.hpfoundation.modules.persistence.BaseDao
import de.zennetor.hpfoundation.modules.persistence.devices.actuators.ActuatorDao
import io.reactivex.Flowable
import io.reactivex.Single

const val DEVICE_GROUP_TABLE_NAME = "device_group"

@Dao
abstract class DeviceGroupDao : BaseDao<DeviceGroupDao.DeviceGroupEntity> {

  /**
   * Because the key spans three columns, the same deviceGroupId can exist once for each account
   * and uid pair.
   */
  @Entity(
    tableName = DEVICE_GROUP_TABLE_NAME, primaryKeys = ["deviceGroupId", "accountId", "homePilotUid"]
  )
  data class DeviceGroupEntity(
    val accountId: String,
    val homePilotUid: String,
    val deviceGroupId: Int,
    val name: String,
    val iconSet: String?,
    val description: String?,
    val actuatorIdList: List<Int>,
    val isHomogeneous: Boolean?
  )

  @Query(
    "SELECT * FROM $DEVICE_GROUP_TABLE_NAME WHERE accountId = :accountId AND homePilotUid = :homePilotUid"
  )
  abstract fun getDeviceGroupsFlowable(accountId: String, homePilotUid: String): Flowable<List<DeviceGroupEntity>>

  @Query(
    "SELECT * FROM $DEVICE_GROUP_TABLE_NAME WHERE deviceGroupId IN (:groupIds) AND accountId = :accountId AND homePilotUid = :homePilotUid"
  )
  abstract fun getDeviceGroupsByIdsFlowable(groupIds: List<Int>, accountId: String, homePilotUid: String): Flowable<List<DeviceGroupEntity>>


  @Query(
    "SELECT * FROM $DEVICE_GROUP_TABLE_NAME WHERE deviceGroupId = :groupId AND accountId = :accountId AND homePilotUid = :homePilotUid LIMIT 1"
  )
  /**
   * With a single-entity Flowable, Room emits nothing while no row matches, rather than emitting
   * null.
   */
  abstract fun getDeviceGroupFlowable(groupId: Int, accountId: String, homePilotUid: String): Flowable<DeviceGroupEntity>


  @Query(
    "SELECT * FROM $DEVICE_GROUP_TABLE_NAME WHERE deviceGroupId = :groupId AND accountId = :accountId AND homePilotUid = :homePilotUid LIMIT 1"
  )
  /**
   * With Single, Room signals an error when no row matches.
   */
  abstract fun getDeviceGroupSingle(groupId: Int, accountId: String, homePilotUid: String): Single<DeviceGroupEntity>

  @Query(
    "SELECT * FROM $DEVICE_GROUP_TABLE_NAME WHERE deviceGroupId = :groupId AND accountId = :accountId AND homePilotUid = :homePilotUid LIMIT 1"
  )
  /**
   * Returns null when no row matches the three keys.
   */
  abstract fun getDeviceGroup(
    groupId: Int, accountId: String, homePilotUid: String
  ): DeviceGroupEntity?

  @Query(
    "SELECT * FROM $DEVICE_GROUP_TABLE_NAME WHERE accountId = :accountId AND homePilotUid = :homePilotUid"
  )
  abstract fun getDeviceGroupsRaw(accountId: String, homePilotUid: String): List<DeviceGroupEntity>

  @Transaction
  open fun cleanInsert(
    items: List<DeviceGroupEntity>,
    accountId: String,
    homePilotUid: String
  ): List<DeviceGroupEntity> {
    // Example: if groups 1, 2 and 3 are stored and items hold 2 and 4, removedGroups is [1, 3],
    // and afterwards only 2 and 4 remain.
    val remoteGroupIds = items.map { it.deviceGroupId }
    // This read must come before the delete on the next step, or it would always find nothing to
    // compare.
    val removedGroups = getDeviceGroupsRaw(accountId, homePilotUid).filter {
      !remoteGroupIds.contains(it.deviceGroupId)
    }
    // Clears only this account and uid, so groups of other accounts and uids stay untouched.
    deleteDeviceGroups(accountId, homePilotUid)
    insertReplace(*items.toTypedArray())
    return removedGroups
  }

  /**
   * Returns any one row, or null when the table is empty.
   */
  @Query("SELECT * FROM $DEVICE_GROUP_TABLE_NAME LIMIT 1")
  abstract fun getArbitraryDeviceGroup(): DeviceGroupEntity?

  @Query(
    "DELETE FROM $DEVICE_GROUP_TABLE_NAME WHERE accountId = :accountId AND homePilotUid = :homePilotUid"
  )
  abstract fun deleteAllDeviceGroups(accountId: String, homePilotUid: String)

  @Query(
    "DELETE FROM $DEVICE_GROUP_TABLE_NAME WHERE accountId = :accountId AND homePilotUid = :homePilotUid"
  )
  abstract fun deleteDeviceGroups(accountId: String, homePilotUid: String)

  @Query(
    "DELETE from $DEVICE_GROUP_TABLE_NAME where accountId = :accountId and homePilotUid = :homePilotUid and deviceGroupId = :groupId"
  )
  /**
   * Returns the number of deleted rows, which is 0 when the group does not exist.
   */
  abstract fun deleteDeviceGroup(groupId: Int, accountId: String, homePilotUid: String): Int

  // Re-writes an existing row unchanged so that observers of the table get notified
  open fun forceTriggerChange() {
    val deviceGroup = getArbitraryDeviceGroup()
    // On an empty table nothing is written, so observers are not notified.
    deviceGroup?.let { this.update(it) }

  }

  open fun updateDeviceGroup(group: DeviceGroup, actuatorDao: ActuatorDao, accountId: String, homePilotUid: String) {
    // Force an ActuatorDao update
    // Makes sure that all actuators are up to date
    val actuatorEntities = group.devices.map {
      // Every device in the group must be an Actuator, or this cast throws.
      ActuatorDao.ActuatorEntity(it as Actuator, accountId, homePilotUid)
    }
    // The actuators are written first, so the ids stored in the group row refer to actuator rows
    // that are already up to date.
    actuatorDao.insertReplace(*actuatorEntities.toTypedArray())
    val deviceGroupEntity = DeviceGroupEntity(
      accountId,
      homePilotUid,
      group.deviceGroupId,
      group.name,
      group.iconSet,
      group.description,
      group.devices.map { it.id },
      group.isHomogeneous
    )
    insertReplace(deviceGroupEntity)
  }
}
