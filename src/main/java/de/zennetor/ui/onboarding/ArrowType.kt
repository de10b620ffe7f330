/*
 * Which of the tooltip screen's two arrow views is made visible.
 */
package de.zennetor.ui.onboarding

enum class ArrowType {
    TOP_LEFT, BOTTOM_LEFT
}
