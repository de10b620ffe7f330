/*
 * Builds ElementViewHolder rows for ElementDTO items from the registered layout, passing the
 * owning fragment so rows can open scene details.
 */
package de.zennetor.ui.devices.control.detailview.automations

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.zennetor.ui.automations.details.AutomationDL2ListElement.ElementDTO

class ElementFactory(@LayoutRes
                     private val layout: Int,
                     type: Class<ElementDTO>,
                     private val fragment: AutomationDetailsFragment)
    : TypedViewHolderFactory<ElementDTO>(type) {
    /**
     * Every call creates a new holder tied to the same fragment.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<ElementDTO> {
        return ElementViewHolder(layout, parent, fragment)
    }
}
