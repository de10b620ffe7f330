/*
 * Base activity for the app's screens. It injects dependencies, prepares the window (translucent
 * status bar, portrait on phones), the toolbar and the status-bar tint, and reacts to account
 * auth-state events. onCreate does one-time setup and registers a layout listener that removes
 * itself after its first run. onAuthStateChanged either sends the user to WrConnectActivity or
 * shows the login or init-password dialog. Each dialog is tracked by a Disposable that stays
 * undisposed while the dialog is showing; onDialogDismiss resets it, and onPause disposes it.
 * onResume starts a network watcher that opens BlockingScreenActivity after a sustained loss, and
 * back presses and user interaction are forwarded to the top fragment.
 */
package de.zennetor.base

import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.readystatesoftware.systembartint.SystemBarTintManager
import dagger.android.AndroidInjection
import de.zennetor.BuildConfig
import de.zennetor.R
import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.isTablet
import de.zennetor.hpcommons.extensions.lazyFast
import de.zennetor.hpcommons.extensions.logw
import de.zennetor.hpcommons.extensions.observeLiveData
import de.zennetor.hpcommons.extensions.setPortrait
import de.zennetor.hpcommons.extensions.topFragment
import de.zennetor.hpfoundation.HpFoundation
import de.zennetor.hpfoundation.modules.appreview.AppReviewDialogPreferences
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi
import de.zennetor.hpfoundation.modules.network.NetworkConnectivityMonitor
import de.zennetor.hpfoundation.modules.onboarding.OnboardingDataHelper
import de.zennetor.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthState
import de.zennetor.hpuikit.ui.BackHandledFragment
import de.zennetor.hpuikit.ui.StatusBarPresenter
import de.zennetor.hpuikit.ui.UserInteractionHandledFragment
import de.zennetor.ui.AppIncompatibleAlertDialogFragment
import de.zennetor.ui.automations.list.AutomationOverviewFragment
import de.zennetor.ui.dashboard.ToolbarPresenter
import de.zennetor.ui.devices.DeviceOverviewFragment
import de.zennetor.ui.devices.DevicesFragment
import de.zennetor.ui.feedback.BlockingScreenActivity
import de.zennetor.ui.groups.device.overview.DeviceGroupOverviewFragment
import de.zennetor.ui.homepilot.AddHomePilotErrorFragment
import de.zennetor.ui.homepilot.AddHomePilotFragment
import de.zennetor.ui.scenes.list.SceneOverviewFragment
import de.zennetor.ui.scenes.list.ScenesFragment
import de.zennetor.ui.settings.hplogin.HpInitPasswordDialogFragment
import de.zennetor.ui.settings.hplogin.HpLoginDialogFragment
import de.zennetor.ui.wrconnect.WrConnectActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * A layoutRes of -1 means onCreate sets no content view, so the subclass must set its own before
 * the toolbar lookup matters.
 */
abstract class BaseActivity(private val layoutRes: Int = -1) : AppCompatActivity(),
    StatusBarPresenter {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var hpFoundation: HpFoundation

    private var statusBarTintManager: SystemBarTintManager? = null

    /**
     * Stays null when the layout has no R.id.toolbar view, so every toolbar call through it then
     * does nothing.
     */
    protected var toolbarPresenter: ToolbarPresenter? = null

    /**
     * Last state handled by onAuthStateChanged, used to avoid reopening the login or init-password
     * dialog for a repeated state.
     */
    protected var cachedBaseAuthState: AuthState? = null

    protected val shouldShowAppIncompatibleDialogUseCase by lazyFast {
        hpFoundation.shouldShowAppIncompatibleDialogUseCase
    }

    protected val firebaseAnalytics by lazyFast { hpFoundation.firebaseAnalytics }

    protected val firebaseCrashlytics by lazyFast { hpFoundation.firebaseCrashlytics }

    protected val compatibilityInfoProvider by lazyFast { hpFoundation.featureCompatibilityInfoProvider }

    /**
     * Subclasses can override this with null to skip status-bar tinting entirely.
     */
    open val defaultStatusBarColor: Int? = R.color.primary_variant

    protected val onboardingDataHelper: OnboardingDataHelper by lazy {
        hpFoundation.onboardingDataHelper
    }

    private val appReviewDialogPreferences: AppReviewDialogPreferences by lazy {
        hpFoundation.appReviewDialogPreferences
    }

    protected val networkConnectivityMonitor: NetworkConnectivityMonitor by lazy {
        hpFoundation.networkConnectivityMonitor
    }

    protected val pollManager by lazy {
        hpFoundation.pollManager
    }

    /**
     * Starts as empty (not disposed) and is disposed in onPause and replaced by each
     * doStartNetworkListener call.
     */
    protected var networkListenerDisposable: Disposable = Disposables.empty()

    /**
     * Starts disposed because the network callback treats "disposed" as "no blocking timer
     * pending", which lets the first loss start one.
     */
    private var blockingActivityDisposable: Disposable = Disposables.disposed()

    /**
     * Read from the repository on every access, so it reflects the current setup rather than the
     * setup at creation.
     */
    protected val isHomePilotBridge: Boolean
        get() = hpFoundation.currentSetupRepository.currentHomePilotPlatformType ==
                HomePilotApi.HpPlatformType.BRIDGE_PLATFORM

    /**
     * Disposed means the dialog is not showing; while showing, disposing runs the stored action
     * that dismisses the dialog.
     */
    private var showPasswordNotInitializedDisposable: Disposable = Disposables.disposed()
    private var showLoginDisposable: Disposable = Disposables.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so vmFactory and hpFoundation are set before the lazy properties
        // below read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        if (!BuildConfig.IS_DEVELOP) {
            firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
        }

        // Skipped for the -1 default, leaving setContentView to the subclass.
        if (layoutRes != -1) setContentView(layoutRes)

        setSupportActionBar(findViewById(R.id.toolbar))

        // Clear default Title
        supportActionBar?.title = ""
        // The status bar is made translucent here; its colour comes later from the tint manager
        // created in the layout listener.
        setStatusBarTranslucent(true)
        forcePortraitOnSmartphones()

        // setup status bar color
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(
            bottomSpaceFillListener
        )

        // Null events are ignored; every other state goes through onAuthStateChanged, which may
        // finish this activity.
        observeLiveData(hpFoundation.accountManager.authStateEvents) { authState ->
            if (authState != null) onAuthStateChanged(authState)
        }

        // Setup toolbar if activity has one
        findViewById<Toolbar>(R.id.toolbar)?.let {
            toolbarPresenter = ToolbarPresenter.createFrom(
                R.id.toolbar, this, hpFoundation.userDataRepository
            )
        }

        // Timestamp of the first app use
        if (appReviewDialogPreferences.getAppFirstUseTimestamp() <= 0L) {
            // Written only when no positive timestamp is stored, so the first-use time is kept
            // across later launches.
            appReviewDialogPreferences.setAppFirstUseTimestamp(System.currentTimeMillis())
        }
    }

    override fun onResume() {
        super.onResume()

        startNetworkListener()
    }

    override fun onPause() {
        // Polling is stopped before super.onPause.
        pollManager.stopPoll()

        super.onPause()

        // Disposing the dialog holders runs their dismiss actions, so any open login or
        // init-password dialog is closed when the activity pauses.
        networkListenerDisposable.dispose()
        blockingActivityDisposable.dispose()
        showLoginDisposable.dispose()
        showPasswordNotInitializedDisposable.dispose()
    }

    override fun onBackPressed() {
        // The top fragment gets the event only if the back stack is non-empty and it is a
        // BackHandledFragment; returning true from its onBackPressed consumes the press, otherwise
        // default back handling runs.
        if (supportFragmentManager.backStackEntryCount != 0) {
            if (supportFragmentManager.topFragment() != null) {
                if (supportFragmentManager.topFragment() is BackHandledFragment) {
                    if (!(supportFragmentManager.topFragment() as BackHandledFragment).onBackPressed()) {
                        super.onBackPressed()
                    }
                    return
                }
            }
        }
        super.onBackPressed()

    }

    override fun onUserInteraction() {
        super.onUserInteraction()

        val topFragment = supportFragmentManager.topFragment()
        if (topFragment is UserInteractionHandledFragment) {
            topFragment.onUserInteraction()
        }
    }

    /**
     * Set the status bars background-color
     */
    override fun setStatusBarColor(@ColorRes colorRes: Int) {
        // The tint manager exists only after the first global layout with a non-null
        // defaultStatusBarColor; earlier calls have no effect.
        statusBarTintManager?.let {
            it.isStatusBarTintEnabled = true
            it.setStatusBarTintResource(colorRes)
        }
    }

    override val statusBarHeight: Int get() {
        // Looks up the platform's status_bar_height dimension and returns 0 when the identifier is
        // not found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    fun showAppIncompatibleIfNeeded(checkContext: ShouldShowAppIncompatibleDialogUseCase.CheckContext) {
        if (shouldShowAppIncompatibleDialogUseCase.execute(checkContext)) {
            AppIncompatibleAlertDialogFragment.show(supportFragmentManager)
        }
    }

    protected open fun onAuthStateChanged(authState: AuthState) {
        // States 1 to 5 send the user back to WrConnectActivity and finish this one. Both state-6
        // variants close any open dialog. States 8 and 9 open their dialog only when the state
        // differs from the cached one. Example: 9, 9, 6, 9 shows the login dialog, skips it,
        // dismisses it, then shows it again.
        if (authState == AuthState.STATE_1_NO_ACCOUNTS ||
            authState == AuthState.STATE_2_NO_CURRENT_ACCOUNT ||
            authState == AuthState.STATE_3_ACCOUNT_NOT_LOGGED_IN ||
            authState == AuthState.STATE_4_ACCOUNT_NOT_CONFIRMED ||
            authState == AuthState.STATE_5_NO_CURRENT_HOMEPILOT
        ) {
            WrConnectActivity.start(this)
            finish()
        } else if (authState == AuthState.STATE_6_HAS_CURRENT_HOMEPILOT ||
            authState == AuthState.STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
        ) {
            showLoginDisposable.dispose()
            showPasswordNotInitializedDisposable.dispose()
        } else if (authState == AuthState.STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET) {
            if (cachedBaseAuthState == authState) return

            showLoginDisposable.dispose()
            showInitPasswordDialog()
        } else if (authState == AuthState.STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN) {
            if (cachedBaseAuthState == authState) return

            showPasswordNotInitializedDisposable.dispose()
            showLoginDialog()
        }
        cachedBaseAuthState = authState
    }

    /**
     * @param force if false it will skip any calls where dialog is not already dismissed by user
     */
    protected fun showInitPasswordDialog(force: Boolean = false) {
        // Unless forced, a call is ignored while the previous dialog's holder is undisposed; when
        // forced, the previous dialog is dismissed first by the dispose below.
        if (!showPasswordNotInitializedDisposable.isDisposed && !force) {
            logw("Skipping showInitPasswordDialog (already showing)")
        } else {
            showPasswordNotInitializedDisposable.dispose()
            val dialog = HpInitPasswordDialogFragment.createForCurrentHomePilot()
            dialog.show(supportFragmentManager, "HpInitPasswordDialogFragment")
            // Disposables.fromAction runs dismiss only on the first dispose, so repeated disposal
            // does not dismiss twice.
            showPasswordNotInitializedDisposable = Disposables.fromAction {
                dialog.dismiss()
            }
        }
    }

    /**
     * @param force if false it will skip any calls where dialog is not already dismissed by user
     */
    protected fun showLoginDialog(force: Boolean = false) {
        if (!showLoginDisposable.isDisposed && !force) {
            logw("Skipping showLoginDialog (already showing)")
        } else {
            showLoginDisposable.dispose()
            val dialog = HpLoginDialogFragment()
            dialog.show(supportFragmentManager, "HpLoginDialogFragment")
            showLoginDisposable = Disposables.fromAction {
                dialog.dismiss()
            }
        }
    }

    fun onDialogDismiss(
        requestCode: Int,
        isCanceledForCurrentHomePilot: Boolean,
        isCanceled: Boolean
    ) {
        // The holder is replaced with an already-disposed one instead of being disposed, so the
        // dismiss action is not run against a dialog that has already closed.
        when (requestCode) {
            // login dialog
            HpLoginDialogFragment.REQ_CODE_HP_LOGIN -> {
                showLoginDisposable = Disposables.disposed()
            }
            // init password dialog
            HpInitPasswordDialogFragment.REQ_CODE_INIT_HP_PASSWORD -> {
                showPasswordNotInitializedDisposable = Disposables.disposed()
            }
        }

        onProvideHpPasswordDialogCancel(requestCode, isCanceledForCurrentHomePilot, isCanceled)
    }

    /**
     * This is an extension point for fragments needing to know about dialog cancel
     * from [onDialogDismiss].
     */
    protected open fun onProvideHpPasswordDialogCancel(
        requestCode: Int,
        isCanceledForCurrentHomePilot: Boolean,
        isCanceled: Boolean
    ) {
        // Only the login request is handled. On success it tries to continue the add-HomePilot
        // flow. On a cancel not tied to the current HomePilot, it forwards to the BaseFragment in
        // uiFragmentContainer. On a cancel for the current HomePilot, it returns to
        // WrConnectActivity and finishes.
        when (requestCode) {
            // login dialog
            HpLoginDialogFragment.REQ_CODE_HP_LOGIN -> {
                if (!isCanceled) {
                    autoContinueAfterLoginIfPossible()
                } else if (!isCanceledForCurrentHomePilot) {
                    (supportFragmentManager.findFragmentById(R.id.uiFragmentContainer) as? BaseFragment)?.let {
                        it.onProvideHpPasswordDialogCancel(isCanceledForCurrentHomePilot, isCanceled)
                    }
                } else {
                    WrConnectActivity.start(this)
                    finish()
                }
            }
        }
    }

    private fun autoContinueAfterLoginIfPossible() {
        // Returns when the container is empty; fragments other than the two add-HomePilot screens
        // are left untouched.
        val topFragment =
            supportFragmentManager.findFragmentById(R.id.uiFragmentContainer) ?: return
        if (topFragment is AddHomePilotErrorFragment) {
            topFragment.onTryAgainAddNewHomePilot()

        } else if (topFragment is AddHomePilotFragment) {
            topFragment.onTryAgainAddNewHomePilot()
        }
    }

    protected open fun forcePortraitOnSmartphones() {
        // Orientation is locked only when isTablet() is false.
        if (!isTablet()) {
            setPortrait()
        }
    }

    /**
     * Show back arrow and back action.
     */
    fun setToolbarInfo(@StringRes titleRes: Int, hasArrow: Boolean = true, onBackAction: (() -> Unit)) {
        toolbarPresenter?.showDefaultWrcToolbar(titleRes, hasArrow, onBackAction)
    }

    /**
     * Show custom icon and custom action.
     */
    fun setToolbarInfo(@StringRes titleRes: Int, @DrawableRes backIconRes: Int, onBackAction: (() -> Unit)) {
        toolbarPresenter?.showDefaultWrcToolbar(titleRes, backIconRes, onBackAction)
    }

    open fun invalidateToolbar() {}

    /**
     * Runs on the first global layout, when the window can host the tint manager, then unregisters
     * itself so the work happens once. The toolbar gets the flat default style unless the main
     * container holds one of the six overview fragments listed.
     */
    private val bottomSpaceFillListener = ViewTreeObserver.OnGlobalLayoutListener {
        // setup status bar color
        defaultStatusBarColor?.let { color ->
            statusBarTintManager = SystemBarTintManager(this@BaseActivity)
            setStatusBarColor(color)
        }

        // unsubscribe listener
        onStatusBarPresenterInitialized()

        toolbarPresenter?.let { presenter ->
            val toolbarOccupyingFragment = supportFragmentManager
                .findFragmentById(R.id.uiFragmentContainerMain)
            if (toolbarOccupyingFragment !is DeviceOverviewFragment
                && toolbarOccupyingFragment !is DevicesFragment
                && toolbarOccupyingFragment !is ScenesFragment
                && toolbarOccupyingFragment !is DeviceGroupOverviewFragment
                && toolbarOccupyingFragment !is AutomationOverviewFragment
                && toolbarOccupyingFragment !is SceneOverviewFragment
            ) {
                presenter.applyDefaultStyleFlat()
            }
        }
    }

    private fun onStatusBarPresenterInitialized() {
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(bottomSpaceFillListener)
    }

    private fun setStatusBarTranslucent(makeTranslucent: Boolean) {
        val win = window
        val winParams = win.attributes
        if (makeTranslucent) {
            // The translucent-status flag is set or cleared with bit operations so other window
            // flags are kept, and the attributes are reassigned so the window applies them.
            winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        } else {
            winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        }
        win.attributes = winParams
    }

    /**
     * Start listening for network availability change. When network is lost for more than 5 seconds,
     * [BlockingScreenActivity] is displayed
     */
    open fun startNetworkListener() {
        doStartNetworkListener()
    }

    protected fun doStartNetworkListener() {
        // The previous subscription is disposed first, so repeated resumes never stack listeners.
        networkListenerDisposable.dispose()

        networkListenerDisposable = networkConnectivityMonitor.onNetworkAvailabilityChanged()
            .subscribe { isNetworkAvailable ->
                if (!isNetworkAvailable) {
                    // A loss starts a 5-second timer only if none is pending, and availability
                    // returning cancels it. Example: lost at 0 s and back at 3 s shows nothing;
                    // lost at 0 s and still lost at 5 s opens BlockingScreenActivity.
                    if (blockingActivityDisposable.isDisposed) {
                        blockingActivityDisposable = Observable.timer(
                            5,
                            TimeUnit.SECONDS
                        )
                            .ioMain()
                            .subscribe {
                                BlockingScreenActivity.start(this@BaseActivity)
                                blockingActivityDisposable.dispose()
                            }
                    }
                } else {
                    blockingActivityDisposable.dispose()
                }
            }
    }

    protected fun <T : ViewModel> getActivityViewModel(clazz: Class<T>): T =
        ViewModelProvider(this, vmFactory).get(clazz)

    protected fun closeApplication() {
        // Sends the user to the launcher home screen; this activity itself is not finished here.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }
}
