/*
 * Binds the IP-address text input row of the ethernet network settings list. It sets the hint,
 * fills the field with the fragment's modified address when the config is static, and attaches the
 * fragment's shared editor-action and focus listeners. It also attaches a text watcher that feeds
 * edits to an IpAddressChangeListener for the fragment. All state lives in the fragment: the
 * holder only reads fragment.state and registers its field in fragment.inputFieldMap.
 */
package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.cyvelia.hpcommons.text.RecyclerViewWorkaroundTextWatcher
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

internal class EthernetInputIpViewHolder constructor(
    binding: LiSettingsTextInputWithErrorBinding,
    private val fragment: HpEthernetNetworkSettingsFragment,
) : TypedViewHolder<HpNetworkSettingsListItem.EthernetInputIpDTO, LiSettingsTextInputWithErrorBinding>(
    binding
) {

    override fun bind(dataItem: HpNetworkSettingsListItem.EthernetInputIpDTO, position: Int, dragListener: OnDragListener?) {
        binding.uiSettingsTextInputLayout.hint = fragment.getString(R.string.homepilot_settings_network_hint_ip)

        val inputIpField = binding.uiSettingsTextInput
        inputIpField.tag = HpEthernetNetworkSettingsFragment.InputFieldType.IP
        // The field is stored under the IP key on every bind, so the map always points at the view
        // bound most recently, even after recycling.
        fragment.inputFieldMap[HpEthernetNetworkSettingsFragment.InputFieldType.IP] = inputIpField

        val settings = fragment.state.modifiedNetworkSettings
        // ipText is only non-null when static() is true; a null settings or ipConfig, or a
        // non-static config, gives null and the field is cleared.
        val ipText = if (settings?.ipConfig?.static() == true) {
            fragment.state.modifiedNetworkSettings?.ipConfig?.address
        } else {
            null
        }
        // The watcher is removed before setText so the value written here is set while no earlier
        // watcher is attached.
        inputIpField.removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
        inputIpField.setText(ipText)
        inputIpField.setOnEditorActionListener(fragment.editActionListener)
        inputIpField.onFocusChangeListener = fragment.focusChangeListener

        // Replace the watcher left over from an earlier bind of this recycled view.
        inputIpField.removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
        // Each bind adds a new watcher instance, built around a new IpAddressChangeListener for
        // the current fragment.
        inputIpField.addTextChangedListener(
            RecyclerViewWorkaroundTextWatcher(
                onTextChange = IpAddressChangeListener(fragment)
            )
        )
    }

}
