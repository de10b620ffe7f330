/*
 * Builds ScenesCountHeaderHolder instances. The class token goes to TypedViewHolderFactory, and
 * each build gives the new holder the same stored layout.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.zennetor.ui.automations.details.AutomationDL2ListElement.ScenesCountHeaderDTO

class ScenesCountHeaderHolderFactory(
    private val layout: Int,
    c: Class<ScenesCountHeaderDTO>
) : TypedViewHolderFactory<ScenesCountHeaderDTO>(c) {
    override fun build(parent: ViewGroup): TypedViewHolder<ScenesCountHeaderDTO> =
        ScenesCountHeaderHolder(layout, parent)
}
