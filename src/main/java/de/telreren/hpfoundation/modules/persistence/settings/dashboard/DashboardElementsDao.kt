/*
 * Persists dashboard elements with Room, scoped to an account and homePilot uid, and exposes them
 * as LiveData, plain values, Flow and Flowable. Each LiveData query is protected and reaches
 * callers only after passing through the getDistinct extension. List queries sort by list
 * position, so callers get elements in dashboard order. Deleting one element is done together with
 * rewriting the positions of the remaining ones, inside one transaction that fails if any write
 * does not match the expected row count.
 */
package de.telreren.hpfoundation.modules.persistence.settings.dashboard

import androidx.lifecycle.LiveData
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Query
import androidx.room.Transaction
import de.telreren.core.common.extensions.getDistinct
import de.telreren.hpfoundation.modules.persistence.BaseDao
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardElement
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DashboardElementsDao : BaseDao<DashboardElementsDao.DashboardElementEntity> {
    /**
     * Matches one element by device, account, homePilot uid and item type; callers use
     * getDistinctElement instead of this method.
     */
    @Query(
        "SELECT * FROM $DASHBOARD_ELEMENTS_TABLE_NAME WHERE dashboard_device_id = :deviceId AND " +
            "dashboard_account_id = :accountId AND " +
            "dashboard_homePilot_uid = :homePilotUid AND " +
            "dashboard_item_type = :dashboardItemType"
    )
    protected abstract fun getElementLiveData(
        deviceId: Int,
        accountId: String,
        homePilotUid: String,
        dashboardItemType: DashboardItemType
    ): LiveData<DashboardElement?>

    /**
     * Wraps the raw LiveData query with getDistinct before handing it to observers.
     */
    fun getDistinctElement(
        deviceId: Int,
        accountId: String,
        homePilotUid: String,
        dashboardItemType: DashboardItemType
    ): LiveData<DashboardElement?> {
        return getElementLiveData(deviceId, accountId, homePilotUid, dashboardItemType).getDistinct()
    }

    @Query(
        "SELECT * FROM $DASHBOARD_ELEMENTS_TABLE_NAME WHERE dashboard_device_id = :deviceId AND " +
            "dashboard_account_id = :accountId AND " +
            "dashboard_homePilot_uid = :homePilotUid AND " +
            "dashboard_item_type = :dashboardItemType"
    )
    /**
     * Blocking variant of the same lookup, returning null when no row matches.
     */
    abstract fun getElement(
        deviceId: Int,
        accountId: String,
        homePilotUid: String,
        dashboardItemType: DashboardItemType
    ): DashboardElement?

    @Query(
        "SELECT * FROM $DASHBOARD_ELEMENTS_TABLE_NAME WHERE dashboard_account_id = :accountId AND " +
            "dashboard_homePilot_uid = :homePilotUid ORDER BY $DASHBOARD_LIST_POSITION_COLUMN ASC"
    )
    /**
     * Lists all elements of one account and homePilot uid in ascending list position; callers use
     * getDistinctElements instead.
     */
    protected abstract fun getElementListLiveData(
        accountId: String,
        homePilotUid: String
    ): LiveData<List<DashboardElement>>

    fun getDistinctElements(
        accountId: String,
        homePilotUid: String
    ): LiveData<List<DashboardElement>> {
        return getElementListLiveData(accountId, homePilotUid).getDistinct()
    }

    @Query(
        "SELECT * FROM $DASHBOARD_ELEMENTS_TABLE_NAME WHERE dashboard_account_id = :accountId AND " +
            "dashboard_homePilot_uid = :homePilotUid ORDER BY $DASHBOARD_LIST_POSITION_COLUMN ASC"
    )
    /**
     * Blocking list query, so it must run off the main thread.
     */
    abstract fun getElementList(accountId: String, homePilotUid: String): List<DashboardElement>

    @Query(
        "SELECT * FROM $DASHBOARD_ELEMENTS_TABLE_NAME WHERE dashboard_account_id = :accountId AND " +
            "dashboard_homePilot_uid = :homePilotUid ORDER BY $DASHBOARD_LIST_POSITION_COLUMN ASC"
    )
    /**
     * Room re-runs this query and emits a new list whenever the table changes.
     */
    abstract fun getElementListFlow(
        accountId: String,
        homePilotUid: String
    ): Flow<List<DashboardElement>>

    @Query(
        "SELECT * FROM $DASHBOARD_ELEMENTS_TABLE_NAME WHERE dashboard_account_id = :accountId AND " +
            "dashboard_homePilot_uid = :homePilotUid ORDER BY $DASHBOARD_LIST_POSITION_COLUMN ASC"
    )
    /**
     * RxJava form of the same ordered list query.
     */
    abstract fun getElementListFlowable(
        accountId: String,
        homePilotUid: String
    ): Flowable<List<DashboardElement>>

    /**
     * Removes every element of the account and homePilot uid, whatever its device or item type.
     */
    @Query("DELETE FROM $DASHBOARD_ELEMENTS_TABLE_NAME WHERE dashboard_account_id = :accountId AND dashboard_homePilot_uid = :homePilotUid")
    abstract fun deleteAllDashboardElements(accountId: String, homePilotUid: String)

    /**
     * An exception thrown inside this Room transaction rolls back the position updates too.
     */
    @Transaction
    open fun deleteElementWithReorder(
        toDelete: DashboardElementEntity,
        reorder: Array<DashboardElementEntity>
    ) {
        // Positions are rewritten first; for example, three entities with an update count of 2
        // throw "toUpdate= 3, updated= 2" and nothing is deleted.
        val updated = update(*reorder)
        if (updated == reorder.size) {
            val deleted = delete(toDelete)
            // Any count other than one deleted row aborts the transaction.
            if (deleted != 1) {
                throw IllegalStateException(
                    "Failed to delete element of deviceId" +
                        "= ${toDelete.dashboardElement.deviceId}"
                )
            }
        } else throw IllegalStateException(
            "Failed to updateElements for all items!" +
                " toUpdate= ${reorder.size}, updated= $updated"
        )
    }

    /**
     * @param dashboardElement dataclass representing the element to persist in the dashboard
     * @param accountId used to bind the dashboard-entries to your persistence
     * @param homePilotUid used to bind the dashboard-entries to your persistence, in case
     * multiple homepilots are associated to one account
     *
     * Data class for persisting hp dashboard-elements
     */
    @Entity(
        tableName = DASHBOARD_ELEMENTS_TABLE_NAME,
        primaryKeys = [DASHBOARD_DEVICE_ID_COLUMN,
            DASHBOARD_ACCOUNT_ID_COLUMN,
            DASHBOARD_HOMEPILOT_UID_COLUMN,
            DASHBOARD_ITEM_TYPE_COLUMN]
    )
    /**
     * Row of the dashboard table: the embedded element's columns plus account and homePilot uid,
     * keyed by device id, account, homePilot uid and item type.
     */
    data class DashboardElementEntity(

        @Embedded
        val dashboardElement: DashboardElement,

        @ColumnInfo(name = DASHBOARD_ACCOUNT_ID_COLUMN)
        val accountId: String,

        @ColumnInfo(name = DASHBOARD_HOMEPILOT_UID_COLUMN)
        val homePilotUid: String
    )
}
