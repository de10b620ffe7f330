/*
 * Backs the dashboard screen with LiveData for its items, a view status and whether any devices
 * are registered, and persists favorite and ordering changes through DashboardRepository.
 * Construction requires a current HomePilot UID, caches it and subscribes to HomePilot change
 * notifications. When a notification carries a value different from the cached one, running work
 * is aborted, data is reloaded, the status returns to NEW and the registered-devices LiveData is
 * replaced. Refreshes move the status from NEW or ACTIVE to BUSY and then to ACTIVE or ERROR,
 * while abort turns BUSY into ABORTED.
 */
package de.zennetor.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.zennetor.R
import de.zennetor.ui.automations.AutomationResProvider
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.plusAssign
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devices.RefreshRepository
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardElement
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class DashboardViewModel @Inject constructor(foundation: HpFoundation,
                                             hueLampDataProvider: HueLampDataProvider,
                                             automationResProvider: AutomationResProvider
): BaseViewModel() {

    /**
     * Although these repositories are lazy, init reads the device, current-setup and HomePilot
     * repositories, so those three are resolved during construction.
     */
    private val homePilotRepository: HomePilotRepository by lazy { foundation.homePilotRepository }
    private val dashboardRepository: DashboardRepository by lazy { foundation.dashboardRepository }
    private val deviceRepository: RefreshRepository by lazy { foundation.refreshRepository }
    private val currentSetupRepository: CurrentSetupRepository by lazy { foundation.currentSetupRepository }
    private val pollManager: PollManager by lazy { foundation.pollManager }

    private val dataProvider: DashboardLiveDataProvider by lazy {
        DashboardLiveDataProvider(foundation, hueLampDataProvider, automationResProvider)
    }

    /**
     * Delegates to the data provider, so the first access also creates DashboardLiveDataProvider.
     */
    val dashboardItemsLiveData: MediatorLiveData<HashMap<String, DashboardItem>> by lazy { dataProvider.dashboardItemsLiveData }
    val statusLiveData = MutableLiveData<ViewStatus>()
    /**
     * This property is reassigned on a HomePilot change, so observers attached to the earlier
     * instance see no updates and must read the property again.
     */
    var hasRegisteredDevicesLiveData: LiveData<Boolean>

    sealed class ViewStatus {
        object NEW : ViewStatus()
        object ACTIVE : ViewStatus()
        object BUSY: ViewStatus()
        object ABORTED : ViewStatus()
        object ERROR : ViewStatus()
    }

    // Extra property to prevent unnecessary HomePilot updates -> which will trigger unnecessary data refreshes
    private var cachedCurrentHomePilotChangedStatus: String

    init {
        // Initialize view status

        statusLiveData.value = ViewStatus.NEW
        // Assigned before the UID check, so it is set even on the path that throws.
        hasRegisteredDevicesLiveData = deviceRepository.hasRegisteredDevices()

        // Retrieve current homepilot
        val currentHomePilotUid = currentSetupRepository.currentHomePilotUid ?:
                throw IllegalStateException("Dashboard was shown for no current HomePilot!")

        // Reload data when the current HomePilot changes
        cachedCurrentHomePilotChangedStatus = currentHomePilotUid
        // The cache is filled just before subscribing because the subscription compares each
        // emission against it.
        subscribeForHomePilotChanges()
    }

    /**
     * Reads the current status. Init sets NEW, so it is non-null after construction.
     */
    val lastViewStatus: ViewStatus?
        get() = statusLiveData.value

    fun addFavorite(deviceId: Int,
                    dashboardItemType: DashboardItemType,
                    onSetFavoriteError: (String) -> Unit,
                    onSetFavoriteSuccess: (Int) -> Unit) {

        val disposable = dashboardRepository.addElement(deviceId, dashboardItemType).ioMain()
            .subscribe({
                // On success the callback gets a string resource ID rather than a message.
                onSetFavoriteSuccess.invoke(R.string.toast_favorite_added)
            }, {
                // A fallback text that includes the device ID is used when the throwable has no
                // message.
                onSetFavoriteError.invoke(it.message ?: "Unknown error while adding to favorites, deviceId= $deviceId" )
            })

        lifetimeDisposables += disposable
    }

    fun removeFavourite(deviceId: Int,
                        dashboardItemType: DashboardItemType,
                        onSetFavoriteError: (String) -> Unit) {

        // Success is ignored here, and only failures reach the callback.
        val disposable = dashboardRepository.deleteElement(deviceId, dashboardItemType).ioMain()
            .subscribe({
            }, {
               onSetFavoriteError.invoke(it.message ?: "Unknown error while removing from favorites, deviceId= $deviceId" )
            })

        lifetimeDisposables += disposable
    }

    // region Refresh items

    fun refreshItems(isSilent: Boolean = false) {

        // The status is set with value, which LiveData allows only on the main thread.
        // doOnSubscribe runs on the thread that subscribes, so callers must invoke this on the
        // main thread.
        val disposable = pollManager.forcePoll()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Show busy only, if not silent
                    if (!isSilent) {
                        statusLiveData.value = ViewStatus.BUSY
                    }
                }
                .doFinally {
                    // Reset view status to active, if it is still busy
                    if (statusLiveData.value == ViewStatus.BUSY) {
                        // On success ACTIVE is already set and on error ERROR is already set, so
                        // this check only resets a BUSY status that is still left when the stream
                        // ends.
                        statusLiveData.value = ViewStatus.ACTIVE
                    }
                }
                .subscribe({
                    statusLiveData.value = ViewStatus.ACTIVE
                }, {
                    loge(this, "Error while refreshing devices, sensor readings and cameras: $it")
                    statusLiveData.value = ViewStatus.ERROR
                })

        // Added to abortableDisposables instead of lifetimeDisposables, which keeps refreshes
        // apart from favorite and persistence subscriptions.
        abortableDisposables += disposable
    }

    // endregion

    // region Current homePilot changed

    private fun subscribeForHomePilotChanges() {
        val disposable = homePilotRepository.getCurrentHomePilotChangedStatus().ioMain()
            .subscribe {
                // Note: Workaround to suppress locally duplicated notification of currentHomePilotChangedStatus
                val isStatusActuallyChanged = cachedCurrentHomePilotChangedStatus != it

                // Example: the cache holds "A". An emission of "A" only rewrites the cache, while
                // "B" triggers a reload and then becomes the cached value.
                if (isStatusActuallyChanged) {
                    onHomePilotChanged()
                }

                cachedCurrentHomePilotChangedStatus = it
            }

        lifetimeDisposables += disposable
    }

    private fun onHomePilotChanged() {

        // Abort refresh
        abort()

        // Reload data
        dataProvider.reloadData()

        // Reset view state
        statusLiveData.value = ViewStatus.NEW

        // Reload device state
        hasRegisteredDevicesLiveData = deviceRepository.hasRegisteredDevices()
    }

    // endregion

    // region Actions with dashboard items (persisted items)

    fun updateItem(item: DashboardItem) {
        // Persists the item with its listPosition unchanged.
        doPersistItems(listOf(item))
    }

    fun updateItemPositionsWith(items: List<DashboardItem>) {

        // Remove not-positionable items e.g. DashboardItemType.GREETING
        val filteredPositionedItems = items.filter { it.itemType !in arrayOf(DashboardItemType.GREETING, DashboardItemType.EDIT, DashboardItemType.SETTING, DashboardItemType.UPDATE_REMINDER) }
        // Example: [GREETING, A, EDIT, B] filters to [A, B], which get positions 0 and 1. The
        // DashboardItem objects passed in are mutated in place, and if nothing remains, nothing is
        // persisted.
        if (filteredPositionedItems.isEmpty()) return

        // Adjust list-positions to given order
        filteredPositionedItems.forEachIndexed { index, dashboardItem -> dashboardItem.listPosition = index }

        // Persist items
        doPersistItems(filteredPositionedItems)
    }

    private fun doPersistItems(filteredPositionedItems: List<DashboardItem>) {

        // The mapping and updateElements run inside the action, so they execute only once
        // subscribed and on whatever scheduler ioMain applies.
        val disposable = Completable.fromAction {
            val dashboardElements = filteredPositionedItems.map {
                DashboardElement(it.favoriteItem.favoriteId, it.itemType, it.tileType, it.listPosition)
            }
            dashboardRepository.updateElements(dashboardElements)
        }.ioMain().subscribe({
        }, {
            // A failure is only logged, and the view status stays unchanged.
            loge(this, "Failed to persistItemsPosition! message= ${it.message}")
        })

        lifetimeDisposables += disposable
    }

    fun getItemLiveData(deviceId: Int, dashboardItemType: DashboardItemType): LiveData<DashboardElement?> {
        // Returned directly from the repository, with no subscription added to the disposables.
        return dashboardRepository.getElement(deviceId, dashboardItemType)
    }

    // endregion

    override fun abort() {

        // Abort real activity
        if (statusLiveData.value == ViewStatus.BUSY) {
            // Changing BUSY to ABORTED before super.abort means that if a refresh's doFinally runs
            // afterwards, it finds ABORTED and does not overwrite it with ACTIVE.
            statusLiveData.value = ViewStatus.ABORTED
        }

        super.abort()
    }
}
