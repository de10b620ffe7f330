package de.zennetor.hpfoundation.modules.notifications

/**
 * Shared contract: implementations set type themselves instead of receiving it.
 */
interface Notification {
    /**
     * An ID, to identify this notification
     */
    val notification_id: Int

    /**
     * When the notification happened.
     */
    val timestamp: Long

    /**
     * Type of this notification. Given by implementing
     */
    val type: NotificationType

}
