/*
 * Binds the Wi-Fi password field of the settings list to the fragment's edited network settings.
 * Each bind sets the hint, tags the field as PASSWORD and registers it in the fragment's
 * inputFieldMap. It then loads the stored password and connects the fragment's editor-action and
 * focus listeners, plus a text watcher that forwards edits to PasswordChangeHandler.
 */
package de.zennetor.ui.settings.network

import android.view.inputmethod.EditorInfo

import androidx.viewbinding.ViewBinding

import de.zennetor.R
import de.zennetor.databinding.LiSettingsPasswordInputWithErrorBinding
import de.cyvelia.hpcommons.text.RecyclerViewWorkaroundTextWatcher
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class PasswordViewHolder(
    binding: LiSettingsPasswordInputWithErrorBinding,
    private val fragment: HpWifiNetworkSettingsFragment
) : TypedViewHolder<HpNetworkSettingsListItem.WifiInputPasswordDTO, LiSettingsPasswordInputWithErrorBinding>(
    binding
) {

    /**
     * Called again whenever the view is recycled for this item type, so every listener and the
     * text are reassigned on each call.
     */
    override fun bind(dataItem: HpNetworkSettingsListItem.WifiInputPasswordDTO, position: Int, dragListener: OnDragListener?) {
        binding.apply {
            uiSettingsTextInputLayout.hint = fragment.getString(R.string.homepilot_settings_network_hint_password)
            uiSettingsTextInput.also {
                it.tag = HpWifiNetworkSettingsFragment.InputFieldType.PASSWORD
                // Overwrites the previous PASSWORD entry, so the map points at the view bound
                // last.
                fragment.inputFieldMap[HpWifiNetworkSettingsFragment.InputFieldType.PASSWORD] = it
                it.setImeOptions(EditorInfo.IME_ACTION_DONE)
                // A null settings object or null password leaves the field empty. This happens
                // before the new watcher is attached, so the new PasswordChangeHandler does not
                // receive it.
                it.setText(fragment.state.modifiedNetworkSettings?.password)
                it.setOnEditorActionListener(fragment.editActionListener)
                it.onFocusChangeListener = fragment.focusChangeListener
                // Removal precedes adding a new watcher, so each bind installs one fresh handler
                // for this fragment.
                it.removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
                it.addTextChangedListener(RecyclerViewWorkaroundTextWatcher(onTextChange = PasswordChangeHandler(fragment)))
            }
        }
    }
}
