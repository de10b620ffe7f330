/*
 * Frame that draws a blind. The host sets offsetY and state before each draw, moves the frame up
 * or down, and reads its position back.
 */
package de.telreren.core.ui.controlview.blinds

import android.graphics.Canvas
import android.graphics.RectF
import de.telreren.core.ui.controlview.GroupState

interface BlindFrameView {

    /**
     * Set by BaseBlindControlView on every draw, before draw is called.
     */
    var offsetY: Float

    fun initThumbPosition(commonPosition: Int?)

    fun draw(canvas: Canvas)

    fun moveUp(distance: Float)

    fun moveDown(distance: Float)

    fun getTouchAreaThumbRect(): RectF

    fun getPosition(): Int

    fun getCurrentPosition(): Int?

    var isInNeutralState: Boolean

    var slatPosition: Int
    var state: GroupState
}
