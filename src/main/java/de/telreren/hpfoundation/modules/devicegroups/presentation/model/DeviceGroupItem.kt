/*
 * Holds a device group for display, built through three factories that fix whether it is
 * homogeneous, heterogeneous or empty. FavoriteItem ids are derived from the group id.
 * hasCommonState decides whether one shared state can be shown. A group of zero or one actuator
 * always qualifies, and a larger heterogeneous group never does. A homogeneous non-color group
 * needs a commonPosition. A color-light group needs a common brightness, a common on-state and a
 * color value that fits its lamp family, all read through a HueLampDataProvider.
 */
package de.telreren.hpfoundation.modules.devicegroups.presentation.model

import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.presentation.ColorLightSupportingItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.ColorMode
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem

/**
 * Among the factories, only createHomogeneous sets isHomogeneous to true or fills
 * commonPositionMin, commonPositionMax and commonIsOnState.
 */
data class DeviceGroupItem(
    val deviceGroupId: Int,
    val name: String,
    val description: String?,
    val deviceType: Int?,
    val commonPosition: Int?,
    val isHomogeneous: Boolean,
    val actuatorItems: List<DeviceItem>,
    override val isFavourite: Boolean?,
    val commonPositionMin: Int? = null,
    val commonPositionMax: Int? = null,
    val commonIsOnState: Boolean? = null
) : FavoriteItem {

    companion object {
        fun createHeterogeneous(
            deviceGroupId: Int,
            name: String,
            description: String?,
            actuatorItems: List<DeviceItem>,
            isFavourite: Boolean?
        ): DeviceGroupItem {
            // Leaving deviceType and commonPosition null and isHomogeneous false makes
            // hasCommonState return false once the group has two or more actuators.
            return DeviceGroupItem(
                deviceGroupId,
                name,
                description,
                deviceType = null,
                commonPosition = null,
                false,
                actuatorItems,
                isFavourite
            )
        }

        fun createHomogeneous(
            deviceGroupId: Int,
            name: String,
            description: String?,
            deviceType: Int?,
            commonPosition: Int?,
            actuatorItems: List<DeviceItem>,
            isFavourite: Boolean?,
            commonPositionMin: Int? = null,
            commonPositionMax: Int? = null,
            commonIsOnState: Boolean? = null
        ): DeviceGroupItem {
            return DeviceGroupItem(
                deviceGroupId,
                name,
                description,
                deviceType,
                commonPosition,
                true,
                actuatorItems,
                isFavourite,
                commonPositionMin,
                commonPositionMax,
                commonIsOnState
            )
        }

        fun createEmpty(
            deviceGroupId: Int,
            name: String,
            description: String?,
            isFavourite: Boolean?
        ): DeviceGroupItem {
            // With an empty actuator list, isGroupEmpty returns true and hasCommonState returns
            // true, even though isHomogeneous is false.
            return DeviceGroupItem(
                deviceGroupId,
                name,
                description,
                deviceType = null,
                commonPosition = null,
                false,
                listOf(),
                isFavourite
            )
        }
    }

    fun isGroupEmpty(): Boolean = actuatorItems.isEmpty()

    override val favoriteId: Int get() = deviceGroupId

    /**
     * A group id of 7, for example, gives "7_group".
     */
    override val dashboardItemId: String get() = "${deviceGroupId}_group"

    fun isColorLampSupportingGroup(): Boolean {
        // The empty check is needed because all() returns true on an empty list, so without it an
        // empty group would count as color-lamp supporting.
        return if (actuatorItems.isEmpty()) {
            false
        } else {
            actuatorItems.all { it is ColorLightSupportingItem }
        }
    }

    fun hasCommonState(helper: HueLampDataProvider): Boolean {
        // This is checked before homogeneity, so an empty or single-actuator group counts as
        // sharing state whatever its flag says.
        if (actuatorItems.size <= 1) return true

        if (!isHomogeneous) {
            return false
        }
        if (this.isColorLampSupportingGroup()) {

            val types = actuatorItems.map(DeviceItem::deviceType)
            // The cast relies on isColorLampSupportingGroup having just confirmed that every item
            // is a ColorLightSupportingItem.
            val lamps = (actuatorItems as List<ColorLightSupportingItem>)

            // A missing common position, common on-state, brightness or on-state from the helper,
            // or a type mix reported by areAllLampsOfDifferentType, rules out a shared state.
            if (commonPosition == null
                || commonIsOnState == null
                || helper.getGroupCommonBrightness(lamps) == null
                || helper.getGroupCommonIsOnState(lamps) == null
                || DeviceType.areAllLampsOfDifferentType(types)
            ) {
                return false
            }

            // For W lamps, the brightness and on-state checks above are enough.
            if (DeviceType.areAllWLamps(types)) {
                return true
            }

            if (DeviceType.areAllWaLamps(types)) {
                return helper.getGroupCommonColorMode(lamps, false).let {
                    it == ColorMode.COLOR_TEMPERATURE && helper.getGroupCommonColorTemperature(lamps, false) != null
                }
            }

            if (DeviceType.areAllRgbLamps(types)) {
                return helper.getGroupCommonColorMode(lamps, false).let {
                    it == ColorMode.COLOR && helper.getGroupCommonColorRgb(lamps, false) != null
                }
            }

            // RGBW groups accept either color mode as long as the matching common value exists,
            // and any other mode gives false.
            if (DeviceType.areAllRgbwLamps(types)) {
                return helper.getGroupCommonColorMode(lamps, false).let {
                    if (it == ColorMode.COLOR) {
                        helper.getGroupCommonColorRgb(lamps, false) != null
                    } else {
                        it == ColorMode.COLOR_TEMPERATURE && helper.getGroupCommonColorTemperature(lamps, false) != null
                    }
                }
            }

        } else {
            // A homogeneous non-color group shares state only through a common position.
            return commonPosition != null
        }

        // A color group whose types match none of the four lamp families falls through to false.
        return false
    }
}
