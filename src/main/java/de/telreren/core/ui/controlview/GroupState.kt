package de.telreren.core.ui.controlview

/**
 * Defines if a controlled group of devices has the exact same state / setpoint
 * or if the states of the controlled devices differ.
 */
enum class GroupState {
    /**
     * DIFFERENT means no single shared setpoint represents every controlled device.
     */
    SAME, DIFFERENT
}
