/*
 * Watches connectivity and exposes network and Wi-Fi availability as Flowables. A broadcast
 * receiver registered at construction reads the active network on every connectivity change. It
 * pushes both flags into BehaviorProcessors, which replay the latest value to new subscribers. The
 * power save and airplane mode checks query system services directly on each call.
 */
package de.zennetor.hpfoundation.modules.network

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import de.zennetor.hpcommons.extensions.logd

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkConnectivityMonitor @Inject constructor(private val context: Application, private val connectivityManager: ConnectivityManager, private val powerManager: PowerManager) {

    private val networkAvailabilityProcessor = BehaviorProcessor.createDefault(this.isNetworkConnected())
    /**
     * Seeded with true rather than a reading, so subscribers see Wi-Fi as available until a
     * broadcast arrives or onWifiAvailabilityChanged is called.
     */
    private val wifiAvailabilityProcessor = BehaviorProcessor.createDefault(true)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val networkConnected = isNetworkConnected()
            val wiFiConnected = isWiFiConnected()

            logd(this, "Detected connectivity change, current status= $networkConnected, wifi status=$wiFiConnected")

            networkAvailabilityProcessor.onNext(networkConnected)
            wifiAvailabilityProcessor.onNext(wiFiConnected)
        }
    }

    /**
     * Runs after the processors and the receiver are initialised, so any broadcast delivered after
     * registration finds them ready.
     */
    init {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun isNetworkConnected(): Boolean {
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun isWiFiConnected(): Boolean {
        return connectivityManager.activeNetworkInfo?.let {
            it.type == ConnectivityManager.TYPE_WIFI && it.isConnected
        } ?: false
    }

    fun isPowerSaveModeEnabled(): Boolean {
        // Below Lollipop, power save mode is always reported as disabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            powerManager.isPowerSaveMode
        else
            false
    }

    fun isAirplaneModeEnabled(): Boolean {
        return Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }

    fun onNetworkAvailabilityChanged(): Flowable<Boolean> {
        // Pushes a fresh reading before returning, so a new subscriber starts from the current
        // state. Existing subscribers receive it too, possibly as a repeated value.
        networkAvailabilityProcessor.onNext(isNetworkConnected())
        return networkAvailabilityProcessor
    }

    fun onWifiAvailabilityChanged(): Flowable<Boolean> {
        wifiAvailabilityProcessor.onNext(isWiFiConnected())
        return wifiAvailabilityProcessor
    }

}
