/*
 * Stateless helpers that turn raw device values into model values: a SensorType from automations
 * or device type, a temperature from a position, and a compass direction from degrees.
 */
package de.telreren.core.model.sensors

import java.math.BigDecimal

object SensorUtils {
    /**
     * A type that lists automations matches only on set equality and ignores deviceType. Zero or
     * several matching types give UNKNOWN rather than a guess.
     */
    fun getSensorType(automations: Set<Int>, deviceType: Int): SensorType {
        val types = SensorType.values()
        val matchingSensorTypes: MutableList<SensorType> = mutableListOf()

        for (type in types) {

            val isMatching = when {
                type.automations.isNotEmpty() -> type.automations == automations
                type.deviceType != null -> type.deviceType == deviceType
                else -> false
            }

            if (isMatching) {
                matchingSensorTypes.add(type)
            }
        }

        return if (matchingSensorTypes.size == 1) {
            matchingSensorTypes.first()
        } else {
            SensorType.UNKNOWN
        }
    }

    fun temperatureFromPosition(position: Int): Double {
        val number = position.toFloat() / 10f
        // Going through the float's text avoids binary noise: 213 gives 21.3f, whose text "21.3"
        // becomes 21.3 rather than 21.299999237060547.
        return BigDecimal(number.toString()).setScale(10, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    fun getSunDirection(degrees: Int): SunDirection {
        // Each band spans 45 degrees starting at 36. Values 0..35, 351 and above, and negatives
        // all fall to N; for example, 200 gives S.
        val cardinalSunDirection = when (degrees) {
            in 36..80 -> CardinalSunDirection.NE
            in 81..125 -> CardinalSunDirection.E
            in 126..170 -> CardinalSunDirection.SE
            in 171..215 -> CardinalSunDirection.S
            in 216..260 -> CardinalSunDirection.SW
            in 261..305 -> CardinalSunDirection.W
            in 306..350 -> CardinalSunDirection.NW
            else -> CardinalSunDirection.N
        }
        return SunDirection(degrees, cardinalSunDirection)
    }
}
