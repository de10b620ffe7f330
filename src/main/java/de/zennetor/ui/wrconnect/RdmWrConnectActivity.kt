/*
 * Runs the start-up splash animation, waits for the first determined auth state, and then either
 * opens the main screen or shows the login, account or gateway fragment that the base class asks
 * for. Auth states from onAuthStateChanged are cached and republished through a PublishProcessor
 * only once the fragment container has laid out. showSplashScreenIfNeeded pairs that stream with a
 * timer so the splash starts once. When the animation ends, the cached state is replayed through
 * onAuthStateChanged, which calls showUI either directly or after a delayed Single. onStop
 * disposes all pending Rx work and dismisses the acknowledge dialog.
 */
package de.zennetor.ui.wrconnect

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import de.zennetor.R
import de.zennetor.databinding.ActivitySplashStartBinding
import de.zennetor.ui.MainActivity
import de.zennetor.ui.dashboard.RdmToolbarPresenter
import de.zennetor.ui.homepilot.AddHomePilotFragment
import de.zennetor.ui.homepilot.ChooseHomePilotFragment
import de.zennetor.ui.homepilot.RegisterHomePilotFragment
import de.zennetor.ui.onboarding.UpdatedAppInfoScreenActivity
import de.zennetor.ui.wrconnect.login.ChooseAccountFragment
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.model.wrc.AuthState
import de.telreren.core.model.wrc.AuthState.STATE_0_DETERMINING_INITIAL_STATE
import de.telreren.core.model.wrc.WrcOriginPage.APP_START
import de.telreren.core.model.wrc.allowsToShowDashboard
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.startup.BaseWrConnectActivity
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit

class RdmWrConnectActivity : BaseWrConnectActivity() {

	companion object {
		/**
		 * Poll interval for showUI: while the dashboard is allowed but the splash has not
		 * finished, showUI schedules itself again every 500 ms until it can navigate.
		 */
		private const val SHOW_UI_BACKOFF_DELAY_MS = 500L

		fun start(context: Context) {
			start(RdmWrConnectActivity::class.java, context)
		}
	}

	override val binding: ActivitySplashStartBinding by lazy(LazyThreadSafetyMode.NONE) {
		ActivitySplashStartBinding.inflate(layoutInflater)
	}

	private lateinit var wrcToolbarManager: WrcToolbarManager

	private lateinit var splashAnimationPresenter: SplashAnimationPresenter
	private var isGlobalLayoutSet: Boolean = false

	/**
	 * A PublishProcessor does not replay, so states sent before showSplashScreenIfNeeded
	 * subscribes are lost; the layout listener re-sends the cached state to cover that.
	 */
	private val onAuthStateProcessor = PublishProcessor.create<AuthState>()


	/**
	 * Set when the activity is recreated from saved state, so that onAuthStateChanged can skip the
	 * first state change once if the fragment manager already restored a screen.
	 */
	private var comesBackFromRotation = false
	private var splashScreenDisposable: Disposable = Disposables.empty()
	private var showUiSubscription: Disposable = Disposables.empty()
	private var showDialogDisposable: Disposable = Disposables.empty()

	override val defaultStatusBarColor: Int = R.color.primary_variant

	private var hasJustShownWelcomeScreen = false

	// region Overrides

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		comesBackFromRotation = savedInstanceState != null

		// This listener fires on every layout pass and re-emits the cached state each time; the
		// splash subscription takes only the first non-initial state and then disposes itself.
		binding.uiFragmentContainer.viewTreeObserver.addOnGlobalLayoutListener {
			isGlobalLayoutSet = true
			cachedAuthState?.let { onAuthStateProcessor.onNext(it) }
		}

		splashAnimationPresenter = SplashAnimationPresenter(application, onSplashAnimationFinished = ::onSplashScreenAnimationFinished)

		wrcToolbarManager = WrcToolbarManager(
			RdmToolbarPresenter.createFrom(
				toolbarId = R.id.uiToolbar,
				activity = this,
				userDataRepository = hpFoundation.userDataRepository
			),
			supportFragmentManager
		)
	}

	override fun onStart() {
		super.onStart()

		if (splashAnimationPresenter.isFreshStart()) {
			splashAnimationPresenter.onStart(
				binding.uiAppBarLayout,
				binding.uiToolbar,
				binding.uiLogo,
				binding.uiWrcLoginPageTitle,
				binding.uiFragmentContainer
			)
		} else {
			splashAnimationPresenter.onNotFreshStart(
				binding.uiAppBarLayout,
				binding.uiToolbar,
				binding.uiFragmentContainer
			)
		}

		// The update screen and the splash are exclusive within one onStart;
		// hasJustShownWelcomeScreen is passed to the presenter when the splash later runs.
		if (onboardingDataHelper.isUpdateFromVersion3 && !onboardingDataHelper.onboardingAppUpdateWasShown) {
			// Show app update screen after 3.0 update before showing splash screen
			UpdatedAppInfoScreenActivity.start(this)
			onboardingDataHelper.onboardingAppUpdateWasShown = true
			hasJustShownWelcomeScreen = true
		} else {
			showSplashScreenIfNeeded()
		}
	}

	override fun onStop() {
		// Cancels a pending splash start and a delayed showUI; disposing showDialogDisposable also
		// dismisses an open acknowledge dialog.
		splashScreenDisposable.dispose()
		showUiSubscription.dispose()
		showDialogDisposable.dispose()
		super.onStop()
	}

	// region NavigationHandler

	override fun onAuthStateChanged(authState: AuthState) {

		// Cached so the layout listener and onSplashScreenAnimationFinished can replay it later.
		cachedAuthState = authState

		if (isGlobalLayoutSet) {
			onAuthStateProcessor.onNext(cachedAuthState)
		}

		// After recreation, if a fragment is already in the container and no acknowledge dialog is
		// pending, the first change is swallowed so the restored screen stays; the flag is cleared
		// so later changes go through.
		if (
			!stateIsShowingAcknowledgeAccount &&
			comesBackFromRotation &&
			supportFragmentManager.findFragmentById(R.id.uiFragmentContainer) != null
		) {
			comesBackFromRotation = false
			return
		}

		// During a fresh splash the UI waits for the default 2350 ms delay; otherwise it is shown
		// at once.
		if (!splashAnimationPresenter.isSplashFinished && !comesBackFromRotation) {
			subscribeShowUi()
		} else {
			showUI()
		}

	}

	override fun showUI() {
		forceHideKeyboard()

		// States that do not allow the dashboard (a null state included) go straight to the base
		// class's doShowUI.
		if (cachedAuthState?.allowsToShowDashboard != true) {
			doShowUI()
			return
		}

		if (splashAnimationPresenter.isFreshStart()) {
			binding.uiAppBarLayout.visibleView()
		}

		// isLeavingSplash makes navigateToMain run only once; while the splash is still running,
		// showUI is retried after 500 ms.
		if (splashAnimationPresenter.isSplashFinished && !splashAnimationPresenter.isLeavingSplash) {
			splashAnimationPresenter.isLeavingSplash = true
			navigateToMain()
		} else {
			subscribeShowUi(delay = SHOW_UI_BACKOFF_DELAY_MS)
		}
	}

	override fun onGoToMain() {
		MainActivity.start(this)
	}

	override fun onShowLogin() {
		showFragment { RdmWrcLoginFragment.create(originPage = APP_START) }
	}

	override fun onShowChoseAccount() {
		showFragment { ChooseAccountFragment.create(page = APP_START) }
	}

	override fun onShowConfirmAccount() {
		showFragment { WrcConfirmAccountFragment() }
	}

	override fun onShowRegisterGateway(finishAction: () -> Unit) {
		showFragment(addToBackstack = true) {
			// Requires currentHomePilotUid to be set; the !! throws otherwise.
			RegisterHomePilotFragment.create(currentSetupRepository.currentHomePilotUid!!) { finishAction() }
		}
	}

	override fun onShowChooseGateway() {
		showFragment { ChooseHomePilotFragment() }
	}

	override fun onShowAddGateway() {
		showFragment { AddHomePilotFragment.create(APP_START) }
	}

	override fun onShowAddAccountAcknowledgeDialog(confirmAction: () -> Unit) {
		// While this flag is true, onAuthStateChanged does not swallow the post-rotation state
		// change; OK or cancel clears it.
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
			.show()
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).contentDescription = "btn_ok"
		// Disposing the old handle dismisses any earlier acknowledge dialog, so only one is open;
		// the new handle dismisses this dialog in onStop or when OK is pressed.
		showDialogDisposable.dispose()
		showDialogDisposable = Disposables.fromAction { dialog.dismiss() }
		forceHideKeyboard()
	}

	// endregion

	override fun invalidateToolbar() {
		// Before the splash finishes, the app bar is left unchanged; afterwards it becomes full
		// width with wrap-content height, and the toolbar is restyled for the current fragment.
		if (splashAnimationPresenter.isSplashFinished) {
			binding.uiAppBarLayout.layoutParams = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			)
			wrcToolbarManager.applyToolbarStyleOnCurrentFragment()
		}
	}

	private fun subscribeShowUi(delay: Long = 2350L) {
		// Disposing first keeps at most one showUI pending; once the splash is being left, nothing
		// is scheduled.
		showUiSubscription.dispose()
		if (splashAnimationPresenter.isLeavingSplash) {
			return
		}
		val single = Single.just(Unit).delay(delay, TimeUnit.MILLISECONDS)
		showUiSubscription = single
			.ioMain()
			.subscribe { showUI() }
	}

	/**
	 * Called by SplashAnimationPresenter when the animation ends; the toolbar is restyled only
	 * when the state is known and forbids the dashboard, because a null state compares unequal to
	 * false.
	 */
	internal fun onSplashScreenAnimationFinished() {
		doStartNetworkListener()

		if (cachedAuthState?.allowsToShowDashboard == false) {
			invalidateToolbar()
		}

		// Replaying the state now takes the isSplashFinished path in onAuthStateChanged and shows
		// the UI at once.
		cachedAuthState?.let { onAuthStateChanged(it) }
	}

	private fun showSplashScreenIfNeeded() {
		if (splashAnimationPresenter.isFreshStart()) {
			splashAnimationPresenter.hasJustShownWelcomeScreen = hasJustShownWelcomeScreen

			splashScreenDisposable.dispose()
			// Pairs the splash interval with the first determined auth state
			val flowable = Flowable.interval(1400L, TimeUnit.MILLISECONDS)
				.zipWith(onAuthStateProcessor.filter { it != STATE_0_DETERMINING_INITIAL_STATE }, { _, authState -> authState })

			splashScreenDisposable = flowable.ioMain()
				.subscribe {
					splashAnimationPresenter.show(it)
					// Disposing after the first pair shows the splash once and stops the interval.
					splashScreenDisposable.dispose()
				}
		}
	}

	private fun showFragment(addToBackstack: Boolean = false, setupFragment: () -> Fragment) {
		var oldFragment = supportFragmentManager.findFragmentById(R.id.uiFragmentContainer)
			.let { if (it is Fragment) it else null }

		val newFragment = setupFragment()

		val transaction = supportFragmentManager.beginTransaction()

		// An empty container gets an add; otherwise the old fragment is hidden and replaced. With
		// addToBackstack, the fragment's simple class name is both the tag and the back-stack
		// name, so Back returns to the previous screen.
		if (oldFragment == null) {
			transaction.add(R.id.uiFragmentContainer, newFragment, if (addToBackstack) newFragment.javaClass.simpleName else null)
		} else {
			transaction.hide(oldFragment)
			transaction.replace(R.id.uiFragmentContainer, newFragment, if (addToBackstack) newFragment.javaClass.simpleName else null)
		}

		if (addToBackstack) {
			transaction.addToBackStack(newFragment.javaClass.simpleName)
		}

		transaction.commit()
	}
}
