/*
 * Represents notification list rows as a sealed hierarchy: either a loading row with an optional
 * label, or a notification row carrying its display data.
 */
package de.zennetor.ui.notifications

import de.telreren.hpfoundation.modules.notifications.NotificationType

sealed class NotificationListItem {
    data class LoadingItem(
        val loadingLabel: String?
    ) : NotificationListItem()

    data class NotificationItem(
        val title: String,
        val subtitle: String,
        val iconRes: Int,
        val status: String,
        val notificationId: Int,
        val timestamp: Long,
        val type: NotificationType
    ) : NotificationListItem()
}
