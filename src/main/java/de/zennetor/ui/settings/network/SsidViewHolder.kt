/*
 * Binds the editable SSID field of the Wi-Fi settings list. Each bind sets the hint, tags the
 * field as SSID and records it in the fragment's inputFieldMap. It then loads the stored SSID and
 * attaches the fragment's editor-action and focus listeners, plus a watcher that sends edits to
 * SsidChangeHandler. Unlike the DNS2 and password holders, it sets no IME action.
 */
package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding

import de.zennetor.R
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.cyvelia.hpcommons.text.RecyclerViewWorkaroundTextWatcher
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class SsidViewHolder(
    binding: LiSettingsTextInputWithErrorBinding,
    private val fragment: HpWifiNetworkSettingsFragment
) : TypedViewHolder<HpNetworkSettingsListItem.WifiInputSsidDTO, LiSettingsTextInputWithErrorBinding>(binding) {

    /**
     * Runs on every rebind of a recycled view, which is why every listener and the text are set
     * again.
     */
    override fun bind(dataItem: HpNetworkSettingsListItem.WifiInputSsidDTO, position: Int, dragListener: OnDragListener?) {
        binding.apply {
            uiSettingsTextInputLayout.hint = fragment.getString(R.string.homepilot_settings_network_hint_ssid)
            uiSettingsTextInput.also {
                it.tag = HpWifiNetworkSettingsFragment.InputFieldType.SSID
                fragment.inputFieldMap[HpWifiNetworkSettingsFragment.InputFieldType.SSID] = it
                // A missing settings object or SSID yields an empty field. The new
                // SsidChangeHandler watcher is attached only afterwards, so it does not see this
                // text.
                it.setText(fragment.state.modifiedNetworkSettings?.ssid)
                it.setOnEditorActionListener(fragment.editActionListener)
                it.onFocusChangeListener = fragment.focusChangeListener
                // Old watchers are removed first, so this bind adds exactly one new
                // SsidChangeHandler.
                it.removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
                it.addTextChangedListener(RecyclerViewWorkaroundTextWatcher(onTextChange = SsidChangeHandler(fragment)))
            }
        }
    }
}
