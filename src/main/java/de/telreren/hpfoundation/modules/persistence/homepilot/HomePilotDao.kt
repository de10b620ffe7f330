/*
 * Persists HomePilot records per account through Room, wrapping each one in HomePilotEntity for
 * the insert and update calls inherited from BaseDao. Bulk and single refreshes read the stored
 * rows raw, merge incoming DeviceInfo or ExtraHomePilotData through HomePilot.updateFrom, and
 * write them back inside one transaction. The current HomePilot of an account is tracked by an
 * isCurrent column that persistCurrentHomePilot clears and then sets. Reads come as plain objects,
 * RxJava Singles, or LiveData passed through getDistinct.
 */
package de.telreren.hpfoundation.modules.persistence.homepilot

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import de.telreren.core.common.extensions.getDistinct
import de.telreren.core.model.gateway_management.DeviceInfo
import de.telreren.core.model.gateway_management.ExtraHomePilotData
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.core.model.gateway_management.HomePilotToken
import de.telreren.core.model.gateway_management.HpPlatformType
import de.telreren.core.model.gateway_management.RegisterStatus
import de.telreren.hpfoundation.modules.persistence.BaseDao
import io.reactivex.Single
import org.threeten.bp.LocalDateTime

@Dao
abstract class HomePilotDao: BaseDao<HomePilotDao.HomePilotEntity> {

    // -------------------------------------------------------------------------
    // Update
    // -------------------------------------------------------------------------
    // Refreshes all persisted HomePilots from the given device infos and inserts the ones not yet persisted
    @Transaction
    open fun updateAllHomePilots(items: List<DeviceInfo>, currentAccountId: String) {
        val uids = items.map { it.uid }
        // Every stored HomePilot of the account is kept, and none is deleted here. Rows whose uid
        // appears in items are updated from the first matching item, and the rest go through
        // updateFrom(it, null). Example: with A and C stored and items A and B, A is refreshed
        // from item A and C is refreshed with null.
        val entities = getHomePilotsRaw(currentAccountId).map {
            val hp = if (uids.contains(it.homePilotUid))
                it.updateFrom(items.first { item -> item.uid == it.homePilotUid })
            else it.updateFrom(it, null)
            HomePilotEntity(hp)
        }
        val existingUids = entities.map { it.homePilot.homePilotUid }
        // Uids that are in items but not stored become new rows. A uid repeated in items is
        // repeated here too, which gives one new entity per occurrence.
        val newUids = uids.filterNot { it in existingUids }
        val newEntities = newUids.map { HomePilotEntity.createFrom(items.first { item -> item.uid == it }, currentAccountId) }

        // Inserts and updates share one transaction, so a failure in either rolls back the whole
        // refresh. The updates cover only the rows read at the start.
        insert(*newEntities.toTypedArray())
        update(*entities.toTypedArray())
    }

    @Transaction
    open fun updateHomePilotFrom(deviceInfo: DeviceInfo, accountId: String) {
        // The HomePilot must already exist for the account. IllegalStateException is thrown when
        // it is missing or when the update does not change exactly one row.
        getHomePilotRaw(accountId, deviceInfo.uid)?.let {
            if (update(HomePilotEntity(it.updateFrom(deviceInfo))) != 1) throw IllegalStateException("Failed to update HomePilot of UID= "+ deviceInfo.uid + " at accountId= $accountId from ExtraHomePilotData - Update Error!")
        } ?: throw IllegalStateException("Failed to update HomePilot of UID= "+ deviceInfo.uid + " at accountId= $accountId from ExtraHomePilotData - HomePilot not persisted!")
    }

    @Transaction
    open fun updateHomePilotFrom(data: ExtraHomePilotData, accountId: String) {
        // This has the same contract as the DeviceInfo overload, but it merges ExtraHomePilotData,
        // keyed by its deviceInfo uid.
        getHomePilotRaw(accountId, data.deviceInfo.uid)?.let {
            if (update(HomePilotEntity(it.updateFrom(data))) != 1) throw IllegalStateException("Failed to update HomePilot of UID= "+ data.deviceInfo.uid + " at accountId= $accountId from ExtraHomePilotData - Update Error!")
        } ?: throw IllegalStateException("Failed to update HomePilot of UID= "+ data.deviceInfo.uid + " at accountId= $accountId from ExtraHomePilotData - HomePilot not persisted!")
    }

    /**
     * All of these writers except updateHomePilotReachabilityType return an Int row count that
     * callers can check.
     */
    abstract fun updateHomePilotFriendlyName(accountId: String, homePilotUid: String, friendlyName: String): Int
    abstract fun updateHomePilotFirmwareVersion(accountId: String, homePilotUid: String, firmwareVersion: String): Int
    abstract fun updateHomePilotFirmwareVersionAndPlatform(accountId: String, homePilotUid: String, firmwareVersion: String, platformType: HpPlatformType, duoFernStickVersion: String = "", zigbeeStickVersion: String = ""): Int
    abstract fun updateHomePilotRegisterStatus(accountId: String, homePilotUid: String, registerStatus: RegisterStatus): Int
    abstract fun updateHomePilotAuthToken(deviceToken: String?, expiresAt: LocalDateTime?, accountId: String, homePilotUid: String): Int
    abstract fun deleteHomePilot(accountId: String, homePilotUid: String): Int
    abstract fun updateHomePilotReachabilityType(accountId: String, homePilotUid: String, homePilotReachabilityType: HomePilotReachabilityType)
    abstract fun updateHomePilotLocalAddress(accountId: String, homePilotUid: String, localAddress: String?): Int
    abstract fun updateHomePilotConnectedStatus(accountId: String, homePilotUid: String, isConnected: Boolean?): Int
    abstract fun clearCurrentHomePilotIsNewFlag(accountId: String): Int
    abstract fun clearHomePilotIsNewFlag(accountId: String, homePilotUid: String): Int

    @Transaction
    open fun persistCurrentHomePilot(accountId: String, homePilotUid: String) {
        // Clearing before setting keeps at most one current HomePilot per account. In the reverse
        // order, the clear would undo the new flag. An unknown uid leaves the account with no
        // current HomePilot.
        clearCurrentFlag(accountId)
        setCurrentFlag(accountId, homePilotUid)
    }

    // -------------------------------------------------------------------------
    // Queries
    // -------------------------------------------------------------------------
    abstract fun getCurrentHomePilotRaw(accountId: String): HomePilot?
    abstract fun getHomePilotRaw(accountId: String, homePilotUid: String): HomePilot?

    abstract fun getCurrentHomePilot(accountId: String): Single<HomePilot>
    abstract fun getHomePilotSingle(accountId: String, homePilotUid: String): Single<HomePilot>
    abstract fun getHomePilotsSingle(accountId: String): Single<List<HomePilot>>

    /**
     * Both flag queries are protected, so callers change the current HomePilot only through
     * persistCurrentHomePilot.
     */
    @Query("UPDATE $HOMEPILOT_TABLE_NAME SET isCurrent = 0 WHERE accountId = :accountId") protected abstract fun clearCurrentFlag(accountId: String)
    @Query("UPDATE $HOMEPILOT_TABLE_NAME SET isCurrent = 1 WHERE accountId = :accountId AND homePilotUid = :homePilotUid") protected abstract fun setCurrentFlag(accountId: String, homePilotUid: String)


    // -------------------------------------------------------------------------
    // Live Data Queries
    // -------------------------------------------------------------------------
    fun getDistinctCurrentHomePilot(accountId: String) = getCurrentHomePilotLiveData(accountId).getDistinct()
    fun getDistinctHomePilot(accountId: String, homePilotUid: String) = getHomePilot(accountId, homePilotUid).getDistinct()
    fun getDistinctHomePilots(accountId: String) = getHomePilots(accountId).getDistinct()

    protected abstract fun getCurrentHomePilotLiveData(accountId: String): LiveData<HomePilot?>
    protected abstract fun getHomePilot(accountId: String, homePilotUid: String): LiveData<HomePilot?>
    protected abstract fun getHomePilots(accountId: String): LiveData<List<HomePilot>>
    /**
     * updateAllHomePilots uses this synchronous list read inside its transaction.
     */
    protected abstract fun getHomePilotsRaw(accountId: String): List<HomePilot>

    data class HomePilotEntity(val homePilot: HomePilot) {
        companion object {
            /**
             * Builds a row for a uid not yet persisted. The account and uid come from the
             * arguments, and the connected flag and friendly name come from the DeviceInfo.
             * Reachability starts as NOT_REACHABLE with an empty token, and the register status is
             * ALREADY_REGISTERED_ENABLED.
             */
            fun createFrom(deviceInfo: DeviceInfo, accountId: String) = HomePilotEntity(HomePilot(accountId, deviceInfo.uid, null, HomePilotReachabilityType.NOT_REACHABLE, HomePilotToken.empty(), deviceInfo.connected, deviceInfo.friendlyName, true, false, "", "", "", "", RegisterStatus.ALREADY_REGISTERED_ENABLED))
        }
    }
}
