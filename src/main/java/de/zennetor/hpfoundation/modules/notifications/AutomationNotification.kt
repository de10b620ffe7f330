package de.zennetor.hpfoundation.modules.notifications

/**
 * Just meta information about the automation happened
 */
data class AutomationNotification(
    override val notification_id: Int,
    override val timestamp: Long,
    val properties: AutomationNotificationProperties
) : Notification {
    /**
     * Fixed per class in the body, so equality and copy ignore it.
     */
    override val type = NotificationType.AUTOMATION

}
