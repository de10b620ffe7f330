/*
 * Holds the command and configuration capability names for rollers, dimmers, push buttons, lights,
 * scenes, automations and action sensors, as inlined string constants with no state of their own.
 */
package de.telreren.hpfoundation.modules.capability.domain.model

@Suppress("unused")
internal object TargetCapability {

    // Roller / screen
    const val POSITION_CAPABILITY = "GOTO_POS_CMD"
    const val SLAT_POSITION_CAPABILITY = "GOTO_POS_SLAT_CMD"
    const val STOP_CAPABILITY = "STOP_CMD"
    const val POSITION_UP_CAPABILITY = "POS_UP_CMD"
    const val POSITION_DOWN_CAPABILITY = "POS_DOWN_CMD"

    // Dimmer
    const val INCREASE_CAPABILITY = "INC_CMD"
    const val DECREASE_CAPABILITY = "DEC_CMD"

    // ALL
    const val TURN_ON_CAPABILITY = "TURN_ON_CMD"
    const val TURN_OFF_CAPABILITY = "TURN_OFF_CMD"

    // Push Button
    const val PUSH_CAPABILITY = "PUSH_CMD"

    // Set color
    const val COLOR_RGB_CAPABILITY = "SET_RGB_CMD"
    /**
     * These two values equal the names hard-coded in SetGroupRgbColorRequestV5 and
     * SetGroupTemperatureColorRequestV5, so a change here must be matched there.
     */
    const val COLOR_TEMPERATURE_CAPABILITY = "SET_COLOR_TEMP_CMD"

    // Scene
    internal const val ACTIVATE_SCENE_CAPABILITY = "SCENE_MODE_CMD"
    /**
     * Unlike its neighbours, this value repeats the constant name and ends in neither _CMD nor
     * _CFG.
     */
    internal const val START_SCENE_FAKE_CAPABILITY = "START_SCENE_FAKE_CAPABILITY"

    // Automation
    const val ACTIVATE_AUTOMATION_CAPABILITY = "AUTOMATION_MODE_CMD"
    const val STOP_AUTOMATION_CAPABILITY = "AUTOMATION_STOP_CMD"

    const val TARGET_TEMPERATURE_CAPABILITY = "TARGET_TEMPERATURE_CFG"

    // Action sensor specific (action)
    const val DIRECT_FUNCTION_CAPABILITY = "DIRECT_FUNCTION_CMD"

    const val AUTO_MODE_CAPABILITY = "AUTO_MODE_CFG"

    const val CURR_TEMPERATURE_THRESHOLD_CAPABILITY = "CURR_TEMPERATURE_THRESH_CFG"

}
