/*
 * Anti-aliased fill-and-stroke paint with round joins, round caps and 10px corner rounding; stroke
 * width and color are set from the door config before drawing.
 */
package de.telreren.core.ui.controlview.doors

import android.graphics.CornerPathEffect
import android.graphics.Paint

class DoorControlPathPaint() : Paint() {
    init {
        style = Paint.Style.FILL_AND_STROKE
        pathEffect = CornerPathEffect(10f)
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        isDither = true
        isAntiAlias = true
    }
}
