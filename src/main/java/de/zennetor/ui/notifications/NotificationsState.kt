/*
 * Notifications screen state: a list of items, with a factory for an empty list, or the separate
 * Empty object.
 */
package de.zennetor.ui.notifications

sealed class NotificationsState {

    data class Data(val notificationListItems: List<NotificationListItem>) : NotificationsState() {

        companion object {
            fun empty() = Data(listOf())
        }
    }

    object Empty : NotificationsState()
}
