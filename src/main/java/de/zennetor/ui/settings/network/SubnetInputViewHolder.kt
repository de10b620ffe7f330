package de.zennetor.ui.settings.network

import androidx.viewbinding.ViewBinding

import de.zennetor.R
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.zennetor.ui.settings.network.HpNetworkSettingsListItem.WifiInputSubnetDTO
import de.zennetor.ui.settings.network.HpWifiNetworkSettingsFragment.InputFieldType
import de.cyvelia.hpcommons.text.RecyclerViewWorkaroundTextWatcher
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.typedviewholder.TypedViewHolder

/**
 * ViewHolder showing the input field for the netmask.
 */
class SubnetInputViewHolder(
    binding: LiSettingsTextInputWithErrorBinding,
    private val fragment: HpWifiNetworkSettingsFragment
) : TypedViewHolder<WifiInputSubnetDTO, LiSettingsTextInputWithErrorBinding>(binding) {

    /**
     * Function which binds the entire content of the ViewHolder to the data item.
     * @param dataItem The data item to which the ViewHolder is bound.
     * @param position the position of the data item in the recycler view.
     * @param onDragListener the drag listener associated with the view.
     */
    override fun bind(dataItem: WifiInputSubnetDTO, position: Int, onDragListener: OnDragListener?) {
        // The hint is set on every bind because this layout type is also used by the gateway and
        // DNS rows, so a recycled view may still show another row's hint.
        binding.uiSettingsTextInputLayout.hint = fragment.getString(R.string.homepilot_settings_network_hint_subnet)
        binding.uiSettingsTextInput.apply {
            tag = InputFieldType.SUBNET
            // Each bind overwrites the SUBNET entry, so the map refers to the view bound most
            // recently for this row.
            fragment.inputFieldMap[InputFieldType.SUBNET] = this

            // Only a static IP configuration has a netmask to show
            setText(
                if (fragment.state.modifiedNetworkSettings?.ipConfig?.static() == true)
                    fragment.state.modifiedNetworkSettings?.ipConfig?.netmask
                else
                    null
            )

            // These listener instances come from the fragment and are shared with the gateway and
            // DNS rows, which set their own tags.
            setOnEditorActionListener(fragment.editActionListener)
            onFocusChangeListener = fragment.focusChangeListener
            removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
            // The new watcher is added only after setText, so loading the stored netmask does not
            // run this callback. It also comes after the removal above, so each bind adds one
            // watcher.
            addTextChangedListener(RecyclerViewWorkaroundTextWatcher(onTextChange = IpSubnetChangeHandler(fragment)))
        }
    }

}
