package de.telreren.core.ui.controlview.dimmers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import de.telreren.core.ui.R

/**
 * class defining the parameters for the DimmerDetailLevelOneView
 * @param context application context
 */
open class DimmerDetailLevelOneConfig(
    val context: Context
) : DimmerViewConfig {

    /** Indicates the upper bright dimmer icon  */
    override val IC_BRIGHT: Bitmap = BitmapFactory.decodeResource(
        context.resources,
        R.drawable.detail_level_1_dimmer_ic_bright
    )

    /** Indicates the lower dark dimmer icon  */
    override val IC_DARK: Bitmap = BitmapFactory.decodeResource(
        context.resources,
        R.drawable.detail_level_1_dimmer_ic_dark
    )

    /** Indicates the color of the dimmer icons  */
    @get:ColorInt
    override val IC_LIGHT_COLOR = ContextCompat.getColor(context, R.color.dimmer_icon_light)

    /** Color of the seekbar thumb  */
    @get:ColorInt
    override val THUMB_COLOR = ContextCompat.getColor(context, R.color.dimmer_thumb_bar)

    /** Color of the small circle thumb in group values and in other uses  */
    @ColorInt
    private val THUMB_CIRCLE_COLOR = ContextCompat.getColor(context, R.color.dimmer_thumb_circle)

    /** Shadow color of the small circle thumb in group values and in other uses  */
    @ColorInt
    private val THUMB_CIRCLE_SHADOW_COLOR = ContextCompat.getColor(context, R.color.dimmer_thumb_shadow)

    /** Radius of the small circle thumb in group values and in other uses  */
    override val THUMB_CIRCLE_RADIUS = context.resources
        .getDimension(R.dimen.direct_control_dimmer_thumb_circle_radius)

    /** Shadow radius of the small circle thumb in group values and in other uses  */
    private val THUMB_CIRCLE_SHADOW_RADIUS = context.resources
        .getDimension(R.dimen.direct_control_dimmer_thumb_circle_shadow_radius)

    /** Margin of touch area  */
    override val THUMB_TOUCH_AREA_MARGIN =
        context.resources.getDimension(R.dimen.margin_large)

    /** Paint of the small circle thumb in group values and in other uses  */
    override val thumbCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Kotlin runs property initializers in declaration order, so this paint must stay below
        // the circle color and shadow radius it reads; placed above them it would get zero values.
        style = Paint.Style.FILL
        color = THUMB_CIRCLE_COLOR
        // The shadow is offset 1 pixel to the right and not vertically. Every view reading
        // thumbCirclePaint from this config shares this one Paint, so changing it changes them
        // all.
        setShadowLayer(
            THUMB_CIRCLE_SHADOW_RADIUS,
            1f,
            0f,
            THUMB_CIRCLE_SHADOW_COLOR
        )
    }

    /** Indicates the color of the seek bar progress if the value is on (>0)  */
    @get:ColorInt
    override val TRACK_STEP_COLOR_ON = ContextCompat.getColor(context, R.color.dimmer_step_on)

    /** Indicates the color of the seek bar progress if the value is off (0)  */
    @get:ColorInt
    override val TRACK_STEP_COLOR_OFF = ContextCompat.getColor(context, R.color.dimmer_step_off)

    /** Indicates the color of the seek bar progress if the value is neutral (-1)  */
    @get:ColorInt
    override val TRACK_STEP_COLOR_NEUTRAL = ContextCompat.getColor(context, R.color.dimmer_step_neutral)

    /** View configuration parameter. Defines whether or not the dimmer should show the seek bar vertically centered  */
    override val IS_VERTICALLY_CENTERED = true

    /** View configuration parameter. Defines whether or not the dimmer should show the current value in focus  */
    override val SHOW_STATUS = true

    /** View configuration parameter. Defines whether or not the view should be top aligned  */
    override val IS_TOP_ALIGNED = false
}
