/*
 * Builds DaysViewHolder rows for ElementDaysDTO items, giving each holder the layout chosen at
 * registration and the owning fragment for its day icons.
 */
package de.zennetor.ui.devices.control.detailview.automations

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.zennetor.ui.automations.details.AutomationDL2ListElement.ElementDaysDTO

class DaysFactory(@LayoutRes
                  private val layout: Int,
                  type: Class<ElementDaysDTO>,
                  private val fragment: AutomationDetailsFragment)
    : TypedViewHolderFactory<ElementDaysDTO>(type) {
    /**
     * Creates a new holder on every call, and all of them share the same fragment reference.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<ElementDaysDTO> {
        return DaysViewHolder(layout, parent, fragment)
    }

}
