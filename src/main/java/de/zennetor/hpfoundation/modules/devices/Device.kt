/*
 * Describes the shared read model of a device and derives status checks from it: error state from
 * the hasErrors code, low battery from either an explicit flag or a percentage, and the Philips
 * Hue kind from the numeric deviceType via DeviceType. The companion holds shared constants and
 * device-number checks usable without an instance.
 */
package de.zennetor.hpfoundation.modules.devices

interface Device {
    // Sort position of the device, or POSITION_UNUSED (-1) if it has none
    var position: Int

    val id: Int
    val name: String
    val description: String?
    val deviceType: Int
    val iconSet: IconSet?
    val iconSetInverted: Int?
    val deviceNumber: String?
    val statusValid: Boolean
    val statusesMap: StatusesMap?
    val batteryStatus: Int?
    val batteryLow: Boolean?
    val messages: List<Message>?
    val properties: DeviceProperties?
    val cmdList: List<Cmd>?

    var hasErrors: Int

    /**
     * Any nonzero code counts as an error, negative values included.
     */
    fun hasErrorStatus(): Boolean {
        return hasErrors != NO_ERRORS
    }

    /**
     * For example, a null flag with status 10 gives true, status 11 gives false, and a null flag
     * with a null status gives false.
     */
    fun checkIsBatteryLow(): Boolean {
        return batteryLow == true ||
                isBatteryLowForStatus(batteryStatus) == true
    }

    fun isPhilipsHueDevice(): Boolean {
        return DeviceType.isPhilipsHueDevice(deviceType)
    }

    fun isPhilipsHueLamp(): Boolean {
        return DeviceType.isPhilipsHueLamp(deviceType)
    }

    fun isPhilipsHueBridge(): Boolean {
        return DeviceType.isPhilipsHueBridge(deviceType)
    }

    companion object {
        const val NO_ERRORS = 0
        const val POSITION_UNUSED = -1
        private const val LOW_BATTERY_THRESHOLD_PERCENT = 10

        /**
         * Returns null rather than false when no percentage is known, which keeps missing data
         * apart from a healthy battery; the threshold is inclusive.
         */
        fun isBatteryLowForStatus(statusPercent: Int?): Boolean? {
            return statusPercent?.let {
                it <= LOW_BATTERY_THRESHOLD_PERCENT
            }
        }

        /**
         * Matches only this exact number, whereas isHsaThermostat accepts any number containing
         * its digits and returns false for null.
         */
        fun isRaumthermostat(deviceNumber: String?): Boolean {
            return deviceNumber == "32501812_A"
        }

        fun isHsaThermostat(deviceNumber: String?): Boolean {
            return deviceNumber?.contains("35003064") ?: false
        }
    }
}
