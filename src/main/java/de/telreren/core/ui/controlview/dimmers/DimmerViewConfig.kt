package de.telreren.core.ui.controlview.dimmers

import android.graphics.Bitmap
import android.graphics.Paint

import androidx.annotation.ColorInt

/**
 * Interface to define constants and paints needed in the DimmerView
 */
interface DimmerViewConfig {
    /** Indicates the upper bright dimmer icon  */
    val IC_BRIGHT: Bitmap

    /** Indicates the lower dark dimmer icon  */
    val IC_DARK: Bitmap

    /** Indicates the color of the dimmer icons  */
    @get:ColorInt
    val IC_LIGHT_COLOR: Int

    /** Color of the seekbar thumb without shadow  */
    @get:ColorInt
    val THUMB_COLOR: Int

    /** Paint of the small circle thumb in group values and in other uses  */
    val thumbCirclePaint: Paint

    /** Radius of the small circle thumb in group values and in other uses  */
    val THUMB_CIRCLE_RADIUS: Float

    /** Margin of touch area  */
    val THUMB_TOUCH_AREA_MARGIN: Float

    /** Indicates the color of the seek bar progress if the value is on (>0)  */
    @get:ColorInt
    val TRACK_STEP_COLOR_ON: Int

    /** Indicates the color of the seek bar progress if the value is off (0)  */
    @get:ColorInt
    val TRACK_STEP_COLOR_OFF: Int

    /** Indicates the color of the seek bar progress if the value is neutral (-1)  */
    @get:ColorInt
    val TRACK_STEP_COLOR_NEUTRAL: Int

    /** View configuration parameter. Defines whether or not the dimmer should show the seek bar vertically centered  */
    val IS_VERTICALLY_CENTERED: Boolean

    /** View configuration parameter. Defines whether or not the dimmer should show the current value in focus  */
    val SHOW_STATUS: Boolean

    /** View configuration parameter. Defines whether or not the view should be top aligned  */
    val IS_TOP_ALIGNED: Boolean
}
