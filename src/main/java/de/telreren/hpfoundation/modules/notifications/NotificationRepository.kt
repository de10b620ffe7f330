/*
 * Fetches notification pages and deletes notifications through NotificationApi. Every successfully
 * fetched notification is kept in an in-memory map keyed by notification_id, so getNotification
 * answers without a network call. A fetch from offset zero empties the map first, and later pages
 * add to it. Confirmed deletes remove entries, and any non-zero error code from the server becomes
 * an error Single.
 */
package de.telreren.hpfoundation.modules.notifications

import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import io.reactivex.Single

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository for fetching notifications and keeping them cached
 */
@Singleton
class NotificationRepository @Inject constructor(
    currentSetupRepository: CurrentSetupRepository
) :
    CurrentSetupAwareRepository(currentSetupRepository) {

    /**
     * Map holding all fetched notifications by id for quick access
     */
    private val cacheMap = ConcurrentHashMap<Int, Notification>()

    /**
     * Fetch the given batch of notifications
     * @param startIndex Which offset to start the next fetch at (0 to start over)
     * @param size Size of the requested batch
     * @param apiWrapper API wrapper used for fetching
     *
     */
    fun fetchNotifications(startIndex: Int, size: Int, apiWrapper: RetrofitApiWrapper): Single<NotificationListChunk> {

        // Fetching from the start, so clear out the old notifications in memory
        if (startIndex == 0) {
            // The map is cleared when fetchNotifications is called, not when the returned Single
            // is subscribed. It is therefore emptied even if the request is never subscribed or
            // later fails.
            cacheMap.clear()
        }

        return apiWrapper
            .get(NotificationApi::class.java)
            .getNotifications(startIndex, size).flatMap { response ->
                if (response.isOK()) {
                    // Update cache
                    cacheMap.putAll(response.payload.notifications.associateBy { it.notification_id })

                    // The chunk carries the server total together with this page, so a caller
                    // holding 10 of a total of 25 can tell that more pages remain.
                    Single.just(NotificationListChunk(response.payload.totalCount, response.payload.notifications))
                } else {
                    // On failure the map is left without this page, and the error message records
                    // the requested offset, size, server message and code.
                    Single.error<NotificationListChunk>(
                        Throwable("Failed to refreshNotifications, startIndex= ${startIndex}, size= ${size}, errorMessage= ${response.errorDescription}, errorCode= ${response.errorCode}")
                    )
                }
            }
    }

    /**
     * Reads only from the cache, so it returns null for ids not yet fetched, removed by a delete,
     * or cleared by a fetch restarting at offset zero.
     */
    fun getNotification(notificationId: Int): Notification? {
        return cacheMap[notificationId]
    }

    /**
     * The cache entry is dropped only after the server reports success. Removing an id that was
     * never cached does nothing and still yields Unit.
     */
    fun deleteNotification(notificationId: Int, apiWrapper: RetrofitApiWrapper)
            : Single<Unit> {
        return apiWrapper.get(NotificationApi::class.java)
            .deleteNotification(notificationId)
            .flatMap {
                if (it.isOK()) {
                    Single.fromCallable {
                        cacheMap.remove(notificationId)
                        Unit
                    }.map {}
                } else {
                    Single.error(
                        Throwable(
                            "Failed to delete notification, id= ${notificationId}" +
                                    ", error message= ${it.errorDescription}, error code= ${it.errorCode}"
                        )
                    )
                }
            }
    }

    fun deleteAllNotifications(apiWrapper: RetrofitApiWrapper)
            : Single<Unit> {
        return apiWrapper.get(NotificationApi::class.java)
            .deleteAllNotifications()
            .flatMap {
                if (it.isOK()) {
                    // The map {} makes the emitted value Unit, matching the declared Single<Unit>.
                    // The cache is emptied only once the server confirms.
                    Single.fromCallable {
                        cacheMap.clear()
                    }.map {}
                } else {
                    Single.error(
                        Throwable(
                            "Failed to delete ALL notifications, error message= ${it.errorDescription}, error code= ${it.errorCode}"
                        )
                    )
                }
            }
    }
}
