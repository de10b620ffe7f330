/*
 * Creates key event view holders for the typed adapter; the class passed to the base factory marks
 * which list items it serves, and each build inflates a fresh binding and gives the holder the
 * shared fragment.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.databinding.LiAutomKeyEventBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class KeyEventHolderFactory(
    private val inflater: (ViewGroup) -> LiAutomKeyEventBinding,
    vhClass: Class<AutomationDL5ConfigOptionListItem.KeyEventDTO>,
    private val fragment: AutomationDL5ConfigOptionFragment,
) :
    TypedViewHolderFactory<AutomationDL5ConfigOptionListItem.KeyEventDTO, LiAutomKeyEventBinding>(vhClass) {

    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL5ConfigOptionListItem.KeyEventDTO, LiAutomKeyEventBinding> {
        return KeyEventHolder(
            inflater.invoke(parent),
            fragment
        )
    }
}
