/*
 * Anti-aliased, dithered fill paint for slats; its color is assigned on every draw.
 */
package de.telreren.core.ui.controlview.doors

import android.graphics.Paint

class DoorControlSlatPaint : Paint() {
    init {
        style = Paint.Style.FILL
        isDither = true
        isAntiAlias = true
    }
}
