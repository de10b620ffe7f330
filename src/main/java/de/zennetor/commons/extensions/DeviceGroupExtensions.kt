/*
 * Sorts device groups into empty, homogeneous or heterogeneous, and turns them into list items and
 * home-screen widget items. getGroupType decides the kind, and toDeviceGroupItem uses that kind
 * together with the devices' common type to choose which DeviceGroupItem factory to call.
 * toDeviceGroupWidgetItem only needs a common type, and it picks the widget class from the content
 * type of the first converted device.
 */
package de.zennetor.commons.extensions

import de.zennetor.R
import de.zennetor.commons.utils.DeviceGroupUtils
import de.zennetor.hpfoundation.common.PicassoWrapper
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroup
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupType
import de.zennetor.hpuikit.ui.DeviceIconProducer
import de.zennetor.ui.devices.ColorLightSupportingItem
import de.zennetor.ui.groups.device.DeviceGroupItem
import de.zennetor.ui.hue.HueLampDataProvider
import de.zennetor.widget.DeviceGroupWidgetItem
import de.zennetor.widget.ThermostatGroupWidgetItem
import de.zennetor.widget.WidgetContentItemType
import de.zennetor.widget.WidgetItem

/**
 * The checks run in order, so a group with no devices is EMPTY even when its isHomogeneous flag is
 * set.
 */
fun DeviceGroup.getGroupType(): DeviceGroupType =
    when {
        this.devices.isEmpty() -> DeviceGroupType.EMPTY
        // A stored flag wins over the computed one, so a group flagged true is HOMOGENEOUS even if
        // its devices share no common type.
        this.isHomogeneous != null -> {
            if (this.isHomogeneous!!) DeviceGroupType.HOMOGENEOUS
            else DeviceGroupType.HETEROGENEOUS
        }
        // With no stored flag, the group is homogeneous exactly when the devices have a common
        // type.
        DeviceGroupUtils.getDevicesCommonType(this.devices) != null ->
            DeviceGroupType.HOMOGENEOUS
        else ->
            DeviceGroupType.HETEROGENEOUS
    }

fun DeviceGroup.toDeviceGroupItem(hueLampDataProvider: HueLampDataProvider): DeviceGroupItem =
    if (devices.isEmpty()) {
        DeviceGroupItem.createEmpty(
            deviceGroupId = deviceGroupId,
            name = name,
            description = description
        )
    } else {
        // Each device is converted once, and the same list feeds both the homogeneous and the
        // heterogeneous item.
        val deviceItems = devices.map { it.toDeviceItem() }

        val commonType = DeviceGroupUtils.getDevicesCommonType(devices)
        // Both conditions are needed because a group can be flagged homogeneous while
        // getDevicesCommonType returns null; such a group falls through to a heterogeneous item.
        if (getGroupType() == DeviceGroupType.HOMOGENEOUS && commonType != null) {
            // all() holds only if every item supports color light, and isOn stays null otherwise,
            // so a group of three color lamps and one blind passes no on-state.
            val isColorLights = deviceItems.all { it is ColorLightSupportingItem }
            val currentPosition = DeviceGroupUtils.getDevicesCommonPosition(devices)
            val isOn = if (isColorLights) hueLampDataProvider.getGroupCommonIsOnState(deviceItems.filterIsInstance<ColorLightSupportingItem>()) else null
            val minMaxPositions = DeviceGroupUtils.getDevicesCommonMinMaxPosition(devices, commonType)

            DeviceGroupItem.createHomogeneous(
                deviceGroupId = deviceGroupId,
                name = name,
                description = description,
                deviceType = commonType,
                commonPosition = currentPosition,
                groupType = DeviceGroupType.HOMOGENEOUS,
                actuatorItems = deviceItems,
                commonPositionMax = minMaxPositions.max,
                commonPositionMin = minMaxPositions.min,
                commonIsOnState = isOn
            )
        } else {
            DeviceGroupItem.createHeterogeneous(
                deviceGroupId = deviceGroupId,
                name = name,
                description = description,
                actuatorItems = deviceItems
            )
        }
    }

fun DeviceGroup.toDeviceGroupWidgetItem(
    picassoWrapper: PicassoWrapper,
    hueLampDataProvider: HueLampDataProvider,
    commonPosition: Int?,
    diffPosition: Int?
): WidgetItem {
    // This tests only the computed common type and ignores the stored isHomogeneous flag.
    if (DeviceGroupUtils.getDevicesCommonType(devices) == null) {
        throw IllegalArgumentException("DeviceGroupWidgetItem support HOMOGENEOUS groups only!")
    } else {

        val deviceItemAsWidget = devices.map { it.toWidgetItem(picassoWrapper, hueLampDataProvider) }

        // Only the first device decides the widget type, so a mixed result list still gets that
        // one type.
        val widgetType = deviceItemAsWidget.first().contentItemType

        val iconProducer = DeviceIconProducer.DrawableResIconProducer(R.drawable.ic_device_group_homogenous_blue)

        // diffPosition reaches only the thermostat widget and is dropped for every other type.
        return if (widgetType == WidgetContentItemType.THERMOSTAT) {
            ThermostatGroupWidgetItem(
                name,
                iconProducer,
                deviceGroupId,
                deviceItemAsWidget,
                widgetType,
                commonPosition,
                diffPosition
            )
        } else {
            DeviceGroupWidgetItem(
                name,
                iconProducer,
                deviceGroupId,
                deviceItemAsWidget,
                widgetType,
                commonPosition
            )
        }
    }
}
