package de.zennetor.hpuikit.ui.controlview

/**
 * BOTH runs the vertical step, then the horizontal one, so one move event can call increase or
 * decrease twice.
 */
enum class ControlMoveDirection{
    VERTICAL,
    HORIZONTAL,
    BOTH,
    // If this is defined, touch handling will be processed
    // in detail view
    CUSTOM
}
