/*
 * Tracks whether the HomePilot is reachable and shows or hides a connectivity snackbar over a
 * dialog host's content view. initialize must run first, because it observes the host's lifecycle,
 * stores the container and starts a one-off reachability lookup from the repository. Between
 * ON_START and ON_STOP, a broadcast receiver updates the same isHpReachable flag and re-evaluates
 * the snackbar. Error toasts appear only while that flag is true. ON_STOP unregisters the
 * receiver, drops the container and cancels the lookup.
 */
package de.telreren.features.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.logd
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.core.ui.SnackBarPresenter
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository

import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

abstract class ErrorPresenter(
    private val context: Context,
    private val homePilotRepository: HomePilotRepository,
    private val snackBarPresenter: SnackBarPresenter,
) : LifecycleObserver {

    protected var snackbarContainer: FrameLayout? = null
    protected var hasBottomNavigationBar: Boolean? = null
    protected var isHpReachable: Boolean = true
    protected var canShowSnackbar: Boolean = true
    /**
     * Starts already disposed, so the first dispose() in subscribeCheckHomePilotReachable has
     * nothing to cancel.
     */
    private var checkHomePilotreachableDisposable: Disposable = Disposables.disposed()

    fun initialize(dialogFragmentHost: BaseDialogFragment) {
        // A lifecycle registry brings a new observer up to the host's current state, so if the
        // host is already started, onStart runs here and the receiver is registered.
        dialogFragmentHost.lifecycle.addObserver(this)
        snackbarContainer = getSnackbarContainer(dialogFragmentHost)
        hasBottomNavigationBar = false
        canShowSnackbar = true
        subscribeCheckHomePilotReachable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Registered on every start and unregistered in onStop, so these two calls must stay
        // paired.
        // The app's own broadcast: on a target SDK of 34 or more, a receiver of such a broadcast
        // must say that other apps can't send to it.
        ContextCompat.registerReceiver(context, hpReachabilityReceiver, IntentFilter("de.zennetor.HP_REACHABILITY"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        context.unregisterReceiver(hpReachabilityReceiver)
        // With the container null, showSnackbarIfNeeded does nothing until initialize runs again.
        snackbarContainer = null
        checkHomePilotreachableDisposable.dispose()
    }

    fun showSnackbarIfNeeded() {
        // Acts only after initialize has set both the container and the navigation flag. For
        // example, unreachable and allowed shows the snackbar, and a later broadcast with
        // isReachable true hides it.
        snackbarContainer?.let { container ->
            hasBottomNavigationBar?.let { hasNavBar ->
                if (!isHpReachable && canShowSnackbar) {
                    snackBarPresenter.showSnackbar(snackbarContainer = container, hasBottomNavigationBar = hasNavBar)
                } else {
                    hideSnackbar()
                }
            }
        }
    }


    fun hideSnackbar() {
        snackBarPresenter.hideSnackbar()
    }

    private val hpReachabilityReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            // Determine reachability, treat a missing extra as reachable.
            isHpReachable = intent.extras?.getBoolean("isReachable", true) ?: true
            logd("Detected reachability change, current status= $isHpReachable")

            showSnackbarIfNeeded()
        }
    }

    abstract fun initialize(fragmentHost: BaseFragment)
    abstract fun showUndefinedErrorToast()

    fun showErrorToast(@StringRes stringId: Int) {
        // Toasts are suppressed while the HomePilot is marked unreachable.
        if (isHpReachable) {
            Toast.makeText(context, context.getString(stringId), Toast.LENGTH_LONG)?.show()
        }
    }

    protected fun subscribeCheckHomePilotReachable() {
        // Cancels any earlier lookup, so only one result can write isHpReachable.
        checkHomePilotreachableDisposable.dispose()
        // Unlike the receiver, this result only sets the flag and does not call
        // showSnackbarIfNeeded. A failed lookup leaves the flag unchanged.
        checkHomePilotreachableDisposable =
            Maybe
                .fromCallable {
                    // If this returns null, the Maybe completes empty and the flag keeps its
                    // value.
                    homePilotRepository.getCurrentHomePilotRaw()
                }
                .map {
                    // Only NOT_REACHABLE counts as unreachable, and every other type counts as
                    // reachable.
                    it.reachabilityType != HomePilotReachabilityType.NOT_REACHABLE
                }
                .ioMain()
                .subscribe(
                    { isReachable ->
                        isHpReachable = isReachable
                    },
                    { },
                )
    }

    protected fun getSnackbarContainer(fragment: BaseFragment): FrameLayout {
        return fragment.requireActivity().window.decorView.findViewById<FrameLayout>(android.R.id.content)
    }

    private fun getSnackbarContainer(dialogFragmentHost: BaseDialogFragment): FrameLayout {
        return dialogFragmentHost.requireActivity().window.decorView.findViewById<FrameLayout>(android.R.id.content)
    }
}
