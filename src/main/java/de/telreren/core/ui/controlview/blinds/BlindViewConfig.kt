/*
 * Holds the sizes, colors, icon bitmaps and thumb paint that a blind control draws with, all read
 * from app resources when the object is built. Subclasses supply the frame size, the slat width,
 * the vertical frame offset and whether a last slat exists. onAdjustSize later rescales the
 * mutable sizes in place, so a value read before that call keeps its resource size.
 */
package de.telreren.core.ui.controlview.blinds

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Paint

import androidx.core.content.ContextCompat

import de.telreren.core.ui.R
import de.telreren.core.ui.display.DisplayUtils

abstract class BlindViewConfig(context: Context, resources: Resources) {

    /**
     * Supplied by each subclass as a var, because onAdjustSize writes back the scaled value.
     */
    abstract var FRAME_WIDTH : Float
    abstract var FRAME_HEIGHT: Float

    var MIN_WIDTH = resources.getDimension(R.dimen.detail_level_one_max_width)
    var MIN_HEIGHT = resources.getDimension(R.dimen.detail_level_one_max_height)

    val MIN_WIDTH_XS = resources.getDimension(R.dimen.detail_level_one_max_width_2)
    val MIN_HEIGHT_XS = resources.getDimension(R.dimen.detail_level_one_max_height_2)

    /**
     * Plain factors below 1: passing 0.65 to onAdjustSize turns a 200px frame height into 130px.
     */
    var ADJUSTING_RATIO_S = 0.85f
    var ADJUSTING_RATIO_XS = 0.65f

    // Colors
    val COLOR_ACTIVE  = ContextCompat.getColor(context, R.color.blind_active)
    val COLOR_NEUTRAL = ContextCompat.getColor(context, R.color.blind_neutral)
    private var THUMB_COLOR = ContextCompat.getColor(context, R.color.blind_thumb)
    private var THUMB_SHADOW_RADIUS = resources.getDimension(R.dimen.detail_level_one_door_thumb_shadow_radius)
    private val THUMB_SHADOW_COLOR = ContextCompat.getColor(context, R.color.blind_thumb_shadow)

    // Icons
    val IC_UP = DisplayUtils.getBitmapFromVectorDrawable(context, R.drawable.ic_btn_actuator_handle_arrow_up)
    val IC_DOWN = DisplayUtils.getBitmapFromVectorDrawable(context, R.drawable.ic_btn_actuator_handle_arrow_down)
    val IC_COLOR = ContextCompat.getColor(context, R.color.blind_thumb_icons)
    /**
     * Built once in the constructor from the private thumb color and shadow values, with the
     * shadow offset 2px downward and not sideways. onAdjustSize never touches this paint, so the
     * shadow radius keeps its resource size.
     */
    val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = THUMB_COLOR
        setShadowLayer(THUMB_SHADOW_RADIUS, 0f, 2f, THUMB_SHADOW_COLOR)
    }

    // spacing
    var FRAME_PADDING = resources.getDimension(R.dimen.direct_control_blinds_slat_spacing)
    var SLAT_SPACING = resources.getDimension(R.dimen.direct_control_blinds_slat_spacing)

    var SLAT_HEIGHT     = resources.getDimension(R.dimen.direct_control_blinds_slat_height)
    var SLAT_MIN_HEIGHT = resources.getDimension(R.dimen.direct_control_blinds_slat_min_height)
    abstract var SLAT_WIDTH : Float

    var THUMB_WIDTH  = resources.getDimension(R.dimen.detail_level_one_door_thumb_width)
    var THUMB_HEIGHT = resources.getDimension(R.dimen.detail_level_one_door_thumb_height)
    var THUMB_TOUCH_AREA_MARGIN = resources.getDimension(R.dimen.margin_large)
    var THUMB_RADIUS = resources.getDimension(R.dimen.detail_level_one_door_thumb_radius)
    var THUMB_ICON_OFFSET_X = resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_offset_x)
    var THUMB_ICON_OFFSET_Y = resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_offset_y)
    var THUMB_ICON_WIDTH   = resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_width)
    var THUMB_ICON_HEIGHT = resources.getDimension(R.dimen.detail_level_one_door_thumb_icon_height)


    abstract var FRAME_VERTICAL_OFFSET: Float
    abstract val HAS_LAST_SLAT: Boolean


    // border
    var FRAME_STROKE_WIDTH     = resources.getDimension(R.dimen.direct_control_blinds_frame_border_stroke)
    var FRAME_BORDER_RADIUS    = resources.getDimension(R.dimen.direct_control_blinds_frame_border_radius)
    /**
     * Starts equal to FRAME_BORDER_RADIUS, but onAdjustSize does not scale it, so the two differ
     * after any call with a ratio other than 1.
     */
    var STROKE_RADIUS          = resources.getDimension(R.dimen.direct_control_blinds_frame_border_radius)

    /**
     * Multiplies each listed size by ratio in place, and repeated calls compound: two calls with
     * 0.85 take a 200px frame height to 144.5px, not 170px. MIN_WIDTH, MIN_HEIGHT, the colors, the
     * icons and thumbPaint are left unchanged.
     */
    fun onAdjustSize(ratio: Float) {
        FRAME_HEIGHT *= ratio
        FRAME_PADDING *= ratio
        FRAME_WIDTH *= ratio
        THUMB_WIDTH *= ratio
        THUMB_HEIGHT *= ratio
        THUMB_TOUCH_AREA_MARGIN *= ratio
        THUMB_RADIUS *= ratio
        THUMB_ICON_OFFSET_X *= ratio
        THUMB_ICON_OFFSET_Y *= ratio
        THUMB_ICON_WIDTH *= ratio
        THUMB_ICON_HEIGHT *= ratio
        SLAT_WIDTH *= ratio
        SLAT_HEIGHT *= ratio
        SLAT_MIN_HEIGHT *= ratio
        SLAT_SPACING *= ratio
        FRAME_STROKE_WIDTH *= ratio
        FRAME_BORDER_RADIUS *= ratio
    }

}
