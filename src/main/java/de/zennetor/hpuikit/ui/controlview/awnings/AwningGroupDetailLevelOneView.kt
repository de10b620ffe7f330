/*
 * Group detail awning view, laid out like the single-awning view but with its own frame-offset
 * config; the status line shows the current position unless the group is in its neutral state.
 */
package de.zennetor.hpuikit.ui.controlview.awnings

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas

import androidx.core.content.ContextCompat

import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.FormatUtils
import de.zennetor.hpuikit.ui.controlview.ControlMoveDirection

@SuppressLint("ViewConstructor")
class AwningGroupDetailLevelOneView(context: Context) : BaseAwningControlView(context) {
    override val config: AwningViewConfig =
        AwningGroupDetailLevelOneViewConfig(context, resources)
    private val TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)
    private val TEXT_SIZE = context.resources.getDimension(R.dimen.detail_level_one_text_size)
    override var controlMoveDirection = ControlMoveDirection.CUSTOM
    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        // When isInNeutralState is true, the undefined-state string replaces the percentage;
        // otherwise position is formatted as in the single view.
        val text: String = if (isInNeutralState) {
            context.getString(R.string.groups_details_state_undefined)
        } else {
            FormatUtils.formatPercentagePosition(position, context)
        }
        drawCurrentValue(canvas, offsetY - TEXT_MARGIN, text)
    }

    /**
     * This init block runs after the property initializers above it, so config and the text values
     * are already set here; the thumb bounds match the single view.
     */
    init {
        initTextPaints(TEXT_COLOR, TEXT_SIZE)
        // The thumb moves along the guide directly below the roll frame
        minThumbPosition = config.ROLL_FRAME_HEIGHT
        maxThumbPosition = config.ROLL_FRAME_HEIGHT + config.GUIDE_HEIGHT
        positionRange = maxThumbPosition - minThumbPosition
    }
}
