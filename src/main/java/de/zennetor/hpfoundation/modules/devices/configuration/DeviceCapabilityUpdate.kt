/*
 * Pairs a capability name with a typed, possibly null, value.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class DeviceCapabilityUpdate(
  val name: String,
  val value: Value?
)
