/*
 * Two Builder extensions register factories keyed by the reified item class TZ, which must be a
 * subtype of the builder's item type T. One wraps a ready holder constructor. The other builds an
 * anonymous holder from a lambda that creates the binding and a binder lambda.
 */
package de.telreren.core.ui.typedviewholder

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.telreren.core.ui.dragdrop.OnDragListener

inline fun <T : Any, Y : ViewBinding, reified TZ : T> TypedViewHolderAdapter.Builder<T>.registerHolder(noinline createHolder : (parent : ViewGroup) -> TypedViewHolder<TZ,Y>) : TypedViewHolderAdapter.Builder<T>
    = addFactory(object : TypedViewHolderFactory<TZ,Y>(TZ::class.java) {
    override fun build(parent: ViewGroup): TypedViewHolder<TZ, Y> = createHolder(parent);
})

inline fun <T : Any, Y : ViewBinding, reified TZ : T> TypedViewHolderAdapter.Builder<T>.registerHolder(noinline binding : (parent : ViewGroup) -> Y, noinline binder : (TypedViewHolder<TZ,Y>, dataItem: TZ, position: Int, dragListener: OnDragListener?) -> Unit) : TypedViewHolderAdapter.Builder<T>
        = addFactory(object : TypedViewHolderFactory<TZ,Y>(TZ::class.java) {
    override fun build(parent: ViewGroup): TypedViewHolder<TZ, Y> {
        val viewBinding = binding(parent)

        return object : TypedViewHolder<TZ,Y>(viewBinding) {
            override fun bind(dataItem: TZ, position: Int, dragListener: OnDragListener?) {
                // Passing this gives binder access to the holder's binding and context.
                binder(this, dataItem, position, dragListener);
            }
        }
    }
})
