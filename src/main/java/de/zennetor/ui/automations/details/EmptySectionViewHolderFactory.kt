/*
 * Builds EmptySectionViewHolder rows from the stored layout id, one per build call, and needs no
 * fragment because that holder takes none.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory

class EmptySectionViewHolderFactory(val layout: Int, clazz: Class<AutomationDL2ListElement.EmptyDTO>): TypedViewHolderFactory<AutomationDL2ListElement.EmptyDTO>(clazz) {
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL2ListElement.EmptyDTO> = EmptySectionViewHolder(layout, parent)
}
