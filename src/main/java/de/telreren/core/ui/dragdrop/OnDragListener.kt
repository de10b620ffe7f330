/*
 * Callbacks that report when dragging of a RecyclerView item starts and when it stops.
 */
package de.telreren.core.ui.dragdrop

import androidx.recyclerview.widget.RecyclerView

interface OnDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    fun onStopDrag()
}
