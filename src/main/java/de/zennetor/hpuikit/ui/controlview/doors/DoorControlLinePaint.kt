/*
 * Plain fill paint in the given color, with no anti-aliasing or dithering.
 */
package de.zennetor.hpuikit.ui.controlview.doors

import android.graphics.Paint
import androidx.annotation.ColorInt

class DoorControlLinePaint(@ColorInt colorRes: Int) : Paint() {
    init {
        style = Style.FILL
        color = colorRes
    }
}
