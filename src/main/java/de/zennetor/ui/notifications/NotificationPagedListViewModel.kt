/*
 * Keeps a newest-first list of notifications for the screen, fetched from the repository in pages
 * of 20 and published as NotificationsState on LiveData, while failures go out as one-off events
 * on a relay. Two cached values drive all of it: _cachedDataState holds the last Data state shown,
 * and _cachedLoadingInfo holds the in-flight flag and the visible and total counts. Those counts
 * decide the next start index and whether paging has ended. loadMoreData first appends a loading
 * row and then merges the fetched chunk. The delete calls edit the cached list, and resetData
 * clears both caches before a fresh load.
 */
package de.zennetor.ui.notifications

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import de.zennetor.R
import de.zennetor.ui.automations.AutomationResProvider
import de.telreren.core.common.dagger.qualifier.ForApplication
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.plusAssign
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.notifications.ActuatorNotification
import de.telreren.hpfoundation.modules.notifications.AutomationNotification
import de.telreren.hpfoundation.modules.notifications.Notification
import de.telreren.hpfoundation.modules.notifications.NotificationRepository
import de.telreren.hpfoundation.modules.notifications.NotificationType
import de.telreren.hpfoundation.modules.notifications.SensorNotification
import io.reactivex.Observable
import javax.inject.Inject

class NotificationPagedListViewModel @Inject constructor(
    @ForApplication private val context: Context,
    private val hpFoundation: HpFoundation,
    private val automationResProvider: AutomationResProvider,
    private val notificationResProvider: NotificationResProvider
) : BaseViewModel() {

    private val PAGE_SIZE = 20
    private val _errorEvents: PublishRelay<NotificationsError> = PublishRelay.create()
    private val _stateLiveData = MutableLiveData<NotificationsState>(NotificationsState.Empty)
    /**
     * Starts as the null object, so counts are unknown, startIndex is 1 and hasReachedTheEnd is
     * false until a page has loaded.
     */
    private var _cachedLoadingInfo: LoadingInfo = LoadingInfo.nullObject()
    /**
     * Kept apart from the LiveData value because that value may be Empty, while the combine
     * functions always build on the last Data state.
     */
    private var _cachedDataState: NotificationsState.Data = NotificationsState.Data.empty()
    private val apiGenerator: ApiGenerator by lazy { hpFoundation.apiGenerator }
    /**
     * Looked up from the repositories factory on every access rather than held in a field.
     */
    private val notificationRepository: NotificationRepository
        get() = hpFoundation.repositoriesFactory.getRepo<NotificationRepository>(NotificationRepository::class)

    val stateLiveData: LiveData<NotificationsState>
        get() = _stateLiveData

    val errorEvents: Observable<NotificationsError>
        get() = _errorEvents

    // The next page starts right after the already visible items (1-based)
    private val startIndex: Int
        get() = _cachedLoadingInfo.visibleNotificationsCount?.inc() ?: 1

    /**
     * Both counts are filled only after a successful load; this gates the pagination text on the
     * loading row and the end check.
     */
    private val hasCountInfo: Boolean
        get() = _cachedLoadingInfo.visibleNotificationsCount != null && _cachedLoadingInfo.totalNotificationsCount != null

    /**
     * Example: with 40 of 45 visible, loading continues from index 41; once 45 of 45 are visible,
     * further calls are skipped.
     */
    private val hasReachedTheEnd: Boolean
        get() = this.hasCountInfo && _cachedLoadingInfo.visibleNotificationsCount == _cachedLoadingInfo.totalNotificationsCount

    fun loadMoreData() {
        // Drops the call while a request is in flight; the flag is set in doOnSubscribe and
        // cleared in both result branches.
        if (_cachedLoadingInfo.isLoading) {
            return
        }
        if (hasReachedTheEnd) {
            logd(this, "Reached MAX notification messages (${_cachedLoadingInfo.totalNotificationsCount}), skipping loadMoreData...")
            return
        }

        lifetimeDisposables += (apiGenerator.performSingle { notificationRepository.fetchNotifications(startIndex, PAGE_SIZE, it) }).ioMain().doOnSubscribe {
            // updateState caches this list, loading row included, as _cachedDataState. The next
            // combineDataStateWith drops that row because it keeps only NotificationItem entries.
            updateState(combineDataStateWithLoading())
            _cachedLoadingInfo = _cachedLoadingInfo.copy(isLoading = true)
        }.subscribe(
            { loadedData ->
                logd(this, "Success on loadMoreData")
                updateState(combineDataStateWith(loadedData.chunkData))
                // The visible count is read after updateState replaced the cache, so it is the
                // size of the merged list without the loading row. For example, 20 shown plus 20
                // fetched gives 40, and startIndex becomes 41.
                _cachedLoadingInfo = _cachedLoadingInfo.copy(
                    isLoading = false,
                    visibleNotificationsCount = _cachedDataState.notificationListItems.size,
                    totalNotificationsCount = loadedData.totalCount
                )
            },
            { exc ->
                loge(this, "Failed to loadMoreData", exc)
                _errorEvents.accept(NotificationsError.FailedToLoadNotification(exc))
                // Merging an empty chunk still rebuilds the list from NotificationItem entries
                // only, which removes the loading row and keeps the loaded items.
                updateState(combineDataStateWith(emptyList()))
                _cachedLoadingInfo = _cachedLoadingInfo.copy(isLoading = false)
            }
        )
    }

    fun resetData() {
        // Both caches are cleared so the next loadMoreData starts again from index 1 with no
        // counts.
        _cachedLoadingInfo = LoadingInfo.nullObject()
        _cachedDataState = NotificationsState.Data.empty()
        updateState(NotificationsState.Empty)
    }

    fun deleteNotification(notificationId: Int) {
        lifetimeDisposables += (apiGenerator.performSingle { notificationRepository.deleteNotification(notificationId, it) }).ioMain().subscribe(
            {
                logd(this, "Success on deleteNotification, id= $notificationId")
                val currentItems = _cachedDataState.notificationListItems
                // Finds the row by id among NotificationItem entries and skips any loading row.
                val filteredItem = currentItems.first {
                    (it is NotificationListItem.NotificationItem && it.notificationId == notificationId)
                }
                updateState(_cachedDataState.copy(notificationListItems = currentItems.minus(filteredItem)))
                // The total drops by one so that visible == total still marks the end after a
                // delete. The !! needs a page to have loaded first, because only a load sets the
                // total.
                _cachedLoadingInfo = _cachedLoadingInfo.copy(
                    visibleNotificationsCount = _cachedDataState.notificationListItems.size,
                    totalNotificationsCount = _cachedLoadingInfo.totalNotificationsCount!! - 1
                )
            },
            { exc ->
                loge(this, "Failed to deleteNotification, id= $notificationId", exc)
                _errorEvents.accept(NotificationsError.FailedToDeleteNotification(exc))
            }
        )
    }

    fun deleteAllNotifications() {
        lifetimeDisposables += (apiGenerator.performSingle { notificationRepository.deleteAllNotifications(it) }).ioMain().subscribe(
            {
                logd(this, "Success on deleteAllNotifications")
                // Shows an empty Data state rather than Empty, and uses LoadingInfo.empty()
                // instead of the null object that resetData uses.
                updateState(NotificationsState.Data.empty())
                _cachedLoadingInfo = LoadingInfo.empty()
            },
            { exc ->
                loge(this, "Failed to deleteAllNotifications", exc)
                _errorEvents.accept(NotificationsError.FailedToDeleteNotification(exc))
            }
        )
    }

    /**
     * Only Data states are cached, so pushing Empty leaves _cachedDataState for the caller to
     * clear, as resetData does.
     */
    private fun updateState(newState: NotificationsState) {
        if (newState is NotificationsState.Data) {
            _cachedDataState = newState
        }
        _stateLiveData.value = newState
    }

    /**
     * Maps each notification to a list row according to its type. Each cast relies on the type
     * field matching the subclass. The timestamp is formatted for the status and the icon comes
     * from the event name.
     */
    private fun combineDataStateWith(data: List<Notification>): NotificationsState.Data {
        val listItems = data.map {
            val timestampFormatted = notificationResProvider.formatDateForListItem(it.timestamp)
            return@map when (it.type) {
                NotificationType.SENSOR -> {
                    val notification = it as SensorNotification
                    NotificationListItem.NotificationItem(
                        title = notification.properties.deviceName,
                        subtitle = notification.properties.eventInfo,
                        iconRes = automationResProvider.getIconRes(AutomationV5Api.EventName.fromString(notification.properties.eventName)),
                        status = timestampFormatted,
                        notificationId = notification.notification_id,
                        timestamp = notification.timestamp,
                        type = notification.type,
                    )
                }
                NotificationType.AUTOMATION -> {
                    val notification = it as AutomationNotification
                    NotificationListItem.NotificationItem(
                        title = notification.properties.pushMessage.subject,
                        subtitle = notification.properties.pushMessage.message,
                        iconRes = automationResProvider.getIconRes(AutomationV5Api.EventName.fromString(notification.properties.event.eventName)),
                        status = timestampFormatted,
                        notificationId = notification.notification_id,
                        timestamp = notification.timestamp,
                        type = notification.type,
                    )
                }
                NotificationType.ACTUATOR -> {
                    val notification = it as ActuatorNotification
                    NotificationListItem.NotificationItem(
                        title = notification.properties.deviceName,
                        subtitle = notification.properties.eventInfo,
                        iconRes = automationResProvider.getIconRes(AutomationV5Api.EventName.fromString(notification.properties.eventName)),
                        status = timestampFormatted,
                        notificationId = notification.notification_id,
                        timestamp = notification.timestamp,
                        type = notification.type,
                    )
                }
            }
        }

        // Keeps only real notification rows from the cache, so any loading row is discarded before
        // the merge.
        val currentlyLoadedItems = _cachedDataState.notificationListItems
            .filterIsInstance<NotificationListItem.NotificationItem>()

        val unsortedItems = currentlyLoadedItems.plus(listItems)
        // Example: existing timestamps 300 and 200 merged with fetched 250 and 100 give the order
        // 300, 250, 200, 100.
        val sortedItems = unsortedItems.sortedByDescending { it.timestamp }
        return _cachedDataState.copy(notificationListItems = sortedItems)
    }

    private fun combineDataStateWithLoading(): NotificationsState.Data {
        val loadedItems = _cachedDataState.notificationListItems
        // The counts exist only after the first successful page. Before that the loading row gets
        // null text, and afterwards it gets the pagination string filled with visible and total.
        val loadingText = when (hasCountInfo) {
            true -> context.getString(
                R.string.notification_list_pagination,
                _cachedLoadingInfo.visibleNotificationsCount!!,
                _cachedLoadingInfo.totalNotificationsCount!!
            )
            else -> null
        }
        return _cachedDataState.copy(notificationListItems = loadedItems + NotificationListItem.LoadingItem(loadingText))
    }
}
