/*
 * Lets the user edit a HomePilot's friendly name and local address, shows its uid, firmware and
 * remote-access registration, opens registration and deletes it. The form is filled from the
 * HomePilot LiveData for the argument uid. Pressing back runs validateEditHomePilot, which submits
 * only when all fields are valid and differ from the cached model values, and then waits for
 * SUCCESS_HP_EDITED before dismissing. The uid of an open delete confirmation is kept in a field
 * and in the saved bundle, so the dialog is shown again on the first onResume after recreation.
 * Two view-model status streams drive the progress indicator and the error toasts.
 */
package de.zennetor.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.zennetor.R
import de.zennetor.databinding.FragmentEditHomepilotBinding
import de.zennetor.ui.homepilot.EditHomePilotItem
import de.zennetor.ui.homepilot.HomePilotViewModel
import de.zennetor.ui.homepilot.RegisterHomePilotFragment
import de.zennetor.ui.homepilot.getRegistrationText
import de.zennetor.ui.homepilot.toEditHomePilotItem
import de.zennetor.ui.wrconnect.AccountViewModel
import de.cyvelia.hpcommons.extensions.toast
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.ui.extensions.setEditable
import de.telreren.core.ui.validation.ValidationHelper
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFormFragment
import javax.inject.Inject

/**
 * Same text as the bundle key written in onSaveInstanceState and read in onViewCreated.
 */
private const val STATE_SHOWING_DELETE_CONFIRMATION_FOR_UID = "STATE_SHOWING_DELETE_CONFIRMATION_FOR_UID"

class EditHomePilotFragment : BaseFormFragment(R.layout.fragment_edit_homepilot), BackHandledFragment {

    @Inject lateinit var validationHelper: ValidationHelper

    /**
     * Uid whose delete confirmation is open. It is set when the dialog is built, cleared on
     * confirm, negative button or cancel, and saved with the instance state.
     */
    private var stateShowingDeleteConfirmationForUid: String? = null

    /**
     * True only from a recreation with saved state until the next onResume, so the dialog is
     * reopened once rather than on every resume.
     */
    private var restoreDeleteConfirmation = false

    private val selectedHomePilotUid: String by arg("ARG_SELECTED_HP_UID")

    private val binding: FragmentEditHomepilotBinding by viewBinding(FragmentEditHomepilotBinding::bind)

    private val homePilotViewModel: HomePilotViewModel by lazy { getFragmentViewModel(HomePilotViewModel::class.java) }
    private val accountViewModel: AccountViewModel by lazy { getFragmentViewModel(AccountViewModel::class.java) }

    // region input field map

    override val inputFieldMap: LinkedHashMap<Int, Int> = linkedMapOf(
        R.id.uiEditHpFriendlyNameInput to R.id.uiEditHpFriendlyNameLayout,
        R.id.uiEditHpAddressInput to R.id.uiEditHpAddressLayout
    )

    /**
     * Baseline values from the model, empty until the first emission. areFormInputValuesChanged
     * compares the trimmed field text against them to choose between saving and simply dismissing.
     * Each key is looked up as an EditText in the view, so keys must be input ids of this layout.
     */
    private val cachedFieldValuesMap: HashMap<Int, String> = hashMapOf(
        R.id.uiEditHpFriendlyNameInput to "",
        R.id.uiEditHpAddressInput to ""
    )

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null)
            stateShowingDeleteConfirmationForUid = savedInstanceState.getString("STATE_SHOWING_DELETE_CONFIRMATION_FOR_UID")
        // A first creation leaves the flag false even if the field holds a uid, so only a restored
        // instance reopens the dialog.
        restoreDeleteConfirmation = savedInstanceState != null

        initObservers()
    }

    override fun onResume() {
        super.onResume()

        invalidateToolbar()

        forceHideKeyboard()

        // deleteHomePilot stores the uid again while it rebuilds the dialog. A null uid shows
        // nothing.
        if (restoreDeleteConfirmation) stateShowingDeleteConfirmationForUid?.let { deleteHomePilot(it) }
        restoreDeleteConfirmation = false
    }

    override fun onStop() {
        forceHideKeyboard()

        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("STATE_SHOWING_DELETE_CONFIRMATION_FOR_UID", stateShowingDeleteConfirmationForUid)
    }

    override val uiSwipeRefresh: SwipeRefreshLayout get() = binding.uiEditHpSwipeRefresh

    override val uiScrollView: ScrollView get() = binding.uiEditHpScrollView

    override val uiSubmitButton: Button? get() = null

    // region observers

    private val hpViewStatusObserver: Observer<HomePilotViewModel.ViewStatus> = Observer { viewStatus -> viewStatus?.let { onHpViewStatus(it) } }
    /**
     * Each emission is converted to an EditHomePilotItem and refills the whole form, rebinding the
     * listeners. Null emissions are ignored.
     */
    private val editableHpObserver: Observer<HomePilot> = Observer { homePilot: HomePilot? -> homePilot?.let { initHomePilotUi(it.toEditHomePilotItem()) } }
    private val wrConnectViewStatusObserver: Observer<AccountViewModel.ViewStatus> = Observer { viewStatus -> viewStatus?.let { onWrConnectViewStatus(it) } }

    // endregion

    // region init

    private fun initObservers() {
        homePilotViewModel.apply {
            // The HomePilot stream is keyed by the argument uid, while the status stream is shared
            // by save and delete.
            reObserveLiveData(getHomePilot(selectedHomePilotUid), editableHpObserver)
            reObserveLiveData(statusLiveData, hpViewStatusObserver)
        }

        accountViewModel.apply {
            reObserveLiveData(statusLiveData, wrConnectViewStatusObserver)
        }
    }

    private fun initHomePilotUi(homePilotItem: EditHomePilotItem) {
        /* Only overwrite the address input while it isn't focused, so ongoing edits are kept. */
        val localAddress = homePilotItem.localAddress

        if (localAddress != null) {
            if (!binding.uiEditHpAddressInput.hasFocus())
                binding.uiEditHpAddressInput.setEditable(localAddress)

            // The cache follows the model even while the field is focused, so the change check
            // compares the user's text with the latest model address. A null address leaves the
            // previous cache value, which is initially empty.
            cachedFieldValuesMap[R.id.uiEditHpAddressInput] = localAddress
        }

        /* Only overwrite the name input while it isn't focused, so ongoing edits are kept. */
        if (!binding.uiEditHpFriendlyNameInput.hasFocus()) {
            binding.uiEditHpFriendlyNameInput.setEditable(homePilotItem.name)

            // Unlike the address, the name baseline only moves together with the field, so a
            // focused edit is compared against the older name.
            cachedFieldValuesMap[R.id.uiEditHpFriendlyNameInput] = homePilotItem.name
        }

        binding.uiRemoteAccessKeyValueItem.apply {
            this.setValueText(homePilotItem.getRegistrationText(requireContext()))

            this.setOnClickListener {
                val fm = requireFragmentManager()

                // An existing RegisterHomePilotFragment in the container is hidden and replaced,
                // and otherwise the new one is added. Either way, the back stack entry named after
                // the class returns here.
                val currFragment = fm.findFragmentById(R.id.uiFragmentContainer) as? RegisterHomePilotFragment
                // The completion callback closes this edit screen as well.
                val destFragment = RegisterHomePilotFragment.create(selectedHomePilotUid) { this@EditHomePilotFragment.dismissFragment() }

                fm.beginTransaction().apply {
                    if (currFragment == null)
                        this.add(R.id.uiFragmentContainer, destFragment, destFragment::class.java.simpleName)
                    else {
                        this.hide(currFragment)
                        this.replace(R.id.uiFragmentContainer, destFragment, destFragment::class.java.simpleName)
                    }

                    this.addToBackStack(destFragment::class.java.simpleName)
                }.commit()
            }

            // Comparing with false means a null isRegistered is handled like a registered one,
            // with the row disabled and no arrow. Only an explicit false enables it.
            this.setEnabled(homePilotItem.isRegistered == false)
            this.setHasArrow(homePilotItem.isRegistered == false)
        }

        binding.uiUidKeyValueItem.setValueText(homePilotItem.uid)

        // The listener is rebound on every emission with the emitted uid.
        binding.uiEditHpDeleteButton.setOnClickListener { deleteHomePilot(homePilotItem.uid) }

        // Without a version the firmware row keeps whatever text it had before.
        homePilotItem.version?.let {
            binding.uiFirmwareKeyValueItem.setValueText(it)
        }
    }

    // endregion

    private fun deleteHomePilot(homePilotUid: String) {
        // Stored before the dialog is shown, so a save during the dialog records it.
        stateShowingDeleteConfirmationForUid = homePilotUid

        AlertDialog.Builder(requireContext())
            .setTitle(R.string.alert_settings_deletehps_headline)
            .setMessage(R.string.alert_settings_deletehps_text)
            .setPositiveButton(R.string.alert_settings_deletehps_button_ok) { _, _ ->
                homePilotViewModel.deleteHomePilot(homePilotUid)
                stateShowingDeleteConfirmationForUid = null
            }
            .setNegativeButton(R.string.alert_settings_deletehps_button_cancel) { dialog, _ ->
                dialog.dismiss()
                stateShowingDeleteConfirmationForUid = null
            }
            .setOnCancelListener { stateShowingDeleteConfirmationForUid = null }
            .create()
            .show()
    }

    // region form configuration

    override fun onValidateField(viewResId: Int) {
        when (viewResId) {
            // Only the address has a rule. The validator's result becomes the layout's error text,
            // and the name may be blank because getFriendlyNameInput supplies a default.
            R.id.uiEditHpAddressInput -> {
                view?.findViewById<TextInputLayout>(R.id.uiEditHpAddressLayout)?.apply {
                    error = validationHelper.validateIpOrHostName(getLocalAddressInput())
                }
            }
        }
    }

    /**
     * Returning true consumes back. The screen closes later through dismissFragment, at once when
     * nothing changed or after SUCCESS_HP_EDITED. With invalid input it stays open and shows the
     * errors.
     */
    override fun onBackPressed(): Boolean {
        validateEditHomePilot()

        forceHideKeyboard()

        // DON'T dismiss directly, BUT wait for dismiss after model completed saving data.
        return true
    }

    override fun onSubmitForm() {
        // The name and address come from the same getters whose results the status observer later
        // acts on.
        homePilotViewModel.editHomePilot(selectedHomePilotUid, getFriendlyNameInput(), getLocalAddressInput())
    }

    fun validateEditHomePilot() {
        /* Validate every input field, updating its error indicator. */
        for (viewResId in inputFieldMap.keys) onValidateField(viewResId)

        // An invalid form does nothing beyond the error indicators set just above.
        if (isFormValid()) {
            if (areFormInputValuesChanged())
                onSubmitForm()
            else
                dismissFragment()
        }
    }

    private fun areFormInputValuesChanged(): Boolean {
        var areValuesChanged = false

        for (cachedFieldViewResId in cachedFieldValuesMap.keys) {
            // Example: cached "Kitchen" and field text " Kitchen " trim to equal values, so this
            // field counts as unchanged. Any one differing field makes the result true.
            if ((view?.findViewById<EditText>(cachedFieldViewResId) as EditText).text.toString().trim() != cachedFieldValuesMap[cachedFieldViewResId]!!) {
                areValuesChanged = true
            }
        }

        return areValuesChanged
    }

    private fun getFriendlyNameInput(): String {
        val friendlyNameInput = requireView().findViewById<TextInputEditText>(R.id.uiEditHpFriendlyNameInput)
        // An empty name field yields "SmartHome Box", and otherwise the text is passed as typed.
        return if (friendlyNameInput.text.isNullOrEmpty()) "SmartHome Box" else friendlyNameInput.text.toString()
    }

    private fun getLocalAddressInput(): String? {
        val localAddress = requireView().findViewById<TextInputEditText>(R.id.uiEditHpAddressInput).text.toString()
        // An empty address is sent as null instead of an empty string.
        return if (localAddress.isEmpty()) null else localAddress
    }

    // endregion

    private fun onHpViewStatus(viewStatus: HomePilotViewModel.ViewStatus) {
        when (viewStatus) {
            HomePilotViewModel.ViewStatus.SUCCESS -> {
                toggleProgressVisibility(false)
                toggleKeyboardVisibility(false)
            }
            HomePilotViewModel.ViewStatus.BUSY -> {
                toggleProgressVisibility(true)
                toggleKeyboardVisibility(false)
            }
            HomePilotViewModel.ViewStatus.ERROR -> {
                toggleProgressVisibility(false)
                toggleKeyboardVisibility(false)

                // The toast is shown first, then the view model is told the error was handled.
                errorPresenter.showUndefinedErrorToast()
                homePilotViewModel.onErrorHandled()
            }

            // This is the dismissal that onBackPressed defers until saving completes.
            HomePilotViewModel.ViewStatus.SUCCESS_HP_EDITED -> dismissFragment()
            HomePilotViewModel.ViewStatus.SUCCESS_HP_DELETED -> {
                toast(R.string.toast_settings_edithp_delete_successful)
                dismissFragment()
            }
            else -> {}
        }
    }

    private fun onWrConnectViewStatus(viewStatus: AccountViewModel.ViewStatus) {
        when (viewStatus) {
            AccountViewModel.ViewStatus.NEW -> Unit

            AccountViewModel.ViewStatus.SUCCESS -> {
                toggleProgressVisibility(false)
                toggleKeyboardVisibility(false)
            }
            AccountViewModel.ViewStatus.BUSY -> {
                toggleProgressVisibility(true)
                toggleKeyboardVisibility(false)
            }

            is AccountViewModel.ViewStatus.ERROR -> {
                // ERROR is matched by type, so every ERROR instance lands here. Unlike the
                // HomePilot error branch, nothing is reported back to the view model.
                toggleProgressVisibility(false)
                toggleKeyboardVisibility(false)

                errorPresenter.showUndefinedErrorToast()
            }
            else -> {}
        }
    }

}
