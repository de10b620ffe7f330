/*
 * Maps a compass bearing in degrees to one of eight directions, using fixed upper bounds that are
 * 45 degrees apart.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

enum class CardinalSunDirection {
    N, NE, E, SE, S, SW, W, NW;

    companion object {
        fun fromDegrees(deg: Float): CardinalSunDirection {
            // The remainder wraps whole turns, so 720 becomes 0 and maps to N. For example, 100
            // falls in the range above 80 and up to 125, giving E; 355 is above 350 and gives N
            // again.
            val degNormalized = deg % 360f

            return if (degNormalized <= 35) {
                N
            } else if (degNormalized <= 80) {
                NE
            } else if (degNormalized <= 125) {
                E
            } else if (degNormalized <= 170) {
                SE
            } else if (degNormalized <= 215) {
                S
            } else if (degNormalized <= 260) {
                SW
            } else if (degNormalized <= 305) {
                W
            } else if (degNormalized <= 350) {
                NW
            } else {
                N
            }
        }
    }

}
