/*
 * Maps integer device-type codes to named constants and answers lamp-family questions by set
 * membership. Each single-code predicate tests one code against a fixed set. The Set and List
 * overloads apply those predicates to every element with all, so an empty collection yields true
 * while a null Set yields false. The composite checks build on them: color support unions the Hue,
 * Zigbee and RDM families, and the same-type and different-type checks combine the four all-of
 * list predicates.
 */
package de.zennetor.hpfoundation.modules.devices

object DeviceType {
  val UNKNOWN = 0
  val ALL = -1
  val SWITCHES = 1
  val BLINDS = 2
  val SENSORS = 3
  val DIMMERS = 4
  val THERMOSTATS = 5
  val DOORS = 8
  val CAMERAS = 9
  val TRANSMITTER = 10
  val RDM_LIGHT_0 = 70
  val RDM_LIGHT_1 = 71
  val RDM_LIGHT_2 = 72
  val ZIGBEE_WHITE = 73
  val ZIGBEE_WHITE_AMBIENCE = 74
  val ZIGBEE_RGBW = 75
  val ZIGBEE_RGB = 76
  val HUE_BRIDGE = 80
  val HUE_LAMP_WHITE = 81
  val HUE_LAMP_WHITE_AMBIANCE = 82
  val HUE_LAMP_COLOR_AMBIANCE = 83
  val HUE_LAMP_COLOR = 84

  fun isPhilipsHueBridge(deviceType: Int): Boolean = deviceType == HUE_BRIDGE
  fun isPhilipsHueDevice(deviceType: Int): Boolean =
    isPhilipsHueBridge(deviceType) || isPhilipsHueLamp(deviceType)
  /**
   * A null code returns false, since none of the sets here holds null.
   */
  fun isPhilipsHueLamp(deviceType: Int?): Boolean {
    return setOf(HUE_LAMP_COLOR_AMBIANCE, HUE_LAMP_WHITE, HUE_LAMP_WHITE_AMBIANCE, HUE_LAMP_COLOR).contains(deviceType)
  }
  fun isZigbeeLamp(deviceType: Int?): Boolean {
    return setOf(ZIGBEE_WHITE, ZIGBEE_WHITE_AMBIENCE, ZIGBEE_RGBW, ZIGBEE_RGB).contains(deviceType)
  }
  fun isRdmLamp(deviceType: Int?): Boolean {
    return setOf(RDM_LIGHT_0, RDM_LIGHT_1, RDM_LIGHT_2).contains(deviceType)
  }
  fun isColorSupportingLamp(deviceType: Int?): Boolean =
    isPhilipsHueLamp(deviceType) || isZigbeeLamp(deviceType) || isRdmLamp(deviceType)
  fun isWhiteLamp(deviceType: Int): Boolean = setOf(HUE_LAMP_WHITE, ZIGBEE_WHITE).contains(deviceType)
  fun isWhiteAmbianceLamp(deviceType: Int?): Boolean =
    setOf(HUE_LAMP_WHITE_AMBIANCE, ZIGBEE_WHITE_AMBIENCE).contains(deviceType)
  /**
   * The set {74, 82} gives true and {74, 81} gives false; an empty set gives true.
   */
  fun isWhiteAmbianceLamp(deviceTypeSet: Set<Int>?): Boolean {
    if (deviceTypeSet == null) {
      return false
    }
    return deviceTypeSet.all { isWhiteAmbianceLamp(it) }
  }
  /**
   * HUE_LAMP_COLOR_AMBIANCE counts as RGBW here, while HUE_LAMP_COLOR counts as RGB below, so the
   * RGBW and RGB sets never overlap.
   */
  fun isRGBWLamp(deviceType: Int?): Boolean =
    setOf(RDM_LIGHT_0, RDM_LIGHT_1, RDM_LIGHT_2, ZIGBEE_RGBW, HUE_LAMP_COLOR_AMBIANCE).contains(deviceType)
  fun isRGBLamp(deviceType: Int?): Boolean =
    setOf(ZIGBEE_RGB, HUE_LAMP_COLOR).contains(deviceType)
  fun isRGBLamp(deviceTypeSet: Set<Int>?): Boolean {
    if (deviceTypeSet == null) {
      return false
    }
    return deviceTypeSet.all { isRGBLamp(it) }
  }
  fun areAllRgbwLamps(deviceTypes: List<Int>) = deviceTypes.all { isRGBWLamp(it) }
  fun areAllRgbLamps(deviceTypes: List<Int>) = deviceTypes.all { isRGBLamp(it) }
  fun areAllWaLamps(deviceTypes: List<Int>) = deviceTypes.all { isWhiteAmbianceLamp(it) }
  fun areAllWLamps(deviceTypes: List<Int>) = deviceTypes.all { isWhiteLamp(it) }
  /**
   * The list [75, 83] is all RGBW and gives true, while the all-white list [81, 73] gives false,
   * because the white check is left out here.
   */
  fun areAllLampsOfTheSameTypeAndSupportColorMode(deviceTypes: List<Int>): Boolean =
    areAllRgbwLamps(deviceTypes) || areAllRgbLamps(deviceTypes) || areAllWaLamps(deviceTypes)
  /**
   * This is not the negation of the check above, because it also rules out all-white lists: [81,
   * 73] gives false in both. An empty list also gives false here, since every all-of check is true
   * for it.
   */
  fun areAllLampsOfDifferentType(deviceTypes: List<Int>): Boolean =
    !areAllRgbwLamps(deviceTypes) && !areAllRgbLamps(deviceTypes) &&
    !areAllWaLamps(deviceTypes) && !areAllWLamps(deviceTypes)

}
