/*
 * Groups integer device codes into categories and specific lamp or bridge types, and answers
 * membership questions about them. Single-type predicates test a code against a fixed list; the
 * set and list predicates apply those tests to every element. The last two combine the list checks
 * to decide whether a group of lamps is uniform. Nullable inputs yield false rather than throwing.
 */
package de.telreren.core.model.devices

object DeviceType {

    val UNKNOWN: Int = 0
    val ALL: Int = -1

    /* device categories */
    val SWITCHES: Int = 1
    val BLINDS: Int = 2
    val SENSORS: Int = 3
    val DIMMERS: Int = 4
    val THERMOSTATS: Int = 5
    val DOORS: Int = 8
    val CAMERAS: Int = 9
    val TRANSMITTER: Int = 10

    /* device types definitions */
    val RDM_LIGHT_0: Int = 70
    val RDM_LIGHT_1: Int = 71
    val RDM_LIGHT_2: Int = 72
    val ZIGBEE_WHITE: Int = 73
    val ZIGBEE_WHITE_AMBIENCE: Int = 74
    val ZIGBEE_RGBW: Int = 75
    val ZIGBEE_RGB: Int = 76
    val HUE_BRIDGE: Int = 80
    val HUE_LAMP_WHITE: Int = 81
    val HUE_LAMP_WHITE_AMBIANCE: Int = 82
    val HUE_LAMP_COLOR_AMBIANCE: Int = 83
    val HUE_LAMP_COLOR: Int = 84
    val TYXAL_ALARM: Int = 899

    fun isPhilipsHueBridge(deviceType: Int) = (deviceType == HUE_BRIDGE)

    fun isPhilipsHueDevice(deviceType: Int) = isPhilipsHueBridge(deviceType) || isPhilipsHueLamp(deviceType)

    fun isPhilipsHueLamp(deviceType: Int?) = deviceType?.let {
        listOf(
            HUE_LAMP_COLOR_AMBIANCE, HUE_LAMP_WHITE,
            HUE_LAMP_WHITE_AMBIANCE, HUE_LAMP_COLOR
        ).contains(it)
    } ?: false

    fun isZigbeeLamp(deviceType: Int?) = deviceType?.let {
        listOf(ZIGBEE_WHITE, ZIGBEE_WHITE_AMBIENCE, ZIGBEE_RGBW, ZIGBEE_RGB).contains(it)
    } ?: false

    fun isRdmLamp(deviceType: Int?) = deviceType?.let {
        listOf(RDM_LIGHT_0, RDM_LIGHT_1, RDM_LIGHT_2).contains(it)
    } ?: false

    /**
     * Accepts any Hue, Zigbee or RDM lamp code, including HUE_LAMP_WHITE and ZIGBEE_WHITE; the
     * result stays false when deviceType is null.
     */
    fun isColorSupportingLamp(deviceType: Int?): Boolean {
        var result = false
        deviceType?.let {
            result = isPhilipsHueLamp(it) || isZigbeeLamp(it) || isRdmLamp(it)
        }
        return result
    }

    fun isWhiteLamp(deviceType: Int) = listOf(HUE_LAMP_WHITE, ZIGBEE_WHITE).contains(deviceType)

    fun isWhiteAmbianceLamp(deviceType: Int?) = listOf(HUE_LAMP_WHITE_AMBIANCE, ZIGBEE_WHITE_AMBIENCE).contains(deviceType)
    /**
     * A null set gives false, while an empty set gives true because all holds vacuously.
     */
    fun isWhiteAmbianceLamp(deviceTypeSet: Set<Int>?) = deviceTypeSet?.all { isWhiteAmbianceLamp(it) } ?: false

    fun isRGBWLamp(deviceType: Int?) = listOf(RDM_LIGHT_0, RDM_LIGHT_1, RDM_LIGHT_2, ZIGBEE_RGBW, HUE_LAMP_COLOR_AMBIANCE).contains(deviceType)

    fun isRGBLamp(deviceType: Int?) = listOf(ZIGBEE_RGB, HUE_LAMP_COLOR).contains(deviceType)
    fun isRGBLamp(deviceTypeSet: Set<Int>?) = deviceTypeSet?.all { isRGBLamp(it) }?: false

    /**
     * Like the other areAll checks, an empty list yields true.
     */
    fun areAllRgbwLamps(deviceTypes: List<Int>) = deviceTypes.all { isRGBWLamp(it) }

    fun areAllRgbLamps(deviceTypes: List<Int>) = deviceTypes.all { isRGBLamp(it) }

    fun areAllWaLamps(deviceTypes: List<Int>) = deviceTypes.all { isWhiteAmbianceLamp(it) }
    fun areAllWLamps(deviceTypes: List<Int>) = deviceTypes.all { isWhiteLamp(it) }

    /**
     * True when every code falls in one group. ZIGBEE_RGBW with HUE_LAMP_COLOR_AMBIANCE passes as
     * RGBW, while ZIGBEE_RGB with ZIGBEE_RGBW fails all three checks.
     */
    fun areAllLampsOfTheSameTypeAndSupportColorMode(deviceTypes: List<Int>) =
        areAllRgbwLamps(deviceTypes) || areAllRgbLamps(deviceTypes) || areAllWaLamps(deviceTypes)

    /**
     * True only when the list fits none of the four uniform groups, e.g. HUE_LAMP_WHITE with
     * ZIGBEE_RGB; an empty list gives false.
     */
    fun areAllLampsOfDifferentType(deviceTypes: List<Int>) = !areAllRgbwLamps(deviceTypes) && !areAllRgbLamps(deviceTypes)
            && !areAllWaLamps(deviceTypes) && !areAllWLamps(deviceTypes)
}
