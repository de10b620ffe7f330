/*
 * Parses integer properties into DeviceAutomationState, taking device values 0 to 4 and scene
 * values 1 to 3. Null maps to INVISIBLE, and any other value throws IllegalArgumentException.
 */
package de.zennetor.ui.automations.model

enum class DeviceAutomationState {
    ACTIVE,
    DEACTIVATED,
    CURRENTLY_RUNNING,
    INVISIBLE;

    companion object {
        fun fromDeviceProperty(property: Int?): DeviceAutomationState = when (property) {
            0 -> CURRENTLY_RUNNING
            1 -> DEACTIVATED
            2 -> ACTIVE
            null, 3 -> INVISIBLE
            // Both 1 and 4 give DEACTIVATED, so a state cannot be turned back into a single
            // number.
            4 -> DEACTIVATED
            else -> throw IllegalArgumentException("Unsupported device property value= $property")
        }

        fun fromSceneProperty(property: Int?): DeviceAutomationState = when (property) {
            1 -> DEACTIVATED
            2 -> ACTIVE
            null, 3 -> INVISIBLE
            else -> throw IllegalArgumentException("Unsupported device property value= $property")
        }
    }
}
