/*
 * Builds SectionThenViewHolder rows for SectionThenDTO items, giving each new holder the stored
 * layout id and passing clazz to the base factory, with no fragment involved.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory

class SectionThenViewHolderFactory(val layout: Int, clazz: Class<AutomationDL2ListElement.SectionThenDTO>): TypedViewHolderFactory<AutomationDL2ListElement.SectionThenDTO>(clazz) {
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL2ListElement.SectionThenDTO> = SectionThenViewHolder(layout, parent)
}
