package de.zennetor.hpfoundation.modules.notifications

/**
 * Notification raised by an actuator, carrying its event properties.
 */
data class ActuatorNotification(
    override val notification_id: Int,
    override val timestamp: Long,
    val properties: ActuatorNotificationProperties
) : Notification {
    /**
     * Declared in the body, so it is fixed per class and excluded from equals, hashCode and copy.
     */
    override val type = NotificationType.ACTUATOR

}
