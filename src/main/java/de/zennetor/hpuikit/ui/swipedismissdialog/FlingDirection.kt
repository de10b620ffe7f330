package de.zennetor.hpuikit.ui.swipedismissdialog

/**
 * Direction of a fling
 */
enum class FlingDirection {
    /**
     * Means below the velocity threshold on both axes, not a wildcard.
     */
    ANY,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
