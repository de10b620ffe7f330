/*
 * Creates AddEventBtnViewHolder instances: the layout id and owning fragment given to this factory
 * go unchanged into each new holder, and clazz is handed to the base factory.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory

class AddEventBtnViewHolderFactory(val layout: Int,
                                   clazz: Class<AutomationDL2ListElement.AddEventBtnDTO>,
                                   private val fragment: AutomationDL2Fragment): TypedViewHolderFactory<AutomationDL2ListElement.AddEventBtnDTO>(clazz) {
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL2ListElement.AddEventBtnDTO> = AddEventBtnViewHolder(layout, parent, fragment)

}
