/*
 * Anti-aliased, dithered fill paint with no color set at construction.
 */
package de.zennetor.hpuikit.ui.controlview.doors

import android.graphics.Paint

class DoorControlSlatPaint() : Paint() {
    init {
        style = Style.FILL
        isDither = true
        isAntiAlias = true
    }
}
