/*
 * Creates source-device holders: build calls the injected inflate function with the parent and
 * wraps the resulting binding in a holder sharing this factory's fragment. The class token goes
 * only to the base factory constructor.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class AutomationDL4EventConfigSourceDeviceHolderFactory(
    private val inflate: (ViewGroup) -> LiAutomationDetailsItemBinding,
    cls: Class<AutomationDL4EventConfigListItem.SourceDeviceDTO>,
    private val fragment: AutomationDL4EventConfigFragment,
) : TypedViewHolderFactory<AutomationDL4EventConfigListItem.SourceDeviceDTO, LiAutomationDetailsItemBinding>(cls) {
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL4EventConfigListItem.SourceDeviceDTO, LiAutomationDetailsItemBinding> {
        // A new binding is inflated per call, so holders never share views.
        val binding = inflate(parent)
        return AutomationDL4EventConfigSourceDeviceHolder(binding, fragment)
    }
}
