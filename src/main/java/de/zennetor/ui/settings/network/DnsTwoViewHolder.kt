/*
 * Binds the second-DNS text field of the Wi-Fi settings list to the fragment's edited network
 * settings. On each bind it sets the hint and a DNS2 tag, and registers the field in the
 * fragment's inputFieldMap. It shows the stored DNS2 value only when the IP config is static, and
 * routes editor actions, focus changes and text changes back to the fragment, with text edits
 * going to IpDns2ChangeHandler.
 */
package de.zennetor.ui.settings.network

import android.view.inputmethod.EditorInfo

import androidx.viewbinding.ViewBinding

import de.zennetor.R
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.cyvelia.hpcommons.text.RecyclerViewWorkaroundTextWatcher
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class DnsTwoViewHolder(
    binding: LiSettingsTextInputWithErrorBinding,
    private val fragment: HpWifiNetworkSettingsFragment
) : TypedViewHolder<HpNetworkSettingsListItem.WifiInputDns2DTO, LiSettingsTextInputWithErrorBinding>(binding) {

    /**
     * Runs on every bind, including when a recycled view is reused, so all listeners and text are
     * reset here rather than once at construction.
     */
    override fun bind(dataItem: HpNetworkSettingsListItem.WifiInputDns2DTO, position: Int, dragListener: OnDragListener?) {
        binding.apply {
            uiSettingsTextInputLayout.hint = fragment.getString(R.string.homepilot_settings_network_hint_dns_2)
            uiSettingsTextInput.also {
                it.tag = HpWifiNetworkSettingsFragment.InputFieldType.DNS2
                // Map assignment replaces any earlier entry, so the fragment always holds the most
                // recently bound DNS2 field.
                fragment.inputFieldMap[HpWifiNetworkSettingsFragment.InputFieldType.DNS2] = it
                it.setImeOptions(EditorInfo.IME_ACTION_DONE)
                // A missing settings object or missing ipConfig counts as not static; for example,
                // a null ipConfig gives false.
                val isStatic = fragment.state.modifiedNetworkSettings?.ipConfig?.static() ?: false
                val inputText = if (isStatic) fragment.state.modifiedNetworkSettings?.ipConfig?.dns2() else null
                // With a non-static config, inputText is null and the field shows empty text. The
                // new watcher is only attached below, so this setText is not reported to the new
                // IpDns2ChangeHandler.
                it.setText(inputText)
                it.setOnEditorActionListener(fragment.editActionListener)
                it.onFocusChangeListener = fragment.focusChangeListener
                // Clears earlier watchers before adding a fresh one for this bind.
                it.removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
                it.addTextChangedListener(RecyclerViewWorkaroundTextWatcher(onTextChange = IpDns2ChangeHandler(fragment)))
            }
        }
    }
}
