/*
 * Pairs a RecyclerView view holder with the view binding that supplies its root view and context.
 * Subclasses implement bind to fill that binding from one item.
 */
package de.telreren.core.ui.typedviewholder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import de.telreren.core.ui.dragdrop.OnDragListener

abstract class TypedViewHolder<T,Y : ViewBinding>(val binding: Y) : RecyclerView.ViewHolder(binding.root) {
    private var onDragListener : OnDragListener? = null
    val context: Context = binding.root.context

    /**
     * Open so that a subclass can override it; it stays true unless one does.
     */
    open val supportsDrag : Boolean = true

    abstract fun bind(dataItem: T, position: Int, dragListener: OnDragListener?)
}
