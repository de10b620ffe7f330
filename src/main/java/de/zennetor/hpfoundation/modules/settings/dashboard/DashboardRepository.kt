/*
 * Declares access to the dashboard elements of the current setup, both as observable LiveData or
 * Flowable streams and as one-off blocking reads. Writes come as deferred Completable or Single
 * results or as plain synchronous calls.
 */
package de.zennetor.hpfoundation.modules.settings.dashboard

import androidx.lifecycle.LiveData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface DashboardRepository {
    fun getElement(deviceId: Int, dashboardItemType: DashboardItemType): LiveData<DashboardElement?>
    fun getElements(): LiveData<List<DashboardElement>>
    fun getElementList(): List<DashboardElement>
    fun getElementListFlowable(): Flowable<List<DashboardElement>>
    fun addElement(deviceId: Int, dashboardItemType: DashboardItemType): Completable
    fun updateElements(elements: List<DashboardElement>)
    fun deleteAllElements(accountId: String, homePilotUid: String): Single<Unit>
    fun deleteElements(deviceIds: List<Int>, dashboardItemType: DashboardItemType)
    /**
     * Synchronous counterpart of deleteElement that reports whether an element was removed.
     */
    fun deleteElementRaw(deviceId: Int, dashboardItemType: DashboardItemType): Boolean
    fun deleteElement(deviceId: Int, dashboardItemType: DashboardItemType): Completable
    fun getHighestAvailablePosition(): Int
}
