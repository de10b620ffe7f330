/*
 * Anti-aliased, dithered fill paint in the given color, used to draw the slat clip shape.
 */
package de.telreren.core.ui.controlview.doors

import android.graphics.Paint
import androidx.annotation.ColorInt

class DoorControlClipPathPaint(@ColorInt colorRes: Int) : Paint() {
    init {
        style = Paint.Style.FILL
        color = colorRes
        isDither = true
        isAntiAlias = true
    }
}
