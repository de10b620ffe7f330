/*
 * Stores dashboard elements in the database, each tagged with the account id and HomePilot uid of
 * the current setup taken from the inherited currentSetupInfo. Queries pass that scope straight to
 * the DAO. addElement appends an element one slot past the highest defined position, and removal
 * shifts later elements up one slot before the DAO gets the deletion and the re-numbered list.
 * Reactive variants touch the database only when subscribed; the others run on the calling thread.
 */
package de.zennetor.hpfoundation.modules.settings.dashboard

import androidx.lifecycle.LiveData
import de.zennetor.hpcommons.extensions.isLast
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.settings.dashboard.DashboardElementsDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DashboardRepositoryImpl @Inject constructor(
    currentSetupRepository: CurrentSetupRepository,
    private val homePilotDatabase: HomePilotDatabase
) : CurrentSetupAwareRepository(currentSetupRepository), DashboardRepository {

    /**
     * Obtained from the database on first use, then reused.
     */
    private val dashboardElementsDao: DashboardElementsDao by lazy {
        homePilotDatabase.dashboardElementsDao()
    }

    override fun getElement(deviceId: Int, dashboardItemType: DashboardItemType): LiveData<DashboardElement?> =
        dashboardElementsDao.getDistinctElement(
            deviceId,
            currentSetupInfo.accountId,
            currentSetupInfo.homePilotUid,
            dashboardItemType
        )

    override fun getElements(): LiveData<List<DashboardElement>> =
        dashboardElementsDao.getDistinctElements(
            currentSetupInfo.accountId,
            currentSetupInfo.homePilotUid
        )

    override fun getElementList(): List<DashboardElement> =
        dashboardElementsDao.getElementList(
            currentSetupInfo.accountId,
            currentSetupInfo.homePilotUid
        )

    override fun getElementListFlowable(): Flowable<List<DashboardElement>> =
        dashboardElementsDao.getElementListFlowable(
            currentSetupInfo.accountId,
            currentSetupInfo.homePilotUid
        )

    override fun addElement(deviceId: Int, dashboardItemType: DashboardItemType): Completable {
        // Read at call time, so the deferred action writes into the setup that was current when
        // addElement was called.
        val currentCurrentSetupInfo = currentSetupInfo
        return Completable.fromAction {
            val existingElement = dashboardElementsDao.getElement(
                deviceId,
                currentCurrentSetupInfo.accountId,
                currentCurrentSetupInfo.homePilotUid,
                dashboardItemType
            )

            // An existing element keeps its other fields but moves to the end: with positions 0,
            // 1, 2 and the existing one at 0, it gets 3.
            val elementToInsert = existingElement ?: DashboardElement(deviceId, dashboardItemType)
            elementToInsert.listPosition = DashboardUtils.getHighestAvailablePosition(
                dashboardElementsDao.getElementList(
                    currentCurrentSetupInfo.accountId,
                    currentCurrentSetupInfo.homePilotUid
                )
            )
            // The captured account id and uid tie the row to that setup.
            val entityToInsert = DashboardElementsDao.DashboardElementEntity(
                elementToInsert,
                currentCurrentSetupInfo.accountId,
                currentCurrentSetupInfo.homePilotUid
            )

            dashboardElementsDao.insertReplace(entityToInsert)
        }
    }

    /**
     * Runs on the caller's thread and hands all elements to the DAO in one call.
     */
    override fun updateElements(elements: List<DashboardElement>) {
        val count = dashboardElementsDao.update(
            *elements.map {
                DashboardElementsDao.DashboardElementEntity(
                    it,
                    currentSetupInfo.accountId,
                    currentSetupInfo.homePilotUid
                )
            }.toTypedArray()
        )

        // Throws IllegalStateException, with both counts in its message, when the DAO reports a
        // different number of updated rows.
        check(count == elements.size) {
            "Failed to updateElements for all items! toUpdate= ${elements.size}, updated= $count"
        }
    }

    /**
     * Uses the given ids rather than the current setup; the DAO call runs only on subscription.
     */
    override fun deleteAllElements(accountId: String, homePilotUid: String): Single<Unit> =
        Single.fromCallable { dashboardElementsDao.deleteAllDashboardElements(accountId, homePilotUid) }

    override fun deleteElements(deviceIds: List<Int>, dashboardItemType: DashboardItemType) {
        // Each id is removed on its own, re-reading and re-numbering the list each time; ids with
        // no stored element are skipped.
        deviceIds.forEach {
            doDeleteElement(it, dashboardItemType)
        }
    }

    override fun deleteElementRaw(deviceId: Int, dashboardItemType: DashboardItemType): Boolean {
        return doDeleteElement(deviceId, dashboardItemType)
    }

    override fun deleteElement(deviceId: Int, dashboardItemType: DashboardItemType): Completable {
        // Unlike addElement, the setup is read inside the action, so it is taken at subscription
        // time.
        return Completable.fromAction {
            doDeleteElement(deviceId, dashboardItemType)
        }
    }

    private fun doDeleteElement(deviceId: Int, dashboardItemType: DashboardItemType): Boolean {
        val currentCurrentSetupInfo = currentSetupInfo
        val elementToDelete = dashboardElementsDao.getElement(
            deviceId,
            currentCurrentSetupInfo.accountId,
            currentCurrentSetupInfo.homePilotUid,
            dashboardItemType
        ) ?: return false

        val entityToDelete = DashboardElementsDao.DashboardElementEntity(
            elementToDelete,
            currentCurrentSetupInfo.accountId,
            currentCurrentSetupInfo.homePilotUid
        )
        // Ascending order puts undefined positions first; isLast and indexOf match the fetched
        // element by data class equality.
        val list = getElementList().sortedBy { it.listPosition }
        val isLastElement = list.isLast(elementToDelete)

        // Removing the final element or an unplaced one leaves no gap, so a plain delete is enough
        // and counts as success only for exactly one row.
        if (isLastElement || elementToDelete.listPosition < 0) {
            val rowsDeleted = dashboardElementsDao.delete(entityToDelete)
            return 1 == rowsDeleted
        }

        // Move every element after the deleted one up by one position
        for (i in list.indexOf(elementToDelete) + 1..list.size - 1) {
            // Example: deleting position 1 from 0, 1, 2, 3 turns 2 into 1 and 3 into 2; the loop
            // starts after the deleted element, so it stays unchanged.
            list[i].listPosition -= 1
        }

        // The DAO gets the deleted entity and the whole list, unchanged elements included, in a
        // single call.
        dashboardElementsDao.deleteElementWithReorder(
            entityToDelete,
            *list.map {
                DashboardElementsDao.DashboardElementEntity(
                    it,
                    currentCurrentSetupInfo.accountId,
                    currentCurrentSetupInfo.homePilotUid
                )
            }.toTypedArray()
        )

        return true
    }

    /**
     * Same calculation addElement performs inside its own action.
     */
    override fun getHighestAvailablePosition(): Int {
        val elements = getElementList()
        return DashboardUtils.getHighestAvailablePosition(elements)
    }
}
