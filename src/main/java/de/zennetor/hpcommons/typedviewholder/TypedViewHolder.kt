/*
 * Base RecyclerView holder for items of type T, where subclasses fill the view in bind.
 */
package de.zennetor.hpcommons.typedviewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import de.zennetor.hpcommons.dragdrop.OnDragListener

abstract class TypedViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    val context: Context = view.context

    private var onDragListener: OnDragListener? = null

    open val supportsDrag = true

    constructor(@LayoutRes layoutRes: Int, parent: ViewGroup)
            : this(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    abstract fun bind(dataItem: T, position: Int, dragListener: OnDragListener?)
}
