/*
 * A contract for a dimmer slide bar. The caller sets the offsets, config and state and then calls
 * draw. initThumbPosition places the thumb, moveUp and moveDown shift it, and currentPosition and
 * draggableThumbArea report where it ended up.
 */
package de.telreren.core.ui.controlview.dimmers

import android.graphics.Canvas
import android.graphics.RectF

import de.telreren.core.ui.controlview.GroupState

interface DimmerControlSlideBarView {
    abstract var offsetX: Float

    abstract var offsetY: Float

    abstract var config: DimmerViewConfig

    abstract var state: GroupState

    abstract val controlSlideBarHeight: Float

    abstract val controlSlideBarWidth: Float

    abstract val currentPosition: Int

    abstract val draggableThumbArea: RectF

    abstract fun draw(canvas: Canvas)

    abstract fun initThumbPosition(position: Float)

    abstract fun moveUp(distance: Float)

    abstract fun moveDown(distance: Float)
}
