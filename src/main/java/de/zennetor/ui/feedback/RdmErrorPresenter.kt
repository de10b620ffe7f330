/*
 * Sets up fragment-scoped error reporting for the app's screens, on top of the shared
 * ErrorPresenter base. initialize() registers the presenter on the fragment's lifecycle and
 * records where and how snackbars may appear for that fragment. It then starts the inherited Home
 * Pilot reachability check. The snackbar position depends on whether the fragment belongs to a
 * fixed set of screens with a bottom navigation bar. Generic error toasts are shown only while the
 * Home Pilot counts as reachable.
 */
package de.zennetor.ui.feedback

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.LifecycleObserver

import de.zennetor.R
import de.zennetor.ui.automations.list.AutomationOverviewFragment
import de.zennetor.ui.dashboard.DashboardFragment
import de.zennetor.ui.devices.DeviceOverviewFragment
import de.zennetor.ui.devices.DevicesFragment
import de.zennetor.ui.groups.device.overview.DeviceGroupOverviewFragment
import de.zennetor.ui.news.NewsOverviewFragment
import de.zennetor.ui.notifications.NotificationsOverviewFragment
import de.zennetor.ui.scenes.list.SceneOverviewFragment
import de.zennetor.ui.scenes.list.ScenesFragment
import de.zennetor.ui.settings.ManageHomePilotFragment
import de.zennetor.ui.settings.SettingsFragment
import de.telreren.core.common.dagger.qualifier.ForApplication
import de.telreren.core.common.dagger.scope.FragmentScope
import de.telreren.features.common.BaseFragment
import de.telreren.features.common.ErrorPresenter
import de.telreren.hpfoundation.HpFoundation

import javax.inject.Inject

/**
 * One instance per fragment scope, while the snackbar presenter it passes on is an app-wide
 * singleton.
 */
@FragmentScope
class RdmErrorPresenter @Inject constructor(
    hpFoundation: HpFoundation,
    snackBarPresenter: RdmSnackBarPresenter,
    @ForApplication private val context: Context
) : ErrorPresenter(context, hpFoundation.homePilotRepository, snackBarPresenter) {

    override fun initialize(fragmentHost: BaseFragment) {
        // Attaching the presenter to the fragment lifecycle lets inherited lifecycle callbacks
        // follow the fragment.
        fragmentHost.lifecycle.addObserver(this as LifecycleObserver)
        snackbarContainer = getSnackbarContainer(fragmentHost)
        hasBottomNavigationBar = hasBottomNavigationBar(fragmentHost)
        // Snackbars are suppressed only on ManageHomePilotFragment.
        canShowSnackbar = fragmentHost !is ManageHomePilotFragment
        // Called last, after the container and flags it may read have been assigned.
        subscribeCheckHomePilotReachable()
    }

    override fun showUndefinedErrorToast() {
        // While the Home Pilot is unreachable, the undefined-error toast is skipped entirely.
        if (isHpReachable) {
            Toast.makeText(
                context,
                context.getString(R.string.toast_undefined_error),
                Toast.LENGTH_LONG
            )?.show()
        }
    }

    /**
     * Uses `is` checks, so subclasses of the listed fragments also count; any other fragment
     * returns false.
     */
    private fun hasBottomNavigationBar(fragment: BaseFragment): Boolean {
        return fragment is DashboardFragment ||
            fragment is DevicesFragment ||
            fragment is ScenesFragment ||
            fragment is DeviceOverviewFragment ||
            fragment is DeviceGroupOverviewFragment ||
            fragment is SceneOverviewFragment ||
            fragment is AutomationOverviewFragment ||
            fragment is NewsOverviewFragment ||
            fragment is NotificationsOverviewFragment ||
            fragment is SettingsFragment
    }
}
