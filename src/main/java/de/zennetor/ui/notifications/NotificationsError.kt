/*
 * Failures of the notifications screen; each variant keeps the Throwable that made loading or
 * deleting fail.
 */
package de.zennetor.ui.notifications

sealed class NotificationsError {

    abstract val errorCause: Throwable

    data class FailedToLoadNotification(override val errorCause: Throwable) : NotificationsError()
    data class FailedToDeleteNotification(override val errorCause: Throwable) : NotificationsError()
}
