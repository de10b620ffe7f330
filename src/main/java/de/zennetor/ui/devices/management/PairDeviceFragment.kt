/*
 * Drives the device pairing screen. A command box starts or stops pairing through
 * PairDeviceViewModel, and a radio-code field sends hex codes once pairing is on. A list shows
 * found devices and a dropdown picks the pairing type. The view model pushes device lists and view
 * statuses through LiveData observers and the selected type id through a lifecycle-aware
 * collector, and the fragment redraws the list, loading overlay and controls in response. State
 * keeps the pairing flag and typed code across recreation, and toggleAllUi and
 * toggleRadioCodeInput read it, so callers must update it before redrawing. Row taps open
 * configuration, confirm pairing or start authentication.
 */
package de.zennetor.ui.devices.management

import android.content.Context
import de.zennetor.R
import de.telreren.hpfoundation.modules.maintenance.domain.model.PairDeviceType
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennetor.databinding.FragmentDeviceManagementBinding
import de.zennetor.databinding.IncDeviceManagementInfoboxBinding
import de.zennetor.databinding.LiPairingDeviceBinding
import de.zennetor.ui.devices.configuration.DeviceConfigurationActivity
import de.cyvelia.core.usecase.device.management.GetPairingDeviceIconUseCase
import de.cyvelia.hpuikit.ui.DropDownItem
import de.telreren.core.common.extensions.collectLatestLifecycleAware
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.includedViewBinding
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.validation.ValidationPatterns
import de.telreren.core.model.devices.PairingDevice
import de.telreren.core.ui.extensions.setEditable
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.hpfoundation.modules.devices.management.domain.usecase.GetPairingDeviceDescriptionUseCase
import de.telreren.hpfoundation.modules.devices.management.domain.usecase.GetPairingDeviceNameUseCase
import de.telreren.hpfoundation.modules.maintenance.domain.model.id
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The when is an expression over the enum, so it must be exhaustive: adding a PairDeviceType
 * constant will not compile until a string resource is mapped here.
 */
fun PairDeviceType.toLocalizedName(context: Context): String = context.getString(
    when (this) {
        PairDeviceType.LIGHT -> R.string.device_management_pairing_type_light
        PairDeviceType.ALARM -> R.string.device_management_pairing_type_alarm
    }
)

class PairDeviceFragment :
    BaseDeviceManagementFragment(R.layout.fragment_device_management) {

    // Injected before use and handed to every row view holder that initUi builds.
    @Inject
    lateinit var getPairingDeviceIconUseCase: GetPairingDeviceIconUseCase

    // Lazy, so the view model is first fetched when an observer or click touches it, after the
    // fragment is attached.
    private val pairDeviceViewModel by lazy { getFragmentViewModel(PairDeviceViewModel::class.java) }

    private val bindingDelegate = viewBinding(FragmentDeviceManagementBinding::bind)
    private val binding by bindingDelegate

    // Resolves the included infobox layout from inside the main binding, so it is only usable
    // while that binding is.
    private val infoboxBindingDelegate =
        includedViewBinding({ binding }, IncDeviceManagementInfoboxBinding::bind)
    private val infoboxBinding by infoboxBindingDelegate

    // Assigned in initUi; updateDeviceList relies on it being set.
    private lateinit var deviceListAdapter: TypedViewHolderAdapter<Any>

    // Assigned in onCreate, before any view code reads it.
    private lateinit var state: State

    // Parcelable so it can be stored under KEY_STATE; the fields are var because the click
    // handlers and clearRadioCodeInput change them in place.
    @Parcelize
    data class State(
        var isPairingStarted: Boolean = false,
        var deviceRadioCodeInput: String = ""
    ) : Parcelable

    // Custom getter, so the use case is read from hpFoundation on every access rather than being
    // cached.
    val getPairingDeviceNameUseCase: GetPairingDeviceNameUseCase
        get() = hpFoundation.deviceManagementApiModule.getPairingDeviceNameUseCase
    val getPairingDeviceDescriptionUseCase: GetPairingDeviceDescriptionUseCase
        get() = hpFoundation.deviceManagementApiModule.getPairingDeviceDescriptionUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment instance that already holds state keeps it. Otherwise the state is restored
        // from the bundle, or defaults to pairing off with an empty code.
        if (!this::state.isInitialized) {
            this.state = savedInstanceState?.getParcelable(KEY_STATE)
                ?: State()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow forwards to the activity's back handling instead of popping the fragment
        // itself.
        toolbarPresenter.showDefaultToolbar(
            R.string.device_management_menu_button_pairing,
            hasArrow = true,
            onBackArrowClick = { requireActivity().onBackPressed() })

        // Observers are registered before initUi, so initUi must not depend on values they
        // deliver.
        initObservers()

        initUi()
    }

    private fun initUi() {
        initInfoBox(
            infoboxBinding,
            R.string.device_management_pairing_infobox_title,
            R.string.device_management_pairing_infobox_text,
            R.drawable.ic_pairing
        )

        // The container is always visible; toggleAllUi decides whether its controls accept input.
        binding.uiDeviceManagementRadioCodeContainer.visibleView()
        // Reapplies the restored pairing flag so a recreated screen shows the same mode.
        toggleAllUi(state.isPairingStarted)

        binding.uiDeviceManagementLayout1.apply {
            mainText = getString(R.string.device_management_pairing_commandbox_step1_title)
            setOnClickListener {
                // The if body runs before the assignment. onStopPairing therefore still sees the
                // flag as true and actually stops pairing before it flips to false. The controls
                // are redrawn later, when the view model reports STOPPED or PAIRING_ACTIVE to
                // onViewStatus.
                state.isPairingStarted = if (!state.isPairingStarted) {
                    pairDeviceViewModel.startPairingDevice()
                    true
                } else {
                    onStopPairing()
                    clearRadioCodeInput()
                    false
                }
            }
        }

        binding.uiDeviceManagementLayout2.apply {
            mainText = getString(R.string.device_management_pairing_commandbox_step2_title)
            subText = getString(R.string.device_management_pairing_commandbox_step2_text)
        }

        // One factory handles PairingDevice items. Each row gets the name, description and icon
        // use cases plus the configure, pair and authenticate callbacks.
        deviceListAdapter = TypedViewHolderAdapter.Builder<Any>()
                .addFactory(object : TypedViewHolderFactory<PairingDevice, LiPairingDeviceBinding>(
                    PairingDevice::class.java
                ) {
                    override fun build(parent: ViewGroup): TypedViewHolder<PairingDevice, LiPairingDeviceBinding> =
                        DeviceManagementViewHolder.PairingDeviceViewHolder(
                            parent,
                            getPairingDeviceNameUseCase,
                            getPairingDeviceDescriptionUseCase,
                            getPairingDeviceIconUseCase,
                            ::onConfigDevice,
                            ::onPairDevice,
                            ::onAuthenticateDevice
                        )
                }).build()

        binding.uiDeviceManagementList.apply {
            ViewCompat.setNestedScrollingEnabled(this, false)
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = deviceListAdapter
        }

        binding.uiPairingTypeDropMenu.apply {
            // Starts with no selection. initObservers later sets the real id and visibility from
            // the view model.
            selectedItemId = ""
            // One entry per PairDeviceType, keyed by its id and labelled through toLocalizedName.
            items = PairDeviceType.values().map { DropDownItem(it.id, it.toLocalizedName(context)) }
            // The chosen id is mapped back with fromId and sent to the view model, which then
            // echoes it through selectedPairingTypeId.
            onSelectedItemChanged = { item ->
                pairDeviceViewModel.selectPairingDeviceType(PairDeviceType.Companion.fromId(item.id))
            }
        }
    }

    private fun updateDeviceList(deviceList: List<PairingDevice>) {
        // Each device is reset through the view model before the adapter shows the list.
        deviceList.forEach { device ->
            pairDeviceViewModel.updateDeviceToDefaultValues(device)
        }
        deviceListAdapter.setData(deviceList)

        // getQuantityString picks the plural form for the count, and String.format fills the count
        // into it. For example, an empty list selects the zero or other form and formats 0 into
        // it.
        binding.uiDeviceManagementCount.text = String.format(
            requireContext().resources.getQuantityString(
                R.plurals.android_device_management_pairing_devicelist_title,
                deviceList.size
            ),
            deviceList.size
        )
    }

    private fun onConfigDevice(deviceItem: PairingDevice) {
        DeviceConfigurationActivity.start(deviceItem.id, requireContext())
    }

    // Pairing is confirmed for every tapped device first. A follow-up dialog is shown only for
    // isOnvifCamera or isHubeBridge devices, and ONVIF is checked first, so a device flagged as
    // both gets the camera dialog.
    private fun onPairDevice(deviceItem: PairingDevice) {
        pairDeviceViewModel.confirmPairing(deviceItem.id)
        if (deviceItem.isOnvifCamera) {
            PairOnvifCameraDeviceDialogFragment.create(deviceItem.id)
                .show(parentFragmentManager, "PairOnvifCameraDialogFragment")
        } else if(deviceItem.isHubeBridge) {
            PairHueBridgeDeviceDialogFragment.create(deviceItem.id)
                .show(parentFragmentManager, "PairHueBridgeDialogFragment")
        } else {
            logd("Pairing Device doesn't need to show pairing dialog, skipping showing")
        }
    }

    // Only ONVIF cameras have an authentication step; taps on other devices do nothing.
    private fun onAuthenticateDevice(deviceItem: PairingDevice) {
        if (deviceItem.isOnvifCamera) {
            PairOnvifCameraAuthenticationDialogFragment.create(deviceItem.id)
                .show(parentFragmentManager, "PairOnvifCameraAuthenticationDialogFragment")
        }
    }

    private fun initObservers() {
        pairDeviceViewModel.run {
            reObserveLiveData(newDevicesLiveData, newDevicesObserver)
            reObserveLiveData(statusLiveData, viewStatusObserver)

            collectLatestLifecycleAware(selectedPairingTypeId) { typeId ->
                binding.uiPairingTypeDropMenu.apply {
                    // The dropdown is hidden while no type id (null or blank) is set, and a null
                    // id clears the selection to an empty string.
                    visibleIf(!typeId.isNullOrBlank())

                    selectedItemId = typeId ?: ""
                }
            }
        }
    }

    private fun sendDeviceRadioCode() {
        // Trimmed, so surrounding spaces do not fail validation. Nothing is sent unless the text
        // matches either HEX_6_DIGIT or HEX_10_DIGIT; otherwise the error is shown on the layout.
        val cameraRadioCode = binding.uiDeviceManagementIdsInput.text.toString().trim()
        if (!ValidationPatterns.HEX_6_DIGIT.matcher(cameraRadioCode).matches()
            && !ValidationPatterns.HEX_10_DIGIT.matcher(cameraRadioCode).matches()
        ) {
            binding.uiDeviceManagementIdsLayout.error = getString(R.string.device_management_pairing_commandbox_step2_error_6_10_digit)
            return
        } else {
            // Clears any earlier error before sending, then hides the keyboard.
            binding.uiDeviceManagementIdsLayout.error = null
            pairDeviceViewModel.sendPairingActionWithCode(cameraRadioCode)
            forceHideKeyboard()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The binding exists only while the view does. If the view is gone, the code stored by the
        // last save or clear is kept.
        if (view != null) {
            state.deviceRadioCodeInput =
                binding.uiDeviceManagementIdsInput.text.toString().trim()
        }
        outState.putParcelable(KEY_STATE, state)
        super.onSaveInstanceState(outState)
    }

    // Stops pairing only when the flag says it is on, and leaves the flag unchanged; the caller
    // must reset it.
    fun onStopPairing() {
        if (state.isPairingStarted) {
            pairDeviceViewModel.stopPairingDevice()
        }
    }

    private fun onViewStatus(status: BaseDeviceManagementViewModel.ViewStatus) {
        // The loading overlay shows for LOADING only and hides for every other status.
        binding.uiLoadingLayout.show = status == BaseDeviceManagementViewModel.ViewStatus.LOADING

        when (status) {
            // STOPPED and ERROR switch the controls off and PAIRING_ACTIVE switches them on.
            // SUCCESS only empties the code field, BUSY only starts the animation, and any other
            // status is ignored.
            BaseDeviceManagementViewModel.ViewStatus.STOPPED -> {
                toggleAllUi(false)
            }
            BaseDeviceManagementViewModel.ViewStatus.PAIRING_ACTIVE -> {
                toggleAllUi(true)
            }
            BaseDeviceManagementViewModel.ViewStatus.SUCCESS -> {
                clearRadioCodeInput()
            }
            BaseDeviceManagementViewModel.ViewStatus.BUSY -> {
                togglePairingAnimation(binding.uiDeviceManagementLayout1, true)
            }
            BaseDeviceManagementViewModel.ViewStatus.ERROR -> {
                errorPresenter.showUndefinedErrorToast()
                toggleAllUi(false)
            }
            else -> {
                // ignore
            }
        }
    }

    // The animation and button follow isPairing, while the subtitle and the radio-code controls
    // follow state.isPairingStarted, which this method does not change.
    private fun toggleAllUi(isPairing: Boolean) {
        toggleRadioCodeInput()
        togglePairingAnimation(binding.uiDeviceManagementLayout1, isPairing)
        binding.uiDeviceManagementLayout1.apply {
            subText = (
                requireContext().getString(
                    if (state.isPairingStarted) R.string.device_management_pairing_commandbox_step1_text_in_pairmode
                    else R.string.device_management_pairing_commandbox_step1_text_not_in_pairmode
                )
            )
            toggleButton(isPairing)
        }
    }

    private fun clearRadioCodeInput() {
        // Empties both the stored code and the field, so a later toggleRadioCodeInput does not
        // refill the old value.
        state.deviceRadioCodeInput = ""

        binding.uiDeviceManagementIdsLayout.error = null

        binding.uiDeviceManagementIdsInput.setEditable(state.deviceRadioCodeInput)
    }

    private fun toggleRadioCodeInput() {
        binding.uiDeviceManagementIdsSend.apply {
            // The send button has a listener only while pairing is on, so taps do nothing when
            // pairing is off.
            if (state.isPairingStarted) {
                setOnClickListener { sendDeviceRadioCode() }
            } else {
                setOnClickListener(null)
            }
        }

        binding.uiDeviceManagementIdsInput.apply {
            isEnabled = state.isPairingStarted
            // TYPE_NULL blocks keyboard input while pairing is off; when pairing is on, the field
            // is refilled from state.deviceRadioCodeInput.
            inputType = if (state.isPairingStarted) InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS else InputType.TYPE_NULL

            if (state.isPairingStarted) {
                setEditable(state.deviceRadioCodeInput)
                // The IME send action submits the code. The listener returns true for every
                // action, so all editor actions are consumed.
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_SEND -> sendDeviceRadioCode()
                    }
                    true
                }
            } else {
                setOnEditorActionListener(null)
            }
        }
    }

    // Null lists are skipped, so the previous list stays on screen.
    private val newDevicesObserver = Observer<List<PairingDevice>> { deviceList ->
        if (deviceList != null) {
            updateDeviceList(deviceList)
        }
    }

    // Null statuses are skipped instead of being passed to onViewStatus.
    private val viewStatusObserver = Observer<BaseDeviceManagementViewModel.ViewStatus?> { status ->
        if (status != null) onViewStatus(status)
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores State and onCreate reads it back.
         */
        private const val KEY_STATE = "KEY_STATE_PairDeviceFragment"
    }
}
