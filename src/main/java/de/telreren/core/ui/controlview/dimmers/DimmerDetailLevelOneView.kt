package de.telreren.core.ui.controlview.dimmers

import android.content.Context
import android.graphics.Canvas

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import de.telreren.core.ui.R
import de.telreren.core.ui.controlview.ControlMoveDirection

/**
 * Class defining the detail level one view of the dimmer control
 *
 * @param context application context
 *
 */
class DimmerDetailLevelOneView(context: Context)
    : BaseDimmerControlView(context) {

    /**
     * Each view builds its own config, and BitmapFactory.decodeResource returns a new Bitmap each
     * call, so every instance holds its own copies of both icons.
     */
    override val config = DimmerDetailLevelOneConfig(context)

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
    private val SECONDARY_TEXT_SIZE = context.resources.getDimension(R.dimen.detail_level_one_text_size)

    override var controlMoveDirection: ControlMoveDirection = ControlMoveDirection.CUSTOM

    init {
        // This runs after the text color and size initializers above it. Moved before them, it
        // would pass zero colors and sizes.
        initTextPaints(PRIMARY_TEXT_COLOR, PRIMARY_TEXT_SIZE, SECONDARY_TEXT_COLOR, SECONDARY_TEXT_SIZE)
    }

    override fun onDrawStatus(
        canvas: Canvas,
        offsetY: Float
    ) {
        // Draws no value when commonPosition is null. A position of 40 is drawn as
        // "40" with "%" as unit, TEXT_MARGIN above offsetY.
        drawCurrentValue(
            canvas,
            offsetY - TEXT_MARGIN,
            controlModel.commonPosition?.toString() ?: "",
            "%"
        )
    }
}
