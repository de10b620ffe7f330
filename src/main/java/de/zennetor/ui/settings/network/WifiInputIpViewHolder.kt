/*
 * Binds the IP address field of the Wi-Fi settings list. Each bind tags the field and registers it
 * in the fragment's inputFieldMap, then fills it from the modified settings. It also wires in the
 * fragment's editor and focus listeners and an IpAddressChangeHandler text watcher.
 */
package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.cyvelia.hpcommons.text.RecyclerViewWorkaroundTextWatcher
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class WifiInputIpViewHolder(
  binding: LiSettingsTextInputWithErrorBinding,
  private val fragment: HpWifiNetworkSettingsFragment
) : TypedViewHolder<HpNetworkSettingsListItem.WifiInputIpDTO, LiSettingsTextInputWithErrorBinding>(
    binding
) {

  override fun bind(dataItem: HpNetworkSettingsListItem.WifiInputIpDTO,
      position: Int,
      dragListener: OnDragListener?
  ) {
    binding.uiSettingsTextInputLayout.setHint(fragment.getString(R.string.homepilot_settings_network_hint_ip))
    binding.uiSettingsTextInput.apply {
      tag = HpWifiNetworkSettingsFragment.InputFieldType.IP
      // This runs again on every bind, so the map points at whichever recycled view currently
      // shows the IP field.
      fragment.inputFieldMap[tag as HpWifiNetworkSettingsFragment.InputFieldType] = this
      // The address is only shown while a static IP configuration is set
      setText(
          when (fragment.state.modifiedNetworkSettings?.ipConfig?.static() == true) {
            // Because the chain is nullable, missing settings or a missing ipConfig make the
            // condition false and clear the field.
            true -> fragment.state.modifiedNetworkSettings?.ipConfig?.address
            else -> null
          }
      )
      setOnEditorActionListener(fragment.editActionListener)
      onFocusChangeListener = fragment.focusChangeListener
      removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
      // The text is set before this watcher is attached, so the new handler does not receive the
      // value written above.
      addTextChangedListener(
          RecyclerViewWorkaroundTextWatcher(
              onTextChange =
              IpAddressChangeHandler(
                  fragment
              )
          )
      )

    }
  }
}
