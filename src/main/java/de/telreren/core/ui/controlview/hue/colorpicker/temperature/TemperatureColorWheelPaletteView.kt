/*
 * Fills the wheel circle with a vertical gradient that runs from MAX_COLOR_INT_TEMPERATURE at the
 * top to MIN_COLOR_INT_TEMPERATURE at the bottom. The gradient is rebuilt on each size change
 * because its end points come from centerX, centerY and radius.
 */
package de.telreren.core.ui.controlview.hue.colorpicker.temperature

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import de.telreren.core.model.hue.HueColorConverter
import de.telreren.core.ui.controlview.hue.colorpicker.BaseColorWheelPaletteView

class TemperatureColorWheelPaletteView(context: Context) : BaseColorWheelPaletteView(context) {
    private val temperaturePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        temperaturePaint.style = Paint.Style.FILL
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The gradient spans exactly the circle's diameter, so the mirror tiling never shows
        // inside the drawn circle.
        val temperatureGradient = LinearGradient(centerX, centerY - radius, centerX, centerY + radius, HueColorConverter.MAX_COLOR_INT_TEMPERATURE, HueColorConverter.MIN_COLOR_INT_TEMPERATURE, Shader.TileMode.MIRROR)
        temperaturePaint.shader = temperatureGradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(centerX, centerY, radius, temperaturePaint)
    }
}
