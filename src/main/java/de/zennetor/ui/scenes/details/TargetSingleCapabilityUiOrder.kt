/*
 * Lists single capabilities in the order the UI shows them, because the comparator sorts by
 * ordinal, so reordering entries reorders the screen.
 */
package de.zennetor.ui.scenes.details

import de.telreren.core.common.extensions.logd

enum class TargetSingleCapabilityUiOrder(val capability: String) {
    GOTO_POS_CMD("GOTO_POS_CMD"),
    GOTO_POS_SLAT_CMD("GOTO_POS_SLAT_CMD"),
    TARGET_TEMPERATURE_CFG("TARGET_TEMPERATURE_CFG"),
    DIRECT_FUNCTION_CMD("DIRECT_FUNCTION_CMD"),
    TURN_ON_CMD("TURN_ON_CMD"),
    TURN_OFF_CMD("TURN_OFF_CMD"),
    POS_DOWN_CMD("POS_DOWN_CMD"),
    CURR_TEMPERATURE_THRESH_CFG("CURR_TEMPERATURE_THRESH_CFG"),
    AUTO_MODE_CFG("AUTO_MODE_CFG");

    companion object {
        /**
         * Returns null for an unknown name, and logs that case unless the name is one of the two
         * multi-capability commands.
         */
        fun from(value: String): TargetSingleCapabilityUiOrder? {
            return try {
                // valueOf matches the constant name rather than the capability field, but the two
                // are identical in every entry.
                TargetSingleCapabilityUiOrder.valueOf(value)
            } catch (e: IllegalArgumentException) {
                if (!value.belongsToMultipleCapabilities()) logd("TargetSingleCapability of value $value not found!",
                    throwable = e)
                null
            }
        }

        /**
         * SET_RGB_CMD and SET_COLOR_TEMP_CMD have no entry here, so their expected misses are not
         * logged.
         */
        private fun String.belongsToMultipleCapabilities(): Boolean {
            return this in listOf("SET_RGB_CMD", "SET_COLOR_TEMP_CMD")
        }
    }
}
