/*
 * Shows the li_spinner layout for any item type, and its bind ignores the item.
 */
package de.zennetor.hpcommons.typedviewholder

import android.view.ViewGroup
import de.zennetor.hpcommons.R
import de.zennetor.hpcommons.dragdrop.OnDragListener

class SpinnerViewHolder<T: Any>(parent: ViewGroup) : TypedViewHolder<T>(R.layout.li_spinner, parent) {

    override fun bind(dataItem: T, position: Int, dragListener: OnDragListener?) { }

}
