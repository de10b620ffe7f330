/*
 * Builds SectionThenViewHolder headers for SectionThenDTO items from the same section layout that
 * SectionIfFactory uses.
 */
package de.zennetor.ui.devices.control.detailview.automations

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.zennetor.ui.automations.details.AutomationDL2ListElement.SectionThenDTO

class SectionThenFactory(@LayoutRes
                         private val layout: Int,
                         type: Class<SectionThenDTO>)
    : TypedViewHolderFactory<SectionThenDTO>(type) {
    /**
     * Only the layout is passed, since the header does not depend on the item.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<SectionThenDTO> {
        return SectionThenViewHolder(layout, parent)
    }
}
