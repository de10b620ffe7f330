/*
 * Draws a compass-style direction picker: a filled pie wedge over the whole view and a red line
 * from its center, with 0° pointing up and angles growing clockwise up to 360°. Clamping setters
 * feed update, which converts the angles into the line's tip and the wedge's start and sweep, then
 * invalidates. onSizeChanged fits the oval to the view and reruns update, and onDraw paints the
 * cached result.
 */
package de.cyvelia.hpuikit.ui.devices.configuration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.math.MathUtils

import de.cyvelia.hpuikit.R

import kotlin.math.cos
import kotlin.math.sin

class SunPositionConfigView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private class LineF(var x0: Float, var y0: Float, var x1: Float, var y1: Float)

    private class ArcF(var startDeg: Float, var sweepDeg: Float)

    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.red)
        isAntiAlias = true
        strokeWidth = context.dpToPx(2)
        strokeCap = Paint.Cap.ROUND
    }
    private val arcPaint = Paint().apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.secondary)
        isAntiAlias = true
    }

    // The arc is drawn in a neutral color while the view is disabled.
    override fun setEnabled(enabled: Boolean) {
        if (enabled == isEnabled) return

        super.setEnabled(enabled)
        arcPaint.color = context.getColor(
            if (enabled) R.color.secondary
            else R.color.device_neutral
        )
    }

    var arcTargetDeg: Float = 0f
        set(value) {
            field = MathUtils.clamp(value, 0f, 360f)
            update()
        }

    var arcRangeDeg: Float = 60f
        set(value) {
            field = MathUtils.clamp(value, 0f, 360f)
            update()
        }

    var lineTargetDeg: Float = 0f
        set(value) {
            field = MathUtils.clamp(value, 0f, 360f)
            update()
        }

    private var ovalRect = RectF()
    private var line = LineF(0f, 0f, 0f, 0f)
    private var arc = ArcF(0f, 0f)

    fun Context.dpToPx(dp: Int): Float =
        dp * this.resources.displayMetrics.density

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        ovalRect.left = 0f
        ovalRect.top = 0f
        // The oval fills the view, so in a view that is not square the wedge is elliptical, while
        // the line's length comes from the width alone.
        ovalRect.right = width.toFloat()
        ovalRect.bottom = height.toFloat()

        update()
    }

    private fun update() {
        // The line is one third of the width long. Sin drives x and cos drives y, so 0° points up
        // and 90° points right; for example, 90° with width 300 puts the tip at (250, height/2).
        val radius = (width / 3f).toDouble()
        line.x0 = width / 2f
        line.y0 = height / 2f
        line.x1 = width / 2f + (radius * sin(Math.toRadians(lineTargetDeg.toDouble()))).toFloat()
        line.y1 = height / 2f - (radius * cos(Math.toRadians(lineTargetDeg.toDouble()))).toFloat()

        // The -90 moves the canvas zero from 3 o'clock to 12 o'clock. Target 90 and range 60 give
        // start -30 and sweep 60, a wedge centered on 3 o'clock, and range 360 fills the whole
        // disc.
        arc.startDeg = arcTargetDeg - (arcRangeDeg / 2f) - 90f
        arc.sweepDeg = arcRangeDeg

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(ovalRect, arc.startDeg, arc.sweepDeg, true, arcPaint)
        canvas.drawLine(line.x0, line.y0, line.x1, line.y1, linePaint)
    }

}
