/*
 * Binds the second DNS text field of the Ethernet settings list, following the same steps as the
 * DNS 1 holder. It sets the hint, tags the EditText as DNS2 and registers it in the fragment's
 * inputFieldMap. It then writes dns2() from a static config, or empty text otherwise. Unlike the
 * gateway, subnet and DNS 1 holders shown here, it also sets the keyboard action to Done. The
 * change watcher, wrapping Dns2ChangeListener, is attached only after setText.
 */
package de.zennetor.ui.settings.network

import android.view.inputmethod.EditorInfo
import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.cyvelia.hpcommons.text.RecyclerViewWorkaroundTextWatcher
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class EthernetDns2ViewHolder(
    binding: LiSettingsTextInputWithErrorBinding,
    private val fragment: HpEthernetNetworkSettingsFragment,
) : TypedViewHolder<HpNetworkSettingsListItem.EthernetInputDns2DTO, LiSettingsTextInputWithErrorBinding>(binding) {

    override fun bind(dataItem: HpNetworkSettingsListItem.EthernetInputDns2DTO, position: Int, dragListener: OnDragListener?) {
        with(binding) {
            uiSettingsTextInputLayout.hint = fragment.getString(R.string.homepilot_settings_network_hint_dns_2)

            uiSettingsTextInput.run {
                tag = HpEthernetNetworkSettingsFragment.InputFieldType.DNS2
                fragment.inputFieldMap += HpEthernetNetworkSettingsFragment.InputFieldType.DNS2 to this

                // Only this field sets IME_ACTION_DONE in code, so its keyboard shows a Done
                // action; the other rows keep whatever their layout defines.
                imeOptions = EditorInfo.IME_ACTION_DONE

                // Holds dns2(), not dns1(), despite the name. It is null when the settings or
                // ipConfig are missing or static() is false, and that null clears the field.
                val modifiedDns1 = fragment.state.modifiedNetworkSettings?.ipConfig?.let {
                    if (it.static()) {
                        it.dns2()
                    } else {
                        null
                    }
                }
                removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
                setText(modifiedDns1)

                setOnEditorActionListener(fragment.editActionListener)
                onFocusChangeListener = fragment.focusChangeListener

                // Remove TextChangeListener from ViewHolder first - solves recyclerView problem
                removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)

                // Each bind creates a fresh watcher bound to the current fragment, after the
                // removal just above.
                addTextChangedListener(
                    RecyclerViewWorkaroundTextWatcher(
                        onTextChange = Dns2ChangeListener(fragment),
                    ),
                )
            }
        }
    }
}
