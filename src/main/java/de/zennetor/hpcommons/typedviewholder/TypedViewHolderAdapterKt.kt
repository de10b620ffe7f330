/*
 * Registers holder factories on an adapter builder, keyed by the item class TZ, either from a
 * holder-creating lambda or from a layout plus a bind lambda.
 */
package de.zennetor.hpcommons.typedviewholder

import android.view.ViewGroup
import de.zennetor.hpcommons.dragdrop.OnDragListener

/**
 * TZ must be reified for TZ::class.java, and crossinline lets the lambda run inside the anonymous
 * factory.
 */
inline fun <T:Any, reified TZ : T> TypedViewHolderAdapter.Builder<T>.registerHolder(
    crossinline createHolder: (ViewGroup) -> TypedViewHolder<TZ>
) = addFactory(object : TypedViewHolderFactory<TZ>(TZ::class.java) {
    override fun build(parent: ViewGroup): TypedViewHolder<TZ> = createHolder(parent)
})

inline fun <T:Any, reified TZ : T> TypedViewHolderAdapter.Builder<T>.registerHolder(
    layout: Int,
    crossinline binder: (TypedViewHolder<TZ>, TZ, Int, OnDragListener?) -> Unit
) = addFactory(object : TypedViewHolderFactory<TZ>(TZ::class.java) {
    override fun build(parent: ViewGroup): TypedViewHolder<TZ> =
        object : TypedViewHolder<TZ>(layout, parent) {
            override fun bind(dataItem: TZ, position: Int, dragListener: OnDragListener?) {
                // The holder passes itself to the lambda so it can reach its views and context.
                binder(this, dataItem, position, dragListener)
            }
        }
})
