package de.zennetor.hpfoundation.modules.notifications

data class SensorNotification(
    override val notification_id: Int,
    override val timestamp: Long,
    val properties: SensorNotificationProperties
) : Notification {
    /**
     * Fixed by the class and never taken from the constructor arguments.
     */
    override val type = NotificationType.SENSOR
}
