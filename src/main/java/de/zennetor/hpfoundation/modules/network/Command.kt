/*
 * Maps device commands to their integer ids; PING takes the default -1.
 */
package de.zennetor.hpfoundation.modules.network

enum class Command(val value: Int = -1) {
    ON(10),
    OFF(11),
    UP(1),
    DOWN(3),
    STOP(2),
    GO_TO_POSITION(9),
    INCREMENT(23),
    DECREMENT(24),
    AUTO_MANUAL(103),
    SET_THRESHOLD_LIMIT(26),
    SENSOR_DIRECT_MODE(666),
    SLAT_POSITION(302),
    POSITION_AND_SLAT_POSITION(303),
    ACTIVATE_SCENE(500),
    DEACTIVATE_SCENE(501),
    ACTIVATE_AUTOMATION(502),
    DEACTIVATE_AUTOMATION(503),
    TARGET_TEMPERATURE(9),
    HUE_ACTION(350),
    PING();

    companion object {
        /**
         * Returns the first constant in declaration order with that id, so 9 yields GO_TO_POSITION
         * and never TARGET_TEMPERATURE; unknown ids give null.
         */
        fun fromCommandId(commandId: Int): Command? = values().asIterable().find { it.value == commandId }
    }
}
