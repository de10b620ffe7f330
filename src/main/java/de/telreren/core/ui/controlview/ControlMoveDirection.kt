package de.telreren.core.ui.controlview

/**
 * Defines in which directions the thumb of a control view listens for user input.
 */
enum class ControlMoveDirection {
    /**
     * CUSTOM is the direction chosen by the awning detail views.
     */
    VERTICAL, HORIZONTAL, BOTH, CUSTOM
}
