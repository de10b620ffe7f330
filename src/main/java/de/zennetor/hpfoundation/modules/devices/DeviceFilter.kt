/*
 * Groups numeric device types into filters with a sort order. Most filters match one DeviceType
 * value, but DIMMERS matches any type in its grouping list and carries DeviceType.UNKNOWN as its
 * own id. Both lookups scan entries in declaration order and take the first match.
 */
package de.zennetor.hpfoundation.modules.devices

enum class DeviceFilter(
    val order: Int,
    private val deviceType: Int,
    private val grouping: List<Int>? = null
) {

    ALL(0, DeviceType.ALL),
    BLINDS(1, DeviceType.BLINDS),
    SWITCHES(2, DeviceType.SWITCHES),
    DIMMERS(
        3,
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
    SENSORS(4, DeviceType.SENSORS),
    THERMOSTATS(5, DeviceType.THERMOSTATS),
    CAMERAS(6, DeviceType.CAMERAS),
    DOORS(7, DeviceType.DOORS),
    TRANSMITTERS(8, DeviceType.TRANSMITTER);

    val id: Int get() = deviceType

    /**
     * A non-null grouping replaces the equality check, so DIMMERS matches only listed types, not
     * its own deviceType.
     */
    fun belongsToFilter(otherDeviceType: Int): Boolean {
        return grouping?.contains(otherDeviceType) ?: (deviceType == otherDeviceType)
    }

    companion object {

        /**
         * ALL is checked first, so a type equal to DeviceType.ALL resolves to it, and a type no
         * filter matches also falls back to ALL.
         */
        fun filterForDeviceType(deviceType: Int): DeviceFilter {
            return values().firstOrNull {
                it.belongsToFilter(deviceType)
            } ?: ALL
        }

        /**
         * Compares against id, which is DeviceType.UNKNOWN for DIMMERS; unlike
         * filterForDeviceType, an id with no match throws.
         */
        fun filterForId(filterId: Int): DeviceFilter {
            return values().firstOrNull { it.id == filterId }
                ?: throw IllegalArgumentException("Trying to get filter for non existing ID= $filterId")
        }

    }

}
