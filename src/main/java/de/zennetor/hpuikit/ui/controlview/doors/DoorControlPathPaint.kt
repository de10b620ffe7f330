/*
 * Anti-aliased fill-and-stroke paint whose CornerPathEffect rounds path corners with a 10-pixel
 * radius.
 */
package de.zennetor.hpuikit.ui.controlview.doors

import android.graphics.CornerPathEffect
import android.graphics.Paint

class DoorControlPathPaint  : Paint() {
    init {
        style = Style.FILL_AND_STROKE
        // No color is set here, so it keeps Paint's default until a caller assigns one.
        pathEffect = CornerPathEffect(10f)
        strokeJoin = Join.ROUND
        strokeCap = Cap.ROUND
        isDither = true
        isAntiAlias = true
    }
}
