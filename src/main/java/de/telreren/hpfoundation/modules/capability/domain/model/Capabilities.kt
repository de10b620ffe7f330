/*
 * Gathers capability identifier strings as compile-time constants, grouped by device, device
 * group, zone, description, alarm, environment sensor and push notification topics, plus one
 * function that builds per-zone state keys. ZONE_STATE_CFG turns the zero-based zone index into
 * the one-based number the key carries, so zone 0 gives "ZONE_1_STATE_CFG" and zone 2 gives
 * "ZONE_3_STATE_CFG". Constant names do not always equal their values, as the description and
 * environment groups show, so any comparison has to go through the constant. The object holds no
 * state and needs no call order.
 */
package de.telreren.hpfoundation.modules.capability.domain.model

/**
 * Suppresses unused-symbol warnings for every member of the object, so members without a reference
 * compile without warnings.
 */
@Suppress("unused")
object Capabilities {

    // device capabilities

    const val INACTIVE_PRODUCT_EVT = "INACTIVE_PRODUCT_EVT"

    // device groups capabilities

    const val UNACKED_EVENT_EVT = "UNACKED_EVENT_EVT"

    // zone capabilities

    const val ZONE_CMD = "ZONE_CMD"

    // zone index starts at 0
    fun ZONE_STATE_CFG(zoneId: Int) = "ZONE_${zoneId + 1}_STATE_CFG"

    // device description capabilities

    const val DEVICE_NUMBER = "PROD_CODE_DEVICE_LOC"
    /**
     * Description keys all end in _LOC, a suffix the constant names drop, so DEVICE_NAME holds
     * "NAME_DEVICE_LOC", not "DEVICE_NAME".
     */
    const val DEVICE_NAME = "NAME_DEVICE_LOC"
    const val DEVICE_DESCRIPTION = "DESCR_DEVICE_LOC"
    /**
     * The icon key has no DEVICE part at all, only "ICONSET_LOC".
     */
    const val DEVICE_ICON = "ICONSET_LOC"

    // HomeGuard capabilities

    const val ALARM_ZONES_CFG = "ALARM_ZONES_CFG"
    /**
     * In the HomeGuard and alarm groups each value repeats its constant name exactly.
     */
    const val ALARM_MODE_CFG = "ALARM_MODE_CFG"
    const val ALARM_STATE_EVT = "ALARM_STATE_EVT"
    const val ALARM_CMD = "ALARM_CMD"
    const val ALARM_SOS_EVT = "ALARM_SOS_EVT"
    const val ALARM_ZONE_ID_CFG = "ALARM_ZONE_ID_CFG"
    const val ALARM_ZONE_NAMESTD_CFG = "ALARM_ZONE_NAMESTD_CFG"

    // Alarm capabilities

    const val NETWORK_DEFECT_EVT = "NETWORK_DEFECT_EVT"
    /**
     * Nine defect and protection events, all ending in _EVT, five of them sharing the SYST_
     * prefix.
     */
    const val VIDEO_LINK_DEFECT_EVT = "VIDEO_LINK_DEFECT_EVT"
    const val SYST_SECTOR_DEFECT_EVT = "SYST_SECTOR_DEFECT_EVT"
    const val SYST_TECHNICAL_DEFECT_EVT = "SYST_TECHNICAL_DEFECT_EVT"
    const val SYST_BATTERY_DEFECT_EVT = "SYST_BATTERY_DEFECT_EVT"
    const val SYST_SUPERVISION_DEFECT_EVT = "SYST_SUPERVISION_DEFECT_EVT"
    const val SYST_AUTO_PROTECT_EVT = "SYST_AUTO_PROTECT_EVT"
    const val REMOTE_SURVEY_DEFECT_EVT = "REMOTE_SURVEY_DEFECT_EVT"
    const val SIM_DEFECT_EVT = "SIM_DEFECT_EVT"

    // enviroment capabilities

    const val ENV_SENSOR_DAWN_THRESHOLD_1_NAME = "DAWN_THRESH1_ENV_NAMES_CFG"
    const val ENV_SENSOR_DAWN_THRESHOLD_2_NAME = "DAWN_THRESH2_ENV_NAMES_CFG"
    const val ENV_SENSOR_DAWN_THRESHOLD_3_NAME = "DAWN_THRESH3_ENV_NAMES_CFG"
    const val ENV_SENSOR_DAWN_THRESHOLD_4_NAME = "DAWN_THRESH4_ENV_NAMES_CFG"
    const val ENV_SENSOR_DAWN_THRESHOLD_5_NAME = "DAWN_THRESH5_ENV_NAMES_CFG"

    const val ENV_SENSOR_DUSK_THRESHOLD_1_NAME = "DUSK_THRESH1_ENV_NAMES_CFG"
    const val ENV_SENSOR_DUSK_THRESHOLD_2_NAME = "DUSK_THRESH2_ENV_NAMES_CFG"
    const val ENV_SENSOR_DUSK_THRESHOLD_3_NAME = "DUSK_THRESH3_ENV_NAMES_CFG"
    const val ENV_SENSOR_DUSK_THRESHOLD_4_NAME = "DUSK_THRESH4_ENV_NAMES_CFG"
    const val ENV_SENSOR_DUSK_THRESHOLD_5_NAME = "DUSK_THRESH5_ENV_NAMES_CFG"

    const val ENV_SENSOR_TEMPERATURE_THRESHOLD_1_NAME = "TEMPERATURE_THRESH1_ENV_NAMES_CFG"
    const val ENV_SENSOR_TEMPERATURE_THRESHOLD_2_NAME = "TEMPERATURE_THRESH2_ENV_NAMES_CFG"
    const val ENV_SENSOR_TEMPERATURE_THRESHOLD_3_NAME = "TEMPERATURE_THRESH3_ENV_NAMES_CFG"
    const val ENV_SENSOR_TEMPERATURE_THRESHOLD_4_NAME = "TEMPERATURE_THRESH4_ENV_NAMES_CFG"
    const val ENV_SENSOR_TEMPERATURE_THRESHOLD_5_NAME = "TEMPERATURE_THRESH5_ENV_NAMES_CFG"

    const val ENV_SENSOR_WIND_THRESHOLD_1_NAME = "WIND_THRESH1_ENV_NAMES_CFG"
    const val ENV_SENSOR_WIND_THRESHOLD_2_NAME = "WIND_THRESH2_ENV_NAMES_CFG"
    const val ENV_SENSOR_WIND_THRESHOLD_3_NAME = "WIND_THRESH3_ENV_NAMES_CFG"
    const val ENV_SENSOR_WIND_THRESHOLD_4_NAME = "WIND_THRESH4_ENV_NAMES_CFG"
    const val ENV_SENSOR_WIND_THRESHOLD_5_NAME = "WIND_THRESH5_ENV_NAMES_CFG"

    const val ENV_SENSOR_SUN_THRESHOLD_1_NAME = "SUN_THRESH1_ENV_NAMES_CFG"
    const val ENV_SENSOR_SUN_THRESHOLD_2_NAME = "SUN_THRESH2_ENV_NAMES_CFG"
    const val ENV_SENSOR_SUN_THRESHOLD_3_NAME = "SUN_THRESH3_ENV_NAMES_CFG"
    const val ENV_SENSOR_SUN_THRESHOLD_4_NAME = "SUN_THRESH4_ENV_NAMES_CFG"
    const val ENV_SENSOR_SUN_THRESHOLD_5_NAME = "SUN_THRESH5_ENV_NAMES_CFG"

    // push notification capabilities

    const val X3D_STICK_PLUGGED_EVT_PUSH_TEXT = "X3D_STICK_PLUGGED_EVT_PUSH_TEXT"
    const val X3D_STICK_PULLED_EVT_PUSH_TEXT = "X3D_STICK_PULLED_EVT_PUSH_TEXT"

    const val ALARM_INTRUSION_EVT_PUSH_TEXT = "ALARM_INTRUSION_EVT_PUSH_TEXT"

    const val ALARM_ON_FAMILY_CARE_EVT_PUSH_TEXT = "ALARM_ON_FAMILY_CARE_EVT_PUSH_TEXT"
    const val ALARM_OFF_FAMILY_CARE_EVT_PUSH_TEXT = "ALARM_OFF_FAMILY_CARE_EVT_PUSH_TEXT"

    const val ALARM_TECHNICAL_GENERIC_EVT_PUSH_TEXT = "ALARM_TECHNICAL_GENERIC_EVT_PUSH_TEXT"
    /**
     * Wrapping the long literal onto the next line leaves the value unchanged, and it still equals
     * the constant name.
     */
    const val ALARM_TECHNICAL_WATER_LEAK_EVT_PUSH_TEXT =
        "ALARM_TECHNICAL_WATER_LEAK_EVT_PUSH_TEXT"
    const val ALARM_TECHNICAL_SMOKE_DETECT_EVT_PUSH_TEXT =
        "ALARM_TECHNICAL_SMOKE_DETECT_EVT_PUSH_TEXT"
    const val ALARM_TECHNICAL_ELECTRIC_SHUTDOWN_EVT_PUSH_TEXT =
        "ALARM_TECHNICAL_ELECTRIC_SHUTDOWN_EVT_PUSH_TEXT"
    const val ALARM_TECHNICAL_AUTO_PROTECT_ERROR_EVT_PUSH_TEXT =
        "ALARM_TECHNICAL_AUTO_PROTECT_ERROR_EVT_PUSH_TEXT"

    const val ALARM_PRE_ALARM_EVT_PUSH_TEXT = "ALARM_PRE_ALARM_EVT_PUSH_TEXT"
}
