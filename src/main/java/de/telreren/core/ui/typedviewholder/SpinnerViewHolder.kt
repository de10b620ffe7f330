/*
 * Inflates the spinner layout with parent's context, without attaching it to parent. bind ignores
 * the item, position and drag listener, so the row never changes per item.
 */
package de.telreren.core.ui.typedviewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import de.telreren.core.ui.databinding.LiSpinnerBinding
import de.telreren.core.ui.dragdrop.OnDragListener

class SpinnerViewHolder<T>(parent: ViewGroup)
    : TypedViewHolder<T,LiSpinnerBinding>(LiSpinnerBinding.inflate(LayoutInflater.from(parent.context),parent,false)) {
    override fun bind(dataItem: T, position: Int, dragListener: OnDragListener?) {}
}
