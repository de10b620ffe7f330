/*
 * Awning control view for a group of devices at detail level one. Its geometry comes from the
 * group configuration, and the thumb is limited to the guide below the roll frame. Its status text
 * is either the shared position as a percentage or an undefined-state label.
 */
package de.telreren.core.ui.controlview.awnings

import android.content.Context
import android.graphics.Canvas

import androidx.core.content.ContextCompat

import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.ControlMoveDirection

class AwningGroupDetailLevelOneView @JvmOverloads constructor(
    context: Context
) : BaseAwningControlView(context) {

    override val config: AwningViewConfig = AwningGroupDetailLevelOneViewConfig(context, resources)

    override var controlMoveDirection =
        ControlMoveDirection.CUSTOM

    private val TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)
    private val TEXT_SIZE = context.resources.getDimension(R.dimen.detail_level_one_text_size)

    /**
     * Kotlin runs initialisers in declaration order, so config and the text constants are already
     * set here.
     */
    init {
        initTextPaints(TEXT_COLOR, TEXT_SIZE)
        minThumbPosition = config.ROLL_FRAME_HEIGHT
        maxThumbPosition = config.ROLL_FRAME_HEIGHT + config.GUIDE_HEIGHT
        positionRange = maxThumbPosition - minThumbPosition
    }

    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        // In the neutral state no common position is shown, and the undefined-state string takes
        // the place of the percentage.
        val groupedPos =
            if (isInNeutralState) context.getString(R.string.groups_details_state_undefined)
            else FormatUtils.formatPercentagePosition(position)
        drawCurrentValue(canvas, offsetY - TEXT_MARGIN, groupedPos)
    }
}
