/*
 * Maps a compass angle in degrees onto eight directions through fixed upper bounds, checked in
 * order.
 */
package de.telreren.core.model.sensors

enum class CardinalSunDirection {
    N, NE, E, SE, S, SW, W, NW;

    companion object {
        fun fromDegrees(deg: Float): CardinalSunDirection {
            // Kotlin's % keeps the sign, so -30 stays -30 and gives N, while 400 becomes 40 and
            // gives NE.
            val degrees: Float = deg % 360
            return when {
                degrees <= 35 -> N
                degrees <= 80 -> NE
                degrees <= 125 -> E
                degrees <= 170 -> SE
                degrees <= 215 -> S
                degrees <= 260 -> SW
                degrees <= 305 -> W
                degrees <= 350 -> NW
                else -> N
            }
        }
    }
}
