/*
 * Supplies the level-one dimmer look. Icons, colours and sizes are loaded from resources once,
 * when the object is built, and the flags select a vertically centred bar with a status text. The
 * class is open so that variants can override single values.
 */
package de.zennetor.hpuikit.ui.controlview.dimmers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import androidx.core.content.ContextCompat
import de.zennetor.hpuikit.R

open class DimmerDetailLevelOneConfig(val context: Context) : DimmerViewConfig {

    /**
     * Both bitmaps are decoded eagerly and kept for the lifetime of the object.
     */
    override val IC_BRIGHT: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.detail_level_1_dimmer_ic_bright)
    override val IC_DARK: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.detail_level_1_dimmer_ic_dark)
    override val IC_LIGHT_COLOR: Int = ContextCompat.getColor(context, R.color.dimmer_icon_light)
    override val THUMB_COLOR: Int = ContextCompat.getColor(context, R.color.dimmer_thumb_bar)
    override val THUMB_CIRCLE_RADIUS: Float = context.resources.getDimension(R.dimen.direct_control_dimmer_thumb_circle_radius)
    override val THUMB_TOUCH_AREA_MARGIN: Float = context.resources.getDimension(R.dimen.margin_large)

    private val THUMB_CIRCLE_COLOR: Int = ContextCompat.getColor(context, R.color.dimmer_thumb_circle)
    private val THUMB_CIRCLE_SHADOW_RADIUS: Float = context.resources.getDimension(R.dimen.direct_control_dimmer_thumb_circle_shadow_radius)
    private val THUMB_CIRCLE_SHADOW_COLOR: Int = ContextCompat.getColor(context, R.color.dimmer_thumb_shadow)
    /**
     * Because this paint is non-null, the bar draws the thumb circle and computes the draggable
     * touch area.
     */
    override val thumbCirclePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = THUMB_CIRCLE_COLOR
        // The shadow is shifted 1 pixel to the right, with no vertical shift.
        setShadowLayer(THUMB_CIRCLE_SHADOW_RADIUS, 1f, 0f, THUMB_CIRCLE_SHADOW_COLOR)
    }
    override val TRACK_STEP_COLOR_ON: Int = ContextCompat.getColor(context, R.color.dimmer_step_on)
    override val TRACK_STEP_COLOR_OFF: Int = ContextCompat.getColor(context, R.color.dimmer_step_off)
    override val TRACK_STEP_COLOR_NEUTRAL: Int = ContextCompat.getColor(context, R.color.dimmer_step_neutral)
    /**
     * With this set, IS_TOP_ALIGNED is never consulted, because the host checks centring first.
     */
    override val IS_VERTICALLY_CENTERED: Boolean = true
    override val IS_TOP_ALIGNED: Boolean = false
    override val SHOW_STATUS: Boolean = true
}
