/*
 * Draws one blind slat as a rounded rectangle centred horizontally on the canvas, with its bottom
 * edge at bottomPos. FIXED_INVISIBLE_RECT holds the slat's full box. VISIBLE_SLAT_RECT is the
 * drawn part, shrunk evenly from top and bottom according to slatPosition. Every onDraw rebuilds
 * both rectangles from bottomPos, so moveUp and moveDown offsets last only until the next draw,
 * though getNegativeVerticalOffset sees them in the meantime.
 */
package de.telreren.core.ui.controlview.blinds

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.annotation.ColorInt
import de.telreren.core.ui.extensions.centerX

class BlindSlatView(
    context: Context,
    val noSpacing: Boolean,
    val config: BlindViewConfig
) : View(context),
    BlindComposite {

    var bottomPos: Float = 0f
    var slatPosition: Int = 0

    private val VISIBLE_SLAT_RECT = RectF()

    private val FIXED_INVISIBLE_RECT = RectF()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply { style = Paint.Style.FILL }

    override fun onDraw(canvas: Canvas) {
        applyCoordinates(canvas.centerX())
        canvas.drawRoundRect(VISIBLE_SLAT_RECT, config.STROKE_RADIUS, config.STROKE_RADIUS, paint)
    }

    private fun applyCoordinates(canvasCenterX: Float) {
        VISIBLE_SLAT_RECT.bottom = bottomPos
        VISIBLE_SLAT_RECT.top = VISIBLE_SLAT_RECT.bottom - config.SLAT_HEIGHT
        VISIBLE_SLAT_RECT.left = canvasCenterX - config.SLAT_WIDTH / 2
        VISIBLE_SLAT_RECT.right = canvasCenterX + config.SLAT_WIDTH / 2

        // Copies the full box before updateHeight shrinks the visible rectangle, so the fixed
        // rectangle keeps the whole slat height.
        FIXED_INVISIBLE_RECT.top = VISIBLE_SLAT_RECT.top
        FIXED_INVISIBLE_RECT.left = VISIBLE_SLAT_RECT.left
        FIXED_INVISIBLE_RECT.bottom = VISIBLE_SLAT_RECT.bottom
        FIXED_INVISIBLE_RECT.right = VISIBLE_SLAT_RECT.right
        updateHeight(slatPosition)
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }

    /**
     * Top of the slat's full area, minus the slat spacing
     * unless [noSpacing] is set.
     */
    fun getNegativeVerticalOffset(): Float {
        return if (noSpacing) {
            FIXED_INVISIBLE_RECT.top
        } else {
            FIXED_INVISIBLE_RECT.top - config.SLAT_SPACING
        }
    }

    private fun updateHeight(slatPosition: Int) {
        this.slatPosition = slatPosition
        // Distance of the position from 50, scaled to 0 to 100: positions 0 and 100 give 100, and
        // 50 gives 0.
        val sign = if (slatPosition >= 50) slatPosition * 2 - 100 else 100 - slatPosition * 2
        val slatCurrentHeight =
            config.SLAT_MIN_HEIGHT + (sign * (config.SLAT_HEIGHT - config.SLAT_MIN_HEIGHT)) / 100
        val spaceHeight = (config.SLAT_HEIGHT - slatCurrentHeight) / 2

        // Shrinks the visible rectangle equally from both edges, keeping it centred on the full
        // box.
        VISIBLE_SLAT_RECT.top = FIXED_INVISIBLE_RECT.top + spaceHeight
        VISIBLE_SLAT_RECT.bottom = FIXED_INVISIBLE_RECT.bottom - spaceHeight
    }

    override
    fun moveUp(distance: Float) {
        // Both rectangles shift together, so the visible part stays at the same place inside the
        // full box.
        VISIBLE_SLAT_RECT.offset(0f, -distance)
        FIXED_INVISIBLE_RECT.offset(0f, -distance)
    }

    override
    fun moveDown(distance: Float) {
        VISIBLE_SLAT_RECT.offset(0f, distance)
        FIXED_INVISIBLE_RECT.offset(0f, distance)
    }
}
