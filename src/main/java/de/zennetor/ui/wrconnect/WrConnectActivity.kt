/*
 * Entry activity that routes the user by AuthState. onAuthStateChanged caches each state. Once the
 * fragment container has been laid out, it also pushes the state into onAuthStateProcessor, where
 * the splash subscription pairs it with a timer and passes the first state to
 * SplashAnimationPresenter. showUI maps the cached state to a login, account, confirmation or home
 * pilot fragment, or to MainActivity, sometimes after a new-account dialog or a register prompt.
 * While the splash is still running, showUI is deferred through subscribeShowUi. onStop disposes
 * all four Rx handles, and the dialog flag survives recreation through the saved state.
 */
package de.zennetor.ui.wrconnect

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout

import de.zennetor.R
import de.zennetor.RdmApplication
import de.zennetor.base.BaseActivity
import de.zennetor.hpcommons.extensions.forceHideKeyboard
import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.visibleView
import de.zennetor.hpcommons.extensions.with
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountRepository
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthState
import de.telreren.core.model.wrc.AuthState as CurrentAuthState
import de.zennetor.ui.MainActivity
import de.zennetor.ui.dashboard.RdmToolbarPresenter
import de.zennetor.ui.homepilot.AddHomePilotFragment
import de.zennetor.ui.homepilot.ChooseHomePilotFragment
import de.zennetor.ui.homepilot.HomePilotViewModel
import de.zennetor.ui.homepilot.RegisterHomePilotFragment
import de.zennetor.ui.onboarding.UpdatedAppInfoScreenActivity

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.PublishProcessor

import java.util.concurrent.TimeUnit

import de.zennetor.ui.wrconnect.login.WrcLoginFragment
import de.zennetor.ui.wrconnect.login.ChooseAccountFragment

/**
 * Bundle key under which the acknowledge-dialog flag is saved and restored.
 */
const val STATE_IS_SHOWING_ACKNOWLEDGE_ACCOUNT = "STATE_IS_SHOWING_ACKNOWLEDGE_ACCOUNT"

/**
 * The splash presenter takes the current AuthState; both sets of states have the same names.
 */
private fun AuthState.toCurrentAuthState(): CurrentAuthState = when (this) {
    AuthState.STATE_1_NO_ACCOUNTS -> CurrentAuthState.STATE_1_NO_ACCOUNTS
    AuthState.STATE_2_NO_CURRENT_ACCOUNT -> CurrentAuthState.STATE_2_NO_CURRENT_ACCOUNT
    AuthState.STATE_3_ACCOUNT_NOT_LOGGED_IN -> CurrentAuthState.STATE_3_ACCOUNT_NOT_LOGGED_IN
    AuthState.STATE_4_ACCOUNT_NOT_CONFIRMED -> CurrentAuthState.STATE_4_ACCOUNT_NOT_CONFIRMED
    AuthState.STATE_5_NO_CURRENT_HOMEPILOT -> CurrentAuthState.STATE_5_NO_CURRENT_HOMEPILOT
    AuthState.STATE_6_HAS_CURRENT_HOMEPILOT -> CurrentAuthState.STATE_6_HAS_CURRENT_HOMEPILOT
    AuthState.STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED -> CurrentAuthState.STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
    AuthState.STATE_7_REGISTERING_CURRENT_HOMEPILOT -> CurrentAuthState.STATE_7_REGISTERING_CURRENT_HOMEPILOT
    AuthState.STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET -> CurrentAuthState.STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET
    AuthState.STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN -> CurrentAuthState.STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN
}

class WrConnectActivity : BaseActivity(R.layout.activity_splash_start), SplashAnimationPresenterCallback {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WrConnectActivity::class.java)
            // CLEAR_TASK together with NEW_TASK makes this activity the only one left in its task,
            // so Back cannot return to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var wrcToolbarManager: WrcToolbarManager
    private lateinit var splashAnimationPresenter: SplashAnimationPresenter

    /**
     * Stays false until the first global layout pass; until then, states are only cached and not
     * pushed to the processor.
     */
    private var isGlobalLayoutSet: Boolean = false
    private var cachedAuthState: AuthState? = null
    /**
     * Set whenever the activity is recreated with saved state; it is cleared the first time
     * onAuthStateChanged skips routing.
     */
    private var comesBackFromRotation = false
    /**
     * Set when the app-update info screen was just launched, and passed to the splash presenter on
     * the next splash.
     */
    private var hasJustShownWelcomeScreen: Boolean = false
    private var stateIsShowingAcknowledgeAccount: Boolean = false

    override val defaultStatusBarColor = R.color.primary_variant

    private val homePilotViewModel: HomePilotViewModel by lazy { getActivityViewModel(HomePilotViewModel::class.java) }
    private val homePilotRepository: HomePilotRepository by lazy { hpFoundation.homePilotRepository }
    private val accountRepository: AccountRepository by lazy { hpFoundation.accountRepository }
    private val currentSetupRepository: CurrentSetupRepository by lazy { hpFoundation.currentSetupRepository }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        comesBackFromRotation = savedInstanceState != null
        if (savedInstanceState != null) {
            stateIsShowingAcknowledgeAccount = savedInstanceState.getBoolean(STATE_IS_SHOWING_ACKNOWLEDGE_ACCOUNT)
        }

        // This listener is never removed, so it pushes the cached state again on every layout
        // pass. Because a PublishProcessor does not replay, only subscribers present at that
        // moment receive it.
        findViewById<FrameLayout>(R.id.uiFragmentContainer).viewTreeObserver.addOnGlobalLayoutListener {
            isGlobalLayoutSet = true
            cachedAuthState?.let {
                onAuthStateProcessor.onNext(it)
            }
        }

        // The presenter calls onSplashScreenAnimationFinished when its animation ends.
        splashAnimationPresenter = SplashAnimationPresenter(application, ::onSplashScreenAnimationFinished)

        val toolbarPresenter = RdmToolbarPresenter.createFrom(R.id.uiToolbar, this, (application as RdmApplication).hpFoundation.userDataRepository)
        wrcToolbarManager = WrcToolbarManager(toolbarPresenter, supportFragmentManager)
    }

    override fun onStart() {
        super.onStart()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // The update info screen appears at most once, because the flag is saved right away. That
        // onStart skips the splash; a later onStart shows the splash with
        // hasJustShownWelcomeScreen set.
        if (onboardingDataHelper.isUpdateFromVersion3 && !onboardingDataHelper.onboardingAppUpdateWasShown) {
            UpdatedAppInfoScreenActivity.start(this)
            onboardingDataHelper.onboardingAppUpdateWasShown = true
            hasJustShownWelcomeScreen = true
        } else {
            showSplashScreenIfNeeded()
        }
    }

    override fun onStop() {
        // Disposing here cancels pending delayed UI work and the splash wait. Disposing the dialog
        // handle also dismisses an open acknowledge dialog.
        showUiDisposable.dispose()
        showDialogDisposable.dispose()
        splashScreenDisposable.dispose()
        showUiSubscription.dispose()

        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_IS_SHOWING_ACKNOWLEDGE_ACCOUNT, stateIsShowingAcknowledgeAccount)
        super.onSaveInstanceState(outState)
    }

    override fun onSplashScreenAnimationFinished() {
        // The network listener starts only here, after the splash, because the
        // startNetworkListener override does nothing.
        doStartNetworkListener()
        invalidateToolbar()
    }

    /**
     * Left empty on purpose; onSplashScreenAnimationFinished starts the network listener instead.
     */
    override fun startNetworkListener() {
        // do nothing
    }

    private fun showSplashScreenIfNeeded() {
        splashAnimationPresenter.hasJustShownWelcomeScreen = hasJustShownWelcomeScreen
        val appBarLayout = findViewById<AppBarLayout>(R.id.uiAppBarLayout)
        val toolbar = findViewById<Toolbar>(R.id.uiToolbar)
        val logo = findViewById<ImageView>(R.id.uiLogo)
        val title = findViewById<TextView>(R.id.uiWrcLoginPageTitle)
        val configLayout = findViewById<FrameLayout>(R.id.uiFragmentContainer)
        splashAnimationPresenter.onStart(appBarLayout, toolbar, logo, title, configLayout)

        // Disposing the previous wait keeps repeated onStart calls from stacking splash
        // subscriptions.
        splashScreenDisposable.dispose()
        // zipWith pairs the nth timer tick with the nth state, so on a fresh start the first state
        // appears no earlier than 1400 ms. A state arriving at 200 ms is shown at 1400 ms; one
        // arriving at 2000 ms is shown at 2000 ms. On other starts, startWith(0L) adds an
        // immediate tick, so the first state is shown as soon as it arrives.
        splashScreenDisposable = Flowable.interval(1400L, TimeUnit.MILLISECONDS)
                .let { if (!splashAnimationPresenter.isFreshStart()) it.startWith(0L) else it }
                .zipWith(onAuthStateProcessor) { _, authState -> authState }
                .ioMain()
                .subscribe {
                    splashAnimationPresenter.show(it.toCurrentAuthState())
                    // Only the first paired state reaches the splash presenter; later states go
                    // through showUI.
                    splashScreenDisposable.dispose()
                }
    }

    override fun onAuthStateChanged(authState: AuthState) {
        // The state is always cached so the layout listener and onRefreshForAuthState can replay
        // it.
        cachedAuthState = authState
        if (isGlobalLayoutSet) {
            onAuthStateProcessor.onNext(authState)
        }
        // After recreation, when a content fragment was restored and no acknowledge dialog was
        // pending, routing is skipped once so the restored screen stays. Clearing the flag lets
        // the next state route normally.
        if (!stateIsShowingAcknowledgeAccount && comesBackFromRotation && supportFragmentManager.findFragmentById(R.id.uiActivityContentFragmentContainer) != null) {
            comesBackFromRotation = false
            return
        }

        // During a fresh splash the UI is delayed by the default of 2350 ms; after recreation or a
        // finished splash it is shown at once.
        if (!splashAnimationPresenter.isSplashFinished && !comesBackFromRotation) {
            subscribeShowUi()
        } else {
            showUI()
        }
    }

    private fun showUI() {
        forceHideKeyboard()
        // Routes by the cached state. A null state, or STATE_7_REGISTERING_CURRENT_HOMEPILOT,
        // matches no branch and leaves the screen unchanged.
        if (cachedAuthState == AuthState.STATE_1_NO_ACCOUNTS || cachedAuthState == AuthState.STATE_3_ACCOUNT_NOT_LOGGED_IN) {
            showFragment(false) {
                // The key string has the same value as ARG_ORIGIN_PAGE.
                WrcLoginFragment().with("ARG_ORIGIN_PAGE" to OriginPage.APP_START)
            }
        } else if (cachedAuthState == AuthState.STATE_2_NO_CURRENT_ACCOUNT) {
            showFragment(false) {
                ChooseAccountFragment().with("ARG_ORIGIN_PAGE" to OriginPage.APP_START)
            }
        } else if (cachedAuthState == AuthState.STATE_4_ACCOUNT_NOT_CONFIRMED) {
            showFragment(false) {
                WrcConfirmAccountFragment()
            }
        } else if (cachedAuthState == AuthState.STATE_5_NO_CURRENT_HOMEPILOT) {
            // With no current home pilot, a new account is acknowledged first; then a home pilot
            // is selected or a fragment for choosing or adding one is shown.
            wrapWithNewAccountAcknowledgeIfNeeded {
                showUiForChooseHomePilot()
            }
        } else if (cachedAuthState == AuthState.STATE_6_HAS_CURRENT_HOMEPILOT
                || cachedAuthState == AuthState.STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
                || cachedAuthState == AuthState.STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET
                || cachedAuthState == AuthState.STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN
        ) {
            // On a fresh start the app bar is made visible here.
            if (splashAnimationPresenter.isFreshStart()) {
                findViewById<AppBarLayout>(R.id.uiAppBarLayout).visibleView()
            }
            if (splashAnimationPresenter.isSplashFinished) {
                wrapWithNewAccountAcknowledgeIfNeeded {
                    wrapWithRegisterCurrentHomePilotIfNeeded {
                        MainActivity.start(this)
                    }
                }
            } else {
                // While the splash is still running, the check is retried every 500 ms until it
                // has finished.
                subscribeShowUi(500L)
            }
        }
        forceHideKeyboard()
    }

    override fun invalidateToolbar() {
        // Before the splash finishes, the toolbar is left as the animation set it up.
        if (splashAnimationPresenter.isSplashFinished) {
            findViewById<AppBarLayout>(R.id.uiAppBarLayout).layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            wrcToolbarManager.applyToolbarStyleOnCurrentFragment()
        }
    }

    override fun onRefreshForAuthState() {
        // Runs the routing again with the last state; this does nothing if no state has arrived
        // yet.
        cachedAuthState?.let {
            onAuthStateChanged(it)
        }
    }

    override fun onRefreshToolbar() {
        wrcToolbarManager.applyToolbarStyleOnCurrentFragment()
    }

    override fun startDashboard() {
        MainActivity.start(this)
    }

    // region Private
    private val onAuthStateProcessor: PublishProcessor<AuthState> = PublishProcessor.create()
    /**
     * One handle is shared by the acknowledge, register and choose-home-pilot chains, so starting
     * one cancels another that is still pending.
     */
    private var showUiDisposable: Disposable = Disposables.empty()
    private var showDialogDisposable: Disposable = Disposables.empty()
    private var splashScreenDisposable: Disposable = Disposables.empty()
    private var showUiSubscription: Disposable = Disposables.empty()

    private fun subscribeShowUi(timeoutMs: Long = 2350L) {
        // Restarting cancels an earlier delayed showUI, so only the latest one runs.
        showUiSubscription.dispose()
        showUiSubscription = Single.just(Unit)
                .delay(timeoutMs, TimeUnit.MILLISECONDS)
                .ioMain()
                .subscribe {
                    showUI()
                }
    }

    private fun wrapWithRegisterCurrentHomePilotIfNeeded(afterAckAction: () -> Unit) {
        // Requires a current account with an id; otherwise the !! throws before anything is
        // subscribed.
        val currentAccountId = currentSetupRepository.currentAccountInfo!!.accountId!!
        showUiDisposable.dispose()
        showUiDisposable =  homePilotRepository.getCurrentHomePilot(currentAccountId)
            .map {
                // When the prompt flag is set, it is acknowledged in the repository as soon as it
                // is read, even if no prompt is shown.
                if (it.toPromptRegister!!) {
                    homePilotRepository.acknowledgeCurrentHomePilotRegisterPrompt(currentAccountId)
                }
                // A prompt is needed only when the flag is set and the home pilot is not yet
                // registered to the current account.
                return@map it.toPromptRegister!! && !it.isRegisteredToCurrentAccount()
            }
            .ioMain()
            .subscribe({ toPromptRegister ->
                if (toPromptRegister) {
                    showRegisterCurrentHomePilot(afterAckAction)
                } else {
                    afterAckAction()
                }
            }, { afterAckAction() })
    }

    /**
     * Acknowledgement is due when the account is new, or when the dialog was open before
     * recreation, in which case the restored flag makes it appear again.
     */
    private fun wrapWithNewAccountAcknowledgeIfNeeded(afterAckAction: () -> Unit) {
        showUiDisposable.dispose()
        showUiDisposable =  Single
            .fromCallable {
                val currentAccount = accountRepository.getCurrentAccount()!!
                // If there is no current account, the !! throws inside fromCallable. The error
                // handler below ignores it, so afterAckAction does not run.
                currentAccount.isNew || stateIsShowingAcknowledgeAccount
            }
            .ioMain()
            .subscribe({ shouldAcknowledgeAccount ->
                if (shouldAcknowledgeAccount) {
                    val currentAccount = currentSetupRepository.currentAccountInfo!!
                    // Acknowledged in the repository before the dialog shows; afterAckAction runs
                    // only after OK.
                    accountRepository.acknowledgeNewAccount(currentAccount.accountId!!)
                    showAcknowledgeDialog(afterAckAction)
                } else {
                    afterAckAction()
                }
            }, { })
    }

    private fun showRegisterCurrentHomePilot(finishAction: () -> Unit) {
        // The register screen goes on the back stack; finishAction continues the flow when the
        // fragment calls it.
        showFragment(true) {
            RegisterHomePilotFragment.create(currentSetupRepository.currentHomePilotUid!!) { finishAction() }
        }
    }

    private fun showAcknowledgeDialog(confirmAction: () -> Unit) {
        // Saved in onSaveInstanceState while the dialog is open. OK or cancel clears it, but only
        // OK continues with confirmAction.
        stateIsShowingAcknowledgeAccount = true
        val dialog = AlertDialog.Builder(this)
                .setTitle(R.string.alert_accountadded_headline)
                .setMessage(R.string.alert_accountadded_text)
                .setNeutralButton(R.string.alert_accountadded_button_ok) { _, _ ->
                    stateIsShowingAcknowledgeAccount = false
                    showDialogDisposable.dispose()
                    confirmAction()
                }
                .setOnCancelListener { stateIsShowingAcknowledgeAccount = false }
                .show().also {
                    it.getButton(DialogInterface.BUTTON_NEUTRAL).contentDescription = "btn_ok"
                }
        showDialogDisposable.dispose()
        // Wrapping the dismissal in a Disposable lets onStop close the dialog along with the other
        // handles.
        showDialogDisposable = Disposables.fromAction {
            dialog.dismiss()
        }
        forceHideKeyboard()
    }

    private fun showUiForChooseHomePilot() {
        showUiDisposable.dispose()
        // Refreshes the home pilot list, then loads the current account's home pilots and counts
        // those registered to it. Exactly one is selected directly; more than one opens the
        // chooser; none opens the add screen. For example, a count of 2 shows
        // ChooseHomePilotFragment. On error, the chooser is shown.
        showUiDisposable = homePilotRepository.refreshHomePilots(false)
                .toSingleDefault(Unit)
                .flatMap { homePilotRepository.getHomePilotsSingle(currentSetupRepository.currentAccountInfo!!.accountId!!) }
                .ioMain()
                .subscribe({ homePilotInfoList ->
                    val registeredHomePilots = homePilotInfoList.filter { it.isRegisteredToCurrentAccount() }.count()
                    if (registeredHomePilots == 1) {
                        homePilotViewModel.selectCurrentHomePilot(homePilotInfoList.first { it.isRegisteredToCurrentAccount() }.homePilotUid)
                    } else {
                        showFragment(false) {
                            if (registeredHomePilots > 1) {
                                ChooseHomePilotFragment()
                            } else {
                                AddHomePilotFragment().with("ARG_ORIGIN_PAGE" to OriginPage.APP_START)
                            }
                        }
                    }
                }, { e ->
                    loge("Error", e)
                    showFragment(false) { ChooseHomePilotFragment() }
                })
    }

    private fun showFragment(addToBackstack: Boolean, setupFragment: () -> Fragment) {
        // If the container is empty, the new fragment is added; otherwise the current one is
        // hidden and replaced.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.uiActivityContentFragmentContainer)
        val fragmentToAdd = setupFragment()

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        if (currentFragment == null) {
            // A tag, the class's simple name, is set only for back-stack entries, and the same
            // name labels the back-stack entry.
            fragmentTransaction.add(R.id.uiActivityContentFragmentContainer, fragmentToAdd, if (addToBackstack) fragmentToAdd.javaClass.simpleName else null)
        } else {
            fragmentTransaction.hide(currentFragment)
            fragmentTransaction.replace(R.id.uiActivityContentFragmentContainer, fragmentToAdd, if (addToBackstack) fragmentToAdd.javaClass.simpleName else null)
        }
        if (addToBackstack) {
            fragmentTransaction.addToBackStack(fragmentToAdd.javaClass.simpleName)
        }

        // commit() schedules the transaction instead of running it immediately.
        fragmentTransaction.commit()
    }
    //endregion
}
