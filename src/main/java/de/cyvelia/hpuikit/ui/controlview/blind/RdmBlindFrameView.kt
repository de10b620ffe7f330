/*
 * Draws a blind control as a custom Android view: a rounded frame, a stack of slats clipped to the
 * frame's inner area, and a thumb with up and down icons. The thumb's vertical pixel position is
 * held between bounds taken from the config and maps to and from a 0–100 position.
 * initThumbPosition sets the starting value, moveUp and moveDown shift and clamp it and redraw,
 * and onDraw lays out the frame on first draw and then chains the slats from the thumb's guide
 * line. The touch rect is only filled while the thumb is drawn, so it reflects the last draw.
 */
package de.cyvelia.hpuikit.ui.controlview.blind

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import de.telreren.core.ui.controlview.GroupState
import de.telreren.core.ui.controlview.blinds.BlindComposite
import de.telreren.core.ui.controlview.blinds.BlindFrameView
import de.telreren.core.ui.controlview.blinds.BlindSlatView
import de.telreren.core.ui.controlview.blinds.BlindViewConfig
import de.telreren.core.ui.extensions.centerX

class RdmBlindFrameView(context: Context, val config: BlindViewConfig) :
    View(context), BlindComposite,
    BlindFrameView {

    override var isInNeutralState = false
    override var offsetY: Float = 0f
    /**
     * Used by initThumbPosition when no common position is given, which also marks the view as
     * neutral.
     */
    private val NEUTRAL_POSITION = 50

    override var state: GroupState = GroupState.SAME

    private var currentThumbPosition: Float = 0F
    private var currentPositionGuide: Float = 0F
    private val SLAT_COUNT: Int = 13
    private val touchAreaThumbRect = RectF()
    private val thumbRect = RectF()
    private val icThumbUpRect = Rect()
    private val icThumbDownRect = Rect()
    private val frameRect = RectF()
    private val innerRect = RectF()
    private val blindControlSlats = mutableListOf<BlindSlatView>()
    /**
     * Stays -1 until initThumbPosition or a move sets it.
     */
    private var position: Int = -1
    override var slatPosition: Int = -1
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = config.FRAME_STROKE_WIDTH
    }
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var minThumbPosition: Float = 0f
    private var maxThumbPosition: Float = 0f
    private var positionRange: Float = 0f

    init {
        // Thumb bounds in pixels relative to the frame top; e.g. SLAT_SPACING 4, SLAT_HEIGHT 10,
        // FRAME_HEIGHT 200 give min 14, max 196, range 182.
        minThumbPosition = config.SLAT_SPACING + config.SLAT_HEIGHT
        maxThumbPosition =
            config.SLAT_SPACING + config.FRAME_HEIGHT - (config.SLAT_SPACING * 2)
        positionRange = maxThumbPosition - minThumbPosition
        for (i in 0 until SLAT_COUNT) {
            // Only the last of the 13 slats is created with the flag set to true.
            if (i == SLAT_COUNT - 1) {
                blindControlSlats.add(
                    BlindSlatView(
                        context,
                        true, // check last
                        config
                    )
                )
            } else {
                blindControlSlats.add(
                    BlindSlatView(
                        context,
                        false,
                        config
                    )
                )
            }

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Each axis picks the XS ratio below the XS minimum, the S ratio below the normal minimum,
        // and otherwise 1.
        val wRatio =
            if (width < config.MIN_WIDTH_XS) config.ADJUSTING_RATIO_XS else if (width < config.MIN_WIDTH) config.ADJUSTING_RATIO_S else 1.0f
        val hRatio =
            if (height < config.MIN_HEIGHT_XS) config.ADJUSTING_RATIO_XS else if (height < config.MIN_HEIGHT) config.ADJUSTING_RATIO_S else 1.0f
        // When either axis is undersized, the smaller ratio wins; null means the config is left
        // unchanged.
        val wh: Float? =
            if (wRatio < 1.0f || hRatio < 1.0f) if (wRatio < hRatio) wRatio else hRatio else null
        wh?.also { config.onAdjustSize(wh) }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        // Layout runs only once, while frameRect is still empty, so the frame keeps the offsetY
        // seen on first draw.
        if (frameRect.isEmpty)
            applyCoordinates(canvas.centerX())
        // The guide is the thumb position in canvas coordinates and anchors both the first slat
        // and the thumb.
        currentPositionGuide = currentThumbPosition + offsetY
        val color =
            if (isInNeutralState) config.COLOR_NEUTRAL
            else config.COLOR_ACTIVE
        paint.color = color

        canvas.drawRoundRect(
            frameRect,
            config.FRAME_BORDER_RADIUS,
            config.FRAME_BORDER_RADIUS,
            paint
        )
        // Save and restore keep the clip to the slats, so the thumb is drawn unclipped.
        canvas.save()
        canvas.clipRect(innerRect)
        drawBlindSlats(canvas, color)
        canvas.restore()
        drawThumb(canvas)
    }

    private fun drawBlindSlats(canvas: Canvas, color: Int) {
        val count = blindControlSlats.size
        for (i in 0 until count) {
            val slat = blindControlSlats[i]
            // Each slat's bottom comes from the slat before it, so the slats must be updated in
            // list order.
            slat.bottomPos = if (i == 0) currentPositionGuide else blindControlSlats[i - 1].getNegativeVerticalOffset()
            slat.slatPosition = slatPosition
            slat.setColor(color)
            slat.draw(canvas)
        }
    }

    private fun drawThumb(canvas: Canvas) {

        // With HAS_LAST_SLAT the thumb is not drawn and touchAreaThumbRect is never updated.
        if (config.HAS_LAST_SLAT) return

        thumbRect.apply {
            // Equals innerRect.left + (width − THUMB_WIDTH) / 2, which centers the thumb
            // horizontally.
            left =
                innerRect.right - (innerRect.width() + config.THUMB_WIDTH) / 2
            // Centers the thumb vertically on the middle of the slat that sits just above the
            // guide line.
            top =
                (currentPositionGuide - (config.SLAT_HEIGHT / 2) - (config.THUMB_HEIGHT / 2))
            right = left + config.THUMB_WIDTH
            bottom = top + config.THUMB_HEIGHT
        }
        canvas.drawRoundRect(
            thumbRect,
            config.THUMB_RADIUS,
            config.THUMB_RADIUS,
            config.thumbPaint
        )
        // touchable Area
        touchAreaThumbRect.apply {
            // The touch area is the thumb grown by the margin on all four sides.
            left = thumbRect.left - config.THUMB_TOUCH_AREA_MARGIN
            top = thumbRect.top - config.THUMB_TOUCH_AREA_MARGIN
            right = thumbRect.right + config.THUMB_TOUCH_AREA_MARGIN
            bottom = thumbRect.bottom + config.THUMB_TOUCH_AREA_MARGIN
        }

        // SRC_IN tints the icon bitmaps with IC_COLOR while keeping their alpha.
        iconPaint.colorFilter = PorterDuffColorFilter(
            config.IC_COLOR, PorterDuff.Mode.SRC_IN
        )
        icThumbUpRect.apply {
            left = (thumbRect.left + config.THUMB_ICON_OFFSET_X).toInt()
            top = (thumbRect.top + config.THUMB_ICON_OFFSET_Y).toInt()
            right = (left + config.THUMB_ICON_WIDTH).toInt()
            bottom = (top + config.THUMB_ICON_HEIGHT).toInt()
        }
        canvas.drawBitmap(
            config.IC_UP, null, icThumbUpRect,
            iconPaint
        )


        // The down icon mirrors the up icon, measured from the thumb's bottom edge instead of its
        // top.
        icThumbDownRect.apply {
            left = (thumbRect.left + config.THUMB_ICON_OFFSET_X).toInt()
            bottom = (thumbRect.bottom - config.THUMB_ICON_OFFSET_Y).toInt()
            right = (left + config.THUMB_ICON_WIDTH).toInt()
            top = (bottom - config.THUMB_ICON_HEIGHT).toInt()
        }
        canvas.drawBitmap(
            config.IC_DOWN, null, icThumbDownRect,
            iconPaint
        )
    }

    private fun applyCoordinates(canvasCenterX: Float) {
        frameRect.apply {
            // The frame is centered horizontally on the canvas, and its top is at offsetY.
            left = canvasCenterX - config.FRAME_WIDTH / 2
            top = offsetY
            bottom = top + config.FRAME_HEIGHT
            right = left + config.FRAME_WIDTH
        }
        innerRect.apply {
            // The inner rect is the frame inset by SLAT_SPACING on every side.
            left = canvasCenterX - config.FRAME_WIDTH / 2 + config.SLAT_SPACING
            top = offsetY + config.SLAT_SPACING
            right = left + config.FRAME_WIDTH - 2 * config.SLAT_SPACING
            bottom = top + config.FRAME_HEIGHT - 2 * config.SLAT_SPACING
        }
    }

    override fun initThumbPosition(commonPosition: Int?) {
        commonPosition?.also { initialPosition ->
            position = initialPosition
            isInNeutralState = false
        } ?: run {
            position = NEUTRAL_POSITION
            isInNeutralState = true
        }
        // Maps 0–100 linearly onto the bounds; with range 182, position 50 gives 14 + 91 = 105.
        currentThumbPosition = minThumbPosition + (positionRange / 100) * position
    }

    override fun getTouchAreaThumbRect() = touchAreaThumbRect

    override fun getPosition() = position

    override fun getCurrentPosition(): Int {
        // Inverse of the mapping, truncated by toInt; 105 gives 91 * 100 / 182 = 50.
        return ((currentThumbPosition - minThumbPosition) * 100 / positionRange).toInt()
    }

    private fun recalculateThumbPosition(distance: Float) {
        // The position is clamped to the bounds before it is turned back into a percentage, so it
        // stays between 0 and 100.
        currentThumbPosition += distance
        if (currentThumbPosition > maxThumbPosition)
            currentThumbPosition = maxThumbPosition
        else if (currentThumbPosition < minThumbPosition)
            currentThumbPosition = minThumbPosition
        position = getCurrentPosition()
        invalidate()
    }

    override fun moveUp(distance: Float) {
        // Screen y grows downward, so moving up subtracts the distance.
        recalculateThumbPosition(distance * (-1))
    }

    override fun moveDown(distance: Float) {
        recalculateThumbPosition(distance)
    }
}
