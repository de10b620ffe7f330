/*
 * Keeps a reachability flag for the HomePilot and turns it into a persistent snackbar, or into
 * suppressed toasts, for one hosting fragment or dialog. A host must call initialize first: it
 * adds this object as a lifecycle observer, takes the activity's content frame as the snackbar
 * container, decides whether a bottom-bar offset applies, and starts a one-shot read of the stored
 * reachability. Between ON_START and ON_STOP a broadcast receiver updates the flag and calls
 * showSnackbarIfNeeded, which hands the actual display to the shared SnackBarPresenter. ON_STOP
 * unregisters the receiver, drops the container and disposes the pending read.
 */
package de.zennetor.ui.feedback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import de.zennetor.R
import de.zennetor.base.BaseDialogFragment
import de.zennetor.base.BaseFragment
import de.zennetor.dagger.qualifier.ForApplication
import de.zennetor.dagger.scope.FragmentScope
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpfoundation.HpFoundation
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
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

import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

@FragmentScope
class ErrorPresenter @Inject constructor(
    @ForApplication private val context: Context,
    private val snackBarPresenter: SnackBarPresenter,
    private val hpFoundation: HpFoundation
) : LifecycleObserver {

    /**
     * Null before initialize and again after onStop, and showSnackbarIfNeeded returns early while
     * it is null.
     */
    private var snackbarContainer: FrameLayout? = null
    /**
     * Null until initialize runs, then false for dialog hosts or the result of the class check for
     * fragment hosts.
     */
    private var hasBottomNavigationBar: Boolean? = null

    /**
     * Starts as true, so toasts are shown and no snackbar appears until the stored read or a
     * broadcast reports otherwise.
     */
    private var isHpReachable: Boolean = true
    private var checkHomePilotreachableDisposable: Disposable = Disposables.disposed()
    private val homePilotRepository: HomePilotRepository by lazy { hpFoundation.homePilotRepository }

    /**
     * False only for ManageHomePilotFragment hosts, where showSnackbarIfNeeded always hides
     * instead of showing.
     */
    private var canShowSnackbar = true

    /**
     * Dialog hosts never get the bottom-bar offset.
     */
    fun initialize(dialogFragmentHost: BaseDialogFragment) {
        dialogFragmentHost.lifecycle.addObserver(this)

        snackbarContainer = getSnackbarContainer(dialogFragmentHost)

        hasBottomNavigationBar = false
        canShowSnackbar = true

        subscribeCheckHomePilotReachable()
    }

    fun initialize(fragmentHost: BaseFragment) {
        fragmentHost.lifecycle.addObserver(this)
        snackbarContainer = getSnackbarContainer(fragmentHost)

        hasBottomNavigationBar = hasBottomNavigationBar(fragmentHost)
        canShowSnackbar = (fragmentHost as Fragment) !is ManageHomePilotFragment

        subscribeCheckHomePilotReachable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // The receiver is registered only while the host is started, and it pairs with the
        // unregister call in onStop.
        context.registerReceiver(
            hpReachabilityReceiver,
            IntentFilter("de.zennetor.HP_REACHABILITY")
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        context.unregisterReceiver(hpReachabilityReceiver)
        // After this, showSnackbarIfNeeded does nothing until initialize sets a container again.
        snackbarContainer = null

        checkHomePilotreachableDisposable.dispose()
    }

    private val hpReachabilityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra or missing extras bundle counts as reachable, which hides the
            // snackbar.
            this@ErrorPresenter.isHpReachable = intent.extras?.getBoolean("isReachable", true) ?: true
            logd("Detected reachability change, current status= $isHpReachable")
            showSnackbarIfNeeded()
        }
    }

    fun showSnackbarIfNeeded() {
        val container = snackbarContainer ?: return
        val hasNavBar = hasBottomNavigationBar ?: return

        // Example: unreachable on DashboardFragment shows the snackbar with the bottom offset,
        // while unreachable on ManageHomePilotFragment still hides it because canShowSnackbar is
        // false.
        if (isHpReachable || !canShowSnackbar) {
            hideSnackbar()
        } else {
            snackBarPresenter.showSnackbar(container, hasNavBar)
        }
    }

    fun hideSnackbar() {
        snackBarPresenter.hideSnackbar()
    }

    fun showUndefinedErrorToast() {
        // Error toasts are suppressed while the HomePilot is marked unreachable.
        if (isHpReachable) {
            val toast = Toast.makeText(
                context,
                context.getString(R.string.toast_undefined_error),
                Toast.LENGTH_LONG
            )
            if (toast != null) {
                toast.show()
            }
        }
    }

    fun showErrorToast(stringId: Int) {
        if (isHpReachable) {
            val toast = Toast.makeText(context, context.getString(stringId), Toast.LENGTH_LONG)
            if (toast != null) {
                toast.show()
            }
        }
    }

    /**
     * Disposing first means a repeated initialize cancels the earlier read, so no two reads race
     * to write the flag.
     */
    private fun subscribeCheckHomePilotReachable() {
        checkHomePilotreachableDisposable.dispose()
        // Errors are swallowed and an empty result leaves the flag unchanged, and the result only
        // sets the flag, without calling showSnackbarIfNeeded.
        checkHomePilotreachableDisposable =
            Maybe.fromCallable { homePilotRepository.getCurrentHomePilotRaw() }
                .map { it.reachabilityType != HomePilotDao.HomePilotReachabilityType.NOT_REACHABLE }
                .ioMain()
                .subscribe({ this.isHpReachable = it }, {})
    }

    /**
     * Only these screens get the snackbar lifted above the bottom navigation bar.
     */
    private fun hasBottomNavigationBar(fragment: Fragment): Boolean {
        return when (fragment) {
            is DashboardFragment,
            is DevicesFragment,
            is ScenesFragment,
            is DeviceOverviewFragment,
            is DeviceGroupOverviewFragment,
            is SceneOverviewFragment,
            is AutomationOverviewFragment,
            is NewsOverviewFragment,
            is SettingsFragment,
            is NotificationsOverviewFragment -> true
            else -> false
        }
    }

    private fun getSnackbarContainer(fragment: BaseFragment): FrameLayout {
        // android.R.id.content is the activity's content frame, which the cast below expects to be
        // a FrameLayout.
        val contentView =
            fragment.requireActivity().window.decorView.findViewById<View>(android.R.id.content)
        return contentView as FrameLayout
    }

    private fun getSnackbarContainer(fragment: BaseDialogFragment): FrameLayout {
        val contentView =
            fragment.requireActivity().window.decorView.findViewById<View>(android.R.id.content)
        return contentView as FrameLayout
    }

}
