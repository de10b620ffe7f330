/*
 * Shows and edits a device's network settings as a list with a hostname field, an ethernet entry
 * and, except on bridges, a wifi entry. onCreate restores or creates a Parcelable State before
 * onViewCreated runs. onViewCreated then either draws the list from that State or loads five
 * values from NetworkSettingsRepository and zips them into one NetworkSettings. The ethernet and
 * wifi entries open child fragments, and their edited settings come back through onActivityResult
 * into the same State. On back, the hostname is validated first; only a changed hostname triggers
 * a confirm dialog, and saving sends just the hostname before popping the back stack.
 */
package de.zennetor.ui.settings.network

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import de.zennetor.R
import de.zennetor.databinding.FragmentHomePilotSettingsNetworkBinding
import de.zennetor.databinding.LiAutomSeparatorBinding
import de.zennetor.databinding.LiSettingsBlueHeaderBinding
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding
import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding
import de.zennetor.ui.resources.RdmStringsResourceProvider
import de.zennetor.ui.settings.SettingsActivity
import de.cyvelia.hpcommons.text.RecyclerViewWorkaroundTextWatcher
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.readExtra
import de.telreren.core.common.extensions.showDisposable
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.core.ui.validation.ValidationHelper
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsApi
import de.telreren.hpfoundation.modules.settings.network.NetworkSettingsRepository

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

/**
 * Back handling comes from BackHandledFragment: onBackPressed returns true to keep this screen
 * open and false to let the default back behaviour run.
 */
class HpNetworkSettingsFragment : BaseFragment(R.layout.fragment_home_pilot_settings_network), BackHandledFragment {

    companion object {
        /**
         * Bundle key for State, written in onSaveInstanceState and read in onCreate.
         */
        private const val KEY_STATE = "KEY_STATE_HpNetworkSettingsFragment"

        /**
         * Request codes passed to setTargetFragment; onActivityResult uses them to tell which
         * child fragment answered, so the two must stay distinct.
         */
        private const val REQ_CODE_EDIT_ETHERNET_SETTINGS = 1111
        private const val REQ_CODE_EDIT_WIFI_SETTINGS = 3333
    }

    //region VIEW_BIGING
    private val binding: FragmentHomePilotSettingsNetworkBinding by viewBinding(FragmentHomePilotSettingsNetworkBinding::bind)
    //endregion

    //region REPOSITORIES
    @Inject
    lateinit var stringsResourceProvider: RdmStringsResourceProvider

    @Inject
    lateinit var validationHelper: ValidationHelper
    //endregion

    //region VARIABLES
    private var sendRequestDsp: Disposable = Disposables.disposed()
    /**
     * Holds the Disposable that showDisposable returns for the save-confirmation dialog;
     * onDestroyView disposes it together with sendRequestDsp.
     */
    private var showDialogDisposable: Disposable = Disposables.empty()

    /**
     * A getter rather than a stored value, so getRepo runs again on every access.
     */
    private val networkRepository get() = hpFoundation.repositoriesFactory
        .getRepo<NetworkSettingsRepository>(NetworkSettingsRepository::class)

    /**
     * Created in onViewCreated, so updateUi must not run before that.
     */
    private lateinit var adapter: TypedViewHolderAdapter<HpNetworkSettingsListItem>
    /**
     * Set by the hostname row's bind and cleared in updateUi; while it is null,
     * onValidateHostnameInput treats the input as valid.
     */
    internal var hostnameInputField: TextInputEditText? = null

    /**
     * Shared by every view holder, the listeners and the request callbacks; it carries the edits
     * made on this screen and in the child fragments.
     */
    internal lateinit var state: State
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigns only when State is not already set on this instance. A missing bundle, or a
        // bundle without the KEY_STATE entry, falls back to an empty, uninitialized State.
        if(!this::state.isInitialized) {
            this.state = if(savedInstanceState == null) State() else savedInstanceState.getParcelable<State>(KEY_STATE) ?: State()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bridges get a different info text, matching the missing wifi row in updateUi.
        binding.apply {
            uiInfoBox.text = getString(
                if(isHomePilotBridge()) R.string.homepilot_settings_network_no_wifi_infobox
                else R.string.homepilot_settings_network_infobox)
        }

        // Maps each HpNetworkSettingsListItem class to a factory that inflates its row binding;
        // the rows read the fragment's state directly, not their data item, except the header,
        // which uses its label.
        adapter = TypedViewHolderAdapter.Builder<HpNetworkSettingsListItem>()
            .addFactory(object : TypedViewHolderFactory<HpNetworkSettingsListItem.SeparatorDTO, LiAutomSeparatorBinding>(HpNetworkSettingsListItem.SeparatorDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.SeparatorDTO, LiAutomSeparatorBinding> {
                    val binding: LiAutomSeparatorBinding = LiAutomSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : TypedViewHolder<HpNetworkSettingsListItem.SeparatorDTO, LiAutomSeparatorBinding>(binding) {
                        // Separators carry no data, so bind has nothing to set.
                        override fun bind(dataItem: HpNetworkSettingsListItem.SeparatorDTO, position: Int, dragListener: OnDragListener?) { }
                    }
                }
            }).addFactory(object : TypedViewHolderFactory<HpNetworkSettingsListItem.HeaderDTO, LiSettingsBlueHeaderBinding>(HpNetworkSettingsListItem.HeaderDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.HeaderDTO, LiSettingsBlueHeaderBinding> {
                    val binding: LiSettingsBlueHeaderBinding = LiSettingsBlueHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : TypedViewHolder<HpNetworkSettingsListItem.HeaderDTO, LiSettingsBlueHeaderBinding>(binding) {
                        override fun bind(dataItem: HpNetworkSettingsListItem.HeaderDTO, position: Int, dragListener: OnDragListener?) {
                            this.binding.uiHeaderText.setText(dataItem.label)
                        }
                    }
                }
            }).addFactory(object : TypedViewHolderFactory<HpNetworkSettingsListItem.HostnameInputDTO, LiSettingsTextInputWithErrorBinding>(HpNetworkSettingsListItem.HostnameInputDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.HostnameInputDTO, LiSettingsTextInputWithErrorBinding> {
                    val binding: LiSettingsTextInputWithErrorBinding = LiSettingsTextInputWithErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : TypedViewHolder<HpNetworkSettingsListItem.HostnameInputDTO, LiSettingsTextInputWithErrorBinding>(binding) {
                            override fun bind(dataItem: HpNetworkSettingsListItem.HostnameInputDTO, position: Int, dragListener: OnDragListener?) {
                                this.binding.apply {
                                    uiSettingsTextInputLayout.hint = this@HpNetworkSettingsFragment.getString(R.string.homepilot_settings_network_hint_hostname)
                                    // Each bind stores the current EditText, so validation always
                                    // reads the field that is on screen now.
                                    this@HpNetworkSettingsFragment.hostnameInputField = uiSettingsTextInput
                                    uiSettingsTextInput.imeOptions = EditorInfo.IME_ACTION_DONE
                                    // The text comes from state, so a rebound or recreated row
                                    // shows the edited hostname; setText runs before the new
                                    // watcher is added, so writing it back does not go through
                                    // that watcher.
                                    uiSettingsTextInput.setText(state.modifiedNetworkSettings?.hostname)
                                    uiSettingsTextInput.setOnEditorActionListener(editActionListener)
                                    uiSettingsTextInput.onFocusChangeListener = focusChangeListener


                                    // The previous watcher is removed before a new one is added on
                                    // each bind.
                                    uiSettingsTextInput.removeTextChangedListener(RecyclerViewWorkaroundTextWatcher.ANY)
                                    // Every edit is written into state at once; a null Editable
                                    // becomes an empty hostname, which differs from the loaded one
                                    // and therefore makes isDirty true.
                                    uiSettingsTextInput.addTextChangedListener(RecyclerViewWorkaroundTextWatcher(afterTextChanged = { arg -> state.updateHostname(arg?.toString() ?: "") }))
                                }
                            }
                    }
                }
            }) .addFactory(object : TypedViewHolderFactory<HpNetworkSettingsListItem.EthernetSettingsDTO, LiSettingsTitleSubtitleStatusBinding>(HpNetworkSettingsListItem.EthernetSettingsDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.EthernetSettingsDTO, LiSettingsTitleSubtitleStatusBinding> {
                    val binding: LiSettingsTitleSubtitleStatusBinding = LiSettingsTitleSubtitleStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : TypedViewHolder<HpNetworkSettingsListItem.EthernetSettingsDTO, LiSettingsTitleSubtitleStatusBinding>(binding) {
                        override fun bind(dataItem: HpNetworkSettingsListItem.EthernetSettingsDTO, position: Int, dragListener: OnDragListener?) {
                            this.binding.apply {
                                uiTitle.setText(R.string.homepilot_settings_network_item_title_ethernet)
                                uiSubtitle.goneView()

                                // Shows the display string for the ethernet IP config mode; any
                                // null link in the chain passes null to goneOrText.
                                uiStatus.goneOrText(
                                    state.modifiedNetworkSettings
                                        ?.ethernetSettings
                                        ?.ipConfig
                                        ?.mode
                                        ?.let { stringsResourceProvider.getIpConfigModeString(it) }
                                )

                                // Does nothing while state is uninitialized. Otherwise it opens
                                // the ethernet editor with the current ethernet settings and
                                // targets this fragment, so the result arrives in onActivityResult
                                // under REQ_CODE_EDIT_ETHERNET_SETTINGS.
                                setOnClickListener {
                                    state.modifiedNetworkSettings?.ethernetSettings?.let { ethernetSettings ->
                                        showFragment {
                                            HpEthernetNetworkSettingsFragment.with(ethernetSettings)
                                                .apply { setTargetFragment(this@HpNetworkSettingsFragment, REQ_CODE_EDIT_ETHERNET_SETTINGS) }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }).addFactory(object : TypedViewHolderFactory<HpNetworkSettingsListItem.WifiSettingsDTO, LiSettingsTitleSubtitleStatusBinding>(HpNetworkSettingsListItem.WifiSettingsDTO::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<HpNetworkSettingsListItem.WifiSettingsDTO, LiSettingsTitleSubtitleStatusBinding> {
                    val binding: LiSettingsTitleSubtitleStatusBinding  = LiSettingsTitleSubtitleStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : TypedViewHolder<HpNetworkSettingsListItem.WifiSettingsDTO, LiSettingsTitleSubtitleStatusBinding>(binding) {
                        override fun bind(dataItem: HpNetworkSettingsListItem.WifiSettingsDTO, position: Int, dragListener: OnDragListener?) {
                            this.binding.apply {
                                uiTitle.setText(R.string.homepilot_settings_network_item_title_wifi)
                                uiSubtitle.goneView()

                                // Status is on or off from the wifi interface's enabled flag;
                                // wifiSettings is null on bridges, which yields null.
                                uiStatus.goneOrText(
                                    state.modifiedNetworkSettings
                                        ?.wifiSettings
                                        ?.networkInterface
                                        ?.enabled
                                        ?.let { isEnabled ->
                                            getString(
                                                if (isEnabled) R.string.homepilot_settings_network_item_status_on
                                                else R.string.homepilot_settings_network_item_status_off
                                            )
                                        }
                                )

                                setOnClickListener {
                                    // The result of the wifi editor arrives under
                                    // REQ_CODE_EDIT_WIFI_SETTINGS.
                                    state.modifiedNetworkSettings?.wifiSettings?.let { wifiSettings ->
                                        showFragment { HpWifiNetworkSettingsFragment.with(wifiSettings)
                                            .apply { setTargetFragment(this@HpNetworkSettingsFragment, REQ_CODE_EDIT_WIFI_SETTINGS) }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }).build()

        binding.uiRecyclerView.adapter = adapter

        // A State that was restored or kept is drawn directly, without a new request; otherwise
        // the data is fetched first, and the list stays empty until that succeeds.
        if(state.isInitialized()) updateUi()
        else subscribeInitData()
    }

    /**
     * The toolbar action calls the activity's onBackPressed, the same path the system back key
     * takes.
     */
    override fun onResume() {
        (activity as? SettingsActivity)?.setToolbarInfo(R.string.homepilot_settings_network_title) {
            requireActivity().onBackPressed()
        }
        super.onResume()
    }

    /**
     * Disposing here stops pending request callbacks, which touch binding, from running after the
     * view is gone.
     */
    override fun onDestroyView() {
        sendRequestDsp.dispose()
        showDialogDisposable.dispose()
        super.onDestroyView()
    }

    /**
     * Saving both the edited settings and the original hostname keeps the dirty check correct
     * after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, state)
        super.onSaveInstanceState(outState)
    }

    /**
     * Example: loaded hostname "hp1". If the field holds an invalid value, the error is shown and
     * true keeps the screen open. If it holds a valid "hp2", the confirm dialog opens and true is
     * returned. If it holds "hp1", false lets the default back run.
     */
    override fun onBackPressed(): Boolean {
        val validHostnameInput: Boolean = onValidateHostnameInput()
        return if(!validHostnameInput) true
        else if(state.isDirty()) {
            onConfirmSave()
            true
        } else false // not dirty -> continue with default behavior
    }

    /**
     * Only the success codes of the child fragments change state, and on success a missing extra
     * throws. Ethernet and wifi updates replace parts of modifiedNetworkSettings, but isDirty
     * compares only the hostname.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            REQ_CODE_EDIT_ETHERNET_SETTINGS -> {
                if(resultCode == HpEthernetNetworkSettingsFragment.SETTINGS_UPDATE_SUCCESS_CODE) {
                    state.updateEthernetSettings(
                        data?.readExtra("EXTRA_NETWORK_SETTINGS")
                            ?: throw IllegalArgumentException("No updated ethernet settings returned from HpEthernetNetworkSettingsFragment on success!")
                    )
                }
            }
            REQ_CODE_EDIT_WIFI_SETTINGS -> {
                if(resultCode == HpWifiNetworkSettingsFragment.SETTINGS_UPDATE_SUCCESS_CODE) {
                    state.updateWifiSettings(
                        data?.readExtra("EXTRA_NETWORK_SETTINGS")
                            ?: throw IllegalArgumentException("No updated wifi settings returned from HpEthernetNetworkSettingsFragment on success!")
                    )
                }
            }
        }
    }

    /**
     * Positive saves the hostname and exits after the request; negative leaves the screen at once.
     */
    private fun onConfirmSave() {
        showDialogDisposable = AlertDialog.Builder(requireContext())
            .setTitle(R.string.homepilot_settings_network_confirm_save_title)
            .setMessage(R.string.homepilot_settings_network_confirm_save_message)
            .setPositiveButton(R.string.homepilot_settings_network_confirm_save_ok) { di, _ ->
                di.dismiss()
                // Runs after the dialog is dismissed; the loading layout covers the screen until
                // the request ends.
                subscribeSaveDataAndExit()
            }
            .setNegativeButton(R.string.homepilot_settings_network_confirm_save_cancel) { di, _ ->
                di.dismiss()
                requireFragmentManager().popBackStack() // close fragment without saving!
            }
            .showDisposable()
    }

    /**
     * Returns true when no hostname field is bound or when its TextInputLayout cannot be found.
     * Otherwise it sets the layout's error for an invalid hostname, clears the error for a valid
     * one, and returns the result.
     */
    private fun onValidateHostnameInput(): Boolean {
        val hostnameField: TextInputEditText = hostnameInputField ?: return true
        // A TextInputEditText sits inside an inner frame of its TextInputLayout, so the layout is
        // the grandparent.
        val hostnameInputLayout: TextInputLayout = hostnameField.parent.parent as? TextInputLayout ?: return true
        val validHostname: Boolean = validationHelper.validateEditHostname(hostnameField.text.toString())
        hostnameInputLayout.error = if(!validHostname) getString(R.string.homepilot_settings_network_hostname_invalid) else null
        return validHostname
    }

    /**
     * Rebuilds the whole list from scratch. The field reference is cleared because the hostname
     * row's bind sets it again.
     */
    private fun updateUi() {
        binding.uiInfoBox.visibleView()
        hostnameInputField = null

        val items: MutableList<HpNetworkSettingsListItem> = mutableListOf()
        items.add(HpNetworkSettingsListItem.HeaderDTO(getString(R.string.homepilot_settings_network_header_general)))
        items.add(HpNetworkSettingsListItem.HostnameInputDTO)
        items.add(HpNetworkSettingsListItem.SeparatorDTO)
        items.add(HpNetworkSettingsListItem.HeaderDTO(getString(R.string.homepilot_settings_network_header_network)))
        items.add(HpNetworkSettingsListItem.EthernetSettingsDTO) // always add ethernet
        if(!isHomePilotBridge()) items.add(HpNetworkSettingsListItem.WifiSettingsDTO) // wifi settings only for "real" HomePilots, not for bridges

        adapter.setData(items)
    }

    /**
     * Shows the loading layout and disposes any running request before starting a new one. It runs
     * the five fetches through Single.zip, so one failure fails the whole load.
     */
    private fun subscribeInitData() {
        binding.uiLoadingLayout.show = true
        sendRequestDsp.dispose()
        // On a bridge the wifi part becomes null. Otherwise wlan0 is assumed present, a null SSID
        // becomes "", and the stored password is looked up by that SSID, falling back to "".
        sendRequestDsp = hpFoundation.apiGenerator.performSingle { api ->
            Single.zip(
                networkRepository.fetchCurrentHomePilotNetworkInterfaces(api),
                networkRepository.fetchCurrentHomePilotEthernetIpConfig(api),
                networkRepository.fetchCurrentHomePilotWifiIpConfig(api),
                networkRepository.fetchCurrentHomePilotHostname(api),
                networkRepository.fetchCurrentHomePilotWifiNetworkInfo(api),
            ) { networkInterfaces: NetworkSettingsApi.NetworkInterfaces,
                ethernetIpConfig: NetworkSettingsApi.InterfaceIpConfiguration,
                wifiIpConfig: NetworkSettingsApi.InterfaceIpConfiguration,
                hostname: String,
                currentWifiNetworkInfo: NetworkSettingsApi.WifiNetworkInfo,
             -> NetworkSettings(
                HpEthernetNetworkSettingsFragment.NetworkSettings(
                    networkInterface = networkInterfaces.eth0,
                    ipConfig = ethernetIpConfig,
                ),
                if(isHomePilotBridge()) null else HpWifiNetworkSettingsFragment.NetworkSettings(
                    networkInterface = networkInterfaces.wlan0!!,
                    ipConfig = wifiIpConfig,
                    ssid = currentWifiNetworkInfo.ssid ?: "",
                    password = userDataRepository.getWifiPassword(currentWifiNetworkInfo.ssid ?: "") ?: "",
                ),
                hostname = hostname,
            ) }
        }.ioMain()
            .subscribe({ initData: NetworkSettings ->
                binding.uiLoadingLayout.show = false
                // initialize ignores a second call, so the original hostname used by isDirty stays
                // the first one loaded.
                state.initialize(initData)
                updateUi()
            }) { thr ->
                binding.uiLoadingLayout.show = false
                loge("Error subscribeInitData", thr)
                // On error, state stays uninitialized and no list is drawn, so leaving the screen
                // does not ask to save.
                errorPresenter.showUndefinedErrorToast()
            }
    }

    /**
     * Sends only the hostname. The !! holds because this runs only after isDirty was true, and
     * isDirty is false for an uninitialized State, where both compared values are null.
     */
    private fun subscribeSaveDataAndExit() {
        binding.uiLoadingLayout.show = true
        sendRequestDsp.dispose()
        sendRequestDsp = hpFoundation.apiGenerator.performSingle { api ->
            networkRepository.updateCurrentHomePilotHostname(
                hostname = state.modifiedNetworkSettings!!.hostname,
                apiWrapper = api,
            )
        }.ioMain()
            .subscribe({
                binding.uiLoadingLayout.show = false
                // Leaves the screen only after the server call succeeds; on error the user stays
                // on the screen with the edits still in place.
                requireFragmentManager().popBackStack()
            }) { thr ->
                binding.uiLoadingLayout.show = false
                loge("Error subscribeSaveDataAndExit", thr)
                errorPresenter.showUndefinedErrorToast()
            }
    }

    /**
     * Both IME actions validate, and DONE also hides the keyboard. Returning false leaves further
     * handling of the action to the TextView.
     */
    internal val editActionListener: TextView.OnEditorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> onValidateHostnameInput()
            EditorInfo.IME_ACTION_DONE -> {
                onValidateHostnameInput()
                requireActivity().forceHideKeyboard()
            }
        }

        false
    }

    /**
     * Validates only when the bound hostname field loses focus; focus changes of any other view
     * are ignored.
     */
    internal val focusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { view: View, gainFocus: Boolean ->
        if (view == hostnameInputField && !gainFocus) onValidateHostnameInput()
    }

    /**
     * Hides the fragment currently in the container, or adds the new one when the container is
     * empty. The transaction is put on the back stack, so back returns to this screen.
     */
    internal fun showFragment(setupFragment: () -> Fragment) {
        val fragmentManager: FragmentManager = requireFragmentManager()
        val currentFragment: Fragment? = fragmentManager.findFragmentById(R.id.uiFragmentContainer)

        val newFragment: Fragment = setupFragment()

        val transaction = fragmentManager.beginTransaction()
        if (currentFragment == null) transaction.add(R.id.uiFragmentContainer, newFragment, "HP_SETTINGS_TAG")
        else {
            transaction.hide(currentFragment)
            transaction.replace(R.id.uiFragmentContainer, newFragment, "HP_SETTINGS_TAG")
        }

        transaction.addToBackStack("HP_SETTINGS_TAG")
        transaction.commit()
    }

    /**
     * modifiedNetworkSettings holds the working copy that all edits change; unchangedHostname
     * keeps the hostname as first loaded, for the dirty check.
     */
    @Parcelize
    data class State(
        var modifiedNetworkSettings: NetworkSettings? = null,
        private var unchangedHostname: String? = null,
    ) : Parcelable {
        /**
         * Only initialize sets modifiedNetworkSettings to a non-null value.
         */
        fun isInitialized(): Boolean = modifiedNetworkSettings != null
        /**
         * Example: with "hp1" loaded, typing "hp1x" makes it dirty, and typing back to "hp1" makes
         * it clean again.
         */
        fun isDirty(): Boolean = unchangedHostname != modifiedNetworkSettings?.hostname

        fun initialize(initData: NetworkSettings) {
            // A second call is logged and ignored, so edits already made are not overwritten.
            if(isInitialized()) { loge("Invalid call to initialize - network state already initialized!"); return }
            unchangedHostname = initData.hostname
            modifiedNetworkSettings = initData
        }

        fun updateHostname(newHostname: String) {
            // This and the two update methods below do nothing while uninitialized, because copy
            // is reached only through the safe call.
            modifiedNetworkSettings = modifiedNetworkSettings?.copy(hostname = newHostname)
        }

        fun updateWifiSettings(wifiSettings: HpWifiNetworkSettingsFragment.NetworkSettings) {
            modifiedNetworkSettings = modifiedNetworkSettings?.copy(wifiSettings = wifiSettings)
        }

        fun updateEthernetSettings(ethernetSettings: HpEthernetNetworkSettingsFragment.NetworkSettings) {
            modifiedNetworkSettings = modifiedNetworkSettings?.copy(ethernetSettings = ethernetSettings)
        }
    }

    /**
     * One immutable snapshot of all network settings. wifiSettings is null on bridges, and every
     * update replaces the snapshot with a copy.
     */
    @Parcelize
    data class NetworkSettings(
        val ethernetSettings: HpEthernetNetworkSettingsFragment.NetworkSettings,
        val wifiSettings: HpWifiNetworkSettingsFragment.NetworkSettings?,
        val hostname: String,
    ) : Parcelable

}
