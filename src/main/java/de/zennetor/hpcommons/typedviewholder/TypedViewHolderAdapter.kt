/*
 * Shows a list of mixed item types in a RecyclerView. Factories are tried in the order they were
 * added to the Builder, the index of the first matching one is the view type, and
 * onCreateViewHolder uses that index to pick the factory. The selected row is drawn as selected
 * only while selection is enabled.
 */
package de.zennetor.hpcommons.typedviewholder

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a list of items of several types: each item is bound by the holder of the first factory
 * whose type it is an instance of. With selection enabled, the selected item's view is selected.
 */
class TypedViewHolderAdapter<T : Any> private constructor(
    private val factories: List<TypedViewHolderFactory<out T>>
) : RecyclerView.Adapter<TypedViewHolder<T>>() {

    private var items: List<T> = emptyList()

    var data: List<T>
        get() = items
        /**
         * The JVM name replaceData keeps this setter from clashing with the setData(List)
         * function.
         */
        @JvmName("replaceData") set(value) = setData(value)

    private var selectionEnabled = false
    private var selectedPosition = RecyclerView.NO_POSITION

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<T>) {
        // A copy, so later changes to the caller's list cannot alter the items unseen.
        items = newData.toList()
        notifyDataSetChanged()
    }

    fun setSelectionEnabled(enabled: Boolean) {
        // Rows are not redrawn here; the change shows on the next bind.
        selectionEnabled = enabled
    }

    fun selectPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        // The old row is redrawn so it loses its selected state.
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    fun isDataEmpty() = data.isEmpty()

    /** Clears the items and the selection. */
    fun reset() {
        selectedPosition = RecyclerView.NO_POSITION
        setData(emptyList())
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        val type = factories.indexOfFirst { it.viewHolderType.isInstance(item) }
        // An item that no factory accepts throws IllegalStateException naming its class.
        check(type >= 0) { "No view holder for ${item.javaClass.name}" }
        return type
    }

    /**
     * The cast is unchecked; it holds because viewType is the index of a factory that accepted
     * this item.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedViewHolder<T> =
        factories[viewType].build(parent) as TypedViewHolder<T>

    override fun onBindViewHolder(holder: TypedViewHolder<T>, position: Int) {
        // Set on every bind because holders are reused; otherwise a recycled view would keep
        // another row's selected state.
        holder.itemView.isSelected = selectionEnabled && position == selectedPosition
        holder.bind(data[position], position, null)
    }

    class Builder<T : Any> {
        private val factories = mutableListOf<TypedViewHolderFactory<out T>>()

        fun addFactory(factory: TypedViewHolderFactory<out T>): Builder<T> = apply { factories += factory }

                /**
                 * Copies the list, so adding to the Builder afterwards does not change an adapter
                 * that was already built.
                 */
                fun build() = TypedViewHolderAdapter(factories.toList())
    }
}
