/*
 * Presents one ethernet interface's IP settings as a RecyclerView list and lets the user switch
 * between DHCP and a static address with five editable fields. The fragment is built from a
 * NetworkSettings argument, which State keeps both as the baseline and as a working copy. Mode
 * changes and edits replace the working copy's ipConfig, and updateUi rebuilds the list from it.
 * On back, every bound input is validated; if the config differs from the baseline, a dialog
 * offers to send it through NetworkSettingsRepository or to discard it. The result code and the
 * current settings are then handed to the target fragment through onActivityResult.
 */
package de.zennetor.ui.settings.network

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.zennetor.R
import de.zennetor.databinding.FragmentHomePilotSettingsNetworkEthernetBinding
import de.zennetor.databinding.ItemHomePilotSettingsEthernetInputBinding
import de.zennetor.databinding.ItemHomePilotSettingsEthernetStaticAddressBinding
import de.zennetor.databinding.ItemHomePilotSettingsHeaderBinding
import de.zennetor.databinding.ItemHomePilotSettingsSeparatorBinding
import de.zennetor.databinding.ItemHomePilotSettingsTitleStatusBinding
import de.zennetor.ui.settings.SettingsActivity
import de.cyvelia.hpcommons.text.RecyclerViewWorkaroundTextWatcher
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.readArg
import de.telreren.core.common.extensions.showDisposable
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.common.extensions.with as withArgs
import de.telreren.core.model.settings.network.IpConfigMode
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.registerHolder
import de.telreren.core.ui.validation.ValidationHelper
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsApi.EthInterface
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsApi.InterfaceIpConfiguration
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsRepository
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Implements BackHandledFragment so that onBackPressed can hold the user on this screen while
 * inputs are invalid or unsaved.
 */
class HpEthernetNetworkSettingsFragment : BaseFragment(R.layout.fragment_home_pilot_settings_network_ethernet), BackHandledFragment {

	private val binding by viewBinding(viewBindingFactory = FragmentHomePilotSettingsNetworkEthernetBinding::bind)
	/**
	 * A getter rather than a stored value, so the repository is looked up from hpFoundation on
	 * every access.
	 */
	private val networkRepository get() = hpFoundation.repositoriesFactory.getRepo<NetworkSettingsRepository>(NetworkSettingsRepository::class)

	private lateinit var adapter: TypedViewHolderAdapter<HpNetworkSettingsListItem>

	@Inject
	lateinit var validationHelper: ValidationHelper

	/**
	 * Set once in onCreate and kept across view recreation; it is the single source that every
	 * view holder and updateUi read from.
	 */
	internal lateinit var state: State
	/**
	 * Starts already disposed, so the dispose call before the first save request does nothing.
	 */
	private var sendRequestDsp: Disposable = Disposables.disposed()
	/**
	 * Holds the confirm dialog's subscription so onDestroyView can dispose it together with the
	 * request.
	 */
	private var showDialogDisposable: Disposable = Disposables.empty()


	/**
	 * Written by hand, and read back in the same order it is written: interface first, then IP
	 * configuration.
	 */
	data class NetworkSettings(val networkInterface: EthInterface, val ipConfig: InterfaceIpConfiguration) : Parcelable {

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeParcelable(networkInterface, flags)
			dest.writeParcelable(ipConfig, flags)
		}

		override fun describeContents(): Int = 0

		// The companion must be named CREATOR for Android to find the Parcelable creator.
		companion object CREATOR : Parcelable.Creator<NetworkSettings> {

			override fun createFromParcel(source: Parcel): NetworkSettings {
				return NetworkSettings(
					networkInterface = source.readParcelable(NetworkSettings::class.java.classLoader)!!,
					ipConfig = source.readParcelable(NetworkSettings::class.java.classLoader)!!
				)
			}

			override fun newArray(size: Int): Array<NetworkSettings?> = arrayOfNulls(size)
		}

	}

	/**
	 * Parcelized as a whole, including the private baseline, so a restored fragment can still
	 * compare against and discard to the original values.
	 */
	@Parcelize
	data class State(
		var modifiedNetworkSettings: NetworkSettings? = null, // modified IP settings to send to server
		var unchangedIpConfig: InterfaceIpConfiguration? = null, // to cancel changes
		var updateResult: Int = SETTINGS_NO_CHANGES_CODE,
		private var unchangedNetworkSettings: NetworkSettings? = null, // to discard unsaved changes
	) : Parcelable {

		val isInitialized get() = modifiedNetworkSettings != null
		/**
		 * Dirty means the working ipConfig differs by equals from the baseline; a config restored
		 * from the baseline object counts as clean.
		 */
		val isDirty get() = isIpConfigChanged()
		val isAddressStatic get() = modifiedNetworkSettings?.ipConfig?.static() ?: false

		private fun isIpConfigChanged() = (unchangedIpConfig != modifiedNetworkSettings?.ipConfig).also { changed ->
			if (changed) {
				logd(changed, TAG + " isIpConfigChanged= $changed")
				logd(changed, TAG + " unchangedIpConfig= $unchangedIpConfig\nmodified= ${modifiedNetworkSettings?.ipConfig}")
			}
		}

		/**
		 * Must run exactly once per State; a second call is logged and ignored so it cannot
		 * overwrite the baseline taken from the first data.
		 */
		fun initialize(initData: NetworkSettings) {
			if (isInitialized) {
				loge(this, "Invalid call to initialize - ethernet network state already initialized!")
				return
			}
			modifiedNetworkSettings = initData
			unchangedNetworkSettings = initData
			unchangedIpConfig = initData.ipConfig
		}

		/**
		 * Has no effect before initialize, because the working copy is still null.
		 */
		fun updateIpConfig(ipConfig: InterfaceIpConfiguration) {
			modifiedNetworkSettings = modifiedNetworkSettings?.copy(ipConfig = ipConfig)
		}

		/**
		 * Restores the working copy to the baseline, which makes isDirty false, and resets the
		 * result code to 0.
		 */
		fun discardChanges() {
			modifiedNetworkSettings = unchangedNetworkSettings
			updateResult = SETTINGS_NO_CHANGES_CODE
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A fragment instance that already holds a state keeps it; only a fresh instance restores
		// from the bundle or from the arguments.
		if (!::state.isInitialized) {
			val defaultState = {
				State().apply {
					initialize(readArg(ARG_NETWORK_SETTINGS) ?: error("No $ARG_NETWORK_SETTINGS passed to fragment (required)!"))
				}
			}
			// Falls back to the arguments when the bundle has no state; a missing argument throws
			// an IllegalStateException through error().
			state = if (savedInstanceState == null) defaultState() else savedInstanceState.getParcelable(KEY_STATE) ?: defaultState()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.uiInfoBox.text = getString(R.string.homepilot_settings_ethernet_infobox)

		// Each input holder sets its tag, text and listeners, and registers itself in
		// inputFieldMap, so onBackPressed can validate exactly the fields that are currently
		// bound.
		adapter = TypedViewHolderAdapter.Builder<HpNetworkSettingsListItem>()
			.registerHolder(ItemHomePilotSettingsSeparatorBinding::bind) { _, _: HpNetworkSettingsListItem.SeparatorDTO, _, _ -> }
			.registerHolder(ItemHomePilotSettingsHeaderBinding::bind) { vh, data: HpNetworkSettingsListItem.HeaderDTO, _, _ -> val holder = vh.binding
				holder.uiLabel.text = data.label
			}
			.registerHolder(ItemHomePilotSettingsTitleStatusBinding::bind) { vh, data: HpNetworkSettingsListItem.TitleStatusDTO, _, _ -> val holder = vh.binding
				holder.apply {
					uiTitle.text = data.title
					uiStatus.setText(data.status)
				}
			}
			.registerHolder(ItemHomePilotSettingsEthernetStaticAddressBinding::bind) { vh, _: HpNetworkSettingsListItem.EthernetStaticAddressEnableDTO, _, _ -> val holder = vh.binding
				holder.uiSwitch.apply {
					val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
						onChangeIpConfigMode(if (isChecked) IpConfigMode.STATIC else IpConfigMode.DHCP)
					}
					// The listener is detached before isChecked is set, so binding the row does
					// not call onChangeIpConfigMode and rebuild the list during binding.
					setOnCheckedChangeListener(null)
					isChecked = state.isAddressStatic
					setOnCheckedChangeListener(listener)
				}
			}
			.registerHolder(ItemHomePilotSettingsEthernetInputBinding::bind) { vh, _: HpNetworkSettingsListItem.EthernetInputIpDTO, _, _ -> val holder = vh.binding
				holder.uiInput.apply {
					tag = InputFieldType.IP
					// The text is set before the new watcher is added, so filling the field from
					// state does not reach that new watcher.
					setText(state.modifiedNetworkSettings?.ipConfig?.address)
					setOnEditorActionListener(editActionListener)
					onFocusChangeListener = focusChangeListener
					inputFieldMap[InputFieldType.IP] = this
					removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
					addTextChangedListener(RecyclerViewWorkaroundTextWatcher(onTextChange = IpAddressChangeListener(this@HpEthernetNetworkSettingsFragment)))
				}
			}
			.registerHolder(ItemHomePilotSettingsEthernetInputBinding::bind) { vh, _: HpNetworkSettingsListItem.EthernetInputSubnetDTO, _, _ -> val holder = vh.binding
				holder.uiInput.apply {
					tag = InputFieldType.SUBNET
					setText(state.modifiedNetworkSettings?.ipConfig?.netmask)
					setOnEditorActionListener(editActionListener)
					onFocusChangeListener = focusChangeListener
					inputFieldMap[InputFieldType.SUBNET] = this
					removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
					addTextChangedListener(RecyclerViewWorkaroundTextWatcher(onTextChange = SubnetChangeListener(this@HpEthernetNetworkSettingsFragment)))
				}
			}
			.registerHolder(ItemHomePilotSettingsEthernetInputBinding::bind) { vh, _: HpNetworkSettingsListItem.EthernetInputGatewayDTO, _, _ -> val holder = vh.binding
				holder.uiInput.apply {
					tag = InputFieldType.GATEWAY
					setText(state.modifiedNetworkSettings?.ipConfig?.gateway)
					setOnEditorActionListener(editActionListener)
					onFocusChangeListener = focusChangeListener
					inputFieldMap[InputFieldType.GATEWAY] = this
					removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
					addTextChangedListener(RecyclerViewWorkaroundTextWatcher(onTextChange = GatewayChangeListener(this@HpEthernetNetworkSettingsFragment)))
				}
			}
			.registerHolder(ItemHomePilotSettingsEthernetInputBinding::bind) { vh, _: HpNetworkSettingsListItem.EthernetInputDns1DTO, _, _ -> val holder = vh.binding
				holder.uiInput.apply {
					tag = InputFieldType.DNS1
					setText(state.modifiedNetworkSettings?.ipConfig?.dns1())
					setOnEditorActionListener(editActionListener)
					onFocusChangeListener = focusChangeListener
					inputFieldMap[InputFieldType.DNS1] = this
					removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
					addTextChangedListener(RecyclerViewWorkaroundTextWatcher(onTextChange = Dns1ChangeListener(this@HpEthernetNetworkSettingsFragment)))
				}
			}
			.registerHolder(ItemHomePilotSettingsEthernetInputBinding::bind) { vh, _: HpNetworkSettingsListItem.EthernetInputDns2DTO, _, _ -> val holder = vh.binding
				holder.uiInput.apply {
					tag = InputFieldType.DNS2
					setText(state.modifiedNetworkSettings?.ipConfig?.dns2())
					setOnEditorActionListener(editActionListener)
					onFocusChangeListener = focusChangeListener
					inputFieldMap[InputFieldType.DNS2] = this
					removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
					addTextChangedListener(RecyclerViewWorkaroundTextWatcher(onTextChange = Dns2ChangeListener(this@HpEthernetNetworkSettingsFragment)))
				}
			}
			.build()
		binding.uiRecyclerView.adapter = adapter

		updateUi()
	}

	override fun onResume() {
		(activity as? SettingsActivity)?.setToolbarInfo(R.string.homepilot_settings_ethernet_title) { requireActivity().onBackPressed() }
		super.onResume()
	}

	/**
	 * Disposing stops a pending save from delivering its result, or the dialog subscription from
	 * acting, after the view binding is gone.
	 */
	override fun onDestroyView() {
		sendRequestDsp.dispose()
		showDialogDisposable.dispose()
		super.onDestroyView()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		outState.putParcelable(KEY_STATE, state)
		super.onSaveInstanceState(outState)
	}

	// true consumes the back press
	override fun onBackPressed(): Boolean {
		// map is used instead of all on the keys so every field is checked and shows its error,
		// not just the first invalid one; in DHCP mode no inputs are bound, the map is empty and
		// allValid is true.
		val allValid = inputFieldMap.keys.map { key -> onValidateInputField(inputFieldMap[key]!!) }.all { it }
		return if (allValid) {
			// Unsaved changes consume the back press and hand the decision to the dialog.
			if (state.isDirty) {
				onConfirmSave()
				true
			} else {
				// Nothing to save: the result goes to the target and false lets the normal back
				// navigation run.
				onExit()
				false
			}
		} else true
	}


	private fun onConfirmSave() {
		val dialogBuilder = AlertDialog
			.Builder(requireContext())
			.setTitle(R.string.homepilot_settings_network_confirm_save_title)
			.setMessage(R.string.homepilot_settings_network_confirm_save_message)
			.setPositiveButton(R.string.homepilot_settings_network_confirm_save_ok) { dialog, _ -> dialog.dismiss(); subscribeSaveDataAndExit() }
			.setNegativeButton(R.string.homepilot_settings_network_confirm_save_cancel) { dialog, _ -> dialog.dismiss(); state.discardChanges(); requireActivity().onBackPressed() }

		showDialogDisposable = dialogBuilder.showDisposable()
	}


	private fun onExit() {
		// Without a save the code stays 0; after a successful send it is 1. Nothing is delivered
		// when no target fragment is set.
		targetFragment?.onActivityResult(targetRequestCode, state.updateResult, Intent().withExtras(EXTRA_NETWORK_SETTINGS to state.modifiedNetworkSettings))
	}


	/**
	 * Returns false so the keyboard action is not consumed and its default behaviour, such as
	 * moving to the next field, still runs.
	 */
	internal val editActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
		when (actionId) {
			EditorInfo.IME_ACTION_NEXT -> onValidateInputField(v)
			EditorInfo.IME_ACTION_DONE -> {
				onValidateInputField(v)
				requireActivity().forceHideKeyboard()
			}
		}
		false
	}


	private fun onValidateInputField(textView: TextView): Boolean {
		if (textView !is TextInputEditText) return true
		// A TextInputEditText sits inside a frame within its TextInputLayout, so the layout is the
		// grandparent; without it the field is treated as valid.
		val layout = textView.parent.parent as? TextInputLayout ?: return true
		val inputString = textView.text.toString()

		val inputFieldType = textView.tag
		// IP, subnet, gateway and DNS1 are required and all checked by the same IP address
		// validator; on failure the field-specific message is set on the layout.
		val valid = if (inputFieldType == InputFieldType.IP || inputFieldType == InputFieldType.SUBNET || inputFieldType == InputFieldType.GATEWAY || inputFieldType == InputFieldType.DNS1) {
			validationHelper.validateEditIpAddress(inputString).also {
				layout.error = when {
					it -> null
					inputFieldType == InputFieldType.IP -> getString(R.string.homepilot_settings_network_ip_invalid)
					inputFieldType == InputFieldType.SUBNET -> getString(R.string.homepilot_settings_network_subnet_invalid)
					inputFieldType == InputFieldType.GATEWAY -> getString(R.string.homepilot_settings_network_gateway_invalid)
					inputFieldType == InputFieldType.DNS1 -> getString(R.string.homepilot_settings_network_dns_1_invalid)
					else -> null
				}
			}

		} else if (inputFieldType == InputFieldType.DNS2) {
			// DNS2 is optional: a blank value clears the error and counts as valid, while any
			// other text must pass the same validator.
			if (inputString.isBlank()) {
				layout.error = null
				true
			} else validationHelper.validateEditIpAddress(inputString).also {
				layout.error = when {
					it -> null
					else -> getString(R.string.homepilot_settings_network_dns_2_invalid)
				}
			}

		} else true

		return valid
	}


	/**
	 * Switching to static only changes the mode of the working config, keeping its values as the
	 * editable start.
	 */
	internal fun onChangeIpConfigMode(mode: IpConfigMode) {
		if (mode == IpConfigMode.STATIC) {
			state.modifiedNetworkSettings?.ipConfig?.updateMode(mode)?.let { ipConfig -> state.updateIpConfig(ipConfig) }
		} else {
			// If the baseline was DHCP, switching back restores the baseline object itself: DHCP,
			// toggle on, toggle off leaves isDirty false.
			if (state.unchangedIpConfig?.static() == false) {
				state.unchangedIpConfig?.let { unchangedIpConfig -> state.updateIpConfig(unchangedIpConfig) }
			} else {
				// If the baseline was static, only the mode of the working config is changed, so
				// the result differs from the baseline and is dirty.
				state.modifiedNetworkSettings?.ipConfig?.updateMode(mode)?.let { ipConfig -> state.updateIpConfig(ipConfig) }
			}
		}
		// The list is rebuilt because the two modes show different rows.
		updateUi()
	}


	/**
	 * Losing focus validates the field, so its error appears as soon as the user leaves it.
	 */
	internal val focusChangeListener = OnFocusChangeListener { view, isFocused -> if (view is TextInputEditText && !isFocused) onValidateInputField(view) }


	/**
	 * Keyed by field type, so a rebound field replaces the earlier entry for the same type;
	 * insertion order follows binding order.
	 */
	internal val inputFieldMap = LinkedHashMap<InputFieldType, TextInputEditText>()


	enum class InputFieldType { IP, SUBNET, GATEWAY, DNS1, DNS2 }


	/**
	 * Always builds seven rows: the MAC address, the static switch, then five rows that are
	 * editable inputs in static mode and read-only title/status rows otherwise.
	 */
	private fun updateUi() {
		// Cleared because binding refills the map; inputs dropped from the list must not be
		// validated on back.
		inputFieldMap.clear()
		val itemList = mutableListOf<HpNetworkSettingsListItem>()

		val isAddressStatic = state.isAddressStatic

		val macAddressTitle = getString(R.string.homepilot_settings_network_item_title_ethernet_mac_address)
		val macAddressValue = state.modifiedNetworkSettings?.networkInterface?.address
		val macAddress = HpNetworkSettingsListItem.TitleStatusDTO(macAddressTitle, macAddressValue)
		itemList.add(macAddress)

		val staticAddress = HpNetworkSettingsListItem.EthernetStaticAddressEnableDTO
		itemList.add(staticAddress)

		if (isAddressStatic) {
			val ipAddress = HpNetworkSettingsListItem.EthernetInputIpDTO
			itemList.add(ipAddress)
			val subnet = HpNetworkSettingsListItem.EthernetInputSubnetDTO
			itemList.add(subnet)
			val gateway = HpNetworkSettingsListItem.EthernetInputGatewayDTO
			itemList.add(gateway)
			val dns1 = HpNetworkSettingsListItem.EthernetInputDns1DTO
			itemList.add(dns1)
			val dns2 = HpNetworkSettingsListItem.EthernetInputDns2DTO
			itemList.add(dns2)

		} else {
			val ipAddressTitle = getString(R.string.homepilot_settings_network_item_title_ip_address)
			val ipAddressValue = state.modifiedNetworkSettings?.ipConfig?.address
			val ipAddressItem = HpNetworkSettingsListItem.TitleStatusDTO(ipAddressTitle, ipAddressValue)
			itemList.add(ipAddressItem)

			val subnetTitle = getString(R.string.homepilot_settings_network_item_title_subnet)
			val subnetValue = state.modifiedNetworkSettings?.ipConfig?.netmask
			val subnetItem = HpNetworkSettingsListItem.TitleStatusDTO(subnetTitle, subnetValue)
			itemList.add(subnetItem)

			val gatewayTitle = getString(R.string.homepilot_settings_network_item_title_gateway)
			val gatewayValue = state.modifiedNetworkSettings?.ipConfig?.gateway
			val gatewayItem = HpNetworkSettingsListItem.TitleStatusDTO(gatewayTitle, gatewayValue)
			itemList.add(gatewayItem)

			val dns1Title = getString(R.string.homepilot_settings_network_item_title_dns_1)
			val dns1Value = state.modifiedNetworkSettings?.ipConfig?.dns1()
			val dns1Item = HpNetworkSettingsListItem.TitleStatusDTO(dns1Title, dns1Value)
			itemList.add(dns1Item)

			val dns2Title = getString(R.string.homepilot_settings_network_item_title_dns_2)
			val dns2Value = state.modifiedNetworkSettings?.ipConfig?.dns2()
			val dns2Item = HpNetworkSettingsListItem.TitleStatusDTO(dns2Title, dns2Value)
			itemList.add(dns2Item)
		}

		// Setting the data rebinds the rows, which also registers the current input fields again.
		adapter.setData(itemList)
	}


	// sends the modified ip configuration and leaves the screen on success
	private fun subscribeSaveDataAndExit() {
		// Only reached from the confirm dialog, after initialization, so a null working copy is an
		// error here.
		val networkSettings = state.modifiedNetworkSettings ?: error("Attempt to subscribeSaveDataAndExit but ipConfig is not set!")
		val ipConfig = networkSettings.ipConfig

		// The loading layout stays visible on success because the screen is left; only the error
		// path hides it.
		binding.uiLoadingLayout.show = true

		// Disposes a pending request so only one save is in flight and only its result is handled.
		sendRequestDsp.dispose()
		sendRequestDsp = hpFoundation
			.apiGenerator
			.performSingle { networkRepository.updateCurrentHomePilotEthernetIpConfiguration(it, ipConfig) }
			.ioMain()
			.subscribe({
				// The success code is set before onExit so the target fragment receives 1 with the
				// sent settings.
				state.updateResult = SETTINGS_UPDATE_SUCCESS_CODE
				onExit()
				// Leaves by popping the back stack directly instead of going through onBackPressed
				// again.
				requireFragmentManager().popBackStack()

			}, { e ->
				binding.uiLoadingLayout.show = false
				loge(this, "Error subscribeSaveDataAndExit", e)
				errorPresenter.showUndefinedErrorToast()
			})
	}


	companion object {
		const val EXTRA_NETWORK_SETTINGS = "EXTRA_NETWORK_SETTINGS"

		/**
		 * Passed as the result code to the target fragment's onActivityResult.
		 */
		const val SETTINGS_NO_CHANGES_CODE = 0
		const val SETTINGS_UPDATE_SUCCESS_CODE = 1

		private const val TAG = "[Ethernet Settings]"
		private const val ARG_NETWORK_SETTINGS = "ARG_NETWORK_SETTINGS"

		// key for fragment state restoration
		private const val KEY_STATE = "KEY_STATE_HpEthernetNetworkSettingsFragment"


		/**
		 * The only way to supply the required argument that onCreate reads; a fragment made
		 * without it throws in onCreate.
		 */
		fun with(settings: NetworkSettings) = HpEthernetNetworkSettingsFragment().withArgs(ARG_NETWORK_SETTINGS to settings)
	}
}
