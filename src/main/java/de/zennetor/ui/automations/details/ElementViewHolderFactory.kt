/*
 * Builds ElementViewHolder rows for ElementDTO items; each build call creates a new holder that
 * shares this factory's layout id and fragment, while clazz goes to the base factory.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory

class ElementViewHolderFactory(val layout: Int,
                               clazz: Class<AutomationDL2ListElement.ElementDTO>,
                               private val fragment: AutomationDL2Fragment): TypedViewHolderFactory<AutomationDL2ListElement.ElementDTO>(clazz) {
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL2ListElement.ElementDTO> = ElementViewHolder(layout, parent, fragment)
}
