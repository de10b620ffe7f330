/*
 * Pairs a capability name with a typed Value, which may be null.
 */
package de.telreren.core.model.deviceconfig

data class DeviceCapabilityUpdate(
    val name: String,
    val value: Value?,
)
