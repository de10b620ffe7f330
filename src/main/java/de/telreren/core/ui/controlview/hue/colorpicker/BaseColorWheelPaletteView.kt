package de.telreren.core.ui.controlview.hue.colorpicker

import android.content.Context
import android.view.View

/**
 * Draws a round colour palette: subclasses paint the circle at [centerX], [centerY] with [radius],
 * which fill the view less its padding. The view is square, 200dp when nothing sets its size.
 */
abstract class BaseColorWheelPaletteView(context: Context) : View(context) {

    protected var centerX = 0f
    protected var centerY = 0f
    protected var radius = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = squareSize(widthMeasureSpec, heightMeasureSpec, context)
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = paddingLeft + (w - paddingLeft - paddingRight) / 2f
        centerY = paddingTop + (h - paddingTop - paddingBottom) / 2f
        radius = minOf(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom) / 2f
    }
}

/** The largest square the specs allow, or 200dp when neither side is bounded. */
internal fun squareSize(widthMeasureSpec: Int, heightMeasureSpec: Int, context: Context): Int {
    val sizes = listOf(widthMeasureSpec, heightMeasureSpec)
        .filter { View.MeasureSpec.getMode(it) != View.MeasureSpec.UNSPECIFIED }
        .map { View.MeasureSpec.getSize(it) }
    return sizes.minOrNull() ?: (200 * context.resources.displayMetrics.density).toInt()
}
