/*
 * Derives values that a group of devices has in common and turns a shared position into display
 * text. The type and position helpers reduce a list to one value, or null when the devices differ.
 * Both call first(), so they throw NoSuchElementException on an empty list. The range helper
 * intersects thermostat ranges. getCurrentStatus formats a position by group type and actuator
 * type.
 */
package de.zennetor.commons.utils

import android.content.Context
import de.zennetor.R
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupType
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.actuators.Actuator
import de.zennetor.hpuikit.ui.FormatUtils

object DeviceGroupUtils {

    /**
     * For THERMOSTATS the result is the overlap of all ranges: the highest posMin and the lowest
     * posMax. For example, ranges 5..30 and 10..25 give 10..25. Any other type returns both bounds
     * null. With THERMOSTATS and an empty list, the bounds stay at Int.MIN_VALUE and
     * Int.MAX_VALUE.
     */
    fun getDevicesCommonMinMaxPosition(devices: List<Device>, commonDeviceType: Int): MinMaxPosition {

        var min: Int? = null
        var max: Int? = null

        if (commonDeviceType == DeviceType.THERMOSTATS) {
            var highestMin = Int.MIN_VALUE // Begin with minimum value possible
            var lowestMax = Int.MAX_VALUE // Begin with maximum value possible

            // Every device must be an Actuator with non-null posMin and posMax; otherwise the cast
            // or the !! throws.
            devices.map {
                it as Actuator
            }.forEach {
                val minTemp = it.posMin!!
                val maxTemp = it.posMax!!

                if (minTemp > highestMin) {
                    highestMin = minTemp
                }
                if (maxTemp < lowestMax) {
                    lowestMax = maxTemp
                }
            }

            min = highestMin
            max = lowestMax
        }

        return MinMaxPosition(min, max)
    }

    /**
     * Compares every position with the first using ==, so a group whose positions are all null
     * also returns null.
     */
    fun getDevicesCommonPosition(devices: List<Device>): Int? {
        val firstItem = devices.first().position

        val valuesAreTheSame = devices.all {
            it.position == firstItem
        }

        return if (valuesAreTheSame) {
            firstItem
        } else {
            null
        }
    }

    /**
     * Returns the shared deviceType. If the types differ but every device passes
     * isColorSupportingLamp, it returns HUE_LAMP_WHITE as the common type. For example, a color
     * lamp mixed with an ambiance lamp yields HUE_LAMP_WHITE.
     */
    fun getDevicesCommonType(devices: List<Device>): Int? {
        val firstItem = devices.first().deviceType

        val valuesAreTheSame = devices.all {
            it.deviceType == firstItem
        }

        return if (valuesAreTheSame) {
            firstItem
        } else {
            val differentButBothBelongTo = devices.all {
                DeviceType.isColorSupportingLamp(it.deviceType)
            }

            if (differentButBothBelongTo) {
                return DeviceType.HUE_LAMP_WHITE
            }

            return null
        }
    }

    /**
     * Only HOMOGENEOUS groups produce text. A null position gives "--". For SWITCHES, 0 and 100
     * map to off and on, and any other value throws. Percentage types accept 0..100 and throw
     * outside it. THERMOSTATS are formatted as a temperature. Other types, including a null
     * actuatorType, leave the empty string.
     */
    fun getCurrentStatus(
        groupType: DeviceGroupType,
        commonPosition: Int?,
        actuatorType: Int?,
        context: Context
    ): String {
        var currentStatus: String = ""
        when (groupType) {
            DeviceGroupType.HOMOGENEOUS -> {
                if (commonPosition == null) {
                    currentStatus = "--"
                } else {
                    if (actuatorType != null && actuatorType == DeviceType.SWITCHES) {
                        when (commonPosition) {
                            0 -> currentStatus = context.getString(R.string.device_switch_off)
                            100 -> currentStatus = context.getString(R.string.device_switch_on)
                            else -> throw IllegalArgumentException(
                                "Unsupported common position value= $commonPosition for SWITCHES!"
                            )
                        }
                    } else {
                        // True for dimmers, blinds, doors and every Hue, RDM and Zigbee lamp type,
                        // whose positions are read as percentages.
                        val isPercentagePosition =
                            (actuatorType != null && actuatorType == DeviceType.DIMMERS) || (actuatorType != null && actuatorType == DeviceType.BLINDS) || (actuatorType != null && actuatorType == DeviceType.DOORS) || (actuatorType != null && actuatorType == DeviceType.HUE_LAMP_WHITE) || (actuatorType != null && actuatorType == DeviceType.HUE_LAMP_WHITE_AMBIANCE) || (actuatorType != null && actuatorType == DeviceType.HUE_LAMP_COLOR_AMBIANCE) || (actuatorType != null && actuatorType == DeviceType.HUE_LAMP_COLOR) || (actuatorType != null && actuatorType == DeviceType.RDM_LIGHT_0) || (actuatorType != null && actuatorType == DeviceType.RDM_LIGHT_1) || (actuatorType != null && actuatorType == DeviceType.RDM_LIGHT_2) || (actuatorType != null && actuatorType == DeviceType.ZIGBEE_WHITE) || (actuatorType != null && actuatorType == DeviceType.ZIGBEE_WHITE_AMBIENCE) || (actuatorType != null && actuatorType == DeviceType.ZIGBEE_RGBW) || (actuatorType != null && actuatorType == DeviceType.ZIGBEE_RGB)
                        if (isPercentagePosition) {
                            if (commonPosition < 0 || commonPosition > 100) {
                                throw IllegalArgumentException(
                                    "Unsupported common position value= $commonPosition for DIMMERS/DOORS/BLINDS!"
                                )
                            } else {
                                currentStatus =
                                    FormatUtils.formatPercentagePosition(commonPosition, context)
                            }
                        } else if (actuatorType != null && actuatorType == DeviceType.THERMOSTATS) {
                            currentStatus =
                                FormatUtils.formatTemperatureFromPosition(commonPosition, context)
                        }
                    }
                }
            }
            // These group types have no single status, so they return the empty string.
            DeviceGroupType.EMPTY,
            DeviceGroupType.HETEROGENEOUS -> {
            }
        }

        return currentStatus
    }
}
