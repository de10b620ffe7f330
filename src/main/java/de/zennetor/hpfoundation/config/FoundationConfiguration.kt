package de.zennetor.hpfoundation.config

/**
 * Process-wide values; the vars can be reassigned by any caller and every reader sees the change.
 */
object FoundationConfiguration {

    /** polling interval for the new devices list
     */
    const val NEW_DEVICES_POLLING_INTERVAL = 5L

    /**
     * define polling interval for camera features
     */
    const val CAMERA_POLLING_INTERVAL = 4L

    /** define the slow polling interval for camera features
     */
    const val CAMERA_SLOW_POLLING_INTERVAL = 60L

    const val APP_INTERACTION_TIMEOUT = 300L

    /**
     * Notification channel id, empty by default
     */
    var notificationChannelId: String = ""

    /**
     * Polling interval
     */
    var pollingInterval: Long = 20

    /**
     * common named authority for a [FileProvider]
     */
    var fileProviderAuthority = ""
}
