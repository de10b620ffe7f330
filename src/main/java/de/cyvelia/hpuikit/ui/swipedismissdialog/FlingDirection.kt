/*
 * Directions a fling can be classified into; ANY means too slow on both axes.
 */
package de.cyvelia.hpuikit.ui.swipedismissdialog

enum class FlingDirection {
    ANY, LEFT, RIGHT, TOP, BOTTOM
}
