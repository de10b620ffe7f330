/*
 * Builds ElementDaysViewHolder rows, passing the stored layout id and fragment to each new holder
 * and the ElementDaysDTO class to the base factory, with a new holder per build call.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory

class ElementDaysViewHolderFactory(val layout: Int,
                                   clazz: Class<AutomationDL2ListElement.ElementDaysDTO>,
                                   private val fragment: AutomationDL2Fragment): TypedViewHolderFactory<AutomationDL2ListElement.ElementDaysDTO>(clazz) {
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL2ListElement.ElementDaysDTO> = ElementDaysViewHolder(layout, parent, fragment)
}
