/*
 * Declares the notification endpoints that NotificationRepository calls through the API wrapper,
 * plus the Jackson models of the list response. Listing is paged by start index and size, and it
 * yields a payload with the total count. Deletions answer with a ResponseV5, which the repository
 * checks before it changes its cache.
 */
package de.zennetor.hpfoundation.modules.notifications

import com.fasterxml.jackson.annotation.JsonProperty

import de.zennetor.hpfoundation.modules.network.ResponseV5

import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Notification retrofit API declaration
 */
internal interface NotificationApi {

    /**
     * Every call sends a JSON Accept header and the same fixed Authorization header.
     */
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    /**
     * Pages by offset, so startindex 20 with size 10 asks for up to ten items after the first
     * twenty.
     */
    @GET("notifications")
    fun getNotifications(
        @Query("startindex") startIndex: Int,
        @Query("size") size: Int
    ): Single<NotificationsResponse>

    /**
     * Delete the notification with the given [notificationId]
     */
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    @DELETE("notifications/{notificationId}")
    fun deleteNotification(
        @Path("notificationId") notificationId: Int
    ): Single<ResponseV5>

    /**
     * Deletes all notifications
     */
    @Headers(
        "Accept: application/json",
        "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
    )
    @DELETE("notifications")
    fun deleteAllNotifications()
            : Single<ResponseV5>

    /**
     * totalCount is the value NotificationRepository passes on as
     * NotificationListChunk.totalCount, while count covers only this page.
     */
    data class NotificationResponsePayload(
        @JsonProperty("count_total")
        val totalCount: Int,
        @JsonProperty("count")
        val count: Int,
        @JsonProperty("notifications")
        val notifications: List<Notification>
    )

    data class NotificationsResponse(
        @JsonProperty(value = "error_description")
        val errorDescription: String,

        @JsonProperty(value = "error_code")
        val errorCode: Int,

        @JsonProperty(value = "payload")
        val payload: NotificationResponsePayload
    ) {
        /**
         * Indicates whether this response was ok (ie. [errorCode] == 0)
         */
        fun isOK() = errorCode == 0
    }
}
