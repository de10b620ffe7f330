/*
 * Five device states; invert mirrors them around HALF, which stays HALF, so ON becomes OFF.
 */
package de.telreren.core.model.devices.domain

enum class DeviceState {
    ON,
    ONE_FORTH,
    HALF,
    THREE_FORTH,
    OFF;

    fun invert(): DeviceState {
        return when (this) {
            ON -> OFF
            ONE_FORTH -> THREE_FORTH
            HALF -> HALF
            THREE_FORTH -> ONE_FORTH
            OFF -> ON
        }
    }
}
