/*
 * Wraps a color temperature wheel created by createColorWheelView and forwards its listener and
 * current temperature. Setting colorTemperature reports the change with fromUser false, while
 * clickOnColor reports it with fromUser true.
 */
package de.telreren.core.ui.controlview.hue.colorpicker.temperature

import android.content.Context
import de.telreren.core.ui.controlview.hue.colorpicker.BaseColorPickerControlView
import de.telreren.core.ui.controlview.hue.colorpicker.BaseColorWheelView

class TemperatureColorPickerControlView(context: Context) :
    BaseColorPickerControlView(context) {
    /**
     * The cast holds only because createColorWheelView returns a TemperatureColorWheelView.
     */
    private val temperatureColorWheelView: TemperatureColorWheelView
        get() = colorWheelView as TemperatureColorWheelView

    /**
     * The Int passed to the listener is a temperature, not a color int.
     */
    var temperatureColorListener: ((Int, Boolean) -> Unit)?
        get() = temperatureColorWheelView.temperatureColorListener
        set(value) {temperatureColorWheelView.temperatureColorListener = value}

    var colorTemperature: Int
        get() = temperatureColorWheelView.currentColorTemperature
        set(value) {
            temperatureColorWheelView.setColorTemperature(value, false)
        }

    fun clickOnColor(temperatureColor: Int) {
        temperatureColorWheelView.setColorTemperature(temperatureColor, true)
    }

    override fun createColorWheelView(): BaseColorWheelView {
        return TemperatureColorWheelView(context)
    }
}
