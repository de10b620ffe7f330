/*
 * Shows a blocking screen while the device has no network and closes it once a connection is seen.
 * While the activity is resumed, it polls the connectivity monitor on a timer; it also overrides
 * the inherited network listener, so either path can call finish(). Pausing stops the polling, and
 * resuming starts it again. Pressing back while still offline closes the whole application instead
 * of returning to the previous screen.
 */
package de.zennetor.ui.feedback

import android.content.Context
import android.content.Intent

import androidx.viewbinding.ViewBinding

import de.zennetor.R
import de.zennetor.databinding.ActivityNoNetworkBinding
import de.telreren.core.common.extensions.computationMain
import de.telreren.core.model.wrc.AuthState
import de.telreren.features.common.BaseActivity

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

class BlockingScreenActivity : BaseActivity<ViewBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BlockingScreenActivity::class.java))
        }
    }

    // region constants -------------------------------------------------------

    private val CHECK_NETWORK_INTERVAL = 3L
    /**
     * A zero initial delay makes the first check run as soon as polling starts, then every
     * CHECK_NETWORK_INTERVAL seconds.
     */
    private val CHECK_NETWORK_INITIAL_DELAY = 0L

    // endregion

    override val defaultStatusBarColor: Int = R.color.alarmRed
    /**
     * Starts already disposed, so the dispose() call on the first onResume does nothing.
     */
    private var checkNetworkDisposable: Disposable = Disposables.disposed()
    private val viewBinding: ActivityNoNetworkBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNoNetworkBinding.inflate(layoutInflater)
    }

    override val binding: ActivityNoNetworkBinding
        get() = viewBinding

    // region lifecycle overrides ---------------------------------------------

    override fun onResume() {
        super.onResume()
        // Cancels any earlier poll before starting a new one, so repeated onResume calls never
        // leave two timers running.
        checkNetworkDisposable.dispose()
        checkNetworkDisposable = Observable.interval(
            CHECK_NETWORK_INITIAL_DELAY,
            CHECK_NETWORK_INTERVAL, TimeUnit.SECONDS
        )
            .computationMain()
            .subscribe {
                // With a 3 second interval, a connection restored at second 4 is noticed at the
                // tick at second 6.
                if (networkConnectivityMonitor.isNetworkConnected()) {
                    finish()
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Polling runs only while the activity is in the foreground.
        checkNetworkDisposable.dispose()
    }

    /**
     * Replaces the inherited listener, so a change to connected closes this screen.
     */
    override fun startNetworkListener() {
        networkListenerDisposable.dispose()
        networkListenerDisposable = networkConnectivityMonitor.onNetworkAvailabilityChanged()
            .subscribe { isConnected ->
                if (isConnected) finish()
            }
    }

    /**
     * Auth state changes are ignored while this screen is shown.
     */
    override fun onAuthStateChanged(authState: AuthState) = Unit

    // endregion

    override fun onBackPressed() {
        // Offline, back closes the app rather than revealing a screen that needs the network.
        if (networkConnectivityMonitor.isNetworkConnected()) {
            super.onBackPressed()
        } else {
            closeApplication()
        }
    }
}
