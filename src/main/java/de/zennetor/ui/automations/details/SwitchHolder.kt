/*
 * Binds the switch row that turns the configuration on or off. It reuses the generic details-item
 * layout, hiding its icon and status and showing the switch. The title and description come from
 * the DTO, while the checked state comes from the fragment's shared state and argument config
 * type. Changes are reported through AutomationTypeCheckedListener.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api

/**
 * Holds the fragment so that bind can read state and argConfigVal at bind time rather than
 * construction time.
 */
class SwitchHolder(
    binding: LiAutomationDetailsItemBinding,
    private val fragment: AutomationDL5ConfigOptionFragment
) : TypedViewHolder<AutomationDL5ConfigOptionListItem.SwitchDTO, LiAutomationDetailsItemBinding>(
    binding
) {

    // region Overridden functions

    override fun bind(
        dataItem: AutomationDL5ConfigOptionListItem.SwitchDTO,
        position: Int,
        dragListener: OnDragListener?
    ) {
        // cleanup
        binding.uiIcon.goneView()

        // switch
        binding.uiSwitch.visibleView()
        // Clears the old listener before isChecked is assigned below. Without this, applying state
        // to a recycled row would fire the listener as if the user had toggled it.
        binding.uiSwitch.setOnCheckedChangeListener(null)

        // status
        binding.uiStatus.goneView()

        // title
        binding.uiTitle.setText(dataItem.title)

        // subtitle
        binding.uiSubTitle.setText(dataItem.description)

        // value
        if (fragment.argConfigVal.type == AutomationV5Api.ConfigType.USED_AS_STATE) {
            // For USED_AS_STATE the switch is inverted: enabled true shows the switch off, and
            // enabled false shows it on.
            binding.uiSwitch.isChecked = !fragment.state.enabled
        } else {
            // Every other config type shows enabled directly.
            binding.uiSwitch.isChecked = fragment.state.enabled
        }

        // switch listener
        binding.uiSwitch.setOnCheckedChangeListener(
            AutomationTypeCheckedListener(
                fragment
            )
        )
    }

    // endregion
}
