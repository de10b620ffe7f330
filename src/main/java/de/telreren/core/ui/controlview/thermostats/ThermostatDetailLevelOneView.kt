/*
 * Draws a thermostat dial made of two arcs, a thumb circle on the inner arc and the current value
 * text, and turns touch drags into progress values. A touch goes from onCustomTouchEvent to
 * updateOnTouch. That step drops filtered touches, converts the position to an angle from
 * START_ANGLE clamped to 0..SWEEP_ANGLE, and maps it linearly into min..max for setProgress.
 * updateAnchorPosition places the thumb from progressSweep. The previous x, the drag direction and
 * the block flags are shared across MOVE events and cleared on UP and CANCEL. The helper zones
 * used by the filter are filled in onDrawHelperZones.
 */
package de.telreren.core.ui.controlview.thermostats

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.ControlMoveDirection
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

open class ThermostatDetailLevelOneView(context: Context) : BaseThermostatControlView(context) {
  override val config: ThermostatDetailLevelOneConfig = ThermostatDetailLevelOneConfig(context)
  override var controlMoveDirection: ControlMoveDirection = ControlMoveDirection.CUSTOM
  private var textColor = ContextCompat.getColor(context, R.color.on_surface_primary)
  private val textSize = context.resources.getDimension(R.dimen.thermostat_detail_level_one_text_size)
  protected val thumbCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    color = ContextCompat.getColor(context, R.color.thermostat_thumb)
    setShadowLayer(context.resources.getDimension(R.dimen.detail_level_1_thermostat_thumb_circle_shadow_radius), 1f, 0f, ContextCompat.getColor(context, R.color.thermostat_shadow))
  }

  /**
   * Touches count only in a band around this radius, which is innerArcRadius less half the thumb
   * radius dimension; shouldIgnoreOnOffRadius widens it by IGNORE_TOUCH_RADIUS_FACTOR on each
   * side.
   */
  private val touchIgnoreRadius: Float
    get() = innerArcRadius - context.resources.getDimension(R.dimen.detail_level_1_thermostat_thumb_circle_radius) / 2

  init {
    initTextPaints(textColor, textSize)
  }

  override fun onDrawArc(canvas: Canvas) {
    canvas.drawArc(outerArcRect, START_ANGLE, SWEEP_ANGLE, false, outerArcPaint)
    canvas.drawArc(innerArcRect, START_ANGLE, SWEEP_ANGLE, false, innerArcPaint)
  }

  private val leftHelperZoneRect = Rect()
  private val rightHelperZoneRect = Rect()

  override fun onDrawHelperZones(canvas: Canvas) {
    // The zones are filled only while one of them is empty, so they keep the geometry of the first
    // draw that gave both a size.
    if (leftHelperZoneRect.isEmpty || rightHelperZoneRect.isEmpty) {
      val top = outerAnchorYPos
      val bottom = outerAnchorDy.toInt() * 2
      val sideSize = (outerArcRect.width() / 2).toInt()
      // sweepingArea is how far each zone reaches past the centre line: the inner radius times
      // sin(START_ANGLE), less half the inner arc width.
      val sweepingArea = (innerArcRadius * sin(Math.toRadians(START_ANGLE.toDouble()))).toInt() - innerArcWidth.toInt() / 2

      with(leftHelperZoneRect) {
        this.top = top
        this.bottom = bottom
        left = outerArcRect.left.toInt()
        // The right zone mirrors this, so when sweepingArea is positive the two zones overlap
        // around the centre.
        right = left + sideSize + sweepingArea
      }
      with(rightHelperZoneRect) {
        this.top = top
        this.bottom = bottom
        right = outerArcRect.right.toInt()
        left = right - sideSize - sweepingArea
      }
    }
  }

  override fun onDrawValue(canvas: Canvas) {
    canvas.drawCircle(translateX - thumbX, translateY - thumbY, context.resources.getDimension(R.dimen.detail_level_1_thermostat_thumb_circle_radius), thumbCirclePaint)
    drawCurrentValue(canvas, middleY, progressString, true)
  }

  protected var thumbX = 0.0f
  protected var thumbY = 0.0f

  override fun updateAnchorPosition() {
    // The thumb offset is relative to the dial centre, and onDrawValue subtracts it from
    // translateX and translateY.
    val currentAngle = (START_ANGLE + progressSweep - 90).toDouble()
    thumbX = (innerArcRadius * cos(Math.toRadians(currentAngle))).toFloat()
    thumbY = (innerArcRadius * sin(Math.toRadians(currentAngle))).toFloat()
  }

  private var ignoreTouchEvents = false
  private var previousPosX: Float? = null
  private var isDraggingRight = false
  private var blockAtMax = false
  private var blockAtMin = false
  private var touchAngle: Double = 0.0

  override fun onCustomTouchEvent(event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        // Refreshes are suppressed for the whole gesture; ACTION_UP and ACTION_CANCEL lift this.
        ignoreRefreshCallback.invoke(true)
        updateOnTouch(event)
      }
      MotionEvent.ACTION_UP -> {
        setPressed(false)
        // Only ACTION_UP commits the position through setPositionCallback; ACTION_CANCEL just
        // resets the drag state.
        setPositionCallback.invoke()
        ignoreRefreshCallback.invoke(false)
        ignoreTouchEvents = false
        previousPosX = null
        isDraggingRight = false
        blockAtMax = false
        blockAtMin = false
      }
      MotionEvent.ACTION_CANCEL -> {
        setPressed(false)
        ignoreRefreshCallback.invoke(false)
        ignoreTouchEvents = false
        previousPosX = null
        isDraggingRight = false
        blockAtMax = false
        blockAtMin = false
      }
      MotionEvent.ACTION_MOVE -> {
        // On the first MOVE there is no previous x, so it is seeded with the current one and
        // isDraggingRight starts false.
        if (previousPosX == null) previousPosX = event.x
        isDraggingRight = event.x > previousPosX!!
        updateOnTouch(event)
        previousPosX = event.x
      }
    }
    return true
  }

  private fun updateOnTouch(event: MotionEvent) {
    if (ignoreTouch(event.x, event.y)) return
    setPressed(true)
    touchAngle = getTouchDegrees(event.x, event.y)
    val progress = getProgressForAngle(touchAngle)
    setProgress(progress)
  }

  private fun ignoreTouch(xPos: Float, yPos: Float): Boolean {
    val x = xPos - translateX
    val y = yPos - translateY
    return shouldIgnoreOnOffRadius(x, y) || shouldIgnoreOnOffValue(x, y, xPos, yPos)
  }

  private fun shouldIgnoreOnOffRadius(x: Float, y: Float): Boolean {
    val touchRadius = kotlin.math.sqrt((x * x + y * y).toDouble()).toFloat()
    return touchRadius <= touchIgnoreRadius * (1 - IGNORE_TOUCH_RADIUS_FACTOR) || touchRadius >= touchIgnoreRadius * (1 + IGNORE_TOUCH_RADIUS_FACTOR)
  }

  private fun shouldIgnoreOnOffValue(x: Float, y: Float, xPos: Float, yPos: Float): Boolean {
    // Handle (and block) areas outside the thermostat range => 0 - thermostat-sweepangle.
    var touchAngle = Math.toDegrees(atan2(y.toDouble(), x.toDouble()) - Math.PI / 2)
    // Adds a full turn so the angle, shifted a quarter turn from atan2, lies in 0..360.
    if (touchAngle < 0) {
      touchAngle += 360
    }
    val angle = touchAngle - START_ANGLE
    val touchOnRightHelperZone = xPos >= rightHelperZoneRect.left && xPos <= rightHelperZoneRect.right
    val touchOnLeftHelperZone = xPos >= leftHelperZoneRect.left && xPos <= leftHelperZoneRect.right
    val outOfRangeLess = angle < 0
    val outOfRangeMore = angle > SWEEP_ANGLE

    // A flag latches only when neither is set, once a drag into the out-of-range gap happens
    // inside the opposite helper zone. While a flag holds, touches are ignored. blockAtMax clears
    // when dragging right outside the left zone, and blockAtMin clears when dragging left outside
    // the right zone.
    if (outOfRangeLess && touchOnRightHelperZone && isDraggingRight && !blockAtMin && !blockAtMax) {
      blockAtMin = true
    }
    if (outOfRangeMore && touchOnLeftHelperZone && !isDraggingRight && !blockAtMax && !blockAtMin) {
      blockAtMax = true
    }
    if (isDraggingRight && !touchOnLeftHelperZone) {
      blockAtMax = false
    }
    if (!isDraggingRight && !touchOnRightHelperZone) {
      blockAtMin = false
    }
    ignoreTouchEvents = blockAtMax || blockAtMin
    return ignoreTouchEvents
  }

  private fun getTouchDegrees(xPos: Float, yPos: Float): Double {
    val x = xPos - translateX
    val y = yPos - translateY
    var angle = Math.toDegrees(atan2(y.toDouble(), x.toDouble()) - Math.PI / 2)
    if (angle < 0) {
      angle += 360
    }
    angle -= START_ANGLE
    // The clamp pins touches in the gap to an end of the sweep; for example, a raw angle of -5
    // becomes 0.
    if (angle < 0) {
      angle = 0.0
    } else if (angle > SWEEP_ANGLE) {
      angle = SWEEP_ANGLE.toDouble()
    }
    return angle
  }

  /**
   * Linear mapping in which angle 0 gives min and SWEEP_ANGLE gives max; Math.round returns a
   * Long, which is narrowed to Int.
   */
  private fun getProgressForAngle(angle: Double): Int = Math.round(angle * ((max - min) / SWEEP_ANGLE) + min).toInt()
}
