/*
 * Pairs the raw bearing in degrees with the compass bucket that SensorUtils derived from it.
 */
package de.telreren.core.model.sensors

data class SunDirection(val degrees: Int, val cardinalSunDirection: CardinalSunDirection)
