/*
 * Lists the sizes, colors, paint, alignment flags and icon bitmaps that each dimmer view variant
 * supplies for drawing its thumb, track steps and status.
 */
package de.zennetor.hpuikit.ui.controlview.dimmers

import android.graphics.Bitmap
import android.graphics.Paint

interface DimmerViewConfig {

    val SHOW_STATUS: Boolean
    val THUMB_TOUCH_AREA_MARGIN: Float

    val THUMB_CIRCLE_RADIUS: Float
    val THUMB_COLOR: Int
    val thumbCirclePaint: Paint

    val TRACK_STEP_COLOR_ON: Int
    val TRACK_STEP_COLOR_OFF: Int
    val TRACK_STEP_COLOR_NEUTRAL: Int

    val IS_VERTICALLY_CENTERED: Boolean
    val IS_TOP_ALIGNED: Boolean

    val IC_BRIGHT: Bitmap
    val IC_DARK: Bitmap

    val IC_LIGHT_COLOR: Int
}
