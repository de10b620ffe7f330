/*
 * Shows a dimmer with its current value as percentage text above the track. The text paints are
 * set up once at construction from a resource colour and size. The level-one config keeps the bar
 * vertically centred and makes the host call onDrawStatus on every draw.
 */
package de.zennetor.hpuikit.ui.controlview.dimmers

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import de.zennetor.hpuikit.R
import de.zennetor.hpuikit.ui.FormatUtils
import de.zennetor.hpuikit.ui.controlview.ControlMoveDirection

class DimmerDetailLevelOneView(context: Context) : BaseDimmerControlView(context) {

    override var controlMoveDirection: ControlMoveDirection = ControlMoveDirection.CUSTOM

    private val TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)
    private val TEXT_SIZE = context.resources.getDimension(R.dimen.detail_level_one_text_size)

    override val config: DimmerDetailLevelOneConfig = DimmerDetailLevelOneConfig(context)

    init {
        initTextPaints(TEXT_COLOR, TEXT_SIZE)
    }

    override fun onDrawStatus(canvas: Canvas, offsetY: Float) {
        // The text goes TEXT_MARGIN above the track top. A null commonPosition draws no value.
        drawCurrentValue(canvas, offsetY - TEXT_MARGIN, controlModel.commonPosition?.let { FormatUtils.formatPercentagePosition(it, context) } ?: "")
    }
}
