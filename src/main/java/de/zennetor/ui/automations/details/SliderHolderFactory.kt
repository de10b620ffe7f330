/*
 * Creates slider view holders for the typed adapter; the class passed to the base factory marks
 * which list items it serves, and each build inflates a fresh binding and gives the holder the
 * shared fragment.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup

import de.zennetor.databinding.LiAutomSliderBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class SliderHolderFactory(
    private val inflater: (ViewGroup) -> LiAutomSliderBinding,
    vhClass: Class<AutomationDL5ConfigOptionListItem.SliderDTO>,
    private val fragment: AutomationDL5ConfigOptionFragment,
) :
    TypedViewHolderFactory<AutomationDL5ConfigOptionListItem.SliderDTO, LiAutomSliderBinding>(vhClass) {

    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL5ConfigOptionListItem.SliderDTO, LiAutomSliderBinding> {
        return SliderViewHolder(
            inflater.invoke(parent),
            fragment
        )
    }
}
