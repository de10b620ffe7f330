/*
 * Loads the awning control's drawing measurements, colors, arrow icons and paints from Android
 * resources into properties when an instance is constructed. Kotlin runs these initializers in
 * declaration order, so values that other properties use, such as FRAME_STROKE_WIDTH and the thumb
 * shadow settings, are declared first. Concrete subclasses supply only FRAME_VERTICAL_OFFSET.
 */
package de.telreren.core.ui.controlview.awnings

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Paint

import androidx.core.content.ContextCompat

import de.telreren.core.ui.R
import de.telreren.core.ui.display.DisplayUtils

/**
 * Each resource is read once per instance, in the constructor, and the values are kept in
 * properties so they are not looked up again.
 */
@Suppress("PropertyName")
abstract class AwningViewConfig(
    context: Context,
    resources: Resources
) {

    var FRAME_STROKE_WIDTH: Float = resources.getDimension(R.dimen.detail_level_1_awnings_frame_border_stroke)
    var FRAME_RADIUS: Float = resources.getDimension(R.dimen.detail_level_1_awnings_frame_radius)
    var GUIDE_WIDTH: Float = resources.getDimension(R.dimen.detail_level_1_awnings_position_guide_width)
    var GUIDE_HEIGHT: Float = resources.getDimension(R.dimen.detail_level_1_awnings_position_guide_height)
    val COLOR_ACTIVE: Int = ContextCompat.getColor(
        context,
        R.color.awning_active
    )
    val COLOR_NEUTRAL: Int = ContextCompat.getColor(
        context,
        R.color.awning_neutral
    )
    // Awning dimensions
    var STRIPE_END_WIDTH: Float = resources.getDimension(R.dimen.detail_level_1_awnings_stripe_end_width)
    var STRIPE_END_HEIGHT: Float = resources.getDimension(R.dimen.detail_level_1_awnings_stripe_end_height)
    var STRIPE_END_TOTAL_HEIGHT: Float = resources.getDimension(R.dimen.detail_level_1_awnings_stripe_end_total_height)
    var STRIPE_END_MARGIN: Float = resources.getDimension(R.dimen.detail_level_1_awnings_stripe_end_margin)
    var STRIPE_END_FIRST_MARGIN: Float = resources.getDimension(R.dimen.detail_level_1_awnings_first_stripe_end_margin)
    var STRIPE_END_GAP: Float = resources.getDimension(R.dimen.detail_level_1_awnings_strip_end_gap)
    var WINDOW_FRAME_WIDTH: Float = resources.getDimension(R.dimen.detail_level_1_awnings_frame_width)
    var WINDOW_FRAME_HEIGHT: Float = resources.getDimension(R.dimen.detail_level_1_awnings_frame_height)
    /**
     * Roll width and height include the frame stroke, e.g. a 40px roll dimension with a 2px stroke
     * gives 42px; this relies on FRAME_STROKE_WIDTH being declared above, otherwise it would still
     * be 0f here.
     */
    var ROLL_FRAME_WIDTH: Float = resources.getDimension(R.dimen.detail_level_1_awnings_roll_width) + FRAME_STROKE_WIDTH
    var ROLL_FRAME_HEIGHT: Float = resources.getDimension(R.dimen.detail_level_1_awnings_roll_height) + FRAME_STROKE_WIDTH
    var ROLL_BOTTOM_MARGIN: Float = resources.getDimension(R.dimen.detail_level_1_awnings_roll_margin_bottom)
    // thumb
    var THUMB_WIDTH: Float = resources.getDimension(R.dimen.detail_level_one_door_thumb_width)
    var THUMB_HEIGHT: Float = resources.getDimension(R.dimen.detail_level_one_door_thumb_height)
    var THUMB_RADIUS: Float = resources.getDimension(R.dimen.detail_level_one_door_thumb_radius)
    /**
     * The thumb touch area margin comes from the general margin_large dimension rather than from
     * an awning-specific one.
     */
    var THUMB_TOUCH_AREA_MARGIN: Float = resources.getDimension(R.dimen.margin_large)
    /**
     * The shadow radius and color are private because they only configure thumbPaint; they must
     * stay declared above it so they are set before the paint is built.
     */
    private var THUMB_SHADOW_RADIUS: Float = resources.getDimension(R.dimen.detail_level_one_door_thumb_shadow_radius)
    private val THUMB_SHADOW_COLOR: Int = ContextCompat.getColor(
        context,
        R.color.awning_thumb_shadow
    )
    var THUMB_ICON_OFFSET_X: Float = resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_offset_x)
    var THUMB_ICON_OFFSET_Y: Float = resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_offset_y)
    var THUMB_ICON_WIDTH: Float =
        resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_width)
    var THUMB_ICON_HEIGHT: Float =
        resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_height)
    /**
     * Arrow icons are built as Bitmaps once per instance, so drawing code can reuse them on every
     * draw.
     */
    val IC_UP: Bitmap = DisplayUtils.getBitmapFromVectorDrawable(
        context,
        R.drawable.ic_btn_actuator_handle_arrow_up
    )
    val IC_DOWN: Bitmap = DisplayUtils.getBitmapFromVectorDrawable(
        context,
        R.drawable.ic_btn_actuator_handle_arrow_down
    )
    val IC_COLOR: Int = ContextCompat.getColor(
        context,
        R.color.awning_thumb_icons
    )

    val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.awning_thumb)
        // The shadow is offset 0 horizontally and 2px downward, with THUMB_SHADOW_RADIUS as the
        // blur radius.
        setShadowLayer(THUMB_SHADOW_RADIUS, 0f, 2f, THUMB_SHADOW_COLOR)
    }
    val stripesBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.awning_surface)
    }

    // Vertical offset of the frame, defined per concrete configuration
    abstract var FRAME_VERTICAL_OFFSET: Float
}
