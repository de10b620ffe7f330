/*
 * Formats a device group's shared position as a status string, picking the format from the group's
 * actuator type. Heterogeneous groups, and actuator types the method does not handle, get
 * placeholder text instead.
 */
package de.telreren.hpfoundation.modules.devicegroups.domain

import de.telreren.core.model.devices.DeviceType
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.resources.StringsResourceProvider

object DeviceGroupUtils {

    fun getCurrentStatus(
        isHomogeneous: Boolean,
        commonPosition: Int?,
        actuatorType: Int?,
        resourcesProvider: StringsResourceProvider
    ): String {
        return if (isHomogeneous) {
            // Only homogeneous groups get a real status. A null common position shows "--", while
            // mixed groups and unhandled types get an empty string.
            if (commonPosition == null) {
                "--"
            } else {
                when (actuatorType) {
                    DeviceType.SWITCHES -> resourcesProvider.getSwitchStatusText(commonPosition)
                    DeviceType.DIMMERS,
                    DeviceType.BLINDS,
                    DeviceType.DOORS,
                    DeviceType.HUE_LAMP_WHITE,
                    DeviceType.HUE_LAMP_WHITE_AMBIANCE,
                    DeviceType.HUE_LAMP_COLOR_AMBIANCE,
                    DeviceType.HUE_LAMP_COLOR,
                    DeviceType.RDM_LIGHT_0,
                    DeviceType.RDM_LIGHT_1,
                    DeviceType.RDM_LIGHT_2,
                    DeviceType.ZIGBEE_WHITE,
                    DeviceType.ZIGBEE_WHITE_AMBIENCE,
                    DeviceType.ZIGBEE_RGBW,
                    DeviceType.ZIGBEE_RGB -> {
                        // These percentage-style types accept only 0 to 100 inclusive. For
                        // example, 101 or -1 throws instead of being formatted, so callers must
                        // pass a position within that range.
                        if (commonPosition < 0 || commonPosition > 100) {
                            throw IllegalArgumentException("Unsupported common position value= $commonPosition for DIMMERS/DOORS/BLINDS!")
                        } else {
                            FormatUtils.formatPercentagePosition(commonPosition)
                        }
                    }
                    // Thermostats skip the range check, and FormatUtils converts their position
                    // into a temperature string.
                    DeviceType.THERMOSTATS -> FormatUtils.formatTemperatureFromPosition(commonPosition)
                    else -> ""
                }
            }
        } else {
            ""
        }
    }
}
