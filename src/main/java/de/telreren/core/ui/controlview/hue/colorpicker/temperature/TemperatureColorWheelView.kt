/*
 * Turns vertical touch positions into color temperatures and back, ignoring x, so the selector
 * always sits on the center column. A touch goes through getColorTemperatureAtPoint into
 * setColorTemperature, which stores the temperature, moves the selector with the matching color
 * and notifies the listener.
 */
package de.telreren.core.ui.controlview.hue.colorpicker.temperature

import android.content.Context
import android.graphics.PointF
import de.telreren.core.model.hue.HueColorConverter
import de.telreren.core.ui.controlview.hue.colorpicker.BaseColorWheelView

class TemperatureColorWheelView(context: Context) : BaseColorWheelView(context) {

    var currentColorTemperature: Int = 0
        private set

    private val currentColorInt: Int
        get() = HueColorConverter.getColorFromTemperature(currentColorTemperature)

    /**
     * Setting a non-null listener immediately reports the current temperature with fromUser false.
     * The listener receives the temperature, not a color int.
     */
    var temperatureColorListener: ((Int, Boolean) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                value(currentColorTemperature, false)
            }
        }

    override fun createColorWheelPaletteView(): TemperatureColorWheelPaletteView {
        return TemperatureColorWheelPaletteView(context)
    }

    override fun getColorIntAt(x: Float, y: Float): Int {
        getColorTemperatureAtPoint(y)
        return HueColorConverter.getColorFromTemperature(getColorTemperatureAtPoint(y))
    }

    override fun onPointSelected(x: Float, y: Float) {
        setColorTemperature(getColorTemperatureAtPoint(y), true)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The selector position depends on the size, so it is placed again for the stored
        // temperature.
        setColorTemperature(currentColorTemperature, false)
    }

    fun setColorTemperature(colorTemperature: Int, fromUser: Boolean) {
        currentColorTemperature = colorTemperature

        val temperaturePoint: PointF = getPointForColorTemperature(colorTemperature)
        updateSelector(temperaturePoint.x, temperaturePoint.y, currentColorInt)

        temperatureColorListener?.invoke(currentColorTemperature, fromUser)
    }

    private fun getColorTemperatureAtPoint(y: Float): Int {
        // MIN_Y gives 0 and MAX_Y gives 1. Halfway between them, the result is the midpoint of
        // MIN_COLOR_TEMPERATURE and MAX_COLOR_TEMPERATURE, truncated toward zero by toInt.
        val percentageSelected: Float = (normalizeY(y) - MIN_Y) / (MAX_Y - MIN_Y)
        return (HueColorConverter.MAX_COLOR_TEMPERATURE - (HueColorConverter.MAX_COLOR_TEMPERATURE - HueColorConverter.MIN_COLOR_TEMPERATURE) * percentageSelected).toInt()
    }

    private fun getPointForColorTemperature(colorTemperature: Int): PointF {
        val temperaturePercentage = HueColorConverter.getColorTemperaturePercentage(colorTemperature)
        // A percentage of 0 places the selector at MAX_Y and a percentage of 1 places it at MIN_Y.
        val y: Float = MAX_Y - (MAX_Y - MIN_Y) * (temperaturePercentage)
        return PointF(centerX, y)
    }

    /**
     * Clamps y into [MIN_Y, MAX_Y], so the selected fraction stays within 0 to 1 and the
     * temperature stays between MIN_COLOR_TEMPERATURE and MAX_COLOR_TEMPERATURE.
     */
    private fun normalizeY(y: Float): Float {

        var temperatureY = y
        if (temperatureY < MIN_Y) {
            temperatureY = MIN_Y
        } else if (temperatureY > MAX_Y) {
            temperatureY = MAX_Y
        }
        return temperatureY
    }
}
