/*
 * Hosts the main screen: a bottom navigation bar whose five tabs each put one fragment into a
 * single container, with count and update badges on the news and settings tabs. Each onStart asks
 * for the notification permission. Whatever the answer, it schedules a delayed UI init that
 * attaches the unread-news and firmware-update observers, fetches the firmware status and, when
 * forced or when the container is empty, opens a tab chosen from any quick-open extras.
 * onAuthStateChanged compares the new state with cachedAuthState to overlay or remove a blocking
 * logged-out fragment, and selectFragment consults the same cache. Companion functions build the
 * launch intents that carry the quick-open extras.
 */
package de.zennetor.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.zennetor.R
import de.zennetor.databinding.ActivityMainBinding
import de.zennetor.databinding.BottomNotificationBadgeBinding
import de.zennetor.ui.dashboard.DashboardFragment
import de.zennetor.ui.devices.DevicesFragment
import de.zennetor.ui.news.NewsFragment
import de.zennetor.ui.news.NewsViewModel
import de.zennetor.ui.news.getAppLanguage
import de.zennetor.ui.quickopen.DetailLevel1QuickOpenInfo
import de.zennetor.ui.quickopen.FilteredAutomationsQuickOpenDTO
import de.zennetor.ui.quickopen.FilteredScenesQuickOpenDTO
import de.zennetor.ui.scenes.list.ScenesFragment
import de.zennetor.ui.settings.SettingsFragment
import de.zennetor.ui.settings.hplogin.HpLoggedOutFragment
import de.telreren.core.common.extensions.extraOptional
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.model.wrc.AuthState
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class MainActivity : BaseActivity<ViewBinding>() {
    private val homePilotRepository: HomePilotRepository by lazy { hpFoundation.homePilotRepository }
    private val newsViewModel: NewsViewModel by lazy { getActivityViewModel(NewsViewModel::class.java) }
    /**
     * The three pending quick-open values use the same extra keys that the companion builders
     * write, and manageQuickOpen reads them to pick the first tab and its arguments.
     */
    private var pendingQuickOpenInfo: DetailLevel1QuickOpenInfo? by extraOptional("EXTRA_QUICK_OPEN_DETAIL_LVL1_INFO")
    private var pendingQuickOpenFilteredAutomations: FilteredAutomationsQuickOpenDTO? by extraOptional("EXTRA_QUICK_OPEN_FILTERED_AUTOMATIONS")
    private var pendingQuickOpenFilteredScenes: FilteredScenesQuickOpenDTO? by extraOptional("EXTRA_QUICK_OPEN_FILTERED_SCENES")
    /**
     * Holds the last non-null count from the news observer, so updateStatusObserver can rebuild
     * the news badge without a new value.
     */
    private var cachedUnreadNewsCount: Int = 0
    /**
     * Stays null until the first onAuthStateChanged call. Null is not one of the blocked states,
     * so selectFragment lets every tab through before then.
     */
    private var cachedAuthState: AuthState? = null
    /**
     * Starting with Disposables.empty() lets onStop and subscribeForInitUi call dispose() before
     * any real subscription exists.
     */
    private var initUiDisposable: Disposable = Disposables.empty()
    private var fetchUpdateStatusDisposable: Disposable = Disposables.empty()
    /**
     * These four views are assigned in onCreate. The observers that touch them are only attached
     * in initUi, which runs after onStart, so they are set by then.
     */
    private lateinit var newsBottomNavigationItemView: BottomNavigationItemView
    private lateinit var settingsBottomNavigationItemView: BottomNavigationItemView
    private lateinit var newsCountBadgeBinding: BottomNotificationBadgeBinding
    private lateinit var settingsBadgeView: ViewGroup

    /**
     * NONE skips synchronization because the binding is only inflated on first access.
     */
    private val viewBinding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override val binding: ActivityMainBinding
        get() = viewBinding

    /**
     * Null emissions are ignored, so the badge keeps showing the last known count.
     */
    private val unreadNewsCountObserver = Observer<Int?> {
        if (it != null) {
            cachedUnreadNewsCount = it
            onRefreshUnreadNewsCount()
        }
    }

    /**
     * Tapping the tab that is already selected returns false without calling selectFragment, so
     * the current fragment is not torn down and rebuilt.
     */
    private val onNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener {
            when (binding.uiBottomNavigationMain.selectedItemId == it.itemId) {
                true -> false
                else -> selectFragment(it.itemId)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.uiBottomNavigationMain.isItemHorizontalTranslationEnabled = true
        // The tab item views are reached through the inner menu view so badges can be attached to them
        val bottomNavigationMenuView =
            binding.uiBottomNavigationMain.getChildAt(0) as BottomNavigationMenuView
        // Indices 3 and 4 assume the menu order dashboard, devices, scenes, news, settings, which
        // initContentDescription also assumes.
        newsBottomNavigationItemView =
            bottomNavigationMenuView.getChildAt(3) as BottomNavigationItemView
        settingsBottomNavigationItemView =
            bottomNavigationMenuView.getChildAt(4) as BottomNavigationItemView
        // Passing false inflates the badge with the menu view's layout params without attaching
        // it. onRefreshUnreadNewsCount adds and removes it.
        newsCountBadgeBinding =
            BottomNotificationBadgeBinding.inflate(
                LayoutInflater.from(this),
                bottomNavigationMenuView,
                false,
            )
        settingsBadgeView =
            (LayoutInflater.from(this)
                .inflate(
                    R.layout.update_bottom_notification_badge,
                    bottomNavigationMenuView,
                    false,
                )) as ViewGroup
        initContentDescription(bottomNavigationMenuView)

        // The news refresh starts in onCreate, so the unread count has been requested before
        // initUi observes it.
        newsViewModel.refreshNews(getAppLanguage(this))
    }

    override fun onResume() {
        super.onResume()
        pollManager.startPoll()
    }

    override fun onStart() {
        super.onStart()
        // The listener is set in onStart because manageQuickOpen detaches it for a moment and
        // reattaches it.
        binding.uiBottomNavigationMain.setOnNavigationItemSelectedListener(
            onNavigationItemSelectedListener,
        )
        // This leads to subscribeForInitUi either directly or through onRequestPermissionsResult,
        // so the UI init runs on every start.
        checkNotificationPermission()
    }

    override fun onStop() {
        // Disposing on stop cancels a pending delayed init and an unfinished firmware fetch. The
        // next onStart schedules them again.
        initUiDisposable.dispose()
        fetchUpdateStatusDisposable.dispose()
        super.onStop()
    }

    override fun onAuthStateChanged(authState: AuthState) {
        // Example: cached STATE_9 and new STATE_6 removes the logged-out overlay and forces init,
        // which reopens a tab through manageQuickOpen. If the cached state was already STATE_6,
        // nothing is redone.
        val isAuthStateOkay =
            authState == AuthState.STATE_6_HAS_CURRENT_HOMEPILOT ||
                authState == AuthState.STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
        val isCachedAuthStateOkay =
            cachedAuthState in
                listOf(
                    AuthState.STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET,
                    AuthState.STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN,
                )
        // Settings stays reachable in the blocked states because selectFragment exempts it, so the
        // overlay is not pushed over it.
        val isCurrentlyOnLogInFragment =
            supportFragmentManager.findFragmentById(R.id.uiFragmentContainerMain) is SettingsFragment

        if (isAuthStateOkay) {
            if (isCachedAuthStateOkay) {
                hideBlockingLoggedOutFragment()
                subscribeForInitUi(force = true)
            }
        } else if (
            (
                authState == AuthState.STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET ||
                    authState == AuthState.STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN
            ) &&
            !isCurrentlyOnLogInFragment
        ) {
            showBlockingLoggedOutFragment()
        }

        super.onAuthStateChanged(authState)
        // The cache is updated last, so the checks above compare against the previous state.
        cachedAuthState = authState
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        if (requestCode == REQ_CODE_PERMISSION_NOTIFICATIONS) {
            // We don't really care if he allows the permission or not, for us having or not having this permission
            // it's the same for the App features
            subscribeForInitUi()
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * When the bar is visible, the container gets bottom padding equal to the bar height so
     * content is not drawn beneath it. When the bar is hidden, the padding is removed.
     */
    fun setBottomNavigationVisible(isVisible: Boolean) {
        binding.apply {
            if (isVisible) {
                uiBottomNavigationContainer.visibleView()
                uiFragmentContainerMain.setPadding(
                    0,
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.bottom_bar_height),
                )
            } else {
                uiBottomNavigationContainer.goneView()
                uiFragmentContainerMain.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * A request here returns early. subscribeForInitUi then runs from onRequestPermissionsResult
     * when the dialog answer arrives.
     */
    private fun checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                REQ_CODE_PERMISSION_NOTIFICATIONS,
            )
            return
        }

        subscribeForInitUi()
    }

    /**
     * Sets the description on the item's first child. The as? cast and the ?. calls make an index
     * outside the menu, or a child that is not a ViewGroup, do nothing.
     */
    private fun setContentDescriptionToTab(
        bottomNavigationView: BottomNavigationMenuView,
        tabIndex: Int,
        contentDescription: String,
    ) {
        val itemView = bottomNavigationView.getChildAt(tabIndex) as? ViewGroup
        val iconView = itemView?.getChildAt(0)
        iconView?.contentDescription = contentDescription
    }

    private fun initContentDescription(bottomNavigationView: BottomNavigationMenuView) {
        setContentDescriptionToTab(bottomNavigationView, 0, "dashboard_bottom_tab")
        setContentDescriptionToTab(bottomNavigationView, 1, "devices_bottom_tab")
        setContentDescriptionToTab(bottomNavigationView, 2, "scenes_bottom_tab")
        setContentDescriptionToTab(bottomNavigationView, 3, "news_bottom_tab")
        setContentDescriptionToTab(bottomNavigationView, 4, "settings_bottom_tab")
    }

    private fun onRefreshUnreadNewsCount() {
        // Removing first means the badge is never added twice, because Android's addView fails for
        // a view that already has a parent. Example: a count of 3 sets the text "3" and re-adds
        // the badge, while a count of 0 leaves it removed.
        newsBottomNavigationItemView.removeView(newsCountBadgeBinding.root)

        if (cachedUnreadNewsCount != 0) {
            newsCountBadgeBinding.uiNewsNotificationBadge.text =
                cachedUnreadNewsCount.toString()
            newsBottomNavigationItemView.addView(newsCountBadgeBinding.root)
        }
    }

    private fun subscribeForInitUi(force: Boolean = false) {
        // Disposing the previous subscription means back-to-back calls, for example from the
        // permission result and an auth change, lead to one initUi after the last call.
        initUiDisposable.dispose()
        // The UI is initialized after a short delay of 200ms
        Single
            .just(Unit)
            .delay(200, TimeUnit.MILLISECONDS)
            .ioMain()
            .subscribe {
                initUi(force)
            }.also {
                initUiDisposable = it
            }
    }

    private fun initUi(force: Boolean) {
        // Both observers are bound to this activity's lifecycle, so they stop receiving values
        // when it is destroyed.
        newsViewModel.unreadNewsCountLiveData(getAppLanguage(this)).observe(this, unreadNewsCountObserver)

        homePilotRepository.currentHomePilotUpdateStatusLiveData.observe(
            this,
            updateStatusObserver,
        )
        // The success handler is empty. The settings badge changes only through
        // updateStatusObserver, and failures are only logged.
        homePilotRepository
            .fetchCurrentHomePilotFirmwareUpdateStatus()
            .ioMain()
            .subscribe(
                { },
                {
                    loge(
                        message = "Failed to fetchCurrentHomePilotFirmwareUpdateStatus on init MainActivity!, error= $it",
                        tag = this,
                    )
                },
            ).also {
                fetchUpdateStatusDisposable = it
            }

        showAppIncompatibleIfNeeded(ShouldShowAppIncompatibleDialogUseCase.CheckContext.APP_START)

        // Quick open is only handled when forced or when no fragment is shown yet
        if (force || supportFragmentManager.findFragmentById(R.id.uiFragmentContainerMain) == null) {
            manageQuickOpen()
        }
    }

    /**
     * Precedence: a detail-level-1 info keeps the currently selected tab and passes it as an
     * argument. Without any extras, that tab opens plain. Otherwise the filtered automations
     * and/or scenes go to the scenes tab.
     */
    private fun manageQuickOpen() {
        val currentlySelectedMenuItemId = binding.uiBottomNavigationMain.selectedItemId

        if (pendingQuickOpenInfo != null) {
            selectFragment(
                currentlySelectedMenuItemId,
                bundleArgs = pendingQuickOpenInfo?.let { bundleOf("EXTRA_QUICK_OPEN_DETAIL_LVL1_INFO" to it) },
            )
        } else if (pendingQuickOpenFilteredAutomations == null && pendingQuickOpenFilteredScenes == null) {
            selectFragment(
                currentlySelectedMenuItemId,
                bundleArgs = null,
            )
        } else {
            val bundleArgs = Bundle()
            pendingQuickOpenFilteredAutomations?.let {
                bundleArgs.putParcelable("EXTRA_QUICK_OPEN_FILTERED_AUTOMATIONS", it)
            }
            pendingQuickOpenFilteredScenes?.let {
                bundleArgs.putParcelable("EXTRA_QUICK_OPEN_FILTERED_SCENES", it)
            }
            // Select the scenes tab without triggering the listener
            binding.uiBottomNavigationMain.setOnNavigationItemSelectedListener(null)
            // Setting selectedItemId calls the listener. Leaving it attached would run
            // selectFragment a second time without the bundle arguments.
            binding.uiBottomNavigationMain.selectedItemId = R.id.action_scenes
            binding.uiBottomNavigationMain.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
            selectFragment(
                R.id.action_scenes,
                bundleArgs = bundleArgs,
            )
        }
    }

    /**
     * Returns true on every path that does not throw, so when it is used as the listener result,
     * the tapped tab is marked selected.
     */
    private fun selectFragment(
        itemId: Int,
        bundleArgs: Bundle? = null,
    ): Boolean {
        // Example: cached STATE_8 and a tap on Devices show the logged-out overlay instead, and
        // returning true still highlights Devices. A tap on Settings passes through.
        if (cachedAuthState in
            listOf(
                AuthState.STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET,
                AuthState.STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN,
            ) &&
            itemId != R.id.action_settings
        ) {
            showBlockingLoggedOutFragment()
            return true
        }

        if (
            supportFragmentManager.findFragmentById(R.id.uiFragmentContainerMain) != null
        ) {
            // popBackStackImmediate executes pending transactions, so the removal takes effect
            // before the checks below. It also drops the back-stack entry that only the dashboard
            // branch adds.
            supportFragmentManager
                .beginTransaction()
                .remove(
                    supportFragmentManager.findFragmentById(R.id.uiFragmentContainerMain)!!,
                ).commit()
            supportFragmentManager.popBackStackImmediate()
        }

        // Only the dashboard is added with a tag and a back-stack entry. The other tabs are added
        // without either.
        if (itemId == R.id.action_dashboard) {
            if (
                supportFragmentManager.findFragmentById(R.id.uiFragmentContainerMain) as? DashboardFragment ==
                null
            ) {
                DashboardFragment().apply {
                    arguments = bundleArgs
                }.let {
                    supportFragmentManager
                        .beginTransaction()
                        .add(
                            R.id.uiFragmentContainerMain,
                            it,
                            it.javaClass.simpleName,
                        ).addToBackStack(it.javaClass.simpleName)
                        .commit()
                }
            }
        } else {
            // If the container still holds any BaseFragment, nothing is added for the new tab.
            if (supportFragmentManager.findFragmentById(R.id.uiFragmentContainerMain) as? BaseFragment ==
                null
            ) {
                // A menu id that is not one of the five tabs throws IllegalArgumentException.
                when (itemId) {
                    R.id.action_devices -> DevicesFragment()
                    R.id.action_scenes -> ScenesFragment()
                    R.id.action_news -> NewsFragment()
                    R.id.action_settings -> SettingsFragment()
                    else ->
                        throw IllegalArgumentException(
                            "The Item selected is unrecognized by Bottom Navigation Menu",
                        )
                }.apply {
                    arguments = bundleArgs
                }.let {
                    supportFragmentManager
                        .beginTransaction()
                        .add(R.id.uiFragmentContainerMain, it)
                        .commit()
                }
            }
        }

        return true
    }

    /**
     * Only the logged-out overlay is removed, which leaves the container empty. The forced init
     * that follows in onAuthStateChanged fills it again.
     */
    private fun hideBlockingLoggedOutFragment() {
        val fragI = supportFragmentManager.findFragmentById(R.id.uiFragmentContainerMain)
        if (fragI is HpLoggedOutFragment) {
            supportFragmentManager
                .beginTransaction()
                .remove(fragI)
                .commit()
        }
    }

    private fun showBlockingLoggedOutFragment() {
        val fragI = supportFragmentManager.findFragmentById(R.id.uiFragmentContainerMain)
        // Returning here keeps repeated blocked-state events from stacking another overlay.
        if (fragI is HpLoggedOutFragment) return

        // toolbarPresenter is nullable, so the toolbar is hidden only when a presenter exists.
        toolbarPresenter?.hideToolbar()

        if (
            supportFragmentManager.findFragmentById(R.id.uiFragmentContainerMain) != null
        ) {
            supportFragmentManager
                .beginTransaction()
                .remove(
                    supportFragmentManager.findFragmentById(R.id.uiFragmentContainerMain)!!,
                ).commit()
            supportFragmentManager.popBackStackImmediate()
        }

        if (
            supportFragmentManager.findFragmentById(R.id.uiFragmentContainerMain) as? HpLoggedOutFragment
            == null
        ) {
            // The overlay is added without a back-stack entry, so it is taken away only by
            // hideBlockingLoggedOutFragment or the removal in selectFragment.
            HpLoggedOutFragment().let {
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.uiFragmentContainerMain, it)
                    .commit()
            }
        }
    }

    /**
     * The settings badge is removed, then re-added only for UPDATE_AVAILABLE, so a null status or
     * any other value clears it. The news badge is then rebuilt from the cached count.
     */
    private val updateStatusObserver =
        Observer<HomePilotApi.FirmwareUpdateStatusResponse?> { status ->
            settingsBottomNavigationItemView.removeView(settingsBadgeView)
            if (status?.updateStatus == HomePilotApi.UpdateStatus.UPDATE_AVAILABLE) {
                settingsBottomNavigationItemView.addView(settingsBadgeView)
            }

            onRefreshUnreadNewsCount()
        }

    /**
     * Cancelling the password dialog triggers nothing on this screen.
     */
    override fun onProvideHpPasswordDialogCancel(
        requestCode: Int,
        isCanceledForCurrentHomePilot: Boolean,
        isCanceled: Boolean,
    ) {}

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell the notification request apart from other
         * requests, which go to super.
         */
        private const val REQ_CODE_PERMISSION_NOTIFICATIONS = 987

        /**
         * Logs an auth-tagged message, then launches the activity with the flags from startIntent.
         */
        fun start(context: Context) {
            logd(
                message = "[AUTH], starting MainActivity!",
                tag = this,
            )
            context.startActivity(
                startIntent(context),
            )
        }

        fun startIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java).apply {
                // NEW_TASK combined with CLEAR_TASK clears the existing task, so the new instance
                // becomes its root and onCreate runs with the new intent.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }

        /**
         * Unlike the two filtered variants, this one returns the intent instead of starting it, so
         * callers can wrap or launch it themselves.
         */
        fun quickOpenDetailLevel1Intent(
            quickOpenInfo: DetailLevel1QuickOpenInfo,
            context: Context,
        ): Intent =
            Intent(context, MainActivity::class.java).apply {
                withExtras(
                    "EXTRA_QUICK_OPEN_DETAIL_LVL1_INFO" to quickOpenInfo,
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

        /**
         * Opens the scenes tab with the filtered automations as an argument, through
         * manageQuickOpen's last branch.
         */
        fun quickOpenFilteredAutomations(
            filteredAutomationsDTO: FilteredAutomationsQuickOpenDTO,
            context: Context,
        ) {
            context.startActivity(
                Intent(context, MainActivity::class.java).apply {
                    withExtras(
                        "EXTRA_QUICK_OPEN_FILTERED_AUTOMATIONS" to filteredAutomationsDTO,
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                },
            )
        }

        /**
         * Takes the same scenes-tab path as the automations variant, using the filtered scenes
         * extra instead.
         */
        fun quickOpenFilteredScenes(
            filteredScenesDTO: FilteredScenesQuickOpenDTO,
            context: Context,
        ) {
            context.startActivity(
                Intent(context, MainActivity::class.java).apply {
                    withExtras(
                        "EXTRA_QUICK_OPEN_FILTERED_SCENES" to filteredScenesDTO,
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                },
            )
        }
    }
}
