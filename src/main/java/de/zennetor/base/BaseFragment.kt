/*
 * Provides shared groundwork for the app's fragments. Dagger injects the factory, the error
 * presenter and HpFoundation in onAttach, and the lazy and computed properties then read setup
 * data through hpFoundation. Once the view exists, onViewCreated finds the activity's app bar and
 * builds a ToolbarPresenter, and helpers let subclasses change toolbar scrolling, menus and dialog
 * sizing. The error snackbar follows the resume and pause cycle, and the tooltip flag is carried
 * across recreation in the saved state bundle.
 */
package de.zennetor.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.AndroidSupportInjection
import de.zennetor.R
import de.zennetor.hpcommons.extensions.isTablet
import de.zennetor.hpcommons.extensions.lazyFast
import de.zennetor.hpfoundation.HpFoundation
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider
import de.zennetor.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.ui.dashboard.ToolbarPresenter
import de.zennetor.ui.feedback.ErrorPresenter
import javax.inject.Inject

/**
 * A layoutRes of -1 means no layout is inflated, so a subclass either passes a layout resource or
 * overrides onCreateView itself.
 */
abstract class BaseFragment(private val layoutRes: Int = -1) : Fragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorPresenter: ErrorPresenter

    @Inject
    protected lateinit var hpFoundation: HpFoundation

    /**
     * These are resolved on first access, so reading them before onAttach has injected
     * hpFoundation fails on the uninitialized lateinit field.
     */
    protected val shouldShowAppIncompatibleDialogUseCase: ShouldShowAppIncompatibleDialogUseCase
        by lazyFast {
            hpFoundation.shouldShowAppIncompatibleDialogUseCase
        }

    protected val compatibilityInfoProvider: FeatureCompatibilityInfoProvider by lazyFast {
        hpFoundation.featureCompatibilityInfoProvider
    }

    protected val firebaseAnalytics: FirebaseAnalytics by lazyFast {
        hpFoundation.firebaseAnalytics
    }

    /**
     * isShowingTooltip is written to the saved state, and after recreation its saved value comes
     * back in isShowingTooltipAndRotating, not in isShowingTooltip itself.
     */
    protected var isShowingTooltip: Boolean = false
    protected var isShowingTooltipAndRotating: Boolean = false // When orientation change occurs

    /**
     * Both are assigned in onViewCreated, so using them before the view exists, or when
     * onCreateView returned null, throws UninitializedPropertyAccessException.
     */
    protected lateinit var toolbarPresenter: ToolbarPresenter
    lateinit var uiAppBarLayout: AppBarLayout

    /**
     * Casts the host to AppCompatActivity on first access and keeps that result for the fragment's
     * lifetime, so a later action bar change is not seen here.
     */
    val uiToolBar: ActionBar? by lazy {
        (activity as AppCompatActivity).supportActionBar
    }

    /**
     * Computed on each read from the current setup, so the value follows a switch of the active
     * HomePilot.
     */
    protected val isHomePilotBridge: Boolean
        get() = hpFoundation.currentSetupRepository.currentHomePilotPlatformType == HomePilotApi.HpPlatformType.BRIDGE_PLATFORM

    protected val isHomePilotV5: Boolean
        get() = hpFoundation.currentSetupRepository.currentHomePilotApiVersion == HomePilotDao.Api.V5

    protected val hpRepository: HomePilotRepository
        get() = hpFoundation.homePilotRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts in to menu callbacks so that onPrepareOptionsMenu runs and can clear entries added
        // by the activity or by other fragments.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        clearToolBarMenuIfNeeded(menu)
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Clears the menu's items unless [hasMenu] is set.
     * Call this in @see[onPrepareOptionsMenu] of the child fragments
     */
    protected fun clearToolBarMenuIfNeeded(menu: Menu, hasMenu: Boolean = false) {
        if (!hasMenu) {
            menu.clear()
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With layoutRes -1 no view is returned, and the framework then skips onViewCreated for
        // this fragment.
        return if (layoutRes == -1) null else inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views are looked up in the activity layout, not the fragment's, so every fragment
        // binds to the same shared app bar and toolbar.
        uiAppBarLayout = requireActivity().findViewById(R.id.uiAppBarLayout)
        toolbarPresenter = ToolbarPresenter.createFrom(R.id.uiToolbar, requireActivity(), hpFoundation.userDataRepository)
    }

    override fun onAttach(context: Context) {
        // Injection must come first, because errorPresenter is a lateinit field filled here and
        // calling initialize on it earlier would throw.
        AndroidSupportInjection.inject(this)
        errorPresenter.initialize(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Shows a pending snackbar only while the fragment is resumed, and onPause hides it so it
        // does not linger over other screens.
        errorPresenter.showSnackbarIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        errorPresenter.hideSnackbar()
    }

    /**
     * The safe cast makes this do nothing in hosts that are not a BaseActivity, while
     * invalidateToolbar uses a hard cast and throws there.
     */
    protected fun showAppIncompatibleIfNeeded(checkContext: ShouldShowAppIncompatibleDialogUseCase.CheckContext) {
        (activity as? BaseActivity)?.showAppIncompatibleIfNeeded(checkContext)
    }

    protected fun invalidateToolbar() {
        (activity as BaseActivity).invalidateToolbar()
    }

    protected fun enableToolbarScrolling(isEnabled: Boolean) {
        val uiToolbar: Toolbar? = requireActivity().findViewById(R.id.uiToolbar)
        // If the activity has no toolbar, the nulls carry through and no flags change; when
        // enabled, the toolbar scrolls off and comes back on any downward scroll.
        val uiToolbarLayoutParams = uiToolbar?.layoutParams as AppBarLayout.LayoutParams?
        uiToolbarLayoutParams?.scrollFlags = if (isEnabled)
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        else
            AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
    }

    /**
     * Scoped to the activity, so fragments of the same activity that ask for the same class share
     * one instance; getFragmentViewModel scopes to this fragment instead.
     */
    protected fun <T : ViewModel> getActivityViewModel(clazz: Class<T>): T {
        return ViewModelProviders.of(requireActivity(), vmFactory).get(clazz)
    }

    protected fun <T : ViewModel> getFragmentViewModel(clazz: Class<T>): T {
        return ViewModelProviders.of(this, vmFactory).get(clazz)
    }

    protected fun dismissFragment() {
        // Pops the top entry of the activity's back stack, whichever transaction that is.
        requireActivity().supportFragmentManager.popBackStack()
    }

    open fun onProvideHpPasswordDialogCancel(isCanceledForCurrentHomePilot: Boolean, isCanceled: Boolean) {}

    /**
     * On tablets, sizes the dialog container to the dialog dimensions and centers it.
     */
    protected fun adjustDialogFragmentSizeForTablets(dialogContainer: View) {
        val dialogContainerLayoutParams = dialogContainer.layoutParams
        // On phones, and for containers whose params are not FrameLayout params, the size stays as
        // it is.
        if (requireContext().isTablet() && dialogContainerLayoutParams is FrameLayout.LayoutParams) {
            dialogContainerLayoutParams.width = resources.getDimensionPixelSize(R.dimen.detail_level_1_dialog_max_width)
            dialogContainerLayoutParams.height = resources.getDimensionPixelSize(R.dimen.detail_level_1_dialog_max_height)
            dialogContainerLayoutParams.gravity = Gravity.CENTER
            // Reassigning the params makes the view request a new layout, so the changed size
            // takes effect.
            dialogContainer.layoutParams = dialogContainerLayoutParams
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_IS_TOOLTIP_OPEN, isShowingTooltip)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing bundle, as on first creation, or a missing key gives false.
        isShowingTooltipAndRotating = savedInstanceState != null && savedInstanceState.getBoolean(STATE_IS_TOOLTIP_OPEN, false)
    }

    companion object {
        private const val STATE_IS_TOOLTIP_OPEN = "STATE_IS_TOOLTIP_OPEN"
    }
}
