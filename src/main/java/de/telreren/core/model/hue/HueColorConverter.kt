/*
 * Turns a light's state into Android ARGB ints for display. Brightness from 0 to 100 always
 * becomes the alpha channel. The color comes either from a parsed RGB string or from blending
 * between two endpoint colors by temperature. RGB strings are kept in a "0x" form and switched to
 * "#" before Color.parseColor reads them.
 */
package de.telreren.core.model.hue

import android.animation.ArgbEvaluator
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

object HueColorConverter {

    val MIN_BRIGHTNESS = 0
    val MAX_BRIGHTNESS = 100
    val MIN_COLOR_TEMPERATURE = 153 //6500K
    val MAX_COLOR_TEMPERATURE = 500  //2000K

    /**
     * -1 has every bit set, so masking off alpha leaves 0xFFFFFF, and this value is "0xFFFFFF".
     */
    val DEFAULT_RGB_COLOR_HEX = getColorRgbHexString(-1)
    /**
     * 153 + 347 / 2 = 326.5, which rounds to 327.
     */
    val DEFAULT_TEMPERATURE_COLOR = (MIN_COLOR_TEMPERATURE + (MAX_COLOR_TEMPERATURE - MIN_COLOR_TEMPERATURE) / 2f).roundToInt()

    val MIN_COLOR_INT_TEMPERATURE = Color.parseColor("#99D8FF")
    val MAX_COLOR_INT_TEMPERATURE = Color.parseColor("#FFD177")
    val MAX_ALPHA = 255

    fun getColorHsvValue(colorRgb: String): FloatArray {
        val hsvValues = FloatArray(3)
        parseColor(colorRgb).let { Color.colorToHSV(it, hsvValues) }
        return hsvValues
    }

    /**
     * Integer division truncates, so brightness 50 gives 12750 / 100 = 127. Values above 100 give
     * an alpha above 255, which setAlphaComponent rejects.
     */
    fun getAlphaValueFromBrightness(brightness: Int): Int {
        return brightness * MAX_ALPHA / MAX_BRIGHTNESS
    }

    /**
     * This gives 0 at 153 and 1 at 500, and the default 327 gives 174 / 347, about 0.50.
     */
    fun getColorTemperaturePercentage(colorTemperature: Int): Float {
        return (colorTemperature - MIN_COLOR_TEMPERATURE).toFloat() / (MAX_COLOR_TEMPERATURE - MIN_COLOR_TEMPERATURE).toFloat()
    }

    fun getColorFromTemperature(colorTemperature: Int): Int {
        return ArgbEvaluator().evaluate(
            getColorTemperaturePercentage(colorTemperature),
            MIN_COLOR_INT_TEMPERATURE,
            MAX_COLOR_INT_TEMPERATURE
        ) as Int
    }

    fun getColorFromBrightness(brightness: Int): Int {
        return ColorUtils.setAlphaComponent(Color.WHITE, getAlphaValueFromBrightness(brightness = brightness))
    }

    fun getHueColorFromTemperature(brightness: Int, colorTemperature: Int): Int {
        return ColorUtils.setAlphaComponent(
            getColorFromTemperature(colorTemperature = colorTemperature),
            getAlphaValueFromBrightness(brightness = brightness)
        )
    }

    fun getHueColorFromRgb(brightness: Int, colorRgb: String): Int {
        return ColorUtils.setAlphaComponent(parseColor(colorRgb), getAlphaValueFromBrightness(brightness = brightness))
    }

    /**
     * Drops the alpha byte before formatting six uppercase hex digits, so 0x80FF0000 becomes
     * "0xFF0000".
     */
    fun getColorRgbHexString(colorInt: Int): String {
        val hexString = String.format("#%06X", colorInt and 0x00ffffff)
        return getColorRgbHexString(hexString)
    }

    fun getColorRgbHexString(colorRgb: String): String {
        return colorRgb.replace("#", "0x")
    }

    /**
     * Accepts either prefix. Color.parseColor throws IllegalArgumentException for strings it
     * cannot read.
     */
    fun parseColor(colorRgb: String): Int {
        val validColorString = colorRgb.replace("0x", "#")
        return Color.parseColor(validColorString)
    }
}
