/*
 * Value type with field-based equality, holding a group's display data and its resolved devices.
 */
package de.zennetor.hpfoundation.modules.devicegroups

import de.zennetor.hpfoundation.modules.devices.Device

data class DeviceGroup(
    val deviceGroupId: Int,
    val iconSet: String?,
    val name: String,
    val description: String?,
    val isHomogeneous: Boolean?,
    val devices: List<Device>
)
