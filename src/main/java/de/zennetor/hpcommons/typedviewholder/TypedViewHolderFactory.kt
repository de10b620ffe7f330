/*
 * Builds holders for the item class given in viewHolderType.
 */
package de.zennetor.hpcommons.typedviewholder

import android.view.ViewGroup

abstract class TypedViewHolderFactory<T: Any>(val viewHolderType: Class<T>) {
    abstract fun build(parent: ViewGroup): TypedViewHolder<T>
}
