package de.zennetor.hpuikit.ui.controlview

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

import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.controlview.awnings.AwningDetailLevelOneView
import de.zennetor.hpuikit.ui.controlview.awnings.AwningGroupDetailLevelOneView
import de.zennetor.hpuikit.ui.controlview.blinds.BlindDetailLevelOneView
import de.zennetor.hpuikit.ui.controlview.blinds.BlindGroupDetailLevelOneView
import de.zennetor.hpuikit.ui.controlview.dimmers.DimmerDetailLevelOneView
import de.zennetor.hpuikit.ui.controlview.dimmers.DimmerGroupDetailLevelOneView
import de.zennetor.hpuikit.ui.controlview.doors.DoorDetailLevelOneView
import de.zennetor.hpuikit.ui.controlview.doors.DoorGroupDetailLevelOneView
import de.zennetor.hpuikit.ui.controlview.hue.HueLampDimmerDetailLevelOneView
import de.zennetor.hpuikit.ui.controlview.hue.HueLampSwitchDetailLevelOneView
import de.zennetor.hpuikit.ui.controlview.switches.BaseSwitchControlView
import de.zennetor.hpuikit.ui.controlview.switches.SwitchDetailLevelOneView
import de.zennetor.hpuikit.ui.controlview.switches.SwitchGroupDetailLevelOneView
import de.zennetor.hpuikit.ui.controlview.thermostats.ThermostatDetailLevelOneView
import de.zennetor.hpuikit.ui.controlview.thermostats.ThermostatGroupDetailLevelOneView
import de.zennetor.hpuikit.ui.hue.ActiveColorType

/**
 * Subclasses supply the move axis, what increase and decrease do per pixel travelled, and how to
 * read state from the model. This class turns touch deltas into those calls and draws the shared
 * captions.
 */
abstract class BaseControlView
constructor(context: Context) : View(context) {

    /**
     * Invoked when the user releases the touch, to apply the new position
     */
    var setPositionCallback: () -> Unit = {}

    // Receives true on ACTION_DOWN and false on ACTION_UP, so every handled press-and-release
    // brackets the drag with a true/false pair.
    var ignoreRefreshCallback: (shouldIgnore: Boolean) -> Unit = {}

    /**
     * Related model
     */
    lateinit var controlModel: ActuatorControlModel
        // Assigned only through setDirectControlModel. Reading deviceCount or viewState before
        // that throws UninitializedPropertyAccessException.
        private set

    /**
     * The text color
     */
    private val TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)

    /**
     * The text size
     */
    private val TEXT_SIZE = context.resources.getDimension(R.dimen.direct_control_text_size)

    /**
     * Default margin in between every entry
     */
    protected val TEXT_MARGIN = context.resources.getDimension(R.dimen.direct_control_text_margin)

    /**
     * The text size smaller
     */
    private val TEXT_SIZE_SMALL =
        context.resources.getDimension(R.dimen.direct_control_group_text_size)

    protected val bigTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = TEXT_COLOR
        textSize = TEXT_SIZE
    }

    private val smallTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = TEXT_COLOR
        textSize = TEXT_SIZE_SMALL
    }

    protected val currentValueTextRect = Rect()

    private val deviceCountTextRect = Rect()

    abstract var controlMoveDirection: ControlMoveDirection

    // The model is stored before the hook runs, so onDirectControlModelSet can read controlModel.
    fun setDirectControlModel(model: ActuatorControlModel) {
        this.controlModel = model
        onDirectControlModelSet()
    }

    private val deviceCount: Int
        get() = controlModel.deviceIds.count()

    // SAME whenever commonPosition is non-null; a null common position means the grouped devices
    // disagree.
    protected val viewState: GroupState
        get() = if (controlModel.commonPosition != null) GroupState.SAME else GroupState.DIFFERENT

    // Moving (scrolling / dragging / touch move event) can increase or decrease some value (position)
    // but by certain step, here you define where moving up will result increasing
    // some value or vice versa
    abstract fun increase(distance: Float)

    // See increase comment, this defines when moving down
    abstract fun decrease(distance: Float)

    // Null means no baseline yet. A drag's first move seeds it, and ACTION_UP clears both.
    private var previousY: Float? = null
    private var previousX: Float? = null

    // Called when new direct control model is set, use this to init view state
    // from control model
    abstract fun onDirectControlModelSet()

    // If it's custom control type the behaviour of touch event will
    // be custom
    abstract fun onCustomTouchEvent(event: MotionEvent): Boolean

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // For action move -> when touch move within the same view, the touch scrollable
        // component parent will steal this event because they overwrite onInterceptTouchEvent
        // and therefore those will be called instead of child views onTouchEvent this
        // will happen even before child class touch event is called.
        // To effectively disable this behaviour we need to request disallow intercept touch
        // event on parents to make sure this view received event.
        parent?.requestDisallowInterceptTouchEvent(true)
        // The parent is told not to intercept even when the event is null.
        if (event == null) return false
        // CUSTOM hands over the whole event, so neither callback is fired here.
        if (controlMoveDirection == ControlMoveDirection.CUSTOM) return onCustomTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                previousY = null
                previousX = null

                // When user release finger we should set position on actor
                if (event.action == MotionEvent.ACTION_UP) setPositionCallback()
                ignoreRefreshCallback(false)
            }
            // ACTION_DOWN records no baseline; the first ACTION_MOVE seeds it, so that move yields
            // no delta.
            MotionEvent.ACTION_DOWN -> ignoreRefreshCallback(true)
            MotionEvent.ACTION_MOVE -> {
                // Seeding with the current point makes the non-null assertions in the move helpers
                // hold and the first delta zero.
                if (previousY == null) previousY = event.y
                if (previousX == null) previousX = event.x
                when (controlMoveDirection) {
                    ControlMoveDirection.VERTICAL -> moveVertically(event.y)
                    ControlMoveDirection.HORIZONTAL -> moveHorizontally(event.x)
                    ControlMoveDirection.BOTH -> {
                        moveVertically(event.y)
                        moveHorizontally(event.x)
                    }
                    ControlMoveDirection.CUSTOM -> {}
                }

                // The baseline follows every move, so deltas are per event, not from the drag
                // start. For y 100, 110, 115 this gives increase(10), then increase(5).
                previousY = event.y
                previousX = event.x
            }
        }
        // Returning true for every action, including DOWN, keeps the rest of the gesture coming to
        // this view.
        return true
    }

    /**
     * It handles touch events only for targeted thumb rect. Thumb rect is only being passed to child
     * classes therefore this received only when thumb rect is within this object
     */
    protected fun targetedTouchEvent(
        event: MotionEvent,
        thumbRect: RectF,
        moveVertically: Boolean = false
    ): Boolean {
        // Edges count as inside, since the bounds are compared inclusively.
        val isTouchingThumbArea = isOnThumbTouchArea(event, thumbRect)

        when (event.action) {

            /**
             * Ignore ACTION_DOWN if it's not the part of touchable component
             */
            MotionEvent.ACTION_DOWN -> {
                // Returning false for ACTION_DOWN outside the thumb means Android delivers no
                // further events of that gesture here.
                if (!isTouchingThumbArea) return false
                ignoreRefreshCallback(true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                previousX = null
                previousY = null

                if (event.action == MotionEvent.ACTION_UP) setPositionCallback()
                ignoreRefreshCallback(false)
            }
            MotionEvent.ACTION_MOVE -> {
                // A move outside the thumb returns false and leaves the baseline at the last point
                // inside it. Re-entering then gives one delta spanning the whole excursion.
                return if (moveVertically) moveVertically(event.y, isTouchingThumbArea)
                else moveHorizontally(event.x, isTouchingThumbArea)
            }
            else -> return false
        }
        // ACTION_UP applies the position wherever the finger is lifted, inside the thumb or not.
        return true
    }

    private fun isOnThumbTouchArea(event: MotionEvent, thumbRect: RectF) =
        (event.x >= thumbRect.left && event.x <= thumbRect.right) &&
                (event.y >= thumbRect.top && event.y <= thumbRect.bottom)

    /**
     * @return True if the position moved, otherwise False
     */
    private fun moveVertically(
        eventY: Float,
        isOnThumbArea: Boolean
    ): Boolean {

        if (!isOnThumbArea) return false

        if (previousY == null) previousY = eventY
        val performedMove = moveVertically(eventY)
        previousY = eventY
        return performedMove
    }

    private fun moveHorizontally(
        eventX: Float,
        isOnThumbArea: Boolean
    ): Boolean {
        if (!isOnThumbArea) return false

        if (previousX == null) previousX = eventX
        val performedMove = moveHorizontally(eventX)
        previousX = eventX
        return performedMove
    }

    // Moving up decreases, moving down increases by the travelled distance
    private fun moveVertically(eventY: Float): Boolean {
        // Screen y grows downward. With previousY 120 and eventY 100 this calls decrease(20); the
        // distance passed is always positive.
        if (previousY!! == eventY) return false
        if (previousY!! > eventY) decrease(Math.abs(previousY!! - eventY))
        else increase(Math.abs(eventY - previousY!!))
        return true
    }

    // Moving left decreases, moving right increases by the travelled distance
    private fun moveHorizontally(eventX: Float): Boolean {
        // With previousX 50 and eventX 80 this calls increase(30). An unchanged x calls neither
        // and reports no move.
        if (previousX!! == eventX) return false
        if (previousX!! > eventX) decrease(Math.abs(previousX!! - eventX))
        else increase(Math.abs(eventX - previousX!!))
        return true
    }

    /**
     * Sets the color of both text paints and the size of the big one
     */
    protected fun initTextPaints(textColor: Int, size: Float) {
        // Only the big paint takes the new size; the small paint keeps TEXT_SIZE_SMALL and changes
        // only its color.
        bigTextPaint.apply {
            color = textColor
            setTextSize(size)
        }

        smallTextPaint.apply {
            color = textColor
        }
    }

    /**
     * @return Y offset after text draw (for convenience send this offset to next value to draw (smaller text)/
     */
    protected fun drawCurrentValue(
        canvas: Canvas,
        offsetY: Float,
        currentPositionText: String,
        centerAlign: Boolean = false
    ): Float {
        /**
         * Takes max available width
         */
        val screenWidth = (canvas.width)
        // Centering uses the canvas width. A 400 px canvas and 100 px of text give x = 150.
        val textWidth = bigTextPaint.measureText(currentPositionText)
        /** In order to center text on center we need to calculate alignment for left -> we need the center
         * minus position - so Center - Text/Code - Width */
        val horizontalCenterTextAlign = (screenWidth - textWidth) / 2
        // Set bounds for rect to pre-measured values
        bigTextPaint.getTextBounds(currentPositionText, 0, currentPositionText.length, currentValueTextRect)
        // drawY is the text baseline. height() / 2 is integer division: offsetY 200 and height 25
        // give drawY 212.
        val drawY = if (centerAlign) offsetY + currentValueTextRect.height() / 2 else offsetY
        // Draw text
        canvas.drawText(
            currentPositionText,
            horizontalCenterTextAlign,
            drawY,
            bigTextPaint
        )

        val currentValueTextHeight = currentValueTextRect.height()
        // Centered, this returns offsetY again (212 - 12). Otherwise it returns offsetY minus the
        // text height, e.g. 200 - 25 = 175.
        return drawY - if (centerAlign) currentValueTextHeight / 2 else currentValueTextHeight
    }

    /**
     * Draw devices count text configuration text
     */
    protected fun drawDevicesCountText(
        canvas: Canvas,
        offsetY: Float,
        centerAlign: Boolean = false
    ) {
        val screenWidth = canvas.width
        //calculate x and y for text so it would be centered.
        var caption = if (controlModel.commonPosition == null) {
            // Used whenever commonPosition is null; the device count fills the format placeholder.
            context.getString(R.string.detaillevelone_homogeneousgroups_differentstates)
                .format(deviceCount)
        } else {
            if (this is BaseSwitchControlView) {
                // deviceCount picks the plural form and also fills its placeholder.
                context.resources.getQuantityString(
                    R.plurals.android_detaillevelone_homogeneousgroups_samestates,
                    deviceCount
                ).format(deviceCount)
            } else {
                context.resources.getQuantityString(
                    R.plurals.android_detaillevelone_homogeneousgroups_samestates,
                    deviceCount
                ).format(deviceCount)
            }
        }

        // The bounds only feed vertical centering; the width comes from measureText.
        smallTextPaint.getTextBounds(caption, 0, caption.length, deviceCountTextRect)
        val textWidth = smallTextPaint.measureText(caption)
        val horizontalAlignment = (screenWidth - textWidth) / 2

        canvas.drawText(
            caption,
            horizontalAlignment,
            if (centerAlign) offsetY + deviceCountTextRect.height() / 2 else offsetY,
            smallTextPaint
        )
    }

    companion object {
        /**
         * Only the two DETAIL_LEVEL_1 types are built; NOT_DEFINED throws
         * IllegalArgumentException.
         */
        fun createFromModel(
            model: ActuatorControlModel,
            context: Context,
            activeColorType: ActiveColorType? = null
        ): BaseControlView {
            val getIcon = when (model.controlType) {
                ControlType.DETAIL_LEVEL_1_SINGLE -> createDetailLevel1View(model, context, activeColorType)
                ControlType.DETAIL_LEVEL_1_GROUP -> createDetailLevel1GroupView(model, context, activeColorType)
                else -> throw IllegalArgumentException("Unsupported DirectControlModel type= $${model.controlType::class.java} !")
            }
            // Apply mandatory layer type for canvas
            getIcon.setDirectControlModel(model)
            // The model is set before this, so the subclass hook has run before the view is
            // returned.
            getIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            getIcon.setBackgroundColor(Color.TRANSPARENT)
            return getIcon
        }

        private fun createDetailLevel1View(
            model: ActuatorControlModel,
            context: Context,
            activeColorType: ActiveColorType? = null
        ) :BaseControlView {
            return when (model.actuatorType) {
                ActuatorType.SWITCH -> SwitchDetailLevelOneView(context)
                ActuatorType.HUE_LAMP_SWITCH -> HueLampSwitchDetailLevelOneView(context, activeColorType)
                ActuatorType.DIMMER -> DimmerDetailLevelOneView(context)
                ActuatorType.HUE_LAMP_DIMMER -> HueLampDimmerDetailLevelOneView(context)
                ActuatorType.BLIND -> {
                    // BLIND models must be BlindsControlModel, or the cast throws
                    // ClassCastException. A null isAwning picks the blind view.
                    if ((model as BlindsControlModel).isAwning == true) AwningDetailLevelOneView(context)
                    else BlindDetailLevelOneView(context)
                }
                ActuatorType.DOOR -> DoorDetailLevelOneView(context)
                ActuatorType.THERMOSTAT -> ThermostatDetailLevelOneView(context)
                else -> throw IllegalArgumentException("Unsupported actuator type= ${model.actuatorType}")
            }
        }

        private fun createDetailLevel1GroupView(
            model: ActuatorControlModel,
            context: Context,
            activeColorType: ActiveColorType? = null
        ) :BaseControlView {
            return when (model.actuatorType) {
                ActuatorType.SWITCH -> SwitchGroupDetailLevelOneView(context)
                // The group factory reuses the single hue switch and dimmer views.
                ActuatorType.HUE_LAMP_SWITCH -> HueLampSwitchDetailLevelOneView(context, activeColorType)
                ActuatorType.DIMMER -> DimmerGroupDetailLevelOneView(context)
                ActuatorType.HUE_LAMP_DIMMER -> HueLampDimmerDetailLevelOneView(context)
                ActuatorType.BLIND -> {
                    if ((model as BlindsControlModel).isAwning == true) AwningGroupDetailLevelOneView(context)
                    else BlindGroupDetailLevelOneView(context)
                }
                ActuatorType.DOOR -> DoorGroupDetailLevelOneView(context)
                ActuatorType.THERMOSTAT -> ThermostatGroupDetailLevelOneView(context)
                else -> throw IllegalArgumentException("Not implemented yet!")
            }
        }
    }
}
