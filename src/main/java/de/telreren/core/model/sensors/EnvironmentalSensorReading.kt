package de.telreren.core.model.sensors

import org.threeten.bp.LocalDateTime

data class EnvironmentalSensorReading(val lightValueLx: Int?, val windVelocityMetersPerSec: Int?,
                                      val temperatureCelsius: Float?, val rainDetected: Boolean?,
                                      val sunHeightAngle: Int?, val sunDirection: String?,
                                      val sunDirectionAngle: Int?, override val lastUpdate: LocalDateTime?,)
                                      : SensorReading {
    override val batteryStatusPercent: Int? = null
    override val isBatteryLow: Boolean? = null
    override val type: ReadingType = ReadingType.ENVIRONMENTAL_READING
    /**
     * Empty only when every measured value is null; a timestamp alone does not count as data.
     */
    override val isEmpty: Boolean = lightValueLx == null && windVelocityMetersPerSec == null &&
                                    temperatureCelsius == null && rainDetected == null &&
                                    sunHeightAngle == null && sunDirection == null && sunDirectionAngle == null

    /**
     * sunDirection will not be used if sunDirectionAngle is not null
     * otherwise the digits of the sunDirection String give the compass direction
     */
    fun parseSunDirection(): SunDirection? {
        var sunDirectionAsInt: Int = 0

        if (this.sunDirectionAngle != null) {
            return SensorUtils.getSunDirection(sunDirectionAngle)
        } else if(this.sunDirection != null) {
            //remove all other chars than numbers and transform to Int
            try {
                // All non-digits are dropped and the rest joined, so "225 deg" gives 225 and
                // "-45.5" gives 455. Strings with no digits, or more digits than an Int holds,
                // throw and leave 0.
                sunDirectionAsInt = sunDirection.replace("""\D+""".toRegex(), "").toInt()
            } catch (e: NumberFormatException) {
                //falls back to 0
            }

            return SensorUtils.getSunDirection(sunDirectionAsInt)
        } else {
            return null
        }
    }
}
