/*
 * Detail-level-one view for a single blind. It uses the level-one config, sets up its text paints
 * from colour and size resources, and draws the frame's position as a percentage just above the
 * frame. Custom touches are tied to the frame's thumb rectangle.
 */
package de.telreren.core.ui.controlview.blinds

import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.ControlMoveDirection

open class BlindDetailLevelOneView(context: Context) : BaseBlindControlView(context) {
    override val config: BlindViewConfig =
        BlindDetailLevelOneViewConfig(context, resources)
    override var controlMoveDirection: ControlMoveDirection = ControlMoveDirection.CUSTOM

    /**
     * These fields are declared above the init block, so they are already set when initTextPaints
     * reads them; moving the block above them would pass defaults.
     */
    private val PRIMARY_TEXT_COLOR: Int =
        ContextCompat.getColor(context, R.color.detail_level_one_text_primary)
    private val PRIMARY_TEXT_SIZE: Float =
        context.resources.getDimension(R.dimen.detail_level_one_text_primary_size)
    private val SECONDARY_TEXT_COLOR: Int =
        ContextCompat.getColor(context, R.color.on_surface_primary)
    private val SECONDARY_TEXT_SIZE: Float =
        context.resources.getDimension(R.dimen.detail_level_one_text_size)

    init {
        initTextPaints(
            PRIMARY_TEXT_COLOR,
            PRIMARY_TEXT_SIZE,
            SECONDARY_TEXT_COLOR,
            SECONDARY_TEXT_SIZE
        )
    }

    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        // Moving up by TEXT_MARGIN from the frame's top offset places the value text above the
        // frame.
        drawCurrentValue(
            canvas,
            offsetY - TEXT_MARGIN,
            blindControlFrame.getPosition().toString(),
            "%"
        )
    }

    override fun onCustomTouchEvent(event: MotionEvent): Boolean {
        // Passes the thumb's touch rectangle as the target area for the event.
        return targetedTouchEvent(event, blindControlFrame.getTouchAreaThumbRect(), true)
    }
}
