/*
 * Gives the app's own answers to the shared activity base code through BaseActivityHelper hooks.
 * These hooks create the toolbar presenter, choose which dialogs handle login and the initial
 * password, pick the screens to open on network loss or restart, and forward user interaction and
 * login results to the current fragment. The one piece of state is the layout listener.
 * onInitializeStatusBarPresenter sets it up, and on the first layout pass it colours the status
 * bar and flattens the toolbar for the overview screens.
 */
package de.zennetor.base

import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import de.zennetor.R
import de.zennetor.ui.AppIncompatibleAlertDialogFragment
import de.zennetor.ui.automations.list.AutomationOverviewFragment
import de.zennetor.ui.dashboard.RdmToolbarPresenter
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
import de.zennetor.ui.wrconnect.RdmWrConnectActivity
import de.cyvelia.hpuikit.ui.UserInteractionHandledFragment
import de.telreren.core.common.dagger.scope.ActivityScope
import de.telreren.core.common.extensions.setCustomStatusBarColor
import de.telreren.core.common.extensions.topFragment
import de.telreren.core.ui.ToolbarPresenter
import de.telreren.features.common.BaseActivityHelper
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.HpFoundation

import javax.inject.Inject

@ActivityScope
class RdmBaseActivityHelper @Inject constructor() : BaseActivityHelper {

    /**
     * This is kept as a field so the listener can unregister itself from inside its own lambda. It
     * is assigned before it is registered, so it has a value by the time it runs.
     */
    private lateinit var bottomSpaceFillListener: OnGlobalLayoutListener
    private val defaultStatusBarColorRes = R.color.status_bar

    override fun getToolbarPresenter(
        activity: AppCompatActivity,
        hpFoundation: HpFoundation
    ): ToolbarPresenter? {
        // A layout without uiToolbar gets no presenter, so every toolbar hook downstream has to
        // accept null.
        return if(activity.findViewById<Toolbar>(R.id.uiToolbar) != null)
            RdmToolbarPresenter.createFrom(R.id.uiToolbar, activity, hpFoundation.userDataRepository)
        else
            null
    }

    override fun onInitializeStatusBarPresenter(
        window: Window,
        supportFragmentManager: FragmentManager,
        activity: AppCompatActivity,
        toolbarPresenter: ToolbarPresenter?
    ) {
        // The listener runs once. On the first global layout it sets the status bar colour,
        // removes itself, and then checks the main container's fragment.
        bottomSpaceFillListener = OnGlobalLayoutListener {
            getDefaultStatusBarColorRes()?.let { window.setCustomStatusBarColor(it, activity) }
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(bottomSpaceFillListener)
            if(toolbarPresenter != null) {
                // This looks in uiFragmentContainerMain, whereas getCurrentFragment and
                // autoContinueAfterLoginIfPossible use uiFragmentContainer.
                val currentFragment = supportFragmentManager.findFragmentById(R.id.uiFragmentContainerMain) as BaseFragment?
                if((currentFragment is DeviceOverviewFragment
                                || currentFragment is DevicesFragment
                                || currentFragment is ScenesFragment
                                || currentFragment is DeviceGroupOverviewFragment
                                || currentFragment is AutomationOverviewFragment)
                    && currentFragment !is SceneOverviewFragment
                ) {
                    // The flat style is applied only to the listed overview types. A fragment that
                    // is also a SceneOverviewFragment keeps its style even if it matches one of
                    // them.
                    toolbarPresenter.applyDefaultStyleFlat()
                }
            }
        }
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(bottomSpaceFillListener)
    }

    override fun getInitPasswordFragment(): DialogFragment {
        return HpInitPasswordDialogFragment.createForCurrentHomePilot()
    }

    override fun getLoginFragment(): DialogFragment {
        return HpLoginDialogFragment()
    }

    override fun onUserInteraction(supportFragmentManager: FragmentManager) {
        // Only the topmost fragment is told, and only if it implements
        // UserInteractionHandledFragment. An empty back stack does nothing.
        supportFragmentManager.topFragment()?.also { fragment ->
            if (fragment is UserInteractionHandledFragment)
                fragment.onUserInteraction()
        }
    }

    /**
     * This always returns the same non-null resource, so the null-skip in the listener never
     * applies here.
     */
    override fun getDefaultStatusBarColorRes(): Int? = defaultStatusBarColorRes

    override fun getCurrentFragment(supportFragmentManager: FragmentManager): BaseFragment? {
        // The safe cast returns null both when the container is empty and when its fragment is not
        // a BaseFragment.
        return supportFragmentManager.findFragmentById(R.id.uiFragmentContainer) as? BaseFragment
    }

    override fun onDialogDismiss(requestCode: Int, isCanceledForCurrentHomePilot: Boolean, isCanceled: Boolean, onLoginDismissed: () -> Unit, onInitPasswordDismissed: () -> Unit, onProvideHpPasswordDialogCancel: () -> Unit) {
        // Request codes other than the login or init-password codes invoke neither specific
        // callback. There is no else branch.
        when (requestCode) {
            HpLoginDialogFragment.REQ_CODE_HP_LOGIN -> onLoginDismissed()
            HpInitPasswordDialogFragment.REQ_CODE_INIT_HP_PASSWORD -> onInitPasswordDismissed()
        }
        // This runs for every request code, after any matching callback above.
        onProvideHpPasswordDialogCancel()
    }

    override fun onHandleLostNetworkConnection(activity: AppCompatActivity) {
        BlockingScreenActivity.start(activity)
    }

    override fun onNavigateToStart(activity: AppCompatActivity) {
        RdmWrConnectActivity.start(activity)
    }

    override fun onShowAppIncompatible(supportFragmentManager: FragmentManager) {
        AppIncompatibleAlertDialogFragment.show(supportFragmentManager)
    }

    override fun onInitToolbar(activity: AppCompatActivity) {
        activity.setSupportActionBar(activity.findViewById(R.id.uiToolbar))
    }

    override fun autoContinueAfterLoginIfPossible(supportFragmentManager: FragmentManager) {
        // With no fragment in the container, nothing happens after login.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.uiFragmentContainer)
            ?: return

        // Both the add screen and its error screen retry adding a HomePilot. Any other fragment is
        // left alone.
        if(currentFragment is AddHomePilotErrorFragment) {
            currentFragment.onTryAgainAddNewHomePilot()
        } else if(currentFragment is AddHomePilotFragment) {
            currentFragment.onTryAgainAddNewHomePilot()
        }
    }

}
