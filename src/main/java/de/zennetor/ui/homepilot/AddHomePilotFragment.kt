/*
 * Runs a form that adds a HomePilot by address and optional name. While the fragment is started,
 * it searches for HomePilots that are not yet added and preselects one, filling the address and,
 * if empty, the name from it. The status row opens a list for picking another one, and that choice
 * returns through onActivityResult. Submitting hands name and address to
 * HomePilotViewModel.addLocalHomePilot. Its status LiveData then drives progress, the login or
 * password dialogs, the error screen, and closing the screen when it was opened from the settings.
 */
package de.zennetor.ui.homepilot

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.zennetor.R
import de.zennetor.databinding.FragmentAddHomepilotBinding
import de.zennetor.ui.settings.hplogin.HpInitPasswordDialogFragment
import de.zennetor.ui.settings.hplogin.HpLoginDialogFragment
import de.zennetor.ui.wrconnect.AccountViewModel
import de.cyvelia.hpcommons.extensions.toast
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.wrc.WrcOriginPage
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setEditable
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.validation.ValidationHelper
import de.telreren.features.common.BaseFormFragment
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.network.discovery.DiscoveredHomePilotDTO
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * Adds a HomePilot to the current account: the ones found on the local network are offered, and
 * the address can also be typed. Opened at app start when the account has no HomePilot, and from
 * the HomePilot management in the settings.
 */
class AddHomePilotFragment : BaseFormFragment(R.layout.fragment_add_homepilot) {

    /**
     * The request code exists only to recognise the list screen's result in onActivityResult;
     * other codes are passed to the superclass.
     */
    companion object {
        private const val ARG_ORIGIN_PAGE = "ARG_ORIGIN_PAGE"
        private const val STATE_SELECTED_UID = "STATE_SELECTED_UID"
        private const val REQUEST_SELECT_DISCOVERED_HOME_PILOT = 1

        /**
         * Puts the origin page into the arguments, where originPage reads it, so the value is kept
         * when the fragment is recreated.
         */
        fun create(originPage: WrcOriginPage) = AddHomePilotFragment().with(ARG_ORIGIN_PAGE to originPage)
    }

    @Inject
    lateinit var foundation: HpFoundation

    @Inject
    lateinit var validationHelper: ValidationHelper

    /**
     * From the arguments set in create. SETTINGS hides the logout button and makes a successful
     * add close the screen.
     */
    val originPage: WrcOriginPage by arg(ARG_ORIGIN_PAGE)

    private val binding by viewBinding(FragmentAddHomepilotBinding::bind)
    /**
     * Lazy, so the view model is first looked up on use in onViewCreated or later, when the
     * fragment is attached.
     */
    private val homePilotViewModel by lazy { getFragmentViewModel(HomePilotViewModel::class.java) }
    private val accountViewModel by lazy { getFragmentViewModel(AccountViewModel::class.java) }

    /**
     * The last search result, also handed to the list screen. It stays empty until the first
     * search ends and becomes empty after a failed search.
     */
    private var discoveredHomePilots: List<DiscoveredHomePilotDTO> = emptyList()
    /**
     * Null until a HomePilot was preselected, restored or picked. While it is null, tapping the
     * status row does nothing.
     */
    private var selectedHomePilotUid: String? = null
    /**
     * Starts out already disposed, so the dispose() calls in discoverHomePilots and onStop need no
     * null check before the first search.
     */
    private var discoveryDisposable: Disposable = Disposables.disposed()

    /**
     * LinkedHashMap keeps the pairs in insertion order, address before name. Each input id is
     * paired with the layout that shows its error.
     */
    override val inputFieldMap: LinkedHashMap<Int, Int> = linkedMapOf(
        R.id.uiAddHomePilotAddressInput to R.id.uiAddHomePilotAddressLayout,
        R.id.uiAddHomePilotFriendlyNameInput to R.id.uiAddHomePilotFriendlyNameLayout
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved uid wins. Without saved state the field keeps its value, which matters when only
        // the view is recreated, such as after returning from the back stack.
        selectedHomePilotUid = savedInstanceState?.getString(STATE_SELECTED_UID) ?: selectedHomePilotUid
        // Logout is offered only outside the settings, as at app start, where there is nothing to
        // go back to.
        binding.uiAddHomePilotLogout.goneIf(originPage == WrcOriginPage.SETTINGS)
        binding.uiAddHomePilotLogout.setOnClickListener { accountViewModel.logoutCurrentAccount() }
        binding.uiStatus.setOnClickListener { onSelectDiscoveredHomePilot() }
        reObserveLiveData(homePilotViewModel.statusLiveData, hpViewStatusObserver)
    }

    override fun onStart() {
        super.onStart()
        // A new search starts on every onStart and is cancelled in onStop, so it runs only while
        // the fragment is visible.
        discoverHomePilots()
    }

    override fun onStop() {
        // The subscription is dropped before discovery stops, so a late result cannot update the
        // binding after the fragment stopped.
        discoveryDisposable.dispose()
        homePilotViewModel.stopDiscoverHomePilots()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_SELECTED_UID, selectedHomePilotUid)
    }

    override val uiSwipeRefresh: SwipeRefreshLayout get() = binding.uiAddHomePilotSwipeRefresh

    override val uiScrollView: ScrollView get() = binding.uiAddHomePilotScrollView

    override val uiSubmitButton: Button get() = binding.uiAddHomePilotSubmit

    // region discovery

    private fun discoverHomePilots() {
        // Cancels any running subscription so only one search feeds the screen at a time.
        discoveryDisposable.dispose()
        binding.uiSearchProgress.visibleView()
        binding.uiStatus.goneView()
        // A failed search is handled like an empty result, so the progress indicator is hidden in
        // both cases.
        discoveryDisposable = homePilotViewModel.discoverHomePilotsNotAlreadyAdded()
            .ioMain()
            .subscribe({ onHomePilotsDiscovered(it) }, { onHomePilotsDiscovered(emptyList()) })
    }

    private fun onHomePilotsDiscovered(homePilots: List<DiscoveredHomePilotDTO>) {
        discoveredHomePilots = homePilots
        binding.uiSearchProgress.goneView()
        // Keeps the current choice if it is still found, else takes the first. For example, uid
        // "B" with results [A, B] gives B; with [A] gives A; with [] nothing is selected and the
        // fields stay as they are.
        val selected = homePilots.firstOrNull { it.uid == selectedHomePilotUid } ?: homePilots.firstOrNull()
        if (selected != null) {
            onDiscoveredHomePilotSelected(selected)
        }
    }

    private fun onDiscoveredHomePilotSelected(homePilot: DiscoveredHomePilotDTO) {
        selectedHomePilotUid = homePilot.uid
        binding.uiStatus.visibleView()
        binding.uiStatus.text = getString(R.string.addhp_hp_hostname_uid, homePilot.name, homePilot.uid)
        // The address is overwritten with the discovered IP on every selection.
        binding.uiAddHomePilotAddressInput.setEditable(homePilot.ipAddress)
        // The name is filled only while it is empty, so a name the user typed is not replaced by
        // the discovered one.
        if (binding.uiAddHomePilotFriendlyNameInput.text.isNullOrEmpty()) {
            binding.uiAddHomePilotFriendlyNameInput.setEditable(homePilot.name)
        }
    }

    private fun onSelectDiscoveredHomePilot() {
        // Without a selection there is also no list to show, so the tap is ignored.
        val selectedUid = selectedHomePilotUid ?: return
        val target = SelectDiscoveredHomePilotFragment.withDiscoveredHomePilots(discoveredHomePilots, selectedUid)
        // The target fragment and request code route the list's result back to onActivityResult
        // here.
        target.setTargetFragment(this, REQUEST_SELECT_DISCOVERED_HOME_PILOT)
        requireFragmentManager().beginTransaction()
            .add(R.id.uiFragmentContainer, target, target.javaClass.simpleName)
            .addToBackStack(target.javaClass.simpleName)
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_SELECT_DISCOVERED_HOME_PILOT) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        // The list screen reports its selection with RESULT_CANCELED when it is left by back.
        selectedHomePilotUid = data?.getStringExtra(SelectDiscoveredHomePilotFragment.EXTRA_SELECTED_HOME_PILOT)
            ?: selectedHomePilotUid
        // Other result codes leave the screen unchanged. For the two handled codes, the name is
        // cleared first so the new HomePilot's name can fill it. A uid not in discoveredHomePilots
        // is still stored but changes nothing on screen.
        if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
            discoveredHomePilots.firstOrNull { it.uid == selectedHomePilotUid }?.let {
                binding.uiAddHomePilotFriendlyNameInput.text?.clear()
                onDiscoveredHomePilotSelected(it)
            }
        }
    }

    // endregion

    // region form

    override fun onValidateField(viewResId: Int) {
        when (viewResId) {
            // Only the address is validated, and it is required. The name needs no check because a
            // blank name falls back to the default.
            R.id.uiAddHomePilotAddressInput -> binding.uiAddHomePilotAddressLayout.error =
                validationHelper.validateIpOrHostName(getLocalAddressInput(), isRequired = true)
        }
    }

    override fun onSubmitForm() {
        // The address is passed trimmed, or as null when it is blank.
        homePilotViewModel.addLocalHomePilot(getFriendlyNameInput(), getLocalAddressInput())
    }

    /**
     * Called again after the HomePilot's password was entered or initialised.
     */
    fun onTryAgainAddNewHomePilot() {
        // Re-submits with whatever the fields hold at that moment.
        onSubmitForm()
    }

    private fun getFriendlyNameInput(): String {
        val friendlyName = binding.uiAddHomePilotFriendlyNameInput.text
        // An empty name falls back to the default name, as when editing a HomePilot.
        return if (friendlyName.isNullOrEmpty()) "SmartHome Box" else friendlyName.toString()
    }

    private fun getLocalAddressInput(): String? =
        binding.uiAddHomePilotAddressInput.text?.toString()?.trim()?.ifEmpty { null }

    // endregion

    private val hpViewStatusObserver = Observer { status: HomePilotViewModel.ViewStatus? ->
        status?.let { onHpViewStatus(it) }
    }

    private fun onHpViewStatus(viewStatus: HomePilotViewModel.ViewStatus) {
        // Progress shows only while the status is BUSY; any other status hides it.
        toggleProgressVisibility(viewStatus == HomePilotViewModel.ViewStatus.BUSY)
        when (viewStatus) {
            is HomePilotViewModel.ViewStatus.SUCCESS_HP_ADDED -> onHomePilotAdded(viewStatus.homePilot)
            is HomePilotViewModel.ViewStatus.ERROR_ADD_HP_ALREADY_EXISTS -> {
                // A HomePilot that already exists counts as added, so the flow continues as on
                // success and a toast explains it.
                onHomePilotAdded(viewStatus.homePilot)
                toast(R.string.toast_settings_managehps_add_already_exists)
            }
            // The dialog gets the current address and name so the same HomePilot can be added
            // after the password is set.
            HomePilotViewModel.ViewStatus.ERROR_HP_PASS_NOT_INITIALIZED ->
                HpInitPasswordDialogFragment.create(getLocalAddressInput(), getFriendlyNameInput())
                    .show(requireFragmentManager(), "HpInitPasswordDialogFragment_addedHP")
            HomePilotViewModel.ViewStatus.ERROR_HP_NOT_LOGGED_IN ->
                HpLoginDialogFragment.create(getLocalAddressInput(), getFriendlyNameInput())
                    .show(requireFragmentManager(), "HpLoginDialogFragment_addedHP")
            // Statuses not listed here only affect the progress indicator.
            HomePilotViewModel.ViewStatus.ERROR -> onShowAddHomePilotError()
            else -> Unit
        }
        // Handled once: a later observer (after rotation) must not see it again.
        if (viewStatus != HomePilotViewModel.ViewStatus.BUSY && viewStatus != HomePilotViewModel.ViewStatus.NEW) {
            // BUSY and NEW are not reset, so a re-attached observer still sees a request that is
            // in progress.
            homePilotViewModel.onErrorHandled()
        }
    }

    /**
     * The HomePilot could not be reached: the error screen offers to try again.
     */
    private fun onShowAddHomePilotError() {
        // The error screen gets the same address and name. Its listener leads into
        // onHomePilotAdded, so a later success there closes this screen when it was opened from
        // the settings.
        val target = AddHomePilotErrorFragment.create(getLocalAddressInput(), getFriendlyNameInput())
        target.resultListener = { onHomePilotAdded(it) }
        requireFragmentManager().beginTransaction()
            .add(R.id.uiFragmentContainer, target, target.javaClass.simpleName)
            .addToBackStack(target.javaClass.simpleName)
            .commit()
    }

    /**
     * At app start the new current HomePilot moves the login state on, which opens the next
     * screen; from the settings the screen closes.
     */
    private fun onHomePilotAdded(homePilot: HomePilot) {
        // The homePilot argument is not read here; only the origin decides whether to close.
        if (originPage == WrcOriginPage.SETTINGS) {
            dismissFragment()
        }
    }
}
