/*
 * Features whose availability depends on the HomePilot firmware version.
 */
package de.telreren.hpfoundation.modules.persistence.currentsetup

enum class FeatureSupport {
    PAIRED_DEVICES_INFORMATION,
    CONTROL_LED_LIGHTS,
    PUSH_NOTIFICATION_CENTER,
    CUSTOM_USER_HOLIDAYS,
    CREATE_SCENES,
    CREATE_DEVICE_GROUPS
}
