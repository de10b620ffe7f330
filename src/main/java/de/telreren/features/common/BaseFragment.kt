/*
 * Supplies the shared setup for feature fragments. Dependencies are injected in onAttach, the
 * options menu is enabled in onCreate and cleared on each prepare, and the app bar and toolbar
 * presenter come from the injected helper once the view exists. The repository and analytics
 * getters read through hpFoundation on every access, so they work only after onAttach. The error
 * presenter is bound and its snackbar shown while the fragment is resumed, and hidden on pause.
 */
package de.telreren.features.common

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View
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
import de.telreren.core.common.extensions.isTablet
import de.telreren.core.model.gateway_management.isBridge
import de.telreren.core.ui.ToolbarPresenter
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider
import de.telreren.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase
import javax.inject.Inject

abstract class BaseFragment(private val layoutRes: Int) : Fragment(layoutRes) {

    companion object {
        private const val STATE_IS_TOOLTIP_OPEN = "STATE_IS_TOOLTIP_OPEN"
    }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var uiAppBarLayout: AppBarLayout
    protected lateinit var toolbarPresenter: ToolbarPresenter
    /**
     * Resolved on first read and cached; the host activity must be an AppCompatActivity or the
     * cast throws.
     */
    val uiToolBar: ActionBar? by lazy { (activity as AppCompatActivity).supportActionBar }

    @Inject
    protected lateinit var baseHelper: BaseFragmentHelper
    @Inject
    lateinit var hpFoundation : HpFoundation
        protected set
    @Inject
    protected lateinit var vmFactory: ViewModelProvider.Factory
    @Inject
    lateinit var errorPresenter: ErrorPresenter
        protected set

    protected var isShowingTooltip: Boolean = false
    protected var isShowingTooltipAndRotating: Boolean = false

    /**
     * Each getter here delegates to hpFoundation on every read, so none can be used before
     * onAttach has injected it.
     */
    val shouldShowAppIncompatibleDialogUseCase: ShouldShowAppIncompatibleDialogUseCase
        get() = hpFoundation.shouldShowAppIncompatibleDialogUseCase
    val compatibilityInfoProvider: FeatureCompatibilityInfoProvider
        get() = hpFoundation.featureCompatibilityInfoProvider
    val firebaseAnalytics: FirebaseAnalytics
    get() = hpFoundation.firebaseAnalytics
    val currentSetupRepository: CurrentSetupRepository
        get() = hpFoundation.currentSetupRepository
    val userDataRepository: UserDataRepository
        get() = hpFoundation.userDataRepository
    protected val hpRepository: HomePilotRepository
        get() = homePilotRepository
    val homePilotRepository: HomePilotRepository
        get() = hpFoundation.homePilotRepository
    /**
     * These platform and version checks read the current setup at call time rather than caching a
     * result.
     */
    protected fun isHomePilotBridge(): Boolean = currentSetupRepository.currentHomePilotPlatformType.isBridge()
    protected fun isHomePilotAtLeastV5(): Boolean = currentSetupRepository.currentHomePilotApiVersion.isHomePilotAtLeastV5
    protected fun isHomePilotAtLeastV5_6(): Boolean = currentSetupRepository.currentHomePilotApiVersion.isHomePilotAtLeastV5_6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Clears the menu on every prepare; a subclass that overrides this and passes hasMenu = true
     * keeps its items.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        clearToolBarMenuIfNeeded(menu, hasMenu = false)
        super.onPrepareOptionsMenu(menu)
    }

    protected fun clearToolBarMenuIfNeeded(menu: Menu, hasMenu: Boolean = false) {
        if (!hasMenu) {
            menu.clear()
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiAppBarLayout = baseHelper.getAppBarLayout(requireActivity())
        toolbarPresenter = baseHelper.getToolbarPresenter(requireActivity(), hpFoundation)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is rebound to this fragment on every resume, so a pending snackbar appears
        // again after returning; onPause hides it.
        errorPresenter.initialize(this)
        errorPresenter.showSnackbarIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        errorPresenter.hideSnackbar()
    }

    /**
     * Does nothing when the host is not a BaseActivity, whereas invalidateToolbar below requires
     * one.
     */
    protected fun showAppIncompatibleIfNeeded(checkContext: ShouldShowAppIncompatibleDialogUseCase.CheckContext) {
        (activity as? BaseActivity<*>)?.showAppIncompatibleIfNeeded(checkContext)
    }

    protected fun invalidateToolbar() {
        (activity as BaseActivity<*>).invalidateToolbar()
    }

    /**
     * When enabled, the toolbar scrolls away and reappears on any upward scroll; when disabled, it
     * stays fixed. A missing toolbar or missing layout params make this a no-op.
     */
    protected fun enableToolbarScrolling(isEnabled: Boolean, toolbarIdRes: Int) {
        requireActivity().findViewById<Toolbar>(toolbarIdRes)?.apply {
            (layoutParams as AppBarLayout.LayoutParams?)?.apply {
                scrollFlags =
                        if (isEnabled) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                        else AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }
        }
    }

    /**
     * Activity-scoped models are shared by all fragments of the same activity, while
     * fragment-scoped ones live only as long as this fragment; both are built by the injected
     * factory.
     */
    protected fun <T : ViewModel> getActivityViewModel(clazz: Class<T>): T {
        return ViewModelProviders.of(requireActivity(), vmFactory).get(clazz)
    }

    protected fun <T : ViewModel> getFragmentViewModel(clazz: Class<T>): T {
        return ViewModelProviders.of(this, vmFactory).get(clazz)
    }

    /**
     * Empty by default; subclasses override it to react when the password dialog is cancelled.
     */
    open fun onProvideHpPasswordDialogCancel(isCanceledForCurrentHomePilot: Boolean, isCanceled: Boolean) {
    }

    protected fun dismissFragment() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * For tablets, this will set manual sizing on the provided dialog container.
     */
    protected fun adjustDialogFragmentSizeForTablets(dialogContainer: View) {
        val params = dialogContainer.layoutParams
        // Only FrameLayout params are resized; on phones or with other containers the layout is
        // left unchanged.
        if (requireContext().isTablet() && params is FrameLayout.LayoutParams) {
            params.width = resources.getDimensionPixelSize(R.dimen.detail_level_1_dialog_max_width)
            params.height = resources.getDimensionPixelSize(R.dimen.detail_level_1_dialog_max_height)
            params.gravity = Gravity.CENTER
            // Reassigning the params makes the view apply the new size.
            dialogContainer.layoutParams = params
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only isShowingTooltip is saved; on recreation the value is read back into
        // isShowingTooltipAndRotating, not into isShowingTooltip.
        outState.putBoolean(STATE_IS_TOOLTIP_OPEN, isShowingTooltip)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Defaults to false on first creation, when there is no saved bundle.
        isShowingTooltipAndRotating = savedInstanceState?.getBoolean(STATE_IS_TOOLTIP_OPEN, false) ?: false
    }

}
