/*
 * Callbacks marking when dragging a RecyclerView ViewHolder starts and when it stops.
 */
package de.zennetor.hpcommons.dragdrop

import androidx.recyclerview.widget.RecyclerView

interface OnDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    fun onStopDrag()
}
