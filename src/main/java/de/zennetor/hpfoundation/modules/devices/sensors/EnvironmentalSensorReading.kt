/*
 * Holds one environmental sensor reading with light, wind, temperature, rain and sun values but no
 * battery data; parseSunDirection turns the sun angle or sun text into a SunDirection.
 */
package de.zennetor.hpfoundation.modules.devices.sensors

import org.threeten.bp.LocalDateTime

data class EnvironmentalSensorReading(
        val lightValueLx: Int?,
        val windVelocityMetersPerSec: Int?,
        val temperatureCelsius: Float?,
        val rainDetected: Boolean?,
        val sunHeightAngle: Int?,
        val sunDirection: String?,
        val sunDirectionAngle: Int?,
        override val lastUpdate: LocalDateTime?
) : SensorReading {

    override val batteryStatusPercent: Int? = null
    override val isBatteryLow: Boolean? = null
    override val type = ReadingType.ENVIRONMENTAL_READING
    /**
     * Empty only when every measured value is null; a lastUpdate alone does not make the reading
     * non-empty.
     */
    override val isEmpty = lightValueLx == null && windVelocityMetersPerSec == null && temperatureCelsius == null &&
            rainDetected == null && sunHeightAngle == null && sunDirection == null && sunDirectionAngle == null

    fun parseSunDirection(): SunDirection? {
        return when {
            // The numeric angle takes precedence over the text, and the result is null only when
            // both are null.
            sunDirectionAngle != null -> SensorUtils.getSunDirection(sunDirectionAngle)
            sunDirection != null -> {
                // Non-digit characters are stripped; an unparsable value falls back to 0
                val angle = try {
                    // For example, "270 deg" yields 270, and "-45" loses its sign and yields 45.
                    sunDirection.replace("\\D+".toRegex(), "").toInt()
                } catch (e: NumberFormatException) {
                    0
                }
                SensorUtils.getSunDirection(angle)
            }
            else -> null
        }
    }

}
