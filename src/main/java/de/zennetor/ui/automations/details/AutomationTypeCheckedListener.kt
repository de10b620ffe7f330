/*
 * Turns a toggle into the fragment's enabled flag, with the mapping chosen by the config type in
 * the fragment's arguments, so the same switch can mean enabled or disabled depending on the
 * option being edited.
 */
package de.zennetor.ui.automations.details

import android.widget.CompoundButton

import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.target_select.domain.model.TRUE_CAPABILITY_VALUE

internal class AutomationTypeCheckedListener(
    private val fragment: AutomationDL5ConfigOptionFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        if (fragment.argConfigVal.type == AutomationV5Api.ConfigType.USED_AS_STATE) {
            // For this type the switch is inverted: unchecked enables the value and resets it to true

            if (!checked) {
                fragment.state.enabled = true
                fragment.state.value = TRUE_CAPABILITY_VALUE
            } else {
                fragment.state.enabled = false
            }
        } else {
            fragment.state.enabled = checked
        }
        // Rebinds every row so views such as the slider pick up the new enabled state and value.
        fragment.adapter.notifyDataSetChanged()
    }
}
