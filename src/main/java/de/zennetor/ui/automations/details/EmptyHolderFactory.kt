/*
 * Builds EmptyHolder instances from bindings that createBinding inflates for the given parent.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.databinding.LiAutomConfigEmptyBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * Unlike the button factories, this one needs no fragment or step number, since the placeholder
 * has no click handling. The Class token is passed straight to the base factory.
 */
class EmptyHolderFactory (private val createBinding: (ViewGroup) -> LiAutomConfigEmptyBinding, clazz: Class<AutomationDetailsListElement.EmptyDTO>) :
    TypedViewHolderFactory<AutomationDetailsListElement.EmptyDTO, LiAutomConfigEmptyBinding>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDetailsListElement.EmptyDTO, LiAutomConfigEmptyBinding> {
        val binding = createBinding(parent)
        return EmptyHolder(binding)
    }
}
