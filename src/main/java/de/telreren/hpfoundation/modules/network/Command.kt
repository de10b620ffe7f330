/*
 * Maps each device command to the integer code it is identified by. fromCommandId scans the
 * constants for a matching code and returns null rather than throwing when none matches.
 */
package de.telreren.hpfoundation.modules.network

enum class Command(val value: Int = -1) {
    ON(10),
    OFF(11),
    UP(1),
    DOWN(3),
    STOP(2),
    GO_TO_POSITION(9),
    INCREMENT(23),
    DECREMENT(24),
    PUSH(13),
    AUTO_MANUAL(103),
    SET_THRESHOLD_LIMIT(26),
    SENSOR_DIRECT_MODE(666),
    SLAT_POSITION(302),
    POSITION_AND_SLAT_POSITION(303),
    ACTIVATE_SCENE(500),
    DEACTIVATE_SCENE(501),
    ACTIVATE_AUTOMATION(502),
    DEACTIVATE_AUTOMATION(503),
    STOP_AUTOMATION(504),
    TARGET_TEMPERATURE(12),
    HUE_ACTION(350);

    companion object {
        fun fromCommandId(commandId: Int): Command? {
            // Linear scan of all constants; for example 23 gives INCREMENT, and 4 gives null.
            return values().firstOrNull { it.value == commandId }
        }
    }
}
