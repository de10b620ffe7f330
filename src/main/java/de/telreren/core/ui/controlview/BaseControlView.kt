/*
 * Android base view for direct actuator controls, built through createFromModel, which picks a
 * concrete subclass from the model's control type and actuator type. The factory then installs the
 * model, forces software rendering and sets a transparent background. Touch handling turns finger
 * drags along the configured axis into increase/decrease calls, which subclasses implement, and
 * reports gesture start and end through two callbacks. The drawing helpers render a centred value,
 * an optional unit and a device-count line using shared text paints. controlModel is lateinit, so
 * setDirectControlModel must run before any touch or draw code reads it.
 */
package de.telreren.core.ui.controlview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import de.telreren.core.model.hue.presentation.ActiveColorType
import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.awnings.AwningDetailLevelOneView
import de.telreren.core.ui.controlview.awnings.AwningGroupDetailLevelOneView
import de.telreren.core.ui.controlview.blinds.BlindDetailLevelOneView
import de.telreren.core.ui.controlview.blinds.BlindGroupDetailLevelOneView
import de.telreren.core.ui.controlview.dimmers.DimmerDetailLevelOneView
import de.telreren.core.ui.controlview.dimmers.DimmerGroupDetailLevelOneView
import de.telreren.core.ui.controlview.doors.DoorDetailLevelOneView
import de.telreren.core.ui.controlview.doors.DoorGroupDetailLevelOneView
import de.telreren.core.ui.controlview.hue.HueLampDimmerDetailLevelOneView
import de.telreren.core.ui.controlview.hue.HueLampSwitchDetailLevelOneView
import de.telreren.core.ui.controlview.switches.BaseSwitchControlView
import de.telreren.core.ui.controlview.switches.SwitchDetailLevelOneView
import de.telreren.core.ui.controlview.switches.SwitchGroupDetailLevelOneView
import de.telreren.core.ui.controlview.thermostats.ThermostatDetailLevelOneView
import de.telreren.core.ui.controlview.thermostats.ThermostatGroupDetailLevelOneView

import kotlin.math.abs

/**
 * Only a Context constructor is declared, which the lint check for inflatable views flags;
 * instances are built in code, as createFromModel does.
 */
@SuppressLint("ViewConstructor")
abstract class BaseControlView(context: Context) :
    View(context) {

    companion object {
        /**
         * Dispatches first on controlType and then on actuatorType. Any control type other than
         * the two detail-level-1 ones throws IllegalArgumentException, and activeColorType is
         * passed only to the hue lamp switch view.
         */
        fun createFromModel(
            model: ActuatorControlModel,
            context: Context,
            activeColorType: ActiveColorType? = null,
        ): BaseControlView {
            val view = when (model.controlType) {
                ControlType.DETAIL_LEVEL_1_SINGLE -> createDetailLevel1View(
                    model = model,
                    context = context,
                    activeColorType = activeColorType,
                )

                ControlType.DETAIL_LEVEL_1_GROUP -> createDetailLevel1GroupView(
                    model = model,
                    context = context,
                    activeColorType = activeColorType,
                )

                else -> throw IllegalArgumentException("Unsupported DirectControlModel type= \$${model.controlType.javaClass} !")
            }

            // Setting the model here initialises the lateinit controlModel and runs
            // onDirectControlModelSet before the caller can attach, draw or touch the view.
            view.setDirectControlModel(model)

            // disables hardware layer for all direct control views
            view.setLayerType(LAYER_TYPE_SOFTWARE, null)
            view.setBackgroundColor(Color.TRANSPARENT)
            return view
        }

        private fun createDetailLevel1View(
            model: ActuatorControlModel,
            context: Context,
            activeColorType: ActiveColorType? = null
        ): BaseControlView =
            when (model.actuatorType) {
                ActuatorType.SWITCH -> SwitchDetailLevelOneView(context)
                ActuatorType.HUE_LAMP_SWITCH -> HueLampSwitchDetailLevelOneView(context, activeColorType)
                ActuatorType.DIMMER -> DimmerDetailLevelOneView(context)
                ActuatorType.HUE_LAMP_DIMMER -> HueLampDimmerDetailLevelOneView(context)
                // A BLIND model is cast to BlindsControlModel, so any other model class throws
                // ClassCastException; isAwning == true treats null as false and yields the blind
                // view.
                ActuatorType.BLIND -> if ((model as BlindsControlModel).isAwning == true) AwningDetailLevelOneView(
                    context
                ) else BlindDetailLevelOneView(context)

                ActuatorType.DOOR -> DoorDetailLevelOneView(context)
                ActuatorType.THERMOSTAT -> ThermostatDetailLevelOneView(context)
                else -> throw IllegalArgumentException("Unsupported actuator type= ${model.actuatorType}")
            }

        private fun createDetailLevel1GroupView(
            model: ActuatorControlModel,
            context: Context,
            activeColorType: ActiveColorType? = null
        ): BaseControlView =
            when (model.actuatorType) {
                ActuatorType.SWITCH -> SwitchGroupDetailLevelOneView(context)
                // The hue lamp types reuse the same view classes as the single path; only the
                // other actuator types have separate group views.
                ActuatorType.HUE_LAMP_SWITCH -> HueLampSwitchDetailLevelOneView(context, activeColorType)
                ActuatorType.DIMMER -> DimmerGroupDetailLevelOneView(context)
                ActuatorType.HUE_LAMP_DIMMER -> HueLampDimmerDetailLevelOneView(context)
                ActuatorType.BLIND -> if ((model as BlindsControlModel).isAwning == true) AwningGroupDetailLevelOneView(
                    context
                ) else BlindGroupDetailLevelOneView(context)

                ActuatorType.DOOR -> DoorGroupDetailLevelOneView(context)
                ActuatorType.THERMOSTAT -> ThermostatGroupDetailLevelOneView(context)
                else -> throw IllegalArgumentException("Not implemented yet!")
            }
    }

    /**
     * Readable from outside but only set through setDirectControlModel; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var controlModel: ActuatorControlModel
        private set

    /**
     * Colour and dimensions are resolved once from resources when the view is constructed.
     */
    private val TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)
    private val TEXT_SIZE = context.resources.getDimension(R.dimen.direct_control_text_size)
    private val TEXT_SIZE_SMALL = context.resources.getDimension(R.dimen.direct_control_group_text_size)
    private val TEXT_UNIT_DISTANCE = context.resources.getDimension(R.dimen.direct_control_unit_distance)

    protected val TEXT_MARGIN = context.resources.getDimension(R.dimen.direct_control_text_margin)

    /**
     * setPositionCallback fires on ACTION_UP of a gesture. ignoreRefreshCallback gets true on
     * ACTION_DOWN and false on UP or CANCEL, so a listener can tell when a drag is in progress.
     */
    var setPositionCallback: () -> Unit = {}
    var ignoreRefreshCallback: (Boolean) -> Unit = {}

    /**
     * Called from setDirectControlModel right after controlModel is assigned. increase and
     * decrease always receive a positive pixel distance.
     */
    abstract fun onDirectControlModelSet()
    abstract fun onCustomTouchEvent(event: MotionEvent): Boolean
    abstract fun decrease(distance: Float)
    abstract fun increase(distance: Float)

    fun setDirectControlModel(model: ActuatorControlModel) {
        controlModel = model
        onDirectControlModelSet()
    }

    // region Control the control :-)
    abstract var controlMoveDirection: ControlMoveDirection
    /**
     * Last seen touch coordinates, shared by onTouchEvent and targetedTouchEvent; they are null
     * between gestures.
     */
    private var previousX: Float? = null
    private var previousY: Float? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Runs on every event, including null and custom ones, so an intercepting parent such as a
        // scrolling container does not take over the drag.
        parent?.requestDisallowInterceptTouchEvent(true)

        if (event == null) return false

        // Custom touch event (by instance)
        if (controlMoveDirection == ControlMoveDirection.CUSTOM)
            // CUSTOM views handle everything themselves; previousX/Y and both callbacks are
            // untouched on this path unless the subclass uses targetedTouchEvent.
            return onCustomTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                ignoreRefreshCallback(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // The first MOVE seeds the previous point with the current one, so it yields a
                // zero delta and no change. For example, with previousY null and y=120 nothing
                // happens; a next y=110 calls decrease(10).
                previousY = previousY ?: event.y
                previousX = previousX ?: event.x

                when (controlMoveDirection) {
                    ControlMoveDirection.VERTICAL -> moveVertically(event.y)
                    ControlMoveDirection.HORIZONTAL -> moveHorizontally(event.x)
                    ControlMoveDirection.BOTH -> {
                        moveVertically(event.y)
                        moveHorizontally(event.x)
                    }

                    ControlMoveDirection.CUSTOM -> {}
                }
                previousY = event.y
                previousX = event.x
            }

            // Clearing the previous points makes the next gesture start fresh. setPositionCallback
            // runs once per gesture, at the end, unless the gesture is cancelled.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                previousX = null
                previousY = null
                if (event.action == MotionEvent.ACTION_UP) setPositionCallback()
                ignoreRefreshCallback(false)
            }

            else -> {}
        }
        // Every non-custom event is consumed, so the view keeps receiving the rest of the gesture
        // after ACTION_DOWN.
        return true
    }

    private val deviceCount: Int
        get() = controlModel.deviceIds.size

    /**
     * SAME when the model has a common position for its devices, otherwise DIFFERENT.
     */
    protected val viewState: GroupState
        get() {
            return (if (controlModel.commonPosition != null) GroupState.SAME else GroupState.DIFFERENT)
        }

    /**
     * Helper for onCustomTouchEvent that only reacts when the finger is on thumbRect. A DOWN
     * outside it returns false, and under Android's dispatch rules the view then gets no further
     * events of that gesture. While a move is outside the rect, the previous point stays at the
     * last on-thumb position, so re-entering applies the whole distance since then in one step.
     */
    protected fun targetedTouchEvent(event: MotionEvent, thumbRect: RectF, moveVertically: Boolean = false): Boolean {
        val isOnThumbArea = isOnThumbTouchArea(event, thumbRect)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!isOnThumbArea)
                    return false

                ignoreRefreshCallback(true)
            }

            MotionEvent.ACTION_MOVE -> {
                return if (moveVertically)
                    moveVertically(event.y, isOnThumbArea)
                else
                    moveHorizontally(event.x, isOnThumbArea)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                previousX = null
                previousY = null
                if (event.action == MotionEvent.ACTION_UP) setPositionCallback()
                ignoreRefreshCallback(false)
            }

            else -> {
                // Other actions, such as extra pointers, are reported as not handled.
                return false
            }
        }
        return true
    }

    private fun isOnThumbTouchArea(event: MotionEvent, thumbRect: RectF): Boolean {
        // Edges count as inside, since both comparisons are inclusive.
        val isInWidthRange = event.x >= thumbRect.left && event.x <= thumbRect.right
        val isInHeightRange = event.y >= thumbRect.top && event.y <= thumbRect.bottom
        return isInWidthRange && isInHeightRange
    }

    private fun moveVertically(eventY: Float, isOnThumbArea: Boolean): Boolean {
        if (!isOnThumbArea)
            return false

        // Seeds the previous point on the first on-thumb move, then records this one after the
        // move so the next delta is relative to it.
        previousY = previousY ?: eventY
        return moveVertically(eventY).also { previousY = eventY }
    }

    private fun moveHorizontally(eventX: Float, isOnThumbArea: Boolean): Boolean {
        if (!isOnThumbArea)
            return false

        previousX = previousX ?: eventX
        return moveHorizontally(eventX).also { previousX = eventX }
    }

    /**
     * Relies on previousY having been seeded by the caller, hence the !!. Screen y grows downward,
     * so moving up decreases: previousY=200 and eventY=180 calls decrease(20). Equal positions
     * return false and change nothing.
     */
    private fun moveVertically(eventY: Float): Boolean {
        if (previousY!! == eventY)
            return false

        if (previousY!! > eventY)
            decrease(abs(previousY!! - eventY))
        else
            increase(abs(eventY - previousY!!))

        return true
    }

    /**
     * Same rule on the x axis: moving left decreases and moving right increases, by the absolute
     * pixel difference.
     */
    private fun moveHorizontally(eventX: Float): Boolean {
        if (previousX!! == eventX)
            return false

        if (previousX!! > eventX)
            decrease(abs(previousX!! - eventX))
        else
            increase(abs(eventX - previousX!!))

        return true
    }
    // endregion

    // region Draw device thumb/value

    protected val bigTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        // The big and medium paints start identical; initTextPaints lets subclasses give the
        // medium (unit) paint its own colour and size.
        color = TEXT_COLOR
        textSize = TEXT_SIZE
    }
    protected val mediumTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = TEXT_COLOR
        textSize = TEXT_SIZE
    }
    private val smallTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = TEXT_COLOR
        textSize = TEXT_SIZE_SMALL
    }

    /**
     * The secondary values default to the primary ones. The small paint only takes the new colour
     * and keeps TEXT_SIZE_SMALL.
     */
    protected fun initTextPaints(
        textColor: Int,
        size: Float,
        secondaryColor: Int = textColor,
        secondarySize: Float = size,
    ) {
        bigTextPaint.color = textColor
        bigTextPaint.textSize = size

        mediumTextPaint.color = secondaryColor
        mediumTextPaint.textSize = secondarySize

        smallTextPaint.color = textColor
    }

    /**
     * Refilled by getTextBounds on each value draw; it is protected so subclasses can read the
     * bounds last measured.
     */
    protected val currentValueTextRect = Rect()
    private val deviceCountTextRect = Rect()

    protected fun drawCurrentValue(
        canvas: Canvas,
        offsetY: Float,
        currentPositionText: String,
        centerAlign: Boolean = false,
    ) {
        val bigTextWidth = bigTextPaint.measureText(currentPositionText)

        // Centres the text horizontally: a 300 px canvas and 100 px of text give startX 100.
        val startX = (canvas.width - bigTextWidth).div(2)
        bigTextPaint.getTextBounds(currentPositionText, 0, currentPositionText.length, currentValueTextRect)

        // With centerAlign, the baseline moves down by half the text bounds height, using integer
        // division (41 → 20), so the glyphs sit roughly centred on offsetY.
        canvas.drawText(
            currentPositionText,
            startX,
            if (centerAlign) offsetY + (currentValueTextRect.height() / 2) else offsetY,
            bigTextPaint,
        )
    }

    protected fun drawCurrentValue(
        canvas: Canvas,
        offsetY: Float,
        currentPositionText: String,
        currentPositionUnit: String,
        centerAlign: Boolean = false,
    ) {
        val bigTextWidth = bigTextPaint.measureText(currentPositionText)
        val mediumTextWidth = mediumTextPaint.measureText(currentPositionUnit)

        // Centres the combined width of value and unit: 300 px, 80 px and 40 px give startX 90.
        // The unit is then drawn at startX plus the value's bounds width plus TEXT_UNIT_DISTANCE.
        val startX = (canvas.width - bigTextWidth - mediumTextWidth).div(2)
        bigTextPaint.getTextBounds(currentPositionText, 0, currentPositionText.length, currentValueTextRect)

        val binaryStartY = if (centerAlign) {
            offsetY + (currentValueTextRect.height() / 2)
        } else {
            offsetY
        }

        canvas.drawText(
            currentPositionText,
            startX,
            binaryStartY,
            bigTextPaint,
        )

        canvas.drawText(
            currentPositionUnit,
            startX + currentValueTextRect.width() + TEXT_UNIT_DISTANCE,
            binaryStartY,
            mediumTextPaint,
        )
    }

    protected fun drawDevicesCountText(
        canvas: Canvas,
        offsetY: Float,
        centerAlign: Boolean = false,
    ) {
        // No common position gives the "different states" string formatted with the device count.
        // Otherwise a plural string chosen by deviceCount is formatted with that same count.
        val message = if (controlModel.commonPosition == null) {
            String.format(
                context.getString(R.string.detaillevelone_homogeneousgroups_differentstates),
                deviceCount,
            )
        } else {
            String.format(
                if (this is BaseSwitchControlView) {
                    context.resources.getQuantityString(
                        R.plurals.android_detaillevelone_homogeneousgroups_samestates,
                        deviceCount,
                    )
                } else {
                    context.resources.getQuantityString(
                        R.plurals.android_detaillevelone_homogeneousgroups_samestates,
                        deviceCount,
                    )
                },
                deviceCount,
            )
        }
        // The bounds are only used to shift the baseline when centerAlign is set; the x position
        // comes from measureText.
        smallTextPaint.getTextBounds(message, 0, message.length, deviceCountTextRect)

        val textWidth = smallTextPaint.measureText(message)
        canvas.drawText(
            message,
            (canvas.width - textWidth) / 2,
            if (centerAlign) offsetY + (deviceCountTextRect.height() / 2) else offsetY,
            smallTextPaint,
        )
    }
    // endregion
}
