/*
 * Builds EmptyViewHolder rows for EmptyDTO items from the registered layout, with no fragment
 * reference.
 */
package de.zennetor.ui.devices.control.detailview.automations

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.zennetor.ui.automations.details.AutomationDL2ListElement.EmptyDTO

class EmptyFactory(@LayoutRes
                   private val layout: Int,
                   type: Class<EmptyDTO>)
    : TypedViewHolderFactory<EmptyDTO>(type) {
    override fun build(parent: ViewGroup): TypedViewHolder<EmptyDTO> {
        return EmptyViewHolder(layout, parent)
    }
}
