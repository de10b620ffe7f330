/*
 * A named capability with a mutable raw value and optional string bounds.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class DeviceCapability(
  val name: String,
  var value: String?,
  val minValue: String?,
  val maxValue: String?,
  val stepSize: String?
  )
