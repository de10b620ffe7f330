/*
 * Group version of the level-one blind view. It uses the group config's frame offset. Above the
 * frame it shows an undefined-state string while the frame is neutral, and otherwise the model's
 * common position as a percentage.
 */
package de.telreren.core.ui.controlview.blinds

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import de.telreren.core.ui.R

class BlindGroupDetailLevelOneView(context: Context) : BlindDetailLevelOneView(context) {
    /**
     * Overrides the parent's config again, so the base class's lazy frame is built from the group
     * config.
     */
    override val config: BlindViewConfig =
        BlindGroupDetailLevelOneViewConfig(context, resources)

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
        // The neutral flag is cleared only by increase and decrease, so a group shows as undefined
        // until the user moves it.
        if (blindControlFrame.isInNeutralState) {
            drawCurrentValue(
                canvas,
                offsetY - TEXT_MARGIN,
                context.getString(R.string.groups_details_state_undefined)
            )
        } else {
            drawCurrentValue(
                canvas,
                offsetY - TEXT_MARGIN,
                controlModel.commonPosition!!.toString(),
                "%"
            )
        }
    }

}
