package de.telreren.core.model.devices.domain

import de.telreren.core.model.devices.DeviceType

/**
 * represents the logic for different device functions:
 * - blinds (position)
 * - switches (on, off)
 * - dimmers (position)
 * ...
 */
interface Device {

    val id: Int
    val deviceType: Int
    val deviceNumber: String?
    val properties: DeviceProperties?
    val iconSet: IconSet?
    val iconSetInverted: Int?
    val batteryStatus: Int?
    val batteryLow: Boolean?
    val statusesMap: StatusesMap?
    val messages: List<Message>?
    val name: String
    val description: String
    /**
     * POSITION_UNUSED (-1) marks an unused device.
     */
    var position: Int
    val cmdList: List<Cmd>?

    /**
     * Error status of the device, [NO_ERRORS] if there are none.
     */
    var hasErrors: Int

    /**
     * Indicates, that the device has been configured or not.
     */
    val statusValid: Boolean

    fun hasErrorStatus(): Boolean = hasErrors != NO_ERRORS

    /**
     * True if the flag is set, or if batteryStatus is known and at most 10 percent. A null status
     * never counts as low on its own.
     */
    fun checkIsBatteryLow(): Boolean =
        batteryLow == true || batteryStatus?.let { isBatteryLowForStatus(it) == true } == true

    fun isPhilipsHueDevice(): Boolean = DeviceType.isPhilipsHueDevice(deviceType)

    fun isPhilipsHueLamp(): Boolean = DeviceType.isPhilipsHueLamp(deviceType)

    fun isPhilipsHueBridge(): Boolean = DeviceType.isPhilipsHueBridge(deviceType)

    companion object {
        /**
         * position values that indicate unused devices.
         */
        const val POSITION_UNUSED = -1

        /**
         * error value for device state.
         */
        const val NO_ERRORS = 0

        /**
         * device number of RDM room thermostat.
         */
        private const val RDM_ROOM_THERMOSTAT_NO = "32501812_A"

        /**
         * device number of HomePilot room thermostat.
         */
        private const val HOME_PILOT_ROOM_THERMOSTAT_NO = "13501001_A"

        /**
         * battery percentage value that indicates low battery status.
         */
        private const val LOW_BATTERY_THRESHOLD_PERCENT = 10

        /**
         * null if no status is known, else whether it is at or below the threshold.
         */
        fun isBatteryLowForStatus(statusPercent: Int?) =
            statusPercent?.let { it <= LOW_BATTERY_THRESHOLD_PERCENT }

        // Needs an exact match with one of the two device numbers; null gives false.
        fun isRoomThermostat(deviceNumber: String?) =
            deviceNumber == RDM_ROOM_THERMOSTAT_NO || deviceNumber == HOME_PILOT_ROOM_THERMOSTAT_NO

        // Any device number that contains this code matches, whatever comes before or after it;
        // null gives false.
        fun isHsaThermostat(deviceNumber: String?) = deviceNumber?.contains("35003064") == true
    }
}
