/*
 * Maps between HSV colors and points on the wheel: hue is the counterclockwise angle from the
 * positive x axis, and saturation is the distance from the center as a fraction of radius. Touches
 * go through getColorHsvAtPoint into setColorHsv, which stores the color, moves the selector and
 * notifies intColorListener.
 */
package de.telreren.core.ui.controlview.hue.colorpicker.hsv

import android.content.Context
import android.graphics.Color
import de.telreren.core.ui.controlview.hue.colorpicker.BaseColorWheelView
import de.telreren.core.ui.controlview.hue.colorpicker.ColorUpdatable
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class HsvColorWheelView(context: Context) : BaseColorWheelView(context),
    ColorUpdatable {

    /**
     * Returns the [FloatArray] hsv color for this view.
     */
    var currentColorHsv: FloatArray = floatArrayOf(0f, 0f, 0f)
        private set

    /**
     * Setting a non-null listener immediately reports the current color with fromUser false.
     */
    var intColorListener: ((Int, Boolean) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                value(currentColorInt, false)
            }
        }

    private val currentColorInt: Int
        get() = Color.HSVToColor(currentColorHsv)

    override fun createColorWheelPaletteView(): HsvColorWheelPaletteView {
        return HsvColorWheelPaletteView(context)
    }

    /**
     * The selector position depends on the size, so it is placed again for the stored color.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setColorHsv(currentColorHsv, false)
    }

    override fun getColorIntAt(x: Float, y: Float): Int {
        return Color.HSVToColor(getColorHsvAtPoint(x, y))
    }

    override fun onPointSelected(x: Float, y: Float) {
        setColorHsv(getColorHsvAtPoint(x, y), true)
    }

    /**
     * Stores the given array itself, not a copy, and ignores its value channel when placing the
     * selector. For hue 90, saturation 0.5 and radius 100, the point is 50 pixels straight above
     * the center.
     */
    fun setColorHsv(colorHsv: FloatArray, fromUser: Boolean) {
        currentColorHsv = colorHsv

        val angle = colorHsv[0]
        val distance = colorHsv[1] * radius

        val radian = (angle / 180f * Math.PI).toFloat() // color goes counter clockwise
        val x = (distance * cos(radian.toDouble()) + centerX).toFloat()
        val y = (-distance * sin(radian.toDouble()) + centerY).toFloat()

        updateSelector(x, y, currentColorInt)
        intColorListener?.invoke(currentColorInt, fromUser)
    }

    private fun getColorHsvAtPoint(eventX: Float, eventY: Float): FloatArray {
        val dx = eventX - centerX
        val dy = eventY - centerY
        val distance = sqrt((dx * dx + dy * dy).toDouble())
        // Value is always 1 for picked points.
        val hsv = floatArrayOf(0f, 0f, 1f)
        // For a point directly above the center, dy is negative and dx is 0, so atan2 gives -90
        // and the hue is 90. A point to the right gives 360.
        hsv[0] = (atan2(dy.toDouble(), (-dx).toDouble()) / Math.PI * 180).toFloat() + 180 // [0-180, -180 to 0] to [0-360]
        // Clamped so touches beyond the rim give full saturation.
        hsv[1] = ((distance / radius).toFloat()).coerceAtMost(1f).coerceAtLeast(0f)
        return hsv
    }
}
