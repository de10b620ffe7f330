/*
 * Features whose availability depends on the home pilot firmware version.
 */
package de.zennetor.hpfoundation.modules.persistence.currentsetup

enum class FeatureSupport {
    PAIRED_DEVICES_INFORMATION,
    CONTROL_LED_LIGHTS,
    PUSH_NOTIFICATION_CENTER,
    CUSTOM_USER_HOLIDAYS
}
