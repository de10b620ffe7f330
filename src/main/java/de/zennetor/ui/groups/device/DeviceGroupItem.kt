/*
 * Models a device group as a dashboard favorite, holding its member items plus optional shared
 * position, range and on-state values. hasCommonState decides whether the members agree closely
 * enough to be shown as one state, using the group type, the member classes, these stored values
 * and the values a HueLampDataProvider computes from the lamps. The companion factories build
 * empty, homogeneous or heterogeneous groups, filling in the group type and the unused fields.
 */
package de.zennetor.ui.groups.device

import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupType
import de.zennetor.hpfoundation.modules.devices.ColorMode
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.ui.devices.ColorLightSupportingItem
import de.zennetor.ui.devices.DeviceItem
import de.zennetor.ui.devices.FavoriteItem
import de.zennetor.ui.hue.HueLampDataProvider

/**
 * Optional fields default to null, so only the homogeneous factory sets the position range and
 * on-state.
 */
data class DeviceGroupItem(
    val deviceGroupId: Int,
    val name: String,
    val description: String?,
    val deviceType: Int?,
    val commonPosition: Int?,
    val groupType: DeviceGroupType,
    val actuatorItems: List<DeviceItem>,
    val commonPositionMin: Int? = null,
    val commonPositionMax: Int? = null,
    val commonIsOnState: Boolean? = null
) : FavoriteItem {

    // EXTENSION INTERFACES

    override val favoriteId
        get() = deviceGroupId

    // ///////////////////////////////////////////////////////////////////////////
    // Favorite Item
    // ///////////////////////////////////////////////////////////////////////////
    override val dashboardItemId: String
        get() = "" + deviceGroupId + "_group"

    // ///////////////////////////////////////////////////////////////////////////
    // Group state
    // ///////////////////////////////////////////////////////////////////////////
    fun isColorLampSupportingGroup(): Boolean {
        // An empty group yields false because of the first check, even though all() on an empty
        // list is true.
        return actuatorItems.isNotEmpty() && actuatorItems.all { it is ColorLightSupportingItem }
    }

    /**
     * Starts from true, so a group with zero or one member always reports a common state, whatever
     * its type. With two or more members the result is false unless the group is HOMOGENEOUS and
     * one of the branches below sets it back to true.
     */
    fun hasCommonState(helper: HueLampDataProvider): Boolean {
        // Heterogeneous groups do not have a common state.
        var hasCommonState = true

        // Common state is calculated if there is more than one member of the group
        if (actuatorItems.size > 1) {
            hasCommonState = false
            if (groupType == DeviceGroupType.HOMOGENEOUS) {
                // Because of the homogeneous group type we can assume that
                // every member of the group is of the same DeviceType.
                // So, if the group has a common common state depends on the device type.
                if (isColorLampSupportingGroup()) {
                    val allTypes = actuatorItems.map { it.deviceType }
                    // Given the check above, this keeps every member, now typed for the helper
                    // calls.
                    val lamps = actuatorItems.filterIsInstance<ColorLightSupportingItem>()

                    // Both stored values must be present before the helper is asked at all, or the
                    // result stays false.
                    if (commonPosition != null && commonIsOnState != null) {
                        // Do we have common values?
                        val commonBrightness = helper.getGroupCommonBrightness(lamps)
                        // This local hides the property of the same name, so the check on the next
                        // line tests the helper's result, not the stored value.
                        val commonIsOnState = helper.getGroupCommonIsOnState(lamps)
                        // For example, three W lamps with stored position 50 and on-state true,
                        // whose helper brightness and on-state are both non-null, reach the first
                        // branch and return true.
                        if (commonBrightness != null && commonIsOnState != null && !DeviceType.areAllLampsOfDifferentType(allTypes)) {
                            if (DeviceType.areAllWLamps(allTypes)) {
                                hasCommonState = true
                            } else if (DeviceType.areAllWaLamps(allTypes)) {
                                // WA lamps need the common mode to be COLOR_TEMPERATURE and a
                                // common temperature value; a common brightness alone is not
                                // enough.
                                val commonMode = helper.getGroupCommonColorMode(lamps, false)

                                // Is the ColorTemperature mode valid for all lamps and is the value common?
                                if (commonMode == ColorMode.COLOR_TEMPERATURE &&
                                    helper.getGroupCommonColorTemperature(lamps, false) != null
                                ) {
                                    hasCommonState = true
                                }
                            } else if (DeviceType.areAllRgbLamps(allTypes)) {
                                // RGB lamps need the COLOR mode and a common RGB value.
                                val colorMode = helper.getGroupCommonColorMode(lamps, false)

                                // Is the Color mode valid for all lamps and is the value common?
                                if (colorMode == ColorMode.COLOR &&
                                    helper.getGroupCommonColorRgb(lamps, false) != null
                                ) {
                                    hasCommonState = true
                                }
                            } else if (DeviceType.areAllRgbwLamps(allTypes)) {
                                val commonMode = helper.getGroupCommonColorMode(lamps, false)
                                // RGBW lamps accept either mode, as long as the value for that
                                // mode is common; any other mode counts as no common state.
                                val commonValueIsValid = when (commonMode) {
                                    ColorMode.COLOR -> helper.getGroupCommonColorRgb(lamps, false) != null
                                    ColorMode.COLOR_TEMPERATURE -> helper.getGroupCommonColorTemperature(lamps, false) != null
                                    else -> false
                                }

                                if (commonValueIsValid) {
                                    hasCommonState = true
                                }
                            }
                        }
                    }
                } else {
                    // All other devices: a common position means a common state
                    if (commonPosition != null) {
                        // For groups that are not color lamps, only the stored position is
                        // checked, not the on-state.
                        hasCommonState = true
                    }
                }
            }
        }

        return hasCommonState
    }

    companion object {
        // Group without any members
        fun createEmpty(deviceGroupId: Int, name: String, description: String?): DeviceGroupItem {
            // Gives EMPTY type and no members, so hasCommonState returns true for it.
            return DeviceGroupItem(
                deviceGroupId,
                name,
                description,
                null,
                null,
                DeviceGroupType.EMPTY,
                emptyList()
            )
        }

        fun createHomogeneous(
            deviceGroupId: Int,
            name: String,
            description: String?,
            deviceType: Int?,
            commonPosition: Int?,
            groupType: DeviceGroupType,
            actuatorItems: List<DeviceItem>,
            commonPositionMin: Int? = null,
            commonPositionMax: Int? = null,
            commonIsOnState: Boolean? = null
        ): DeviceGroupItem {
            // Passes the groupType given by the caller through unchanged, so it does not force
            // HOMOGENEOUS.
            return DeviceGroupItem(
                deviceGroupId,
                name,
                description,
                deviceType,
                commonPosition,
                groupType,
                actuatorItems,
                commonPositionMin,
                commonPositionMax,
                commonIsOnState
            )
        }

        fun createHeterogeneous(
            deviceGroupId: Int,
            name: String,
            description: String?,
            actuatorItems: List<DeviceItem>
        ): DeviceGroupItem {
            // Leaves the device type and position null. With two or more members, hasCommonState
            // therefore returns false.
            return DeviceGroupItem(
                deviceGroupId,
                name,
                description,
                null,
                null,
                DeviceGroupType.HETEROGENEOUS,
                actuatorItems
            )
        }
    }
}
