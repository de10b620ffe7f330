package de.zennetor.ui.automations.details

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class AutomationDL4EventConfigEventNamesHolderFactory(
    private val inflate: (ViewGroup) -> LiAutomationDetailsItemBinding,
    cls: Class<AutomationDL4EventConfigListItem.EventNamesDTO>,
    private val fragment: AutomationDL4EventConfigFragment,
) : TypedViewHolderFactory<AutomationDL4EventConfigListItem.EventNamesDTO, LiAutomationDetailsItemBinding>(cls) {
    /**
     * Each call creates a new holder sharing the one fragment. inflate must yield the details item
     * layout, whose uiTitle, uiSubTitle, uiStatus and uiIcon the holder reads.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<AutomationDL4EventConfigListItem.EventNamesDTO, LiAutomationDetailsItemBinding> {
        val binding = inflate(parent)
        return AutomationDL4EventConfigEventNamesHolder(binding, fragment)
    }
}
