/*
 * Converts a DeviceGroup into a presentation DeviceGroupItem in one of three forms: empty,
 * homogeneous or heterogeneous. The empty check runs first, so an empty group never reaches the
 * homogeneity test. Homogeneous groups also get a common type, position and min/max range. When
 * every device supports color, they additionally get a shared on state from the Hue provider.
 */
@file:JvmName("DeviceGroupKt")

package de.telreren.hpfoundation.modules.devicegroups.domain.model

import de.telreren.core.model.devices.presentation.ColorLightSupportingItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem
import de.telreren.hpfoundation.modules.devices.core.domain.getCommonMinMaxPosition
import de.telreren.hpfoundation.modules.devices.core.domain.getCommonPosition
import de.telreren.hpfoundation.modules.devices.core.domain.getCommonType
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem

fun DeviceGroup.isEmpty() = devices.isEmpty()

fun DeviceGroup.toDeviceGroupItem(
    hueLampDataProvider: HueLampDataProvider,
    isFavourite: Boolean? = null
): DeviceGroupItem {
    return if (isEmpty()) {
        DeviceGroupItem.createEmpty(
            deviceGroupId, name, description, isFavourite
        )
    } else if (isHomogeneous()) {
        val heterogeneousDevices: List<DeviceItem> =
            devices.map { device -> device.toDeviceItem() }
        val type = devices.getCommonType()
        // This is true only when every item supports color. A single plain device makes it false,
        // and isOnCommon then stays null.
        val isThereColorDevice = heterogeneousDevices.all { it is ColorLightSupportingItem }
        val position = devices.getCommonPosition()
        val isOnCommon =
            if (isThereColorDevice) hueLampDataProvider.getGroupCommonIsOnState(heterogeneousDevices.filterIsInstance<ColorLightSupportingItem>()) else null

        val minMaxPosition = devices.getCommonMinMaxPosition()
        DeviceGroupItem.createHomogeneous(
            deviceGroupId,
            name,
            description,
            type,
            position,
            heterogeneousDevices,
            isFavourite,
            minMaxPosition.min,
            minMaxPosition.max,
            isOnCommon
        )
    } else {
        // Mixed groups carry only the converted device items, so no type, position or on state is
        // computed for them.
        val heterogeneousDevices: List<DeviceItem> =
            devices.map { device -> device.toDeviceItem() }
        DeviceGroupItem.createHeterogeneous(
            deviceGroupId,
            name,
            description,
            heterogeneousDevices,
            isFavourite
        )
    }
}
