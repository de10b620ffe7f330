package de.telreren.core.ui.controlview.dimmers

import android.content.Context
import android.graphics.Canvas

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.ControlMoveDirection
import de.telreren.core.ui.controlview.GroupState

/**
 * Class defining the detail level one view of the dimmer group control
 *
 * @param context application context
 *
 */
class DimmerGroupDetailLevelOneView(context: Context)
    : BaseDimmerControlView(context) {

    override val config = DimmerGroupDetailLevelOneConfig(context)

    /** Color of the primary headline text  */
    @ColorInt
    private val PRIMARY_TEXT_COLOR = ContextCompat.getColor(context, R.color.detail_level_one_text_primary)

    /** Size of the primary headline text  */
    private val PRIMARY_TEXT_SIZE =
        context.resources.getDimension(R.dimen.detail_level_one_text_primary_size)

    /** Color of the secondary headline text  */
    @ColorInt
    private val SECONDARY_TEXT_COLOR = ContextCompat.getColor(context, R.color.on_surface_primary)

    /** Size of the secondary headline text  */
    private val SECONDARY_TEXT_SIZE =
        context.resources.getDimension(R.dimen.detail_level_one_text_size)

    override var controlMoveDirection: ControlMoveDirection = ControlMoveDirection.CUSTOM

    init {
        // This must stay below the text color and size properties, since init blocks and
        // initializers run in declaration order.
        initTextPaints(PRIMARY_TEXT_COLOR, PRIMARY_TEXT_SIZE, SECONDARY_TEXT_COLOR, SECONDARY_TEXT_SIZE)
    }

    override fun onDrawStatus(
        canvas: Canvas,
        offsetY: Float
    ) {
        // A group in state DIFFERENT has no single value to show, so the undefined-state text is
        // drawn with no unit. Only the else branch reads commonPosition, so a DIFFERENT group may
        // leave it null.
        if (viewState == GroupState.DIFFERENT) {
            drawCurrentValue(
                canvas,
                offsetY - TEXT_MARGIN,
                this.getContext().getString(R.string.groups_details_state_undefined)
            )
        } else {
            // Outside DIFFERENT, commonPosition must be set, or this throws NullPointerException.
            // A value of 40 is drawn as "40" with "%".
            drawCurrentValue(
                canvas,
                offsetY - TEXT_MARGIN,
                controlModel.commonPosition!!.toString(),
                "%"
            )
        }
    }
}
