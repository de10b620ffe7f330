/*
 * Single-awning detail view that prints its position as a formatted percentage and limits its
 * thumb to the guide under the roll frame, taking its frame metrics from the detail-level-one
 * config.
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
class AwningDetailLevelOneView(context: Context) : BaseAwningControlView(context) {
    override val config: AwningViewConfig =
        AwningDetailLevelOneViewConfig(context, resources)
    private val TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)
    private val TEXT_SIZE = context.resources.getDimension(R.dimen.detail_level_one_text_size)
    override var controlMoveDirection = ControlMoveDirection.CUSTOM
    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        drawCurrentValue(
            canvas,
            offsetY - TEXT_MARGIN,
            FormatUtils.formatPercentagePosition(position, context)
        )
    }

    init {
        // This init block runs after the property initializers declared above it, so config,
        // TEXT_COLOR and TEXT_SIZE are already set when it reads them.
        initTextPaints(TEXT_COLOR, TEXT_SIZE)
        // The thumb moves along the guide directly below the roll frame
        minThumbPosition = config.ROLL_FRAME_HEIGHT
        maxThumbPosition = config.ROLL_FRAME_HEIGHT + config.GUIDE_HEIGHT
        // The range equals GUIDE_HEIGHT; for example, a roll frame of 40 and a guide of 100 give
        // min 40, max 140 and range 100.
        positionRange = maxThumbPosition - minThumbPosition
    }
}
