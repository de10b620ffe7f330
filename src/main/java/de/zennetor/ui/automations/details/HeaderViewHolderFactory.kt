/*
 * Builds HeaderViewHolder rows for HeaderDTO items from the stored layout id; the holder gets no
 * fragment, and clazz is passed to the base factory.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory

class HeaderViewHolderFactory(val layout: Int, clazz: Class<AutomationDL2ListElement.HeaderDTO>): TypedViewHolderFactory<AutomationDL2ListElement.HeaderDTO>(clazz) {
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL2ListElement.HeaderDTO> = HeaderViewHolder(layout, parent)
}
