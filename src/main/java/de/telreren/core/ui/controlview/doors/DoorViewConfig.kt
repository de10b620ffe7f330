/*
 * Holds the shared dimensions, colors, thumb paint and arrow bitmaps for door views, loaded from
 * resources when the config is constructed. Subclasses supply the frame height, the vertical
 * offset and the last-slat values. onAdjustSize then scales the geometric values in place by a
 * single ratio. Because scaling changes the stored values themselves, the original sizes come back
 * only by creating a new instance.
 */
package de.telreren.core.ui.controlview.doors

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import androidx.core.content.ContextCompat
import de.telreren.core.ui.R
import de.telreren.core.ui.display.DisplayUtils

/**
 * Configuration for all door views.
 */
abstract class DoorViewConfig(context: Context, resources: Resources) {

    /**
     * These are abstract so each door variant defines them, and they are vars because onAdjustSize
     * multiplies them. HAS_LAST_SLAT is a val and is not scaled.
     */
    abstract var FRAME_HEIGHT: Float
    abstract var FRAME_VERTICAL_OFFSET: Float
    abstract val HAS_LAST_SLAT: Boolean
    abstract var LAST_SLAT_HEIGHT: Float
    abstract var LAST_SLAT_SPACING: Float

    var MIN_WIDTH = resources.getDimension(R.dimen.detail_level_one_max_width)
    var MIN_HEIGHT = resources.getDimension(R.dimen.detail_level_one_max_height)

    val MIN_WIDTH_XS = resources.getDimension(R.dimen.detail_level_one_max_width_2)
    val MIN_HEIGHT_XS = resources.getDimension(R.dimen.detail_level_one_max_height_2)

    var ADJUSTING_RATIO_S = 0.85f
    var ADJUSTING_RATIO_XS = 0.7f

    var FRAME_WIDTH = resources.getDimension(R.dimen.direct_control_door_frame_width)

    val COLOR_ACTIVE = ContextCompat.getColor(context, R.color.door_active)
    val COLOR_NEUTRAL = ContextCompat.getColor(context, R.color.door_neutral)

    var STROKE_WIDTH = resources.getDimension(R.dimen.direct_control_door_frame_stroke_width)
    var SLAT_WIDTH = resources.getDimension(R.dimen.direct_control_door_slat_width)
    var SLAT_HEIGHT = resources.getDimension(R.dimen.direct_control_door_slat_height)
    var SLAT_HEIGHT_CLIP = resources.getDimension(R.dimen.direct_control_door_slat_height_clip)
    var SLAT_SPACING = resources.getDimension(R.dimen.direct_control_door_slat_spacing)
    var SLAT_RADIUS = resources.getDimension(R.dimen.direct_control_blinds_frame_border_radius)

    var THUMB_WIDTH = resources.getDimension(R.dimen.detail_level_one_door_thumb_width)
    var THUMB_HEIGHT = resources.getDimension(R.dimen.detail_level_one_door_thumb_height)
    var THUMB_RADIUS = resources.getDimension(R.dimen.detail_level_one_door_thumb_radius)
    var THUMB_TOUCH_AREA_MARGIN = resources.getDimension(R.dimen.margin_large)
    /**
     * THUMB_COLOR and the shadow values must stay declared above thumbPaint. Property initializers
     * run in declaration order, so moving them below would build the paint from default zero
     * values.
     */
    private var THUMB_COLOR = ContextCompat.getColor(context, R.color.door_thumb)
    private var THUMB_SHADOW_RADIUS = resources.getDimension(R.dimen.detail_level_one_door_thumb_shadow_radius)
    private val THUMB_SHADOW_COLOR = ContextCompat.getColor(context, R.color.door_thumb_shadow)
    val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = THUMB_COLOR
        // The shadow falls 2 pixels straight down, with no horizontal offset.
        setShadowLayer(THUMB_SHADOW_RADIUS, 0.0f, 2.0f, THUMB_SHADOW_COLOR)
    }

    var THUMB_ICON_OFFSET_X = resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_offset_x)
    var THUMB_ICON_OFFSET_Y = resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_offset_y)
    var THUMB_ICON_WIDTH = resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_width)
    var THUMB_ICON_HEIGHT = resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_height)
    val IC_UP = DisplayUtils.getBitmapFromVectorDrawable(context, R.drawable.ic_btn_actuator_handle_arrow_up)
    val IC_DOWN = DisplayUtils.getBitmapFromVectorDrawable(context, R.drawable.ic_btn_actuator_handle_arrow_down)
    val IC_COLOR = ContextCompat.getColor(context, R.color.door_thumb_icons)

    /**
     * Multiplies each size in place, so repeated calls compound: a 100 px FRAME_WIDTH becomes 85
     * after a ratio of 0.85 and 72.25 after a second such call. Minimum sizes, colors, bitmaps and
     * the already built thumbPaint, including its shadow radius, stay unchanged.
     */
    fun onAdjustSize(ratio: Float, context: Context) {
        STROKE_WIDTH *= ratio
        FRAME_HEIGHT *= ratio
        FRAME_VERTICAL_OFFSET *= ratio
        LAST_SLAT_HEIGHT *= ratio
        LAST_SLAT_SPACING *= ratio
        FRAME_WIDTH *= ratio
        SLAT_WIDTH *= ratio
        SLAT_HEIGHT *= ratio
        SLAT_HEIGHT_CLIP *= ratio
        SLAT_SPACING *= ratio
        SLAT_RADIUS *= ratio

        THUMB_WIDTH *= ratio
        THUMB_HEIGHT *= ratio
        THUMB_TOUCH_AREA_MARGIN *= ratio
        THUMB_RADIUS *= ratio
        THUMB_ICON_OFFSET_X *= ratio
        THUMB_ICON_OFFSET_Y *= ratio
        THUMB_ICON_WIDTH *= ratio
        THUMB_ICON_HEIGHT *= ratio
    }
}
