/*
 * Draws the HSV wheel as two stacked filled circles: a sweep of hues around the center, overlaid
 * by a radial white fade. Both shaders are rebuilt from centerX, centerY and radius whenever the
 * view size changes.
 */
package de.telreren.core.ui.controlview.hue.colorpicker.hsv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import de.telreren.core.ui.controlview.hue.colorpicker.BaseColorWheelPaletteView

class HsvColorWheelPaletteView(context: Context) : BaseColorWheelPaletteView(context) {

    private val huePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val saturationPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Android sweeps clockwise on screen, so red, magenta, blue, and so on clockwise means
        // red, yellow, green counterclockwise, matching the counterclockwise hue angle in
        // HsvColorWheelView; red is repeated so the seam at angle 0 is continuous.
        val gradient = SweepGradient(centerX, centerY, intArrayOf(
                0xffff0000.toInt(),
                0xffff00ff.toInt(),
                0xff0000ff.toInt(),
                0xff00ffff.toInt(),
                0xff00ff00.toInt(),
                0xffffff00.toInt(),
                0xffff0000.toInt()
        ), null)
        huePaint.shader = gradient

        // Opaque white at the center fades to transparent white at the rim, so drawn over the hues
        // it lowers saturation toward the center.
        val gradient2 = RadialGradient(centerX, centerY,
                radius,
                0xffffffff.toInt(), 0x00ffffff,
                Shader.TileMode.CLAMP)
        saturationPaint.shader = gradient2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(centerX, centerY, radius, huePaint)
        // Must be drawn after the hue circle so the white fade lies on top.
        canvas.drawCircle(centerX, centerY, radius, saturationPaint)
    }
}
