/*
 * Four edge coordinates of a trapezium, compared by value.
 */
package de.telreren.core.ui.controlview.doors

data class Trapezium(
    val top: Float,
    val right: Float,
    val bottom: Float,
    val left: Float
)
