/*
 * Shows the scene-count header from a quantity string and applies goneView to the section
 * separator.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.IncDeviceConfigSectionBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class ScenesCountHeaderViewHolder(binding: IncDeviceConfigSectionBinding) :
    TypedViewHolder<AutomationDetailsListElement.ScenesCountHeaderDTO, IncDeviceConfigSectionBinding>(
        binding
    ) {
    override fun bind(dataItem: AutomationDetailsListElement.ScenesCountHeaderDTO, position: Int, dragListener: OnDragListener?) {
        with(binding) {
            // The plural form is chosen by sceneCount, and the same count is then formatted in, so
            // counts of 1 and 5 may use different strings, each with its number inserted.
            uiSectionLabel.text = String.format(
                context.resources.getQuantityString(
                    R.plurals.android_autom_dl3_then_scenes_title,
                    dataItem.sceneCount
                ),
                dataItem.sceneCount
            )
            // This runs on every bind, so the separator's state does not depend on earlier use of
            // the binding.
            uiSectionSeparator.goneView()
        }
    }
}
