/*
 * Tracks whether the device has a network and a Wi-Fi connection, and exposes each as a stream. A
 * broadcast receiver registered at construction listens for connectivity changes and pushes fresh
 * readings into two BehaviorProcessors. Each processor replays its latest value to new
 * subscribers, so callers see the current state at once. The class also answers one-off queries
 * about power save and airplane mode.
 */
package de.telreren.hpfoundation.modules.network

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import de.telreren.core.common.extensions.logd

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkConnectivityMonitor @Inject constructor(private val context: Application, private val connectivityManager: ConnectivityManager, private val powerManager: PowerManager) {

    /**
     * The network stream starts with the state measured at construction, while the Wi-Fi stream
     * starts as true before any real reading.
     */
    private val networkAvailabilityProcessor: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(isNetworkConnected())
    private val wifiAvailabilityProcessor: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(true)

    /**
     * Each connectivity broadcast reads both states again and emits them, so subscribers get
     * repeated values as well as changed ones.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val status = isNetworkConnected()
            val wifiStatus = isWiFiConnected()
            logd(this, "Detected connectivity change, current status= $status, wifi status=$wifiStatus")
            networkAvailabilityProcessor.onNext(status)
            wifiAvailabilityProcessor.onNext(wifiStatus)
        }
    }

    init {
        val connectivityChangedFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(receiver, connectivityChangedFilter)
    }

    fun isNetworkConnected(): Boolean {
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    fun isWiFiConnected(): Boolean {
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_WIFI && activeNetwork.isConnected
    }

    fun isPowerSaveModeEnabled(): Boolean {
        // Always false below Lollipop, where this power save check is not available.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && powerManager.isPowerSaveMode
    }

    fun isAirplaneModeEnabled(): Boolean {
        // A missing setting reads as 0, so it counts as airplane mode off.
        val airplaneMode = Settings.Global.getInt(context.contentResolver,
                Settings.Global.AIRPLANE_MODE_ON, 0)
        return airplaneMode != 0
    }

    /**
     * Pushes a fresh reading before handing out the stream, so a new subscriber's first value
     * reflects the present rather than the last broadcast.
     */
    fun onNetworkAvailabilityChanged(): Flowable<Boolean> {
        networkAvailabilityProcessor.onNext(isNetworkConnected())
        return networkAvailabilityProcessor
    }

    fun onWifiAvailabilityChanged(): Flowable<Boolean> {
        wifiAvailabilityProcessor.onNext(isWiFiConnected())
        return wifiAvailabilityProcessor
    }
}
