package de.zennetor.hpfoundation.modules.notifications

/**
 * The kind of a Notification. SensorNotification always reports SENSOR.
 */
enum class NotificationType {
    SENSOR,
    AUTOMATION,
    ACTUATOR
}
