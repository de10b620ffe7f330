/*
 * Fixed string values for target capabilities: a sorting order and the string forms of boolean and
 * threshold values.
 */
@file:JvmName("ConstantsKt")

package de.telreren.hpfoundation.modules.target_select.domain.model

/**
 * Twenty capability names in listing order, from START_SCENE_FAKE_CAPABILITY first to
 * AUTO_MODE_CFG last.
 */
val SUPPORTED_TARGET_CAPABILITY_SORTING_ORDER = listOf(
    "START_SCENE_FAKE_CAPABILITY", "SCENE_MODE_CMD", "AUTOMATION_MODE_CMD", "AUTOMATION_STOP_CMD",
    "SET_RGB_CMD", "SET_COLOR_TEMP_CMD", "GOTO_POS_CMD", "GOTO_POS_SLAT_CMD", "TARGET_TEMPERATURE_CFG",
    "DIRECT_FUNCTION_CMD", "TURN_ON_CMD", "TURN_OFF_CMD", "POS_UP_CMD", "POS_DOWN_CMD", "INC_CMD",
    "DEC_CMD", "PUSH_CMD", "STOP_CMD", "CURR_TEMPERATURE_THRESH_CFG", "AUTO_MODE_CFG"
)
val TRUE_CAPABILITY_VALUE = "true"
val FALSE_CAPABILITY_VALUE = "false"
/**
 * Thresholds are the strings "1" through "4", not integers.
 */
val THRESHOLD_1_CAPABILITY_VALUE = "1"
val THRESHOLD_2_CAPABILITY_VALUE = "2"
val THRESHOLD_3_CAPABILITY_VALUE = "3"
val THRESHOLD_4_CAPABILITY_VALUE = "4"
