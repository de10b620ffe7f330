/*
 * Plain fill paint in the given color; drawLine replaces the color before each use.
 */
package de.telreren.core.ui.controlview.doors

import android.graphics.Paint
import androidx.annotation.ColorInt

class DoorControlLinePaint(@ColorInt colorRes: Int) : Paint() {
    init {
        style = Paint.Style.FILL
        color = colorRes
    }
}
