/*
 * Edits Wi-Fi settings held in a parcelable State made of two NetworkSettings snapshots.
 * modifiedNetworkSettings collects the edits, and unchangedNetworkSettings keeps the last saved
 * values. updateUi rebuilds the whole list from the modified snapshot. The view holder factories,
 * which are given this fragment, call back into subscribeSetInterfaceEnabled,
 * onChangeIpConfigMode, showFragment and the listeners. The on/off switch is sent at once. All
 * other edits are sent only after back is pressed, every registered field passes validation and
 * the user confirms the save dialog. onExit hands updateResult and the modified settings to the
 * target fragment through onActivityResult.
 */
package de.zennetor.ui.settings.network

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.zennetor.R
import de.zennetor.ui.settings.SettingsActivity
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.readArg
import de.telreren.core.common.extensions.readExtra
import de.telreren.core.common.extensions.showDisposable
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.model.settings.network.IpConfigMode
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.validation.ValidationHelper
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsApi.InterfaceIpConfiguration
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsApi.WlanInterface
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsRepository
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * The HomePilot's Wi-Fi: on or off, the network it joins (name and password) and its address,
 * from DHCP or static. Changes are saved after confirmation when the screen is left.
 */
class HpWifiNetworkSettingsFragment : BaseFragment(R.layout.fragment_home_pilot_settings_network_wifi), BackHandledFragment {

    @Inject
    lateinit var validationHelper: ValidationHelper

    private val binding by viewBinding(HpWifiBindingFunction)
    /**
     * This is a getter, so the repository is looked up from hpFoundation's factory on every read
     * and never cached here.
     */
    internal val networkRepository: NetworkSettingsRepository
        get() = hpFoundation.repositoriesFactory.getRepo<NetworkSettingsRepository>(NetworkSettingsRepository::class)

    private lateinit var adapter: TypedViewHolderAdapter<HpNetworkSettingsListItem>
    /**
     * Set in onCreate, before onViewCreated or any view holder can read it, and kept by the
     * instance across view recreation.
     */
    lateinit var state: State
    /**
     * Starts already disposed. dispose() does nothing before the first request, and every request
     * disposes the previous one first.
     */
    private var sendRequestDsp: Disposable = Disposables.disposed()
    /**
     * Holds the confirmation dialog's Disposable so onDestroyView can dispose it along with any
     * request.
     */
    private var showDialogDisposable: Disposable = Disposables.empty()

    /**
     * Parcelable so the same value can travel as the fragment argument, inside the saved State and
     * as the result extra.
     */
    @Parcelize
    data class NetworkSettings(
        val networkInterface: WlanInterface,
        val ipConfig: InterfaceIpConfiguration?,
        val ssid: String,
        val password: String,
    ) : Parcelable

    /**
     * Both snapshots are null until initialize runs. updateResult records whether anything was
     * saved while this screen was open.
     */
    @Parcelize
    data class State(
        var modifiedNetworkSettings: NetworkSettings? = null,
        var unchangedNetworkSettings: NetworkSettings? = null,
        var updateResult: Int = SETTINGS_NO_CHANGES_CODE,
    ) : Parcelable {

        val isInitialized get() = modifiedNetworkSettings != null
        val isIpConfigChanged get() = modifiedNetworkSettings?.ipConfig != unchangedNetworkSettings?.ipConfig
        /**
         * Strings compare by content, so typing the saved name and password back makes this false
         * again.
         */
        val isWifiNetworkChanged
            get() = modifiedNetworkSettings?.ssid != unchangedNetworkSettings?.ssid ||
                modifiedNetworkSettings?.password != unchangedNetworkSettings?.password
        /**
         * networkInterface is left out. updateEnabled writes the enabled flag to both snapshots,
         * so the two never differ there.
         */
        val isDirty get() = isIpConfigChanged || isWifiNetworkChanged

        /**
         * Both this and isAddressStatic return false while the state has no snapshot.
         */
        fun isEnabled() = modifiedNetworkSettings?.networkInterface?.enabled ?: false

        fun isAddressStatic() = modifiedNetworkSettings?.ipConfig?.static() ?: false

        fun initialize(initData: NetworkSettings) {
            // A second call is ignored, so existing edits are never reset by it.
            if (isInitialized) return
            modifiedNetworkSettings = initData
            unchangedNetworkSettings = initData
        }

        fun updateIpConfig(ipConfig: InterfaceIpConfiguration) {
            // Each update replaces the snapshot with a changed copy. Without a snapshot it stays
            // null and the edit is dropped.
            modifiedNetworkSettings = modifiedNetworkSettings?.copy(ipConfig = ipConfig)
        }

        fun updateSsid(ssid: String) {
            modifiedNetworkSettings = modifiedNetworkSettings?.copy(ssid = ssid)
        }

        fun updatePassword(password: String) {
            modifiedNetworkSettings = modifiedNetworkSettings?.copy(password = password)
        }

        /**
         * Switching the Wi-Fi on or off is saved at once, so it is no unsaved change.
         */
        fun updateEnabled(isEnabled: Boolean) {
            modifiedNetworkSettings = modifiedNetworkSettings?.let { it.copy(networkInterface = it.networkInterface.copy(enabled = isEnabled)) }
            unchangedNetworkSettings = unchangedNetworkSettings?.let { it.copy(networkInterface = it.networkInterface.copy(enabled = isEnabled)) }
        }

        fun discardChanges() {
            // Both properties then hold the same object, so isDirty turns false, provided the
            // configs' equals returns true for the same instance.
            modifiedNetworkSettings = unchangedNetworkSettings
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A state already set on this instance is kept. Otherwise the saved Bundle wins over the
        // argument, so unsaved edits survive recreation.
        if (!::state.isInitialized) {
            state = savedInstanceState?.getParcelable(KEY_STATE) ?: State().apply {
                // Without the argument the fragment throws here. The argument seeds both
                // snapshots, which leaves the state clean.
                initialize(readArg(ARG_NETWORK_SETTINGS) ?: error("No $ARG_NETWORK_SETTINGS passed to fragment (required)!"))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each factory that is given this fragment can call its internal members, the listeners
        // and the callbacks below.
        adapter = TypedViewHolderAdapter.Builder<HpNetworkSettingsListItem>()
            .addFactory(SeparatorViewHolderFactory(AutomSeparatorInflater, HpNetworkSettingsListItem.SeparatorDTO::class.java))
            .addFactory(HeaderViewHolderFactory(BlueHeaderInflater, HpNetworkSettingsListItem.HeaderDTO::class.java))
            .addFactory(TitleStatusViewHolderFactory(TitleSubtitleStatusInflater, HpNetworkSettingsListItem.TitleStatusDTO::class.java))
            .addFactory(WifiEnableViewHolderFactory(SwitchItemInflater, HpNetworkSettingsListItem.WifiEnableDTO::class.java, this))
            .addFactory(SsidStatusViewHolderFactory(WifiStatusInflater, HpNetworkSettingsListItem.WifiSelectDTO::class.java, this))
            .addFactory(SsidViewHolderFactory(InputWithErrorInflater, HpNetworkSettingsListItem.WifiInputSsidDTO::class.java, this))
            .addFactory(PasswordViewHolderFactory(PasswordInputInflater, HpNetworkSettingsListItem.WifiInputPasswordDTO::class.java, this))
            .addFactory(WifiStaticAddressEnableViewHolderFactory(TitleSubtitleSwitchInflater, HpNetworkSettingsListItem.WifiStaticAddressEnableDTO::class.java, this))
            .addFactory(WifiInputIpViewHolderFactory(IpAddressInputInflater, HpNetworkSettingsListItem.WifiInputIpDTO::class.java, this))
            .addFactory(SubnetInputViewHolderFactory(SubnetInputInflater, HpNetworkSettingsListItem.WifiInputSubnetDTO::class.java, this))
            .addFactory(GatewayInputViewHolderFactory(GatewayInputInflater, HpNetworkSettingsListItem.WifiInputGatewayDTO::class.java, this))
            .addFactory(Dns1InputViewHolderFactory(Dns1InputInflater, HpNetworkSettingsListItem.WifiInputDns1DTO::class.java, this))
            .addFactory(DnsTwoViewHolderFactory(Dns2InputInflater, HpNetworkSettingsListItem.WifiInputDns2DTO::class.java, this))
            .build()
        binding.uiRecyclerView.adapter = adapter
        updateUi()
    }

    override fun onResume() {
        (activity as? SettingsActivity)?.setToolbarInfo(R.string.homepilot_settings_network_item_title_wifi) { requireActivity().onBackPressed() }
        super.onResume()
    }

    override fun onDestroyView() {
        sendRequestDsp.dispose()
        showDialogDisposable.dispose()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores both snapshots and updateResult, which onCreate reads back under the same key.
        outState.putParcelable(KEY_STATE, state)
        super.onSaveInstanceState(outState)
    }

    // region ui

    private fun updateUi() {
        // Input fields register themselves again when bound.
        inputFieldMap.clear()
        // The info text follows the enabled flag of the edited snapshot.
        binding.uiInfoBox.text = getString(
            if (state.isEnabled()) R.string.homepilot_settings_network_infobox else R.string.homepilot_settings_network_no_wifi_infobox
        )
        // The rows show the edited values, not the saved ones.
        val settings = state.modifiedNetworkSettings
        // The switch row is always first, and with Wi-Fi off it is the only row. With Wi-Fi on
        // there are fifteen rows in either address mode.
        val items = mutableListOf<HpNetworkSettingsListItem>(HpNetworkSettingsListItem.WifiEnableDTO)
        if (state.isEnabled()) {
            items += HpNetworkSettingsListItem.SeparatorDTO
            items += HpNetworkSettingsListItem.HeaderDTO(getString(R.string.homepilot_settings_network_header_network))
            items += HpNetworkSettingsListItem.WifiSelectDTO
            items += HpNetworkSettingsListItem.WifiInputSsidDTO
            items += HpNetworkSettingsListItem.WifiInputPasswordDTO
            items += HpNetworkSettingsListItem.SeparatorDTO
            items += HpNetworkSettingsListItem.HeaderDTO(getString(R.string.homepilot_settings_network_header_general))
            items += HpNetworkSettingsListItem.TitleStatusDTO(
                getString(R.string.homepilot_settings_network_item_title_ethernet_mac_address), settings?.networkInterface?.address
            )
            items += HpNetworkSettingsListItem.WifiStaticAddressEnableDTO
            // Static mode gives five editable fields. DHCP mode gives the same five values as
            // read-only rows.
            if (state.isAddressStatic()) {
                items += listOf(
                    HpNetworkSettingsListItem.WifiInputIpDTO,
                    HpNetworkSettingsListItem.WifiInputSubnetDTO,
                    HpNetworkSettingsListItem.WifiInputGatewayDTO,
                    HpNetworkSettingsListItem.WifiInputDns1DTO,
                    HpNetworkSettingsListItem.WifiInputDns2DTO
                )
            } else {
                val ipConfig = settings?.ipConfig
                items += HpNetworkSettingsListItem.TitleStatusDTO(getString(R.string.homepilot_settings_network_item_title_ip_address), ipConfig?.address)
                items += HpNetworkSettingsListItem.TitleStatusDTO(getString(R.string.homepilot_settings_network_item_title_subnet), ipConfig?.netmask)
                items += HpNetworkSettingsListItem.TitleStatusDTO(getString(R.string.homepilot_settings_network_item_title_gateway), ipConfig?.gateway)
                items += HpNetworkSettingsListItem.TitleStatusDTO(getString(R.string.homepilot_settings_network_item_title_dns_1), ipConfig?.dns1())
                items += HpNetworkSettingsListItem.TitleStatusDTO(getString(R.string.homepilot_settings_network_item_title_dns_2), ipConfig?.dns2())
            }
        }
        adapter.setData(items)
        // The whole list is redrawn, since the number of rows changes between one and fifteen.
        adapter.notifyDataSetChanged()
    }

    /**
     * Replaces the container's content and adds a back-stack entry, both tagged with the new
     * fragment's simple class name, so back returns to this screen.
     */
    internal fun showFragment(factory: () -> Fragment) {
        val fragment = factory()
        requireFragmentManager().beginTransaction()
            .replace(R.id.uiFragmentContainer, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * The network list reports the chosen network when it is left.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_CODE_SELECT_WIFI_NETWORK) {
            // The result code is not checked. Null data or a missing extra leaves the name as it
            // is.
            data?.readExtra<String>(SelectWifiNetworkFragment.EXTRA_SSID)?.let { state.updateSsid(it) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    internal fun onChangeIpConfigMode(mode: IpConfigMode) {
        // The saved config is read from unchangedNetworkSettings, not from the edited one, because
        // a saved DHCP config is restored whole.
        val unchangedIpConfig = state.unchangedNetworkSettings?.ipConfig
        // Back to DHCP from a saved DHCP config restores it whole and drops the static edits.
        if (mode == IpConfigMode.DHCP && unchangedIpConfig?.static() == false) {
            state.updateIpConfig(unchangedIpConfig)
        } else {
            // Every other case, including DHCP when the saved config was static, passes the edited
            // config through updateMode. A null ipConfig leaves the state unchanged.
            state.modifiedNetworkSettings?.ipConfig?.updateMode(mode)?.let { state.updateIpConfig(it) }
        }
        // The rebuild shows or hides the five editable address fields to match the new mode.
        updateUi()
    }

    /**
     * Switching the Wi-Fi is sent to the HomePilot at once.
     */
    internal fun subscribeSetInterfaceEnabled(isEnabled: Boolean) {
        // Sends nothing when the requested value already matches the state.
        if (isEnabled == state.isEnabled()) return
        binding.uiLoadingLayout.show = true
        sendRequestDsp.dispose()
        // performSingle supplies the argument passed as the last parameter of the repository call,
        // and ioMain sets where the call runs and where the result arrives.
        sendRequestDsp = hpFoundation.apiGenerator
            .performSingle { networkRepository.setCurrentHomePilotWifiEnabled(isEnabled, it) }
            .ioMain()
            .subscribe({
                binding.uiLoadingLayout.show = false
                state.updateEnabled(isEnabled)
                // Records that something was saved, so onExit reports success even when no other
                // edit follows.
                state.updateResult = SETTINGS_UPDATE_SUCCESS_CODE
                updateUi()
            }, { e ->
                binding.uiLoadingLayout.show = false
                loge("Error subscribeSetInterfaceEnabled", e)
                errorPresenter.showUndefinedErrorToast()
                // Rebuilt from the state, which still holds the old flag, so the rows match the
                // value that was not changed.
                updateUi()
            })
    }

    // endregion

    // region form

    internal val inputFieldMap = LinkedHashMap<InputFieldType, TextInputEditText>()

    /**
     * These tags sit on the text fields. onValidateInputField picks its rule by tag, and SSID and
     * PASSWORD have no rule.
     */
    enum class InputFieldType { IP, SUBNET, GATEWAY, DNS1, DNS2, SSID, PASSWORD }

    /**
     * Returning false does not consume the action, so NEXT still moves focus and DONE still runs
     * its default after the field is checked.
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

    /**
     * A field is checked when it loses focus.
     */
    internal val focusChangeListener = OnFocusChangeListener { view, isFocused ->
        if (view is TextInputEditText && !isFocused) onValidateInputField(view)
    }

    private fun onValidateInputField(textView: TextView): Boolean {
        // Any view that is not a TextInputEditText counts as valid.
        if (textView !is TextInputEditText) return true
        // The TextInputLayout is expected two parents up. Any other nesting counts as valid and
        // shows no error.
        val layout = textView.parent.parent as? TextInputLayout ?: return true
        val input = textView.text.toString()
        // takeUnless yields null for valid input, so errorRes is null exactly when the field
        // passes.
        val errorRes = when (textView.tag) {
            InputFieldType.IP -> R.string.homepilot_settings_network_ip_invalid.takeUnless { validationHelper.validateEditIpAddress(input) }
            InputFieldType.SUBNET -> R.string.homepilot_settings_network_subnet_invalid.takeUnless { validationHelper.validateEditIpAddress(input) }
            InputFieldType.GATEWAY -> R.string.homepilot_settings_network_gateway_invalid.takeUnless { validationHelper.validateEditIpAddress(input) }
            InputFieldType.DNS1 -> R.string.homepilot_settings_network_dns_1_invalid.takeUnless { validationHelper.validateEditIpAddress(input) }
            // The second DNS server may stay empty.
            InputFieldType.DNS2 -> R.string.homepilot_settings_network_dns_2_invalid.takeUnless { input.isBlank() || validationHelper.validateEditIpAddress(input) }
            else -> null
        }
        // Null clears any earlier error on the layout.
        layout.error = errorRes?.let { getString(it) }
        return errorRes == null
    }

    override fun onBackPressed(): Boolean {
        // map runs before all, so every field is checked and shows its error, not only the fields
        // up to the first invalid one.
        val allValid = inputFieldMap.values.map { onValidateInputField(it) }.all { it }
        // Returns true when a field is invalid or when the save dialog opens. Returns false only
        // after onExit has run.
        return if (allValid) {
            if (state.isDirty) {
                onConfirmSave()
                true
            } else {
                onExit()
                false
            }
        } else true
    }

    private fun onConfirmSave() {
        // OK saves. Cancel drops the edits and presses back again, and that second press finds no
        // changes and exits.
        showDialogDisposable = AlertDialog.Builder(requireContext())
            .setTitle(R.string.homepilot_settings_network_confirm_save_title)
            .setMessage(R.string.homepilot_settings_network_confirm_save_message)
            .setPositiveButton(R.string.homepilot_settings_network_confirm_save_ok) { dialog, _ -> dialog.dismiss(); subscribeSaveDataAndExit() }
            .setNegativeButton(R.string.homepilot_settings_network_confirm_save_cancel) { dialog, _ ->
                dialog.dismiss(); state.discardChanges(); requireActivity().onBackPressed()
            }
            .showDisposable()
    }

    private fun onExit() {
        // Sends updateResult and the edited settings to the target under its request code. With no
        // target fragment nothing is sent.
        targetFragment?.onActivityResult(
            targetRequestCode, state.updateResult, Intent().withExtras(EXTRA_NETWORK_SETTINGS to state.modifiedNetworkSettings)
        )
    }

    /**
     * Sends the changed address settings and, if changed, the network's name and password.
     */
    private fun subscribeSaveDataAndExit() {
        // Nothing is sent while the state has no edited snapshot.
        val settings = state.modifiedNetworkSettings ?: return
        binding.uiLoadingLayout.show = true
        sendRequestDsp.dispose()
        // Unchanged parts go as null. Example: changing only the address sends the config with a
        // null name and a null password.
        sendRequestDsp = hpFoundation.apiGenerator
            .performSingle(
                SaveDataAndExitAction(
                    settings.ipConfig.takeIf { state.isIpConfigChanged },
                    settings.ssid.takeIf { state.isWifiNetworkChanged },
                    settings.password.takeIf { state.isWifiNetworkChanged },
                    this
                )
            )
            .ioMain()
            .subscribe({
                // The loading view stays visible on success, because the screen is popped right
                // away.
                state.updateResult = SETTINGS_UPDATE_SUCCESS_CODE
                onExit()
                // onExit runs before the pop, so the target already holds the result when this
                // screen closes.
                requireFragmentManager().popBackStack()
            }, { e ->
                binding.uiLoadingLayout.show = false
                loge("Error subscribeSaveDataAndExit", e)
                errorPresenter.showUndefinedErrorToast()
            })
    }

    // endregion

    companion object {
        const val EXTRA_NETWORK_SETTINGS = "EXTRA_NETWORK_SETTINGS"
        /**
         * The shown code only ever sets updateResult from 0 to 1 and never back.
         */
        const val SETTINGS_NO_CHANGES_CODE = 0
        const val SETTINGS_UPDATE_SUCCESS_CODE = 1

        /** The request code SelectWifiNetworkFragmentFactory registers this screen under. */
        const val REQ_CODE_SELECT_WIFI_NETWORK = 92845
        private const val ARG_NETWORK_SETTINGS = "ARG_NETWORK_SETTINGS"
        /**
         * The key used for the state in the saved Bundle, written in onSaveInstanceState and read
         * in onCreate.
         */
        private const val KEY_STATE = "KEY_STATE_HpWifiNetworkSettingsFragment"

        /**
         * Creates the fragment with the settings as the argument that onCreate requires.
         */
        fun with(settings: NetworkSettings) = HpWifiNetworkSettingsFragment().with(ARG_NETWORK_SETTINGS to settings)
    }
}
