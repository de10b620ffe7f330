/*
 * Builds SectionIfViewHolder headers for SectionIfDTO items. SectionThenFactory is registered with
 * the same section layout.
 */
package de.zennetor.ui.devices.control.detailview.automations

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.zennetor.ui.automations.details.AutomationDL2ListElement.SectionIfDTO

class SectionIfFactory(@LayoutRes
                       private val layout: Int,
                       type: Class<SectionIfDTO>)
    : TypedViewHolderFactory<SectionIfDTO>(type) {
    /**
     * Only the layout is passed, since the header does not depend on the item.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<SectionIfDTO> {
        return SectionIfViewHolder(layout, parent)
    }
}
