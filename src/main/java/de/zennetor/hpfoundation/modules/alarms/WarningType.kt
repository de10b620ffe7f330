/*
 * A closed set of warning kinds with fixed priorities: low battery 0, offline 1.
 */
package de.zennetor.hpfoundation.modules.alarms

sealed class WarningType(val priority: Int) {
    data class BATTERY_LOW(val batteryStatusPercent: Int?) : WarningType(0)
    object DEVICE_OFFLINE : WarningType(1)
}
