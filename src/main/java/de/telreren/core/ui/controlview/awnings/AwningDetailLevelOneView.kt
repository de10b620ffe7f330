/*
 * Awning control view for a single device at detail level one. It takes its geometry from
 * AwningDetailLevelOneViewConfig, limits the thumb to the guide below the roll frame, and
 * onDrawStatus writes the current position as a percentage.
 */
package de.telreren.core.ui.controlview.awnings

import android.content.Context
import android.graphics.Canvas

import androidx.core.content.ContextCompat

import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.ControlMoveDirection

class AwningDetailLevelOneView @JvmOverloads constructor(
        context: Context
) : BaseAwningControlView(context) {

    override val config: AwningViewConfig = AwningDetailLevelOneViewConfig(context, resources)

    override var controlMoveDirection =
        ControlMoveDirection.CUSTOM

    private val TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)
    private val TEXT_SIZE = context.resources.getDimension(R.dimen.detail_level_one_text_size)

    /**
     * Kotlin runs initialisers in declaration order, so this block must stay below config and the
     * text constants it reads.
     */
    init {
        initTextPaints(TEXT_COLOR, TEXT_SIZE)
        // The thumb runs from ROLL_FRAME_HEIGHT to ROLL_FRAME_HEIGHT + GUIDE_HEIGHT, so the range
        // is GUIDE_HEIGHT. For example, a frame of 40 and a guide of 200 give 40..240 with a range
        // of 200.
        minThumbPosition = config.ROLL_FRAME_HEIGHT
        maxThumbPosition = config.ROLL_FRAME_HEIGHT + config.GUIDE_HEIGHT
        positionRange = maxThumbPosition - minThumbPosition
    }

    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        drawCurrentValue(canvas, offsetY - TEXT_MARGIN, FormatUtils.formatPercentagePosition(position))
    }
}
