package de.zennetor.hpcommons.color

import android.animation.ArgbEvaluator
import android.graphics.Color

import androidx.core.graphics.ColorUtils

/**
 * The HueColorConverter.
 */
object HueColorConverter {

    val MIN_BRIGHTNESS = 0
    val MAX_BRIGHTNESS = 100
    /**
     * Accepted colorTemperature range; its ends map to the two endpoint colors below.
     */
    val MIN_COLOR_TEMPERATURE = 153
    val MAX_COLOR_TEMPERATURE = 500
    val MIN_COLOR_INT_TEMPERATURE =
        Color.parseColor("#99D8FF") // RGB 153;216;255 | Kelvin 6500 | Temperature 153
    val MAX_COLOR_INT_TEMPERATURE =
        Color.parseColor("#FFD177") // RGB 255; 209; 119 | Kelvin 2000 | Temperature 500
    val MAX_ALPHA = 255

    /**
     * Gets color hsv float array.
     *
     * @param colorRgb the color rgb
     * @return the color hsv value
     */
    fun getColorHsvValue(colorRgb: String): FloatArray {
        // colorToHSV fills hue [0,360), saturation [0,1] and value [0,1].
        val hsvValue = FloatArray(3)
        Color.colorToHSV(parseColor(colorRgb), hsvValue)
        return hsvValue
    }

    fun getAlphaValueFromBrightness(brightness: Int): Int {
        // Integer math truncates, e.g. 50 gives 50*255/100 = 127. Brightness outside 0..100 yields
        // alpha outside 0..255, which setAlphaComponent rejects.
        return brightness * MAX_ALPHA / MAX_BRIGHTNESS // ensure to only consider the range [0-255]. So brightness in % need to be multiplied by the maximum alpha value
    }

    fun getColorTemperaturePercentage(colorTemperature: Int): Float {
        // Not clamped: 153 gives 0, 500 gives 1, 326 gives 173/347 ≈ 0.499.
        val percentageColorTemperature =
            (colorTemperature - MIN_COLOR_TEMPERATURE) / (MAX_COLOR_TEMPERATURE - MIN_COLOR_TEMPERATURE).toFloat() // [0-1]

        return percentageColorTemperature
    }

    fun getColorFromTemperature(colorTemperature: Int): Int {
        val percentageColorTemperature: Float = getColorTemperaturePercentage(colorTemperature)
        val argbEvaluator = ArgbEvaluator()

        // Interpolates each ARGB channel linearly between the endpoint colors; fraction 0 returns
        // MIN, 1 returns MAX.
        return argbEvaluator.evaluate(
            percentageColorTemperature,
            MIN_COLOR_INT_TEMPERATURE,
            MAX_COLOR_INT_TEMPERATURE
        ) as Int
    }

    /**
     * Gets color from brightness.
     *
     * @param brightness the brightness
     * @return the color from brightness
     */
    fun getColorFromBrightness(brightness: Int): Int {
        val colorWhite = Color.WHITE
        val alpha = getAlphaValueFromBrightness(brightness)
        // Plain white whose alpha carries the brightness.
        return ColorUtils.setAlphaComponent(colorWhite, alpha)
    }

    /**
     * Gets hue color from temperature.
     *
     * @param brightness       the brightness
     * @param colorTemperature the color temperature
     * @return the hue color from temperature
     */
    fun getHueColorFromTemperature(brightness: Int, colorTemperature: Int): Int {
        val color = getColorFromTemperature(colorTemperature)
        val alpha = getAlphaValueFromBrightness(brightness)
        return ColorUtils.setAlphaComponent(color, alpha)
    }

    /**
     * Gets hue color from rgb.
     *
     * @param brightness the brightness
     * @param colorRgb   the color rgb
     * @return the hue color from rgb
     */
    fun getHueColorFromRgb(brightness: Int, colorRgb: String): Int {
        val alpha = getAlphaValueFromBrightness(brightness)
        val color = parseColor(colorRgb)
        return ColorUtils.setAlphaComponent(color, alpha)
    }

    /**
     * Gets color rgb hex string.
     *
     * @param colorInt the color int
     * @return the color rgb hex string
     */
    fun getColorRgbHexString(colorInt: Int): String {
        // Masking drops alpha so six hex digits remain, e.g. 0xFF99D8FF gives "#99D8FF", then
        // "0x99D8FF".
        val hexColor = java.lang.String.format("#%06X", 0xFFFFFF and colorInt)
        return hexColor.replace("#", "0x")
    }

    fun parseColor(colorRgb: String): Int {
        // Turns the "0x" form from getColorRgbHexString back into "#"; unparseable input throws
        // IllegalArgumentException.
        return Color.parseColor(colorRgb.replace("0x", "#"))
    }

}
