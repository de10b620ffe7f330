/*
 * Warnings carry a priority, and a lower value sorts first when warnings are ordered.
 */
package de.telreren.core.model.alarms

sealed class WarningType(val priority: Int) {
    object DEVICE_OFFLINE : WarningType(priority = 1)

    data class BATTERY_LOW(
        val batteryStatusPercent: Int?,
    ) : WarningType(priority = 0)
}
