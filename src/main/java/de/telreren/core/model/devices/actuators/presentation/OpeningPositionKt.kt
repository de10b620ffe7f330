/*
 * Maps an integer position to an opening bucket and each bucket to a DeviceState, so a position
 * reaches domain state in two steps.
 */
@file:JvmName("OpeningPositionKt")

package de.telreren.core.model.devices.actuators.presentation

import de.telreren.core.model.devices.domain.DeviceState

/**
 * Values outside 0..100, such as -1 or 150, give ZERO; 30 falls in 26..50 and so gives HALF.
 */
fun Int.toOpeningPosition(): OpeningPosition {
    return when (this) {
        in 0..0 -> OpeningPosition.ZERO
        in 1..25 -> OpeningPosition.ONE_FORTH
        in 26..50 -> OpeningPosition.HALF
        in 51..75 -> OpeningPosition.THREE_FORTH
        in 76..100 -> OpeningPosition.ONE_HUNDRED
        else -> OpeningPosition.ZERO
    }
}

fun OpeningPosition.toDeviceState(): DeviceState {
    return when (this) {
        OpeningPosition.ZERO -> DeviceState.OFF
        OpeningPosition.ONE_FORTH -> DeviceState.ONE_FORTH
        OpeningPosition.HALF -> DeviceState.HALF
        OpeningPosition.THREE_FORTH -> DeviceState.THREE_FORTH
        OpeningPosition.ONE_HUNDRED -> DeviceState.ON
    }
}
