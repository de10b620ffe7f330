package de.cyvelia.hpcommons.dragdrop.viewbinding

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.telreren.core.ui.dragdrop.ItemTouchHelperAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolder

/**
 * Lets the user reorder a list by a long press and a vertical drag; swiping is off. Each move is
 * handed to the adapter, and the adapter hears when the dragged item is dropped. Holders that
 * don't support dragging stay in place.
 */
class LongPressDragAndDropItemTouchHelperCallback(
    private val adapter: ItemTouchHelperAdapter
) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if ((viewHolder as? TypedViewHolder<*, *>)?.supportsDrag == false) 0
        else ItemTouchHelper.UP or ItemTouchHelper.DOWN
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean = adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        adapter.onItemDropped()
    }
}
