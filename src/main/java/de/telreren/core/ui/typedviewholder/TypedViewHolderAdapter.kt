package de.telreren.core.ui.typedviewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.telreren.core.ui.dragdrop.ItemTouchHelperAdapter
import java.util.Collections

/**
 * A RecyclerView adapter for lists of mixed item types. Each item is shown by the holder of the
 * first factory whose [TypedViewHolderFactory.viewHolderType] the item is an instance of.
 * Drag and drop (through an ItemTouchHelper) moves the items in [data].
 */
class TypedViewHolderAdapter<T> private constructor(
    private val factories: List<TypedViewHolderFactory<out T, *>>
) : RecyclerView.Adapter<TypedViewHolder<*, *>>(), ItemTouchHelperAdapter {

    val data: MutableList<T> = ArrayList()

    private var selectionEnabled = false
    private var selectedPosition = RecyclerView.NO_POSITION

    val isDataEmpty: Boolean
        get() = data.isEmpty()

    /** Replaces the items; null clears the list. */
    fun setData(newData: List<T>?) {
        data.clear()
        newData?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    /** Clears the items and the selection. */
    fun reset() {
        data.clear()
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    /** With selection enabled, the item view at the selected position is shown as selected. */
    fun setSelectionEnabled(enabled: Boolean) {
        selectionEnabled = enabled
    }

    fun selectPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        val viewType = factories.indexOfFirst { it.viewHolderType.isInstance(item) }
        check(viewType >= 0) { "No view holder factory for ${item?.let { it::class.java.name }}" }
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedViewHolder<*, *> =
        factories[viewType].build(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: TypedViewHolder<*, *>, position: Int) {
        if (selectionEnabled) holder.itemView.isSelected = position == selectedPosition
        (holder as TypedViewHolder<T, *>).bind(data[position], position, null)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition !in data.indices || toPosition !in data.indices) return false
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) Collections.swap(data, i, i + 1)
        } else {
            for (i in fromPosition downTo toPosition + 1) Collections.swap(data, i, i - 1)
        }
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    /** The items were already moved while dragging. */
    override fun onItemDropped() {}

    class Builder<T> {
        private val factories = mutableListOf<TypedViewHolderFactory<out T, *>>()

        fun addFactory(factory: TypedViewHolderFactory<out T, *>): Builder<T> = apply { factories.add(factory) }

        fun build(): TypedViewHolderAdapter<T> = TypedViewHolderAdapter(factories.toList())
    }
}
