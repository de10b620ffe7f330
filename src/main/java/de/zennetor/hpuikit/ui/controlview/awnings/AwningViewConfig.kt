/*
 * Loads the measurements, colors, icons and paints that awning control views draw with from
 * dimension, color and drawable resources, and leaves only the frame's vertical offset to
 * subclasses. Each view creates its own config when it is constructed and reads the public fields,
 * for example the roll frame and guide heights that bound its thumb. The thumb paint's shadow is
 * fixed here from private radius and color fields that nothing else reads.
 */
package de.zennetor.hpuikit.ui.controlview.awnings

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Paint

import androidx.core.content.ContextCompat

import de.zennetor.hpcommons.utils.DisplayUtils
import de.zennetor.hpuikit.R

abstract class AwningViewConfig(context: Context, resources: Resources) {
    /**
     * Subclass initializers assign this, and they run after this class's init, so it must not be
     * read in the init block below, where it would still hold 0.
     */
    abstract var FRAME_VERTICAL_OFFSET: Float
    var FRAME_STROKE_WIDTH: Float
    var FRAME_RADIUS: Float
    var GUIDE_WIDTH: Float
    var GUIDE_HEIGHT: Float
    val COLOR_ACTIVE: Int
    val COLOR_NEUTRAL: Int
    var STRIPE_END_WIDTH: Float
    var STRIPE_END_HEIGHT: Float
    var STRIPE_END_TOTAL_HEIGHT: Float
    var STRIPE_END_MARGIN: Float
    var STRIPE_END_FIRST_MARGIN: Float
    var STRIPE_END_GAP: Float
    var WINDOW_FRAME_WIDTH: Float
    var WINDOW_FRAME_HEIGHT: Float
    var ROLL_FRAME_WIDTH: Float
    var ROLL_FRAME_HEIGHT: Float
    var ROLL_BOTTOM_MARGIN: Float
    var THUMB_WIDTH: Float
    var THUMB_HEIGHT: Float
    var THUMB_RADIUS: Float
    var THUMB_TOUCH_AREA_MARGIN: Float
    /**
     * Read only to set the shadow layer on thumbPaint below.
     */
    private var THUMB_SHADOW_RADIUS: Float
    private val THUMB_SHADOW_COLOR: Int
    var THUMB_ICON_OFFSET_X: Float
    var THUMB_ICON_OFFSET_Y: Float
    var THUMB_ICON_WIDTH: Float
    var THUMB_ICON_HEIGHT: Float
    val IC_UP: Bitmap
    val IC_DOWN: Bitmap
    val IC_COLOR: Int
    /**
     * These paints are public so that views draw the thumb and the stripe background with the same
     * settings.
     */
    val thumbPaint: Paint
    val stripesBackgroundPaint: Paint

    init {
        // This must stay ahead of ROLL_FRAME_WIDTH and ROLL_FRAME_HEIGHT, which add it to their
        // resource values.
        FRAME_STROKE_WIDTH =
            resources.getDimension(R.dimen.detail_level_1_awnings_frame_border_stroke)
        FRAME_RADIUS = resources.getDimension(R.dimen.detail_level_1_awnings_frame_radius)
        GUIDE_WIDTH = resources.getDimension(R.dimen.detail_level_1_awnings_position_guide_width)
        GUIDE_HEIGHT = resources.getDimension(R.dimen.detail_level_1_awnings_position_guide_height)
        COLOR_ACTIVE = ContextCompat.getColor(context, R.color.awning_active)
        COLOR_NEUTRAL = ContextCompat.getColor(
            (context), R.color.awning_neutral
        )
        STRIPE_END_WIDTH = resources.getDimension(R.dimen.detail_level_1_awnings_stripe_end_width)
        STRIPE_END_HEIGHT = resources.getDimension(R.dimen.detail_level_1_awnings_stripe_end_height)
        STRIPE_END_TOTAL_HEIGHT =
            resources.getDimension(R.dimen.detail_level_1_awnings_stripe_end_total_height)
        STRIPE_END_MARGIN =
            resources.getDimension(R.dimen.detail_level_1_awnings_stripe_end_margin)
        STRIPE_END_FIRST_MARGIN =
            resources.getDimension(R.dimen.detail_level_1_awnings_first_stripe_end_margin)
        STRIPE_END_GAP = resources.getDimension(R.dimen.detail_level_1_awnings_strip_end_gap)
        WINDOW_FRAME_WIDTH = resources.getDimension(R.dimen.detail_level_1_awnings_frame_width)
        WINDOW_FRAME_HEIGHT = resources.getDimension(R.dimen.detail_level_1_awnings_frame_height)
        // Roll sizes include one stroke width on top of the resource value; for example, a roll
        // height of 40 plus a stroke of 2 gives 42, which views use as the thumb's top limit.
        ROLL_FRAME_WIDTH =
            resources.getDimension(R.dimen.detail_level_1_awnings_roll_width) + FRAME_STROKE_WIDTH
        ROLL_FRAME_HEIGHT =
            resources.getDimension(R.dimen.detail_level_1_awnings_roll_height) + FRAME_STROKE_WIDTH
        ROLL_BOTTOM_MARGIN =
            resources.getDimension(R.dimen.detail_level_1_awnings_roll_margin_bottom)
        // Thumb sizes, radius and shadow come from the door thumb dimensions, so awning and door
        // thumbs share these measurements.
        THUMB_WIDTH = resources.getDimension(R.dimen.detail_level_one_door_thumb_width)
        THUMB_HEIGHT = resources.getDimension(R.dimen.detail_level_one_door_thumb_height)
        THUMB_RADIUS = resources.getDimension(R.dimen.detail_level_one_door_thumb_radius)
        THUMB_TOUCH_AREA_MARGIN = resources.getDimension(R.dimen.margin_large)
        THUMB_SHADOW_RADIUS =
            resources.getDimension(R.dimen.detail_level_one_door_thumb_shadow_radius)
        THUMB_SHADOW_COLOR =
            ContextCompat.getColor(context, R.color.awning_thumb_shadow)
        THUMB_ICON_OFFSET_X =
            resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_offset_x)
        THUMB_ICON_OFFSET_Y =
            resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_offset_y)
        THUMB_ICON_WIDTH = resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_width)
        THUMB_ICON_HEIGHT = resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_height)
        // The bitmaps are made here at construction, so each view that creates a config gets its
        // own from these calls.
        IC_UP = DisplayUtils.getBitmapFromVectorDrawable(context, R.drawable.ic_btn_actuator_handle_arrow_up)
        IC_DOWN = DisplayUtils.getBitmapFromVectorDrawable(context, R.drawable.ic_btn_actuator_handle_arrow_down)
        IC_COLOR = ContextCompat.getColor(context, R.color.awning_thumb_icons)
        thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        thumbPaint.style = Paint.Style.FILL
        thumbPaint.color = ContextCompat.getColor(context, R.color.awning_thumb)
        // The shadow blurs with THUMB_SHADOW_RADIUS and sits 2 pixels below the thumb, with no
        // horizontal shift.
        thumbPaint.setShadowLayer(THUMB_SHADOW_RADIUS, 0f, 2f, THUMB_SHADOW_COLOR)
        stripesBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        stripesBackgroundPaint.style = Paint.Style.FILL
        stripesBackgroundPaint.color = ContextCompat.getColor(context, R.color.awning_surface)
    }
}
