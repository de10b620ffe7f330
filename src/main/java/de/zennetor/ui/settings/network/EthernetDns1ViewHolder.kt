/*
 * Binds the first DNS text field of the Ethernet settings list. Each bind sets the hint, tags the
 * EditText with its InputFieldType and registers it in the fragment's inputFieldMap. It then fills
 * the field from the fragment's modified network settings and attaches the fragment's shared
 * listeners. The order is deliberate: the old change watcher is removed before setText, and a new
 * watcher wrapping Dns1ChangeListener is added only after, so writing the stored value never
 * reaches the new watcher.
 */
package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.cyvelia.hpcommons.text.RecyclerViewWorkaroundTextWatcher
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class EthernetDns1ViewHolder(
    binding: LiSettingsTextInputWithErrorBinding,
    private val fragment: HpEthernetNetworkSettingsFragment,
) : TypedViewHolder<HpNetworkSettingsListItem.EthernetInputDns1DTO, LiSettingsTextInputWithErrorBinding>(binding) {

    override fun bind(dataItem: HpNetworkSettingsListItem.EthernetInputDns1DTO, position: Int, dragListener: OnDragListener?) {
        with(binding) {
            uiSettingsTextInputLayout.hint = fragment.getString(R.string.homepilot_settings_network_hint_dns_1)

            uiSettingsTextInput.run {
                tag = HpEthernetNetworkSettingsFragment.InputFieldType.DNS1
                // Adding a pair whose key is already present replaces that entry, so when a
                // recycled holder binds again, the map points at this EditText rather than holding
                // two entries for DNS1.
                fragment.inputFieldMap += HpEthernetNetworkSettingsFragment.InputFieldType.DNS1 to this

                // Null unless the modified settings, their ipConfig and static() all hold. For
                // example, a non-static config yields null, and setText(null) leaves the EditText
                // empty.
                val modifiedDns1 = fragment.state.modifiedNetworkSettings?.ipConfig?.let {
                    if (it.static()) {
                        it.dns1()
                    } else {
                        null
                    }
                }
                removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
                setText(modifiedDns1)

                // Every input row uses the same fragment-owned action and focus listeners, so the
                // fragment handles all fields in one place.
                setOnEditorActionListener(fragment.editActionListener)
                onFocusChangeListener = fragment.focusChangeListener

                // Remove TextChangeListener from ViewHolder first - solves recyclerView problem
                removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)

                addTextChangedListener(
                    RecyclerViewWorkaroundTextWatcher(
                        onTextChange = Dns1ChangeListener(fragment),
                    ),
                )
            }
        }
    }
}
