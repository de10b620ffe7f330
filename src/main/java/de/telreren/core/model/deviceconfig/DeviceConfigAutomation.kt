/*
 * Identifies one automation listed in DeviceCapabilities by its Int id.
 */
package de.telreren.core.model.deviceconfig

data class DeviceConfigAutomation(
    val id: Int,
)
