/*
 * Five device levels from ON down to OFF in quarter steps.
 */
package de.zennetor.commons.utils

enum class DeviceState {
    ON,
    ONE_FORTH,
    HALF,
    THREE_FORTH,
    OFF;

    /**
     * Returns the inverted state value
     */
    fun invert(): DeviceState {
        // Mirrors around HALF: ON and OFF swap, the quarters swap, and HALF stays.
        return when (this) {
            ON -> OFF
            ONE_FORTH -> THREE_FORTH
            HALF -> HALF
            THREE_FORTH -> ONE_FORTH
            OFF -> ON
        }
    }
}
