/*
 * Draws a door control whose status text is the current position formatted as a percentage. The
 * text paints are set up once from the primary on-surface color and the detail-level-one text
 * size.
 */
package de.telreren.core.ui.controlview.doors

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.ControlMoveDirection

/**
 * Detail Level One door view class.
 */
class DoorDetailLevelOneView(context: Context) : BaseDoorControlView(context) {

    override var controlMoveDirection = ControlMoveDirection.CUSTOM
    override var config: DoorDetailLevelOneConfig = DoorDetailLevelOneConfig(context, resources)

    private val TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)
    private val TEXT_SIZE = context.resources.getDimension(R.dimen.detail_level_one_text_size)

    init {
        initTextPaints(TEXT_COLOR, TEXT_SIZE)
    }

    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        // The text is drawn TEXT_MARGIN above the offset that the caller passes in.
        drawCurrentValue(canvas, offsetY - TEXT_MARGIN, FormatUtils.formatPercentagePosition(position))
    }

    override fun onResetConfig() {
        // A fresh instance rereads every dimension from resources, so any in-place scaling of the
        // previous config is dropped.
        config = DoorDetailLevelOneConfig(context, resources)
    }
}
