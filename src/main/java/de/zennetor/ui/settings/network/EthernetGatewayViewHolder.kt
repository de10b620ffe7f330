/*
 * Binds the gateway text field of the Ethernet settings list. Each bind sets the hint, tags the
 * EditText as GATEWAY and registers it in the fragment's inputFieldMap. It then shows the gateway
 * from the fragment's modified settings only when the config is static. The change watcher is
 * removed before the text is written. A new watcher wrapping GatewayChangeListener is attached
 * afterwards, together with the fragment's shared action and focus listeners.
 */
package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.cyvelia.hpcommons.text.RecyclerViewWorkaroundTextWatcher
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class EthernetGatewayViewHolder(
    binding: LiSettingsTextInputWithErrorBinding,
    private val fragment: HpEthernetNetworkSettingsFragment,
) : TypedViewHolder<HpNetworkSettingsListItem.EthernetInputGatewayDTO, LiSettingsTextInputWithErrorBinding>(binding) {

    override fun bind(dataItem: HpNetworkSettingsListItem.EthernetInputGatewayDTO, position: Int, dragListener: OnDragListener?) {
        with(binding) {
            uiSettingsTextInputLayout.hint = fragment.getString(R.string.homepilot_settings_network_hint_gateway)

            uiSettingsTextInput.run {
                tag = HpEthernetNetworkSettingsFragment.InputFieldType.GATEWAY
                fragment.inputFieldMap += HpEthernetNetworkSettingsFragment.InputFieldType.GATEWAY to this

                // Reads the gateway property of a static config. Missing settings, a missing
                // ipConfig or a non-static config all give null, and setText(null) shows an empty
                // field.
                val modifiedGateway = fragment.state.modifiedNetworkSettings?.ipConfig?.let {
                    if (it.static()) {
                        it.gateway
                    } else {
                        null
                    }
                }
                // The watcher is removed before setText, so a watcher left over from an earlier
                // bind of this recycled view does not see the programmatic text.
                removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
                setText(modifiedGateway)

                setOnEditorActionListener(fragment.editActionListener)
                onFocusChangeListener = fragment.focusChangeListener

                // Remove TextChangeListener from ViewHolder first - solves recyclerView problem
                removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)

                // The watcher is added last, so the text written above is never passed to
                // GatewayChangeListener.
                addTextChangedListener(
                    RecyclerViewWorkaroundTextWatcher(
                        onTextChange = GatewayChangeListener(fragment),
                    ),
                )
            }
        }
    }
}
