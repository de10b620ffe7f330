/*
 * A scene with a numeric id, name and description.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class DeviceConfigScene(
  val id: Int,
  val name: String,
  val description: String
)
