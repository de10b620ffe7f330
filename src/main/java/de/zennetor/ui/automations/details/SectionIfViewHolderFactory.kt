/*
 * Builds SectionIfViewHolder rows for SectionIfDTO items from the stored layout id; the holder
 * gets no fragment, and clazz is passed to the base factory.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory

class SectionIfViewHolderFactory(val layout: Int, clazz: Class<AutomationDL2ListElement.SectionIfDTO>): TypedViewHolderFactory<AutomationDL2ListElement.SectionIfDTO>(clazz) {
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL2ListElement.SectionIfDTO> = SectionIfViewHolder(layout, parent)
}
