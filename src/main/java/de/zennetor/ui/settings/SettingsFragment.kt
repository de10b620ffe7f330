/*
 * Shows the settings overview screen, where each row opens a sub-screen through
 * SettingsActivity.start with a string key and subtitles and statuses come from the view model's
 * live data. Polling is narrowed once per view creation. On every start the fragment registers
 * five observers, then rebuilds the toolbar and click handlers. On stop it aborts the view model's
 * work. HomePilot-related rows appear only when isHomePilotAtLeastV5() is true, and the HomePilot
 * settings row also needs expert mode.
 */
package de.zennetor.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import de.zennetor.R
import de.zennetor.databinding.FragmentSettingsBinding
import de.zennetor.ui.homepilot.SettingsHomePilotItem
import de.zennetor.ui.homepilot.toSettingsHomePilotItem
import de.telreren.core.common.dagger.qualifier.ApplicationVersion
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.wrc.AuthState
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.common.Version
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.wrc.accounts.Account
import javax.inject.Inject

class SettingsFragment : BaseFragment(R.layout.fragment_settings) {

    @Inject
    @ApplicationVersion
    lateinit var appVersion: Version

    private val binding by viewBinding(FragmentSettingsBinding::bind)
    /**
     * Fetched lazily, so it is first resolved in onStart through initObservers.
     */
    private val settingsViewModel by lazy { getActivityViewModel(SettingsViewModel::class.java) }
    private val pollManager by lazy { hpFoundation.pollManager }
    /**
     * A getter rather than a cached value, so every read goes back to hpFoundation, including each
     * expertModeEnabled check.
     */
    private val appDataRepository get() = hpFoundation.appDataRepository

    private val viewStatusObserver = Observer<SettingsViewModel.ViewStatus?> {
        it?.let { status -> onViewStatus(status) }
    }

    private val currentAccountObserver = Observer<Account> {
        it?.let { account -> initAccountUi(account) }
    }

    private val authStateObserver = Observer<AuthState> {
        // Only the two states 8 and 9 disable the button; any other state, for example one after a
        // successful login, enables it again.
        it?.let { state ->
            binding.uiSettingsHomePilotButton.isEnabled = !listOf(
                AuthState.STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET,
                AuthState.STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN
            ).contains(state)
        }
    }

    private val currentHomePilotObserver = Observer<HomePilot?> {
        it?.let { homePilot -> initHomePilotUi(homePilot.toSettingsHomePilotItem()) }
    }

    private val updateStatusObserver = Observer<HomePilotApi.FirmwareUpdateStatusResponse?> {
        // The icon is cleared first, so a null response or any status other than UPDATE_AVAILABLE
        // removes an indicator left from an earlier emission.
        binding.uiSettingsHomePilotButton.iconStatus = null
        if (it?.updateStatus == HomePilotApi.UpdateStatus.UPDATE_AVAILABLE)
            binding.uiSettingsHomePilotButton.iconStatus = R.drawable.ic_action_settings_software_update
    }

    private fun initHomePilotUi(homePilotItem: SettingsHomePilotItem) {
        // The three HomePilot settings views share one condition, which is recomputed each time a
        // HomePilot is emitted.
        val homePilotAtLeastV5 = isHomePilotAtLeastV5()
        binding.uiSettingsHomePilotSettingsHeader.visibleIf(homePilotAtLeastV5 && appDataRepository.expertModeEnabled)
        binding.uiSettingsHomePilotButton.visibleIf(homePilotAtLeastV5 && appDataRepository.expertModeEnabled)
        binding.uiSettingsHomePilotSettingsSeparator.visibleIf(homePilotAtLeastV5 && appDataRepository.expertModeEnabled)

        binding.uiSettingsManageHomePilotButton.subtitle = homePilotItem.name
        // A null status leaves whatever textStatus the button already shows.
        homePilotItem.status?.let { status -> binding.uiSettingsManageHomePilotButton.textStatus = status }
    }

    private fun initAccountUi(account: Account) {
        binding.uiSettingsManageAccountButton.subtitle = account.userName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPollFilter()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the expert-mode text reflects a change made in a sub-screen
        // after returning from it.
        initObservers()
        initUi()
    }

    override fun onStop() {
        // Aborting happens before super.onStop, while the fragment is still in its started state.
        settingsViewModel.abort()
        super.onStop()
    }

    private fun initPollFilter() {
        // PollFilter.nothing() is applied once per view creation, not on each start.
        pollManager.updateFilter(PollFilter.nothing())
    }

    private fun initUi() {
        initDefaultToolbar()
        // Each row passes a fixed string key to SettingsActivity.start, and that key selects the
        // sub-screen to open.
        binding.uiSettingsHomePilotButton.setOnClickListener { SettingsActivity.start(requireActivity(), "HOME_PILOT_SETTINGS_FRAGMENT") }
        binding.uiSettingsManageHomePilotButton.setOnClickListener { SettingsActivity.start(requireActivity(), "MANAGE_HOME_PILOT_FRAGMENT") }
        binding.uiSettingsManageAccountButton.setOnClickListener { SettingsActivity.start(requireActivity(), "MANAGE_ACCOUNT_FRAGMENT") }
        binding.uiSettingsExpertModeButton.apply {
            visibleIf(isHomePilotAtLeastV5())
            // The on/off text is read from the repository when the UI is built, not observed, so
            // it changes only on the next start.
            textStatus = context.getString(if (appDataRepository.expertModeEnabled) R.string.settings_expertmode_on else R.string.settings_expertmode_off)
            setOnClickListener {
                SettingsActivity.start(requireActivity(), "EXPERT_MODE_FRAGMENT")
            }
        }
        binding.uiSettingsPrivacyDeclarationButton.setOnClickListener {
            SettingsActivity.start(requireActivity(), "WEB_VIEW_PRIVACY_DECLARATION")
        }
        binding.uiSettingsTermsOfUseButton.setOnClickListener {
            SettingsActivity.start(requireActivity(), "WEB_VIEW_TERMS_OF_USE")
        }
        binding.uiSettingsImprintButton.setOnClickListener {
            SettingsActivity.start(requireActivity(), "WEB_VIEW_IMPRINT")
        }
        binding.uiSettingsLegalButton.setOnClickListener {
            SettingsActivity.start(requireActivity(), "WEB_VIEW_LEGALS")
        }
        binding.uiSettingsAppVersion.subtitle = appVersion.toString()
    }

    private fun initObservers() = with(settingsViewModel) {
        reObserveLiveData(statusLiveData, viewStatusObserver)
        reObserveLiveData(currentAccountLiveData, currentAccountObserver)
        reObserveLiveData(currentHomePilotLiveData, currentHomePilotObserver)
        // Auth events come from the account manager, not the view model; the other sources resolve
        // on settingsViewModel through with().
        reObserveLiveData(hpFoundation.accountManager.getAuthStateEvents(), authStateObserver)
        reObserveLiveData(currentHomePilotUpdateStatus, updateStatusObserver)
    }

    private fun initDefaultToolbar() {
        ((binding.uiContainer.parent as FrameLayout).layoutParams as CoordinatorLayout.LayoutParams).behavior =
            AppBarLayout.ScrollingViewBehavior()
        toolbarPresenter.apply {
            resetToDefault(true)
            showTitle(R.string.settings_overview_appbar_title)
        }
        // Toolbar scrolling is disabled for this screen after the default toolbar and title are
        // set.
        enableToolbarScrolling(false, R.id.uiToolbar)
    }

    private fun onViewStatus(it: SettingsViewModel.ViewStatus) {
        when (it) {
            // SUCCESS and BUSY need no handling here, and only ERROR produces a visible effect.
            SettingsViewModel.ViewStatus.SUCCESS -> Unit
            SettingsViewModel.ViewStatus.BUSY -> Unit
            SettingsViewModel.ViewStatus.ERROR -> errorPresenter.showUndefinedErrorToast()
        }
    }

}
