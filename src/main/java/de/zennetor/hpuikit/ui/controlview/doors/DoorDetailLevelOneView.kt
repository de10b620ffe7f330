/*
 * Detail-level-one door control that draws the position as percentage text, placed TEXT_MARGIN
 * above the offset it is given. It uses a DoorDetailLevelOneConfig, and it swaps in a new config
 * on reset.
 */
package de.zennetor.hpuikit.ui.controlview.doors

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.FormatUtils
import de.zennetor.hpuikit.ui.controlview.ControlMoveDirection

class DoorDetailLevelOneView(context: Context) : BaseDoorControlView(context) {

    override var config: DoorDetailLevelOneConfig = DoorDetailLevelOneConfig(context, resources)

    override var controlMoveDirection = ControlMoveDirection.CUSTOM
    private val TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)
    private val TEXT_SIZE = context.resources.getDimension(R.dimen.detail_level_one_text_size)

    /**
     * TEXT_COLOR and TEXT_SIZE are declared above this block, so they are initialized before
     * initTextPaints runs. Kotlin runs initializers in textual order.
     */
    init {
        initTextPaints(TEXT_COLOR, TEXT_SIZE)
    }

    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        drawCurrentValue(canvas, offsetY - TEXT_MARGIN, FormatUtils.formatPercentagePosition(position, context))
    }

    /**
     * onAdjustSize scales a config in place, so a fresh instance brings back the unscaled resource
     * values.
     */
    override fun onResetConfig() {
        config = DoorDetailLevelOneConfig(context, resources)
    }
}
