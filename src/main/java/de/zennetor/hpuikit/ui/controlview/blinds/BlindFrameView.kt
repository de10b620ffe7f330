/*
 * Draws a blind as a rounded frame holding thirteen slats clipped to its interior, plus a
 * draggable thumb with up and down icons unless the config has a last slat. The thumb's y,
 * measured from the frame top, is kept between limits derived from config and maps linearly to a
 * 0–100 value in currentPosition. initThumbPosition sets the thumb from a model value, moveUp and
 * moveDown shift and clamp it, and onDraw adds the offsetY supplied by the owning view. onMeasure
 * may rescale the shared config, after which the limits are rebuilt.
 */
package de.zennetor.hpuikit.ui.controlview.blinds

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import de.zennetor.hpcommons.extensions.centerX
import de.zennetor.hpuikit.ui.controlview.GroupState

class BlindFrameView(context: Context, val config: BlindViewConfig) : View(context), BlindComposite {

    /**
     * This is the percentage the thumb takes when initThumbPosition receives null.
     */
    private val NEUTRAL_POSITION = 50
    private val SLAT_COUNT = 13

    /**
     * Thumb limits are computed from the config values at construction and again when the config is rescaled.
     */
    private var minThumbPosition = config.SLAT_SPACING + config.SLAT_HEIGHT
    /**
     * This works out to FRAME_HEIGHT - SLAT_SPACING. For example, frame 200, spacing 10 and slat 8
     * give min 18, max 190 and range 172.
     */
    private var maxThumbPosition = config.SLAT_SPACING + config.FRAME_HEIGHT - config.SLAT_SPACING * 2 /* 2x*/
    private var positionRange = maxThumbPosition - minThumbPosition

    /**
     * This shift is added to the thumb and slats on every draw; the frame rects take it only on
     * the first draw.
     */
    var offsetY: Float = 0.toFloat()

    /**
     * This is the thumb y relative to the frame top. currentPositionGuide is the same value plus
     * offsetY and is refreshed in each onDraw.
     */
    private var currentThumbPosition: Float = 0.toFloat()
    private var currentPositionGuide: Float = 0.toFloat()

    private val frameRect = RectF()
    private val innerRect = RectF()

    private val thumbRect = RectF()

    // Used to extend the effective touch area of the thumb. No painting will be triggered.
    val touchAreaThumbRect = RectF()

    private val icThumbUpRect = Rect()
    private val icThumbDownRect = Rect()

    private val blindControlSlats = arrayListOf<BlindSlatView>()

    var state: GroupState = GroupState.SAME
    var isInNeutralState: Boolean = false

    /**
     * A value of -1 means not yet set; onMeasure only recomputes the thumb from position when
     * position is 0 or more.
     */
    var position = -1
    /**
     * This value is passed unchanged to every slat on each draw.
     */
    var slatPosition = -1

    /**
     * The result truncates toward zero. For example, thumb 104 with min 18 and range 172 gives
     * 86*100/172 = 50.
     */
    val currentPosition: Int
        get() = ((currentThumbPosition - minThumbPosition) * 100 / positionRange).toInt()

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = config.FRAME_STROKE_WIDTH

        // add all blind slats
        for (slat in 0 until SLAT_COUNT) {
            if (slat == SLAT_COUNT - 1) { // -1: convert SLAT_COUNT to index for last item
                // Only index 12, the thirteenth slat, is flagged as last.
                blindControlSlats.add(BlindSlatView(context, isLastSlat = true, config))
            } else {
                blindControlSlats.add(BlindSlatView(context, isLastSlat = false, config))
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Each axis takes the XS ratio below the XS threshold, the S ratio below the normal
        // threshold, and 1 otherwise; XS is tested first.
        val scaleRatioWidth: Float = when {
            measuredWidth.toFloat() < config.MIN_WIDTH_XS -> config.ADJUSTING_RATIO_XS
            measuredWidth.toFloat() < config.MIN_WIDTH -> config.ADJUSTING_RATIO_S
            else -> 1f
        }

        val scaleRatioHeight: Float = when {
            measuredHeight.toFloat() < config.MIN_HEIGHT_XS -> config.ADJUSTING_RATIO_XS
            measuredHeight.toFloat() < config.MIN_HEIGHT -> config.ADJUSTING_RATIO_S
            else -> 1f
        }

        // Compare width and height ratios and take the smaller one.
        val scaleRatio = when {
            // The smaller ratio is applied only if at least one ratio is below 1; otherwise
            // scaleRatio stays null and nothing is rescaled.
            scaleRatioWidth < 1f || scaleRatioHeight < 1f -> {
                when {
                    scaleRatioWidth < scaleRatioHeight -> scaleRatioWidth
                    else -> scaleRatioHeight
                }
            }

            else -> null
        }

        scaleRatio?.let {
            // onAdjustSize changes the config shared with the slats, so the limits and range are
            // rebuilt from the new values.
            config.onAdjustSize(scaleRatio)
            minThumbPosition = config.SLAT_SPACING + config.SLAT_HEIGHT
            maxThumbPosition = config.SLAT_SPACING + config.FRAME_HEIGHT - config.SLAT_SPACING * 2 /* 2x*/
            positionRange = maxThumbPosition - minThumbPosition
            if (position >= 0) {
                // This keeps the same percentage on the rescaled range, dividing as floats first.
                // For example, range 172, position 30 and min 18 give 1.72*30+18 = 69.6.
                currentThumbPosition = positionRange / 100 * position + minThumbPosition
            }
        }

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        // The rect layout is computed once, on the first draw, from the canvas centre and the
        // offsetY current at that moment.
        if (frameRect.isEmpty) {
            this.applyCoordinates(canvas.centerX())
        }

        // This must be set before the slats and thumb are drawn, because both read it.
        currentPositionGuide = currentThumbPosition + offsetY

        val frameColor = if (isInNeutralState) config.COLOR_NEUTRAL else config.COLOR_ACTIVE

        // draw frame
        paint.color = frameColor
        canvas.drawRoundRect(frameRect, config.FRAME_BORDER_RADIUS, config.FRAME_BORDER_RADIUS, paint)

        // draw slats
        canvas.save()
        // The clip keeps the slats inside the inner area. save/restore limits the clip, so the
        // thumb drawn next is not cut off.
        canvas.clipRect(innerRect)
        drawBlindSlats(canvas, frameColor)
        canvas.restore()

        drawThumb(canvas)
    }

    private fun drawBlindSlats(canvas: Canvas, frameColor: Int) {
        // The slats chain from the thumb. Slat 0 sits on the guide, and each later slat takes its
        // predecessor's negativeVerticalOffset, read after that predecessor was drawn, so the
        // index order matters.
        for (index in blindControlSlats.indices) {
            val currentSlat = blindControlSlats[index]
            if (index == 0) {
                // set the distance to the thumbs top point
                currentSlat.bottomPos = currentPositionGuide
            } else {
                // set the distance to the previous slats top point
                currentSlat.bottomPos = blindControlSlats[index - 1].negativeVerticalOffset
            }
            currentSlat.slatPosition = slatPosition
            currentSlat.color = frameColor
            currentSlat.draw(canvas)
        }
    }

    private fun drawThumb(canvas: Canvas) {
        // When the config has a last slat, no thumb is drawn and touchAreaThumbRect keeps its
        // previous values.
        if (config.HAS_LAST_SLAT) {
            return
        }

        // This centres the thumb on innerRect. For example, inner 10..110 with thumb width 40
        // gives 110 - 70 = 40, which is the centre 60 minus 20.
        thumbRect.left = innerRect.right - (innerRect.width() + config.THUMB_WIDTH) / 2
        // The thumb is vertically centred on guide minus half a slat height.
        thumbRect.top = currentPositionGuide - config.SLAT_HEIGHT / 2 - config.THUMB_HEIGHT / 2
        thumbRect.right = thumbRect.left + config.THUMB_WIDTH
        thumbRect.bottom = thumbRect.top + config.THUMB_HEIGHT

        canvas.drawRoundRect(thumbRect, config.THUMB_RADIUS, config.THUMB_RADIUS, config.thumbPaint)

        // Set effective touch area of the thumb.
        touchAreaThumbRect.left = thumbRect.left - config.THUMB_TOUCH_AREA_MARGIN
        touchAreaThumbRect.top = thumbRect.top - config.THUMB_TOUCH_AREA_MARGIN
        touchAreaThumbRect.right = thumbRect.right + config.THUMB_TOUCH_AREA_MARGIN
        touchAreaThumbRect.bottom = thumbRect.bottom + config.THUMB_TOUCH_AREA_MARGIN

        // SRC_IN tints the opaque pixels of the icon bitmaps with IC_COLOR.
        iconPaint.colorFilter = PorterDuffColorFilter(config.IC_COLOR, PorterDuff.Mode.SRC_IN)

        // The up icon is inset from the thumb's top-left, and its coordinates truncate to whole
        // pixels.
        icThumbUpRect.left = (thumbRect.left + config.THUMB_ICON_OFFSET_X).toInt()
        icThumbUpRect.top = (thumbRect.top + config.THUMB_ICON_OFFSET_Y).toInt()
        icThumbUpRect.right = (icThumbUpRect.left + config.THUMB_ICON_WIDTH).toInt()
        icThumbUpRect.bottom = (icThumbUpRect.top + config.THUMB_ICON_HEIGHT).toInt()
        canvas.drawBitmap(config.IC_UP, null, icThumbUpRect, iconPaint)

        icThumbDownRect.left = (thumbRect.left + config.THUMB_ICON_OFFSET_X).toInt()
        // The down icon mirrors the up icon's vertical inset, measured from the thumb bottom.
        icThumbDownRect.bottom = (thumbRect.bottom - config.THUMB_ICON_OFFSET_Y).toInt()
        icThumbDownRect.right = (icThumbDownRect.left + config.THUMB_ICON_WIDTH).toInt()
        icThumbDownRect.top = (icThumbDownRect.bottom - config.THUMB_ICON_HEIGHT).toInt()
        canvas.drawBitmap(config.IC_DOWN, null, icThumbDownRect, iconPaint)
    }

    private fun applyCoordinates(canvasCenterX: Float) {
        // The frame is centred horizontally on the canvas and starts at offsetY.
        frameRect.left = canvasCenterX - (config.FRAME_WIDTH / 2)
        frameRect.top = offsetY
        frameRect.bottom = frameRect.top + config.FRAME_HEIGHT
        frameRect.right = frameRect.left + config.FRAME_WIDTH

        // The inner area is inset by SLAT_SPACING on every side.
        innerRect.left = canvasCenterX - (config.FRAME_WIDTH / 2) + config.SLAT_SPACING
        innerRect.top = offsetY + config.SLAT_SPACING
        innerRect.right = innerRect.left + config.FRAME_WIDTH - (config.SLAT_SPACING * 2) /* 2x */
        innerRect.bottom = innerRect.top + config.FRAME_HEIGHT - (config.SLAT_SPACING * 2) /* 2x */
    }

    fun initThumbPosition(commonPosition: Int?) {
        if (commonPosition != null) {
            // group position has a shared value
            position = commonPosition
            isInNeutralState = false
        } else {
            // group position has an undefined state and will be set to neutral state
            position = NEUTRAL_POSITION
            isInNeutralState = true
        }

        // This uses the same linear mapping as onMeasure. For example, neutral 50 with min 18 and
        // range 172 gives 104.
        currentThumbPosition = positionRange / 100 * position + minThumbPosition
    }

    /**
     * The offset is added and the result is clamped to the min and max. position is then refreshed
     * from the clamped thumb before the redraw.
     */
    private fun recalculateThumbPosition(offset: Float) {
        currentThumbPosition += offset

        if (currentThumbPosition > maxThumbPosition) {
            currentThumbPosition = maxThumbPosition
        } else if (currentThumbPosition < minThumbPosition) {
            currentThumbPosition = minThumbPosition
        }

        position = currentPosition

        invalidate()
    }

    override fun moveUp(distance: Float) {
        // Moving up means a smaller y, so the distance is negated and the percentage drops.
        recalculateThumbPosition(distance * -1)
    }

    override fun moveDown(distance: Float) {
        recalculateThumbPosition(distance)
    }
}
