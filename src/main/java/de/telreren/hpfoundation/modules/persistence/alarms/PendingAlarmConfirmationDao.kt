/*
 * Keeps a Room table of pending alarm confirmations per device, each row scoped by accountId and
 * homePilotUid. updateAlarms brings the stored rows in line with an incoming alarm list by
 * computing a diff, deleting the rows that disappeared and inserting the new ones. Alarms are
 * matched either by numeric id or, when every incoming id is -1, by type. Reads come as a Single,
 * a blocking List or a Flowable, and the entity class nests PendingAlarmConfirmation's columns
 * next to the two scope columns.
 */
package de.telreren.hpfoundation.modules.persistence.alarms

import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query
import de.telreren.core.model.alarms.AlarmError
import de.telreren.core.model.alarms.ErrorType
import de.telreren.hpfoundation.modules.alarms.PendingAlarmConfirmation
import de.telreren.hpfoundation.modules.persistence.BaseDao
import io.reactivex.Flowable
import io.reactivex.Single

const val PENDING_ALARM_CONFIRMATION_TABLE_NAME = "pendingAlarmConfirmations"

@Dao
abstract class PendingAlarmConfirmationDao : BaseDao<PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity> {

    @Query("SELECT * FROM $PENDING_ALARM_CONFIRMATION_TABLE_NAME WHERE deviceId = :forDeviceId AND accountId = :accountId AND homePilotUid = :homePilotUid")
    abstract fun getPendingAlarmConfirmationsSingle(forDeviceId: Int, accountId: String, homePilotUid: String): Single<List<PendingAlarmConfirmation>>

    @Query("SELECT * FROM $PENDING_ALARM_CONFIRMATION_TABLE_NAME WHERE deviceId = :forDeviceId AND accountId = :accountId AND homePilotUid = :homePilotUid")
    abstract fun getPendingAlarmConfirmations(forDeviceId: Int, accountId: String, homePilotUid: String): List<PendingAlarmConfirmation>

    @Query("SELECT * FROM $PENDING_ALARM_CONFIRMATION_TABLE_NAME WHERE deviceId = :forDeviceId AND accountId = :accountId AND homePilotUid = :homePilotUid")
    protected abstract fun getPendingAlarmConfirmationsFlowable(forDeviceId: Int, accountId: String, homePilotUid: String): Flowable<List<PendingAlarmConfirmation>>

    /**
     * Room's Flowable re-queries on table writes, so distinctUntilChanged drops an emission whose
     * list equals the one before it.
     */
    fun getDistinctPendingAlarmConfirmations(forDeviceId: Int, accountId: String, homePilotUid: String): Flowable<List<PendingAlarmConfirmation>> {
        return getPendingAlarmConfirmationsFlowable(forDeviceId, accountId, homePilotUid).distinctUntilChanged()
    }

    open fun updateAlarms(deviceId: Int, alarmList: List<AlarmError>, accountId: String, homePilotUid: String) {
        // V5 alarms carry no id (-1), they are identified by their type
        if (alarmList.all { it.id == -1 }) {
            // An empty alarmList also passes all{}, so it takes this path and ends up deleting
            // every stored row for the device.
            updateV5Alarms(deviceId, alarmList, accountId, homePilotUid)
        } else {
            // A mixed list, with some ids of -1 and some real ids, is diffed by id, and -1 is
            // treated as just another id.
            updateV4Alarms(deviceId, alarmList, accountId, homePilotUid)
        }
    }

    /**
     * Example: stored ids [3, 5] and incoming ids [5, 7] delete 3, insert 7 and leave 5 untouched.
     * A duplicated incoming id that is new is inserted once per occurrence.
     */
    private fun updateV4Alarms(deviceId: Int, newAlarmList: List<AlarmError>, accountId: String, homePilotUid: String) {
        val oldAlarmList = getPendingAlarmConfirmations(deviceId, accountId, homePilotUid)

        val oldAlarmIds = oldAlarmList.map { it.alarmId }
        val newAlarmIds = newAlarmList.map { it.id }

        val alarmIdsToBeRemoved = oldAlarmIds.filter { !newAlarmIds.contains(it) }
        val alarmIdsToBeAdded = newAlarmIds.filter { !oldAlarmIds.contains(it) }

        deleteAlarmsById(deviceId, alarmIdsToBeRemoved, accountId, homePilotUid)
        // New rows get ErrorType.UNKNOWN whatever type came in, because this path carries only the
        // id over.
        insert(*alarmIdsToBeAdded.map { PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity.from(deviceId, AlarmError(it, ErrorType.UNKNOWN), accountId, homePilotUid) }.toTypedArray())
    }

    /**
     * Rows that still hold a real id are deleted first, so the type diff below works only on rows
     * whose id is -1.
     */
    private fun updateV5Alarms(deviceId: Int, newAlarmList: List<AlarmError>, accountId: String, homePilotUid: String) {
        //remove all alarms that have a device entry id, as these would be V4 alarms...
        getPendingAlarmConfirmations(deviceId, accountId, homePilotUid).filter { it.alarmId != -1 }.also {
            deleteAlarmsById(deviceId, it.map { alarmId -> alarmId.alarmId }, accountId, homePilotUid)
        }
        // The list is read again because the first read still held the rows that were just
        // deleted.
        val oldAlarmTypes = getPendingAlarmConfirmations(deviceId, accountId, homePilotUid).map { it.alarmType }

        val newAlarmTypes = newAlarmList.map { it.type }

        // Example: stored types [A, B] and incoming [B, C] delete A and insert C with id -1.
        val alarmTypesToBeRemoved = oldAlarmTypes.filter { !newAlarmTypes.contains(it) }
        val alarmTypesToBeAdded = newAlarmTypes.filter { !oldAlarmTypes.contains(it) }

        // deleteAlarmsByType takes strings, so each type is passed through toString().
        deleteAlarmsByType(deviceId, alarmTypesToBeRemoved.map { it.toString() }, accountId, homePilotUid)
        insert(*alarmTypesToBeAdded.map { PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity.from(deviceId, AlarmError(-1, it), accountId, homePilotUid) }.toTypedArray())

    }

    @Query("DELETE FROM $PENDING_ALARM_CONFIRMATION_TABLE_NAME WHERE deviceId = :deviceId AND alarmId IN (:alarmIdList) AND accountId = :accountId AND homePilotUid = :homePilotUid")
    abstract fun deleteAlarmsById(deviceId: Int, alarmIdList: List<Int>, accountId: String, homePilotUid: String)

    @Query("DELETE FROM $PENDING_ALARM_CONFIRMATION_TABLE_NAME WHERE deviceId = :deviceId AND alarmType IN (:alarmTypeList) AND accountId = :accountId AND homePilotUid = :homePilotUid")
    abstract fun deleteAlarmsByType(deviceId: Int, alarmTypeList: List<String>, accountId: String, homePilotUid: String)

    /**
     * Clears the rows of several devices within one account and homePilotUid scope.
     */
    @Query("DELETE FROM $PENDING_ALARM_CONFIRMATION_TABLE_NAME WHERE deviceId IN (:deviceIds) AND accountId = :accountId AND homePilotUid = :homePilotUid")
    abstract fun deleteAlarmsByDeviceIds(deviceIds: List<Int>, accountId: String, homePilotUid: String)

    /**
     * Removes every row for the given scope, for all devices.
     */
    @Query("DELETE FROM $PENDING_ALARM_CONFIRMATION_TABLE_NAME WHERE accountId = :accountId AND homePilotUid = :homePilotUid")
    abstract fun deleteAllPendingAlarmConfirmations(accountId: String, homePilotUid: String)

    /**
     * The embedded PendingAlarmConfirmation supplies the deviceId, alarmId and alarmType columns
     * that the queries above filter on.
     */
    @Entity(tableName = PENDING_ALARM_CONFIRMATION_TABLE_NAME)
    data class PendingAlarmConfirmationEntity(
            @Embedded val pendingAlarmConfirmation: PendingAlarmConfirmation,
            val accountId: String,
            val homePilotUid: String
    ) {
        // The initial value 0 lets Room assign a fresh key on insert, so rows that are otherwise
        // equal can coexist.
        @PrimaryKey(autoGenerate = true)
        var _id: Int = 0

        companion object {
            /**
             * Copies the alarm's id and type into a PendingAlarmConfirmation for deviceId and
             * attaches the scope.
             */
            fun from(deviceId: Int, alarm: AlarmError, accountId: String, homePilotUid: String): PendingAlarmConfirmationEntity {
                return PendingAlarmConfirmationEntity(PendingAlarmConfirmation(alarm.id, alarm.type, deviceId), accountId, homePilotUid)
            }
        }
    }
}
