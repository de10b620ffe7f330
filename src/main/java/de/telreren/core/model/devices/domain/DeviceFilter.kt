/*
 * Sorts device types into ordered filter categories; each entry matches one stored type or, if
 * given a grouping list, any listed type. Both lookups scan values() in declaration order.
 */
package de.telreren.core.model.devices.domain

import de.telreren.core.model.devices.DeviceType

enum class DeviceFilter(
    val order: Int,
    private val deviceType: Int,
    private val grouping: List<Int>? = null
) {
    ALL(0, DeviceType.ALL),
    SECURITY(1, DeviceType.TYXAL_ALARM),
    BLINDS(2, DeviceType.BLINDS),
    SWITCHES(3, DeviceType.SWITCHES),
    DIMMERS(
        4,
        DeviceType.UNKNOWN,
        listOf(
            DeviceType.DIMMERS,
            DeviceType.RDM_LIGHT_0,
            DeviceType.RDM_LIGHT_1,
            DeviceType.RDM_LIGHT_2,
            DeviceType.ZIGBEE_WHITE,
            DeviceType.ZIGBEE_WHITE_AMBIENCE,
            DeviceType.ZIGBEE_RGBW,
            DeviceType.ZIGBEE_RGB,
            DeviceType.HUE_LAMP_WHITE,
            DeviceType.HUE_LAMP_WHITE_AMBIANCE,
            DeviceType.HUE_LAMP_COLOR_AMBIANCE,
            DeviceType.HUE_LAMP_COLOR
        )
    ),
    SENSORS(5, DeviceType.SENSORS),
    THERMOSTATS(6, DeviceType.THERMOSTATS),
    CAMERAS(7, DeviceType.CAMERAS),
    DOORS(8, DeviceType.DOORS),
    TRANSMITTERS(9, DeviceType.TRANSMITTER);

    fun getId() = deviceType

    /**
     * A non-null grouping decides alone, so DIMMERS never matches its own stored
     * DeviceType.UNKNOWN unless that value is also in the list.
     */
    fun belongsToFilter(otherDeviceType: Int) =
        grouping?.contains(otherDeviceType) ?: (deviceType == otherDeviceType)

    companion object {

        // When several entries match, the earliest declared one wins, and a type that no entry
        // matches falls back to ALL.
        fun filterForDeviceType(deviceType: Int): DeviceFilter =
            DeviceFilter.values().firstOrNull {
                it.belongsToFilter(deviceType)
            } ?: DeviceFilter.ALL

        // Compares against the stored type, not the grouping, and throws IllegalArgumentException
        // when no entry matches.
        fun filterForId(filterId: Int): DeviceFilter {
            return DeviceFilter.values().firstOrNull {
                it.getId() == filterId
            } ?: throw IllegalArgumentException("Trying to get filter for non existing ID= $filterId")
        }
    }
}
