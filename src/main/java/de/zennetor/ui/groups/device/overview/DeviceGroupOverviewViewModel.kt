/*
 * Holds the device group list and the screen status for the group overview. The group list comes
 * from combining the repository's group stream with the dashboard element stream. Each group is
 * marked favourite when a GROUP dashboard element carries its id, and the result is pushed into
 * groupsLiveData on the main thread. statusLiveData moves between NEW, BUSY, ACTIVE, ERROR and
 * ABORTED as polls run and are aborted. Once it reaches RELOAD_DATA, setViewStatus stops changing
 * it, and within this class only reloadDataSources sets it back to ACTIVE.
 */
package de.zennetor.ui.groups.device.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.plusAssign
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devicegroups.domain.model.DeviceGroup
import de.telreren.hpfoundation.modules.devicegroups.domain.model.toDeviceGroupItem
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardElement
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables

import javax.inject.Inject

class DeviceGroupOverviewViewModel @Inject constructor(
    private val hpFoundation: HpFoundation,
    private val hueLampDataProvider: HueLampDataProvider
) : BaseViewModel() {

    /**
     * This is the last status seen from the home pilot stream. It is null until the first
     * emission, so the first value never triggers a reload.
     */
    private var cachedCurrentHomePilotChangedStatus: String? = null

    private val pollManager: PollManager by lazy {
        hpFoundation.pollManager
    }

    private val homePilotRepository: HomePilotRepository by lazy {
        hpFoundation.homePilotRepository
    }

    /**
     * This is a getter, not lazy, so the repository is fetched from the factory on every access.
     */
    private val deviceGroupRepository: DeviceGroupRepository
        get() = hpFoundation.repositoriesFactory.getRepo<DeviceGroupRepository>(DeviceGroupRepository::class)

    private val apiGenerator: ApiGenerator by lazy {
        hpFoundation.apiGenerator
    }

    private val dashboardRepository: DashboardRepository by lazy {
        hpFoundation.dashboardRepository
    }

    private var getDeviceGroupsDisposable = Disposables.empty()

    val statusLiveData = MutableLiveData<ViewStatus>().apply { value = ViewStatus.NEW }
    val lastViewStatus: ViewStatus?
        get() = statusLiveData.value

    /**
     * reloadDataSources replaces this instance, so observers of the old one stop receiving groups.
     * Callers must fetch it again through getGroupsLiveData.
     */
    internal var groupsLiveData = MutableLiveData<List<DeviceGroupItem>>()

    init {
        // This subscribes once at construction. getGroupsLiveData and reloadDataSources
        // resubscribe later, each disposing the previous subscription first.
        subscribeToDeviceGroups()

        // Request a data reload whenever the current home pilot status changes
        lifetimeDisposables += homePilotRepository.getCurrentHomePilotChangedStatus()
            .ioMain()
            .subscribe { newStatus ->
                cachedCurrentHomePilotChangedStatus?.let {
                    // For example, cached A followed by A again changes nothing, while cached A
                    // followed by B sets RELOAD_DATA.
                    if (it != newStatus) {
                        setViewStatus(ViewStatus.RELOAD_DATA)
                    }
                }

                cachedCurrentHomePilotChangedStatus = newStatus
            }
    }

    fun refreshDeviceGroups(silentRefresh: Boolean = false) {
        // The poll goes into abortableDisposables. A silent refresh never enters BUSY.
        abortableDisposables += pollManager.forcePoll()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (!silentRefresh) {
                    setViewStatus(ViewStatus.BUSY)
                }
            }
            .doFinally {
                // doFinally runs after success, error or dispose, and it only turns BUSY into
                // ACTIVE. An ERROR already set by the error handler therefore stays.
                if (statusLiveData.value == ViewStatus.BUSY) {
                    setViewStatus(ViewStatus.ACTIVE)
                }
            }
            .subscribe({
                setViewStatus(ViewStatus.ACTIVE)
            }, {
                setViewStatus(ViewStatus.ERROR)
                loge(
                    this@DeviceGroupOverviewViewModel,
                    "error occured during refreshDeviceGroups()",
                    it
                )
            })
    }

    fun deleteDeviceGroup(groupId: Int): Single<Boolean> {
        // The delete must produce exactly one emission, because singleOrError fails on an empty or
        // multi-item stream. Errors are logged and still reach the caller.
        return apiGenerator.performFlowable { api ->
            deviceGroupRepository.deleteDeviceGroup(groupId, api)
                .doOnError { loge(this@DeviceGroupOverviewViewModel, "Error deleting deviceGroup!", it) }
        }.singleOrError()
    }

    fun getGroupsLiveData(): LiveData<List<DeviceGroupItem>> {
        subscribeToDeviceGroups()
        return groupsLiveData
    }

    fun reloadDataSources() {
        abort()
        groupsLiveData = MutableLiveData<List<DeviceGroupItem>>()
        subscribeToDeviceGroups()
        // The status is set directly rather than through setViewStatus, because setViewStatus
        // ignores changes while in RELOAD_DATA. This is how the view model leaves that state.
        statusLiveData.value = ViewStatus.ACTIVE
    }

    override fun abort() {
        // Group updates stop here until something calls subscribeToDeviceGroups again.
        getDeviceGroupsDisposable.dispose()
        if (statusLiveData.value == ViewStatus.BUSY) {
            setViewStatus(ViewStatus.ABORTED)
        }

        super.abort()
    }

    private fun subscribeToDeviceGroups() {
        // Disposing the previous subscription first keeps a single group stream feeding
        // groupsLiveData.
        getDeviceGroupsDisposable.dispose()

        // combineLatest emits only after both streams have emitted once. It then rebuilds the
        // whole list on every emission from either stream.
        val deviceGroupsLiveDataSource =
            Flowable.combineLatest(
                deviceGroupRepository.getDeviceGroupsFlowable(),
                dashboardRepository.getElementListFlowable()
            ) { deviceGroups: List<DeviceGroup>, favourites: List<DashboardElement> ->
                deviceGroups.map { it.toDeviceGroupItem(
                    hueLampDataProvider,
                    favourites.find { fav -> fav.dashboardItemType == DashboardItemType.GROUP && fav.deviceId == it.deviceGroupId} != null
                ) }
            }

        getDeviceGroupsDisposable =
            deviceGroupsLiveDataSource.ioMain()
                .subscribe {
                    groupsLiveData.value = it
                }

        lifetimeDisposables += getDeviceGroupsDisposable
    }

    private fun setViewStatus(status: ViewStatus) {
        // RELOAD_DATA is sticky here: no status passed to this method replaces it.
        if (statusLiveData.value != ViewStatus.RELOAD_DATA) {
            statusLiveData.value = status
        }
    }

    sealed class ViewStatus {
        object NEW : ViewStatus()
        object ACTIVE : ViewStatus()
        object BUSY : ViewStatus()
        object ABORTED : ViewStatus()
        object ERROR : ViewStatus()
        object RELOAD_DATA : ViewStatus()
    }
}
