/*
 * Draws a switch as a rounded track, a rounded thumb and two tinted icons, and maps the control
 * model's common position to on, off or undefined. Subclasses supply a SwitchViewConfig for sizes
 * and flags, and may draw a status label. A model change, increase or decrease runs
 * setSwitchingValues, which stores the thumb offset and width, the label and the track colour,
 * then invalidates so onDraw uses them. onDraw must lay out the track first, because the thumb is
 * placed from the track and the icons from the thumb.
 */
package de.telreren.core.ui.controlview.switches

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.BaseControlView

abstract class BaseSwitchControlView(context: Context) : BaseControlView(context) {

    /**
     * Thumb's left edge, measured from the track's left edge; only setSwitchingValues sets it.
     */
    private var currentOffsetX = 0f
    private var switchThumbWidth = 0f

    private val icOnRect = Rect()
    private val icOffRect = Rect()

    /**
     * Thumb rectangle from the last draw, also used as the touch target, so it stays empty until
     * the first draw.
     */
    private val switchThumb = RectF()
    private val switchTrack = RectF()

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val SWITCH_RADIUS = context.resources.getDimension(R.dimen.direct_control_switch_radius)
    private val SWITCH_TRACK_BG_COLOR_ON = ContextCompat.getColor(context, R.color.switch_track_on)
    private val SWITCH_TRACK_BG_COLOR_OFF = ContextCompat.getColor(context, R.color.switch_track_off)
    private val SWITCH_THUMB_BG_COLOR = ContextCompat.getColor(context, R.color.switch_thumb)
    private val STROKE_WIDTH =
        context.resources.getDimension(R.dimen.direct_control_switch_stroke_width)
    private val IC_ON: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.direct_control_switch_ic_on)
    private val IC_OFF: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.direct_control_switch_ic_off)
    private val IC_COLOR = ContextCompat.getColor(context, R.color.switch_icon)
    private val ICON_MARGIN =
        context.resources.getDimension(R.dimen.direct_control_switch_icon_margin).toInt()
    private val TEXT_ON = context.resources.getString(R.string.device_switch_on)
    private val TEXT_OFF = context.resources.getString(R.string.device_switch_off)

    private val SWITCH_TRACK_BG_COLOR_INACTIVE = SWITCH_TRACK_BG_COLOR_OFF
    /**
     * Starts as the off colour, so a view drawn before any model is set looks off.
     */
    private var currentBackground = SWITCH_TRACK_BG_COLOR_INACTIVE

    protected var currentPositionText = TEXT_OFF

    abstract val config: SwitchViewConfig

    /**
     * Read from config on every access, because a subclass assigns config only after this class's
     * initializers run.
     */
    private val SWITCH_TRACK_HEIGHT: Float
        get() = config.TRACK_HEIGHT
    private val SWITCH_TRACK_WIDTH: Float
        get() = config.TRACK_WIDTH
    /**
     * Thumb is inset by the stroke width at top and bottom, e.g. track height 40 and stroke 2 give
     * 36.
     */
    private val SWITCH_THUMB_HEIGHT: Float
        get() = config.TRACK_HEIGHT - STROKE_WIDTH * 2
    private val SWITCH_THUMB_WIDTH: Float
        get() = config.THUMB_WIDTH
    private val ICON_SIZE: Int
        get() = config.ICON_SIZE

    override fun onDirectControlModelSet() {
        setSwitchingValues()
    }

    override fun onDraw(canvas: Canvas) {
        drawSwitchTrack(canvas)

        drawSwitchThumb(canvas)

        drawIcons(canvas)

        if (config.SHOW_STATUS) {
            onDrawStatus(canvas, switchTrack.top)
        }
    }

    open fun onDrawStatus(canvas: Canvas, offsetY: Float) {}

    // Any non-zero position counts as on; a missing position is undefined.
    protected val switchState: SwitchState
        get() {
            val cp: Int? = controlModel.commonPosition
            return if (cp == null) SwitchState.UNDEFINED
            else if (cp == 0) SwitchState.OFF else SwitchState.ON
        }

    private fun setSwitchingValues() {
        when (switchState) {
            SwitchState.ON -> {
                switchThumbWidth = SWITCH_THUMB_WIDTH
                // Pins the thumb to the right with a stroke-wide gap, e.g. track 100, thumb 50 and
                // stroke 2 give offset 48, so the thumb spans 48 to 98.
                currentOffsetX = SWITCH_TRACK_WIDTH - SWITCH_THUMB_WIDTH - STROKE_WIDTH
                currentPositionText = TEXT_ON
                currentBackground = SWITCH_TRACK_BG_COLOR_ON
            }

            SwitchState.OFF -> {
                switchThumbWidth = SWITCH_THUMB_WIDTH
                currentOffsetX = 0f + STROKE_WIDTH
                currentBackground = SWITCH_TRACK_BG_COLOR_OFF
                currentPositionText = TEXT_OFF
            }

            SwitchState.UNDEFINED -> {
                // Undefined widens the thumb to fill the track minus the stroke on both sides;
                // with track 100 and stroke 2 it is 96 wide and centred at offset 2.
                switchThumbWidth = SWITCH_TRACK_WIDTH - STROKE_WIDTH * 2
                currentOffsetX = (SWITCH_TRACK_WIDTH - switchThumbWidth) / 2
                currentPositionText = ""
                currentBackground = SWITCH_TRACK_BG_COLOR_INACTIVE
            }
        }
        invalidate()
    }

    private fun drawSwitchTrack(canvas: Canvas) {
        val startX = (canvas.width - SWITCH_TRACK_WIDTH) / 2
        // Bottom alignment puts the track bottom on the canvas bottom; otherwise the track is
        // centred. Canvas 200 and track 40 give top 160 or 80.
        val startY = if (config.IS_BOTTOM_ALIGNED) {
            canvas.height - SWITCH_TRACK_HEIGHT
        } else {
            canvas.height / 2f - SWITCH_TRACK_HEIGHT / 2f
        }

        switchTrack.left = startX
        switchTrack.top = startY
        switchTrack.right = switchTrack.left + SWITCH_TRACK_WIDTH
        switchTrack.bottom = switchTrack.top + SWITCH_TRACK_HEIGHT
        paint.color = currentBackground
        canvas.drawRoundRect(switchTrack, SWITCH_RADIUS, SWITCH_RADIUS, paint)
    }

    private fun drawSwitchThumb(canvas: Canvas) {
        switchThumb.left = switchTrack.left + currentOffsetX
        switchThumb.top = switchTrack.top + STROKE_WIDTH
        switchThumb.right = switchThumb.left + switchThumbWidth
        switchThumb.bottom = switchThumb.top + SWITCH_THUMB_HEIGHT
        paint.color = SWITCH_THUMB_BG_COLOR
        canvas.drawRoundRect(switchThumb, SWITCH_RADIUS, SWITCH_RADIUS, paint)
    }

    private fun drawIcons(canvas: Canvas) {
        // SRC_IN keeps each bitmap's alpha and replaces its colour with IC_COLOR.
        iconPaint.colorFilter = PorterDuffColorFilter(IC_COLOR, PorterDuff.Mode.SRC_IN)
        // Both icons follow the thumb, inset by ICON_MARGIN from its left and right edges and
        // centred vertically.
        icOffRect.left = (switchThumb.left + ICON_MARGIN).toInt()
        icOffRect.top = (switchThumb.top + switchThumb.height() / 2f - ICON_SIZE / 2f).toInt()
        icOffRect.right = icOffRect.left + ICON_SIZE
        icOffRect.bottom = icOffRect.top + ICON_SIZE
        canvas.drawBitmap(IC_OFF, null, icOffRect, iconPaint)

        icOnRect.left = (switchThumb.right - ICON_MARGIN - ICON_SIZE).toInt()
        icOnRect.top = (switchThumb.top + switchThumb.height() / 2f - ICON_SIZE / 2f).toInt()
        icOnRect.right = icOnRect.left + ICON_SIZE
        icOnRect.bottom = icOnRect.top + ICON_SIZE
        canvas.drawBitmap(IC_ON, null, icOnRect, iconPaint)
    }

    /**
     * Distance is ignored; any increase switches fully on by writing position 100, which
     * switchState reads as on.
     */
    override fun increase(distance: Float) {
        controlModel.commonPosition = 100
        setSwitchingValues()
    }

    /**
     * Any decrease writes 0, the only position read as off.
     */
    override fun decrease(distance: Float) {
        controlModel.commonPosition = 0
        setSwitchingValues()
    }

    /**
     * Touches go to the base handler with the thumb rectangle from the last draw.
     */
    override fun onCustomTouchEvent(event: MotionEvent): Boolean {
        return targetedTouchEvent(event, switchThumb)
    }

}
