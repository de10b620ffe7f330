package de.telreren.core.ui.controlview.thermostats

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.BaseControlView

/**
 * A thermostat dial: a ring of rays, an inner track and the set temperature. The dial runs
 * [SWEEP_ANGLE] degrees from [START_ANGLE]; the arcs are drawn on a canvas turned by 90° about the
 * centre, so the dial is open at the bottom. Positions are tenths of a degree, between the model's
 * min and max.
 */
abstract class BaseThermostatControlView(context: Context) : BaseControlView(context) {

  companion object {
    const val START_ANGLE = 45f
    const val SWEEP_ANGLE = 270f
    const val IGNORE_TOUCH_RADIUS_FACTOR = 0.3f
    private const val DEFAULT_MIN = 40
    private const val DEFAULT_MAX = 280
  }

  abstract val config: ThermostatViewConfig

  protected val outerArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    color = ContextCompat.getColor(context, R.color.dimmer_step_off)
  }
  protected val innerArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeCap = Paint.Cap.ROUND
  }
  protected val outerArcRect = RectF()
  protected val innerArcRect = RectF()
  protected var innerArcRadius = 0f
  protected var innerArcWidth = 0f
  /** Centre of the dial. */
  protected var translateX = 0f
  protected var translateY = 0f
  protected val middleY: Float
    get() = translateY
  /** Top of the ring of rays, and the distance down to the centre. */
  protected var outerAnchorYPos = 0
  protected var outerAnchorDy = 0f

  protected val min: Int
    get() = controlModel.commonMin ?: DEFAULT_MIN
  protected val max: Int
    get() = controlModel.commonMax ?: DEFAULT_MAX

  private var progress = DEFAULT_MIN
  /** How far along the dial the set value is, in degrees. */
  protected val progressSweep: Float
    get() = if (max > min) (progress - min) * SWEEP_ANGLE / (max - min) else 0f
  protected val progressString: String
    get() = FormatUtils.formatTemperatureFromPosition(progress)
  /** A group whose thermostats are set to different values. */
  protected val isInNeutralState: Boolean
    get() = controlModel.commonPosition == null

  abstract fun onDrawArc(canvas: Canvas)
  abstract fun onDrawHelperZones(canvas: Canvas)
  abstract fun onDrawValue(canvas: Canvas)
  /** Places the thumb for the current [progressSweep]. */
  abstract fun updateAnchorPosition()

  override fun onDirectControlModelSet() {
    progress = (controlModel.commonPosition ?: (min + max) / 2).coerceIn(min, max)
    updateAnchorPosition()
    invalidate()
  }

  protected fun setProgress(value: Int) {
    progress = value.coerceIn(min, max)
    controlModel.commonPosition = progress
    updateAnchorPosition()
    invalidate()
  }

  override fun increase(distance: Float) = setProgress(progress + distance.toInt())

  override fun decrease(distance: Float) = setProgress(progress - distance.toInt())

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    translateX = w / 2f
    translateY = h / 2f
    val diameter = (minOf(w, h) - 2 * config.PADDING).toFloat().coerceAtLeast(0f)
    val outerArcWidth = diameter * config.outerArcScaleRatio
    val outerArcRadius = (diameter - outerArcWidth) / 2
    outerArcRect.set(translateX - outerArcRadius, translateY - outerArcRadius, translateX + outerArcRadius, translateY + outerArcRadius)
    outerArcPaint.strokeWidth = outerArcWidth
    outerArcPaint.pathEffect = DashPathEffect(
      floatArrayOf(diameter * config.outerArcRayThicknessRatio, diameter * config.outerArcRaySpreadRatio), 0f
    )
    innerArcWidth = diameter * config.innerArcScaleRatio
    innerArcRadius = outerArcRadius - diameter * config.innerOuterArcDiameterDiffRatio / 2
    innerArcRect.set(translateX - innerArcRadius, translateY - innerArcRadius, translateX + innerArcRadius, translateY + innerArcRadius)
    innerArcPaint.strokeWidth = innerArcWidth
    outerAnchorYPos = outerArcRect.top.toInt()
    outerAnchorDy = translateY
    updateAnchorPosition()
  }

  override fun onDraw(canvas: Canvas) {
    innerArcPaint.color = ContextCompat.getColor(
      context, if (isInNeutralState) R.color.dimmer_step_neutral else R.color.dimmer_step_on
    )
    canvas.save()
    canvas.rotate(90f, translateX, translateY)
    onDrawArc(canvas)
    canvas.restore()
    onDrawHelperZones(canvas)
    onDrawValue(canvas)
  }
}
