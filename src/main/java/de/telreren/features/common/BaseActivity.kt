/*
 * Base for screens built on a ViewBinding. onCreate injects dependencies, sets the binding's root
 * as content, sets up the toolbar and status bar through BaseActivityHelper, and observes
 * auth-state events from the account manager. Each auth state either sends the user to the start
 * screen, shows a login or init-password dialog, or closes those dialogs; one Disposable per
 * dialog records whether it is showing. onResume starts a network listener that hands off to the
 * helper after five seconds without network, and onPause stops polling and disposes all four
 * Disposable fields. Most services are read lazily from HpFoundation, so they may only be touched
 * after injection.
 */
package de.telreren.features.common

import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.android.AndroidInjection
import de.telreren.core.common.extensions.isTablet
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.common.extensions.logw
import de.telreren.core.common.extensions.observeLiveData
import de.telreren.core.common.extensions.setCustomStatusBarColor
import de.telreren.core.common.extensions.setPortrait
import de.telreren.core.common.extensions.topFragment
import de.telreren.core.model.gateway_management.isBridge
import de.telreren.core.model.wrc.AuthState
import de.telreren.core.ui.StatusBarPresenter
import de.telreren.core.ui.ToolbarPresenter
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), StatusBarPresenter {
    // Dependencies
    @Inject
    lateinit var baseActivityHelper: BaseActivityHelper

    @Inject
    lateinit var hpFoundation: HpFoundation

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    protected var cachedBaseAuthState: AuthState? = null

    /**
     * Lazy, so the first access must come after AndroidInjection.inject has set hpFoundation in
     * onCreate.
     */
    private val shouldShowAppIncompatibleDialogUseCase by lazyFast {
        hpFoundation.shouldShowAppIncompatibleDialogUseCase
    }

    protected val firebaseAnalytics by lazyFast { hpFoundation.firebaseAnalytics }

    protected val firebaseCrashlytics by lazyFast { hpFoundation.firebaseCrashlytics }

    protected val compatibilityInfoProvider by lazyFast { hpFoundation.featureCompatibilityInfoProvider }

    protected val onboardingDataHelper by lazy { hpFoundation.onboardingDataHelper }

    private val appReviewDialogPreferences by lazy { hpFoundation.appReviewDialogPreferences }

    protected val networkConnectivityMonitor by lazy {
        hpFoundation.networkConnectivityMonitor
    }

    protected val pollManager by lazy {
        hpFoundation.pollManager
    }

    // Disposables.
    protected var networkListenerDisposable: Disposable = Disposables.empty()

    /**
     * Starts disposed, which means no lost-network timer is pending; doStartNetworkListener uses
     * isDisposed as its idle test.
     */
    private var blockingActivityDisposable: Disposable = Disposables.disposed()
    /**
     * isDisposed doubles as "dialog not showing": the show methods check it, and disposing a live
     * handle dismisses its dialog through the fromAction wrapper.
     */
    private var showPasswordNotInitializedDisposable: Disposable = Disposables.disposed()
    private var showLoginDisposable: Disposable = Disposables.disposed()

    /**
     * Recomputed from the current setup on every read, never cached.
     */
    protected val isHomePilotBridge: Boolean
        get() = hpFoundation.currentSetupRepository.currentHomePilotPlatformType.isBridge()

    // VBs.

    protected abstract val binding: T

    // Toolbar presenter for very standard toolbars
    protected var toolbarPresenter: ToolbarPresenter? = null

    // SBP

    open val defaultStatusBarColor: Int?
        get() = baseActivityHelper.getDefaultStatusBarColorRes()

    /**
     * Injection runs first so baseActivityHelper and hpFoundation are set before any line below
     * reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // binding is read here, so subclasses must be able to build it by this point.
        setContentView(binding.root)

        toolbarPresenter = baseActivityHelper.getToolbarPresenter(this, hpFoundation)
        baseActivityHelper.onInitializeStatusBarPresenter(
            window,
            supportFragmentManager,
            this,
            toolbarPresenter
        )
        baseActivityHelper.onInitToolbar(this)
        // Blanks the action bar title until a subclass sets its own through the toolbar presenter.
        supportActionBar?.title = ""
        setStatusBarTranslucent(true)

        forcePortraitOnSmartphones()

        // Delivered through LiveData tied to this activity's lifecycle; null events are dropped
        // before onAuthStateChanged.
        observeLiveData(hpFoundation.accountManager.getAuthStateEvents()) { eventAuthState ->
            eventAuthState?.let {
                onAuthStateChanged(it)
            }
        }

        // Record the first app use time for the app review dialog
        if (appReviewDialogPreferences.appFirstUseTimestamp <= 0) {
            // Written only while unset or non-positive, so the first recorded time survives later
            // launches.
            appReviewDialogPreferences.appFirstUseTimestamp = System.currentTimeMillis()
        }
    }

    override fun onResume() {
        super.onResume()
        startNetworkListener()
    }

    override fun onPause() {
        // Polling stops on every pause, and the handles below are released so no timer or dialog
        // callback acts while the screen is paused.
        pollManager.stopPoll()
        super.onPause()
        showLoginDisposable.dispose()
        showPasswordNotInitializedDisposable.dispose()
        networkListenerDisposable.dispose()
        blockingActivityDisposable.dispose()
    }

    /**
     * With fragments on the back stack, the top fragment gets the first chance: a
     * BackHandledFragment whose onBackPressed returns true consumes the press; any other case,
     * including an empty back stack, falls through to the default behaviour.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount != 0) {
            if ((supportFragmentManager.topFragment() == null || supportFragmentManager.topFragment() !is BackHandledFragment
                    || !(supportFragmentManager.topFragment() as BackHandledFragment?)!!.onBackPressed())
            ) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun setStatusBarColor(colorRes: Int) {
        window.setCustomStatusBarColor(colorRes, this)
    }

    /**
     * Looks up the platform dimension by name; an unknown id of 0 leaves the result at 0 pixels.
     */
    override val statusBarHeight: Int get() {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    // Common UI functions

    override fun onUserInteraction() {
        super.onUserInteraction()
        baseActivityHelper.onUserInteraction(supportFragmentManager)
    }

    fun showAppIncompatibleIfNeeded(checkContext: ShouldShowAppIncompatibleDialogUseCase.CheckContext) {
        // The use case decides from the given context; the helper shows the dialog only when it
        // returns true.
        val shouldShowIncompatibleDialog = shouldShowAppIncompatibleDialogUseCase.execute(checkContext)

        if (shouldShowIncompatibleDialog) {
            baseActivityHelper.onShowAppIncompatible(supportFragmentManager)
        }
    }

    /**
     * States 1 to 5 leave no usable account or HomePilot, so the screen opens start and finishes
     * itself. State 6 means login is complete, so any tracked login or password dialog is
     * dismissed through its handle. Every state, ignored ones included, is cached afterwards.
     */
    protected open fun onAuthStateChanged(authState: AuthState) {
        when (authState) {
            AuthState.STATE_1_NO_ACCOUNTS,
            AuthState.STATE_2_NO_CURRENT_ACCOUNT,
            AuthState.STATE_3_ACCOUNT_NOT_LOGGED_IN,
            AuthState.STATE_4_ACCOUNT_NOT_CONFIRMED,
            AuthState.STATE_5_NO_CURRENT_HOMEPILOT -> {
                baseActivityHelper.onNavigateToStart(this)
                finish()
            }
            AuthState.STATE_6_HAS_CURRENT_HOMEPILOT, AuthState.STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED -> {
                // Everything was completed, so we dispose displaying dialogs.
                showLoginDisposable.dispose()
                showPasswordNotInitializedDisposable.dispose()
            }
            AuthState.STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET -> {
                showInitPasswordDialog()
            }
            AuthState.STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN -> {
                showLoginDialog()
            }
            AuthState.STATE_0_DETERMINING_INITIAL_STATE -> {
                // Not relevant...
            }
            AuthState.STATE_7_REGISTERING_CURRENT_HOMEPILOT -> {
                // Not relevant for now...
            }
            else -> {}
        }
        cachedBaseAuthState = authState
    }

    /**
     * Shows the dialog only when none is tracked as showing, unless force is set. Both handles are
     * disposed first, so at most one of the two dialogs stays up. Example: state 8 arriving twice
     * shows the dialog once and logs a skip the second time.
     */
    protected fun showInitPasswordDialog(force: Boolean = false) {
        if (showPasswordNotInitializedDisposable.isDisposed || force) {
            // Only show if not already shown!
            showPasswordNotInitializedDisposable.dispose()
            showLoginDisposable.dispose()
            val dialogFragment = baseActivityHelper.getInitPasswordFragment()
            dialogFragment.show(supportFragmentManager, "HpInitPasswordDialogFragment")
            // Disposing this handle later dismisses exactly this dialog instance.
            showPasswordNotInitializedDisposable =
                Disposables.fromAction(dialogFragment::dismiss)
        } else {
            logw("Skipping showInitPasswordDialog (already showing)")
        }
    }

    /**
     * Mirrors showInitPasswordDialog: opening the login dialog closes a tracked password dialog,
     * and a repeat call without force only logs.
     */
    protected fun showLoginDialog(force: Boolean = false) {
        if (showLoginDisposable.isDisposed || force) {
            // Only show if not already shown!
            showLoginDisposable.dispose()
            showPasswordNotInitializedDisposable.dispose()
            val dialogFragment = baseActivityHelper.getLoginFragment()
            dialogFragment.show(supportFragmentManager, "HpLoginDialogFragment")
            showLoginDisposable =
                Disposables.fromAction(dialogFragment::dismiss)
        } else {
            logw("Skipping showLoginDialog (already showing)")
        }
    }

    /**
     * Allows subclasses to use multiple screen orientations.
     */
    protected open fun forcePortraitOnSmartphones() {
        // Tablets keep free rotation; subclasses override this to allow other orientations on
        // phones too.
        if (!isTablet()) {
            setPortrait()
        }
    }

    /**
     * Change the toolbar's title and back icon.
     */
    fun setToolbarInfo(
        @StringRes titleRes: Int,
        hasArrow: Boolean = true,
        onBackAction: () -> Unit
    ) {
        // Does nothing while toolbarPresenter is null.
        toolbarPresenter?.showDefaultToolbar(titleRes, hasArrow, onBackAction)
    }

    fun setToolbarInfo(
        @StringRes titleRes: Int,
        @DrawableRes backIconRes: Int,
        onBackAction: () -> Unit
    ) {
        toolbarPresenter?.showDefaultToolbar(titleRes, backIconRes, onBackAction)
    }

    open fun invalidateToolbar() {
        // to be overridden
    }

    /**
     * The first two callbacks let the helper mark a dialog as closed by swapping in an
     * already-disposed handle, so its dismiss action is not run again; the third routes
     * cancellation to onProvideHpPasswordDialogCancel.
     */
    fun onDialogDismiss(
        requestCode: Int,
        isCanceledForCurrentHomePilot: Boolean,
        isCanceled: Boolean
    ) {
        baseActivityHelper.onDialogDismiss(
            requestCode,
            isCanceledForCurrentHomePilot,
            isCanceled,
            { showLoginDisposable = Disposables.disposed() },
            { showPasswordNotInitializedDisposable = Disposables.disposed() },
            {
                onProvideHpPasswordDialogCancel(
                    requestCode,
                    isCanceledForCurrentHomePilot,
                    isCanceled
                )
            }
        )
    }

    /**
     * Three outcomes: not canceled lets the helper try to continue the pending action; canceled
     * but not for the current HomePilot goes to the current fragment; canceled for the current
     * HomePilot sends the user to start and finishes.
     */
    protected open fun onProvideHpPasswordDialogCancel(
        requestCode: Int,
        isCanceledForCurrentHomePilot: Boolean,
        isCanceled: Boolean
    ) {
        if (!isCanceled) {
            baseActivityHelper.autoContinueAfterLoginIfPossible(supportFragmentManager)
        } else if (!isCanceledForCurrentHomePilot) {
            // Let the current fragment handle the cancel
            baseActivityHelper.getCurrentFragment(supportFragmentManager)?.onProvideHpPasswordDialogCancel(
                isCanceledForCurrentHomePilot,
                isCanceled
            )
        } else {
            // Canceled for the current HomePilot
            // Navigate to start screen
            baseActivityHelper.onNavigateToStart(this)
            finish()
        }
    }

    // Common functions.

    private fun setStatusBarTranslucent(makeTranslucent: Boolean) {
        // Sets or clears bit 0x04000000 in the window flags; the attributes must be assigned back
        // for the change to take effect.
        val winParams = window.attributes
        winParams.flags = if (makeTranslucent) {
            winParams.flags or 0x04000000
        } else {
            winParams.flags and 0x04000000.inv()
        }
        window.attributes = winParams
    }

    /**
     * Overriders must call super, otherwise no network listener is started on resume.
     */
    @CallSuper
    open fun startNetworkListener() {
        doStartNetworkListener()
    }

    /**
     * The previous subscription is disposed first, so repeated resumes keep a single listener. A
     * loss arms a five-second timer unless one is already pending, and regaining the network
     * cancels it. Example: lost at 0 s and back at 3 s does nothing; still lost at 5 s calls
     * onHandleLostNetworkConnection once.
     */
    protected fun doStartNetworkListener() {
        networkListenerDisposable.dispose()
        networkListenerDisposable = networkConnectivityMonitor
            .onNetworkAvailabilityChanged()
            .subscribe { isAvailable ->
                if (!isAvailable) {
                    if (blockingActivityDisposable.isDisposed) {
                        blockingActivityDisposable = Observable.timer(5, TimeUnit.SECONDS)
                            .ioMain()
                            .subscribe {
                                baseActivityHelper.onHandleLostNetworkConnection(this)
                                // Disposing after firing marks the timer idle again, so a later
                                // loss can arm a new one.
                                blockingActivityDisposable.dispose()
                            }
                    }
                } else {
                    blockingActivityDisposable.dispose()
                }
            }
    }

    protected fun <VM : ViewModel> getActivityViewModel(viewModelClass: Class<VM>): VM {
        // Scoped to this activity and built by the injected factory, so repeated calls for one
        // class return the same instance while the activity's store lives.
        return ViewModelProvider(this, vmFactory).get(viewModelClass)
    }

    protected fun closeApplication() {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        // Brings up the home screen; this activity is not finished by this method.
        startMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(startMain)
    }
}
