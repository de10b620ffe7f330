/*
 * Holds one named capability's value and bounds as strings; value is mutable.
 */
package de.telreren.core.model.deviceconfig

data class DeviceCapability(
    val name: String,
    var value: String?,
    val minValue: String?,
    val maxValue: String?,
    val stepSize: String?,
    val nestedConfig: List<DeviceCapabilities>?,
)
