/*
 * Stateless helpers that classify sensors by automation set and convert raw device values to
 * temperatures and compass directions.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import de.zennetor.hpfoundation.modules.devices.SensorType
import java.math.BigDecimal

object SensorUtils {

    /**
     * Uses exact set equality, so if no type or several types match, the result is UNKNOWN.
     */
    fun getSensorType(automations: Set<Int>): SensorType =
            SensorType.values()
                .filter { sensorType -> sensorType.automations == automations }
                .takeIf { list -> list.size == 1 }
                ?.first()
                    ?: SensorType.UNKNOWN

    /**
     * Going through the float's string form turns 215 into 21.5 without binary float noise.
     */
    fun temperatureFromPosition(position: Int): Double =
            BigDecimal((position/10f).toString())
                    .setScale(10, BigDecimal.ROUND_HALF_UP).toDouble()

    /**
     * Sectors are about 45 degrees wide. N takes 351 and up, 35 and below, and any out-of-range
     * value; for example, 200 gives S.
     */
    fun getSunDirection(degrees: Int) = SunDirection(degrees,
            when(degrees) {
                in 36..80 -> CardinalSunDirection.NE
                in 81..125 -> CardinalSunDirection.E
                in 126..170 -> CardinalSunDirection.SE
                in 171..215 -> CardinalSunDirection.S
                in 216..260 -> CardinalSunDirection.SW
                in 261..305 -> CardinalSunDirection.W
                in 306..350 -> CardinalSunDirection.NW
                else -> CardinalSunDirection.N })

    /**
     * Truncates toward zero: 21.57 gives 215.
     */
    fun temperatureToPosition(temperature: Double): Int = (temperature*10).toInt()
}
