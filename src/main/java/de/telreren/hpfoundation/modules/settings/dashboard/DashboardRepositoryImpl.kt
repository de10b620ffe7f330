/*
 * Stores dashboard elements through a DAO and scopes each query and write to the account id and
 * HomePilot uid of the current setup. The exception is deleteAllElements, which takes both ids as
 * arguments. Before writing, elements are wrapped in DashboardElementEntity together with those
 * ids. Adding places an element at a position that DashboardUtils computes from the setup's list.
 * Deleting an element that is not last moves every later element up one slot.
 */
package de.telreren.hpfoundation.modules.settings.dashboard

import androidx.lifecycle.LiveData
import de.telreren.core.common.extensions.isLast
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.settings.dashboard.DashboardElementsDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class DashboardRepositoryImpl @Inject constructor(
        currentSetupRepository: CurrentSetupRepository,
        appFoundation: AppFoundation) : CurrentSetupAwareRepository(currentSetupRepository), DashboardRepository {
    /**
     * Resolved from the app's DAO provider on first access, not when the singleton is constructed.
     */
    private val dashboardElementsDao: DashboardElementsDao by lazy {
        appFoundation.databaseDaoProvider.dashboardElementsDao()
    }

    /**
     * The setup ids are read at call time, so the returned LiveData stays tied to that setup even
     * if the current setup changes later. The same holds for the list, Flowable and Flow getters
     * below.
     */
    override fun getElement(deviceId: Int, dashboardItemType: DashboardItemType): LiveData<DashboardElement?> {
        return dashboardElementsDao.getDistinctElement(deviceId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid, dashboardItemType)
    }

    override fun getElements(): LiveData<List<DashboardElement>> {
        return dashboardElementsDao.getDistinctElements(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    override fun getElementList(): List<DashboardElement> {
        return dashboardElementsDao.getElementList(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    override fun getElementListFlowable(): Flowable<List<DashboardElement>> {
        return dashboardElementsDao.getElementListFlowable(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    override fun getElementListFlow(): Flow<List<DashboardElement>> {
        return dashboardElementsDao.getElementListFlow(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    override fun addElement(deviceId: Int, dashboardItemType: DashboardItemType): Completable {
        // Captured before deferring, so the Completable writes to the setup that was current when
        // addElement was called, not when it is subscribed.
        val currentSetupInfo = this.currentSetupInfo
        return Completable.fromAction {
            // Get existing item if available or create a new one
            var dashboardElement = dashboardElementsDao.getElement(deviceId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid, dashboardItemType)
            // An element that already exists keeps its tile type but is still given a newly
            // computed position below.
            if (null == dashboardElement) {
                dashboardElement = DashboardElement(deviceId, dashboardItemType)
            }
            dashboardElement.listPosition = DashboardUtils.getHighestAvailablePosition(dashboardElementsDao.getElementList(currentSetupInfo.accountId, currentSetupInfo.homePilotUid))
            val wrapper = DashboardElementsDao.DashboardElementEntity(dashboardElement, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            dashboardElementsDao.insertReplace(wrapper)
        }
    }

    /**
     * Runs synchronously on the caller's thread and expects one updated row per element. For
     * example, three elements with only two matching rows throw IllegalStateException.
     */
    override fun updateElements(elements: List<DashboardElement>) {
        val updated = dashboardElementsDao.update(*elements.map {
            DashboardElementsDao.DashboardElementEntity(it, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
        }.toTypedArray())
        if (updated != elements.size) {
            throw IllegalStateException("Failed to updateElements for all items! toUpdate= ${elements.size}, updated= $updated")
        }
    }

    /**
     * Emits Unit once the DAO call returns.
     */
    override fun deleteAllElements(accountId: String, homePilotUid: String): Single<Unit> {
        return Single.fromCallable {
            dashboardElementsDao.deleteAllDashboardElements(accountId, homePilotUid)
            return@fromCallable Unit
        }
    }

    /**
     * Each id goes through doDeleteElement separately, so positions are re-read and shifted once
     * per id. Ids without an element are skipped, and their false results are ignored.
     */
    override fun deleteElements(deviceIds: List<Int>, dashboardItemType: DashboardItemType) {
        deviceIds.forEach {
            doDeleteElement(it, dashboardItemType)
        }
    }

    override fun deleteElementRaw(deviceId: Int, dashboardItemType: DashboardItemType): Boolean {
        return doDeleteElement(deviceId, dashboardItemType)
    }

    override fun deleteElement(deviceId: Int, dashboardItemType: DashboardItemType): Completable {
        return Completable.fromAction { doDeleteElement(deviceId, dashboardItemType) }
    }

    private fun doDeleteElement(deviceId: Int, dashboardItemType: DashboardItemType): Boolean {
        val currentSetupInfo = this.currentSetupInfo
        val dashboardElement = dashboardElementsDao.getElement(deviceId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid, dashboardItemType)
        if (dashboardElement == null) {
            return false
        }
        val wrapper = DashboardElementsDao.DashboardElementEntity(dashboardElement, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
        // Sorted by position, so the index of the removed element marks where the following
        // elements start. indexOf matches it by data class equality on all four fields.
        val orderedElements = getElementList().sortedBy { it.listPosition }
        // An element with a negative position, such as the default -1, or one that is last leaves
        // no gap to close and is deleted on its own.
        if (dashboardElement.listPosition >= 0 && !orderedElements.isLast(dashboardElement)) {
            // Decrement list positions for all following items
            for (index in orderedElements.indexOf(dashboardElement) + 1 until orderedElements.size) {
                // For example, deleting position 1 from 0, 1, 2, 3 turns the later 2 and 3 into 1
                // and 2.
                orderedElements[index].listPosition--
            }
            val adjustedElements = orderedElements.map {
                DashboardElementsDao.DashboardElementEntity(it, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            }.toTypedArray()
            // The whole ordered list goes to the DAO, including the deleted element with its
            // position unchanged. The result of this call is not checked, so this path always
            // returns true.
            dashboardElementsDao.deleteElementWithReorder(wrapper, adjustedElements)
        } else if (dashboardElementsDao.delete(wrapper) != 1) {
            return false
        }
        return true
    }

    /**
     * Uses the same DashboardUtils computation that addElement uses, applied to the current
     * setup's list.
     */
    override fun getHighestAvailablePosition(): Int {
        return DashboardUtils.getHighestAvailablePosition(getElementList())
    }
}
