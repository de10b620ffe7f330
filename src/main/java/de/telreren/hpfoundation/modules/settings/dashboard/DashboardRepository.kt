/*
 * Declares the store for dashboard elements of the current setup. Reads come back as LiveData,
 * Flowable, Flow or a plain list, and changes come back as Completable, Single or plain calls.
 * Single elements are addressed by device id together with DashboardItemType.
 */
package de.telreren.hpfoundation.modules.settings.dashboard

import androidx.lifecycle.LiveData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * Repository for [DashboardElement] items stored by the dashboard.
 */
interface DashboardRepository {
    fun getElement(deviceId: Int, dashboardItemType: DashboardItemType): LiveData<DashboardElement?>
    fun getElements(): LiveData<List<DashboardElement>>
    fun getElementList(): List<DashboardElement>
    fun getElementListFlowable(): Flowable<List<DashboardElement>>
    fun getElementListFlow(): Flow<List<DashboardElement>>
    fun addElement(deviceId: Int, dashboardItemType: DashboardItemType): Completable
    fun updateElements(elements: List<DashboardElement>)
    fun deleteElement(deviceId: Int, dashboardItemType: DashboardItemType): Completable

    /**
     * Synchronous counterpart of deleteElement for several device ids at once.
     */
    fun deleteElements(deviceIds: List<Int>, dashboardItemType: DashboardItemType)

    /**
     * Synchronous single delete whose result tells whether an element was removed.
     */
    fun deleteElementRaw(deviceId: Int, dashboardItemType: DashboardItemType): Boolean
    fun getHighestAvailablePosition(): Int

    /**
     * Deletes all dashboard elements of the given [accountId] and [homePilotUid].
     */
    fun deleteAllElements(accountId: String, homePilotUid: String): Single<Unit>
}
