/*
 * Bundles ten nullable integer device readings into one data class with value-based equality and
 * copy.
 */
package de.zennetor.hpfoundation.modules.devices

data class DeviceProperties(
  val dawn: Int?,
  val dusk: Int?,
  val wind: Int?,
  val rain: Int?,
  val sun: Int?,
  val time: Int?,
  val closingContact: Int?,
  val motion: Int?,
  val smoke: Int?,
  val temperature: Int?
)
