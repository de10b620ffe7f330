package de.telreren.core.ui.controlview.awnings

/**
 * Coordinates in pixels of one stripe that depend on the awning position
 */
data class Stripe(
    val top: Float,
    val bottom: Float,
    val leftTop: Float,
    val rightTop: Float,
    val leftBottom: Float,
    val rightBottom: Float
)
