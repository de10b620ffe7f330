/*
 * Each factory builds holders, given the parent view group, for the item class held in
 * viewHolderType.
 */
package de.telreren.core.ui.typedviewholder

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

abstract class TypedViewHolderFactory<T, Y : ViewBinding>(val viewHolderType: Class<T>) {
    abstract fun build(parent: ViewGroup) : TypedViewHolder<T,Y>
}
