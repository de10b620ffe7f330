/*
 * Draws an elevation picker: a filled pie wedge and a red line, both pivoting about the view's
 * bottom-left corner, for angles from 0° (horizontal) to 90° (straight up). Each angle setter
 * clamps its value to that range and calls update. Update turns the angles into the line's
 * endpoints and the wedge's start and sweep, then invalidates. Update reads height, so its
 * geometry is degenerate until onSizeChanged sizes the oval and runs it again. onDraw only paints
 * the cached geometry.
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

class SunHeightConfigView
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
        color = ContextCompat.getColor(context, R.color.secondary)
        isAntiAlias = true
    }

    // The arc is drawn in a neutral color while the view is disabled.
    override fun setEnabled(enabled: Boolean) {
        // Skips the color lookup when the enabled state is unchanged.
        if (enabled == isEnabled) return

        super.setEnabled(enabled)
        arcPaint.color = ContextCompat.getColor(
            context,
            if (enabled) R.color.secondary
            else R.color.device_neutral
        )
    }

    var arcTargetDeg: Float = 0f
        set(value) {
            field = MathUtils.clamp(value, 0f, 90f)
            update()
        }

    var arcRangeDeg: Float = 60f
        set(value) {
            field = MathUtils.clamp(value, 0f, 90f)
            update()
        }

    var lineTargetDeg: Float = 0f
        set(value) {
            field = MathUtils.clamp(value, 0f, 90f)
            update()
        }

    private var ovalRect = RectF()
    private var line = LineF(0f, 0f, 0f, 0f)
    private var arc = ArcF(0f, 0f)

    fun Context.dpToPx(dp: Int): Float =
        dp * this.resources.displayMetrics.density

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The oval is twice the width and twice the height, with its center at (0, height), so the
        // wedge fans out from the bottom-left corner.
        ovalRect.left = -width.toFloat()
        ovalRect.top = 0f
        ovalRect.right = width.toFloat()
        ovalRect.bottom = height * 2f

        update()
    }

    private fun update() {
        // Subtracting 2dp, which is the stroke width, keeps the round cap at the line's tip inside
        // the top edge when the line points straight up; for example, height 100 at density 2
        // gives radius 96.
        val radius = (height - context.dpToPx(2)).toDouble()
        line.x0 = 0f
        line.y0 = height.toFloat()
        line.x1 = (radius * cos(Math.toRadians(lineTargetDeg.toDouble()))).toFloat()
        line.y1 = height - (radius * sin(Math.toRadians(lineTargetDeg.toDouble()))).toFloat()

        // Canvas angles grow clockwise from the +x axis, so negating the target turns the wedge
        // upward. For example, target 45 and range 60 give start -75 and sweep 60, a wedge from
        // 15° to 75° above the horizontal.
        arc.startDeg = -arcTargetDeg - (arcRangeDeg / 2f)
        arc.sweepDeg = arcRangeDeg

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(ovalRect, arc.startDeg, arc.sweepDeg, true, arcPaint)
        canvas.drawLine(line.x0, line.y0, line.x1, line.y1, linePaint)
    }


}
