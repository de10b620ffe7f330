/*
 * Five coarse opening steps, ZERO to ONE_HUNDRED, bucketed from integer positions.
 */
package de.telreren.core.model.devices.actuators.presentation

enum class OpeningPosition {
    ZERO,
    ONE_FORTH,
    HALF,
    THREE_FORTH,
    ONE_HUNDRED
}
