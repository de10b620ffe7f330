/*
 * Binds the subnet text field of the Ethernet settings list. Each bind sets the hint, tags the
 * EditText as SUBNET and registers it in the fragment's inputFieldMap. It then shows the netmask
 * of a static config, or empty text otherwise. The change watcher is removed before that text is
 * written. Afterwards the fragment's shared action and focus listeners are attached, along with a
 * new watcher wrapping SubnetChangeListener.
 */
package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.cyvelia.hpcommons.text.RecyclerViewWorkaroundTextWatcher
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class EthernetSubnetViewHolder(
    binding: LiSettingsTextInputWithErrorBinding,
    private val fragment: HpEthernetNetworkSettingsFragment,
) : TypedViewHolder<HpNetworkSettingsListItem.EthernetInputSubnetDTO, LiSettingsTextInputWithErrorBinding>(binding) {

    override fun bind(dataItem: HpNetworkSettingsListItem.EthernetInputSubnetDTO, position: Int, dragListener: OnDragListener?) {
        with(binding) {
            uiSettingsTextInputLayout.hint = fragment.getString(R.string.homepilot_settings_network_hint_subnet)

            uiSettingsTextInput.run {
                tag = HpEthernetNetworkSettingsFragment.InputFieldType.SUBNET
                // Rebinding overwrites the SUBNET entry, so the map always points at the EditText
                // that was bound most recently.
                fragment.inputFieldMap += HpEthernetNetworkSettingsFragment.InputFieldType.SUBNET to this

                // The field shows the config's netmask, not a value named subnet. It is null when
                // the settings, the ipConfig or static() fail, which clears the field.
                val modifiedSubnet = fragment.state.modifiedNetworkSettings?.ipConfig?.let {
                    if (it.static()) {
                        it.netmask
                    } else {
                        null
                    }
                }
                removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
                setText(modifiedSubnet)

                setOnEditorActionListener(fragment.editActionListener)
                onFocusChangeListener = fragment.focusChangeListener

                // Remove TextChangeListener from ViewHolder first - solves recyclerView problem
                removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)

                // Added only after setText, so this watcher reports user edits but not the value
                // restored from state.
                addTextChangedListener(
                    RecyclerViewWorkaroundTextWatcher(
                        onTextChange = SubnetChangeListener(fragment),
                    ),
                )
            }
        }
    }
}
