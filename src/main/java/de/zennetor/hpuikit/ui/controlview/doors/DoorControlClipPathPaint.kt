/*
 * Fill paint with dithering and anti-aliasing, colored by the color int passed in.
 */
package de.zennetor.hpuikit.ui.controlview.doors

import android.graphics.Paint
import androidx.annotation.ColorInt

class DoorControlClipPathPaint(@ColorInt colorRes: Int) : Paint() {
    init {
        style = Style.FILL
        color = colorRes
        isDither = true
        isAntiAlias = true
    }
}
