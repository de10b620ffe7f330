/*
 * Runs DNS-SD discovery for one service type and delivers the parsed devices as a single list.
 * discoverHomePilots starts a run only when no listener exists, then collects everything pushed
 * into a shared BehaviorProcessor until that processor completes. doStart acquires a Wi-Fi
 * multicast lock, registers the listener with NsdManager, arms a 10 second timer that calls stop,
 * then turns the listener's service lists into DTOs and pushes them into the processor. onFinalize
 * completes that processor, swaps in a new one, releases the lock and clears the listener, so the
 * next call starts a fresh run.
 */
package de.telreren.hpfoundation.modules.network.discovery

import android.app.Application
import android.content.Context.WIFI_SERVICE
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiManager.MulticastLock

import de.telreren.core.common.extensions.loge

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposables
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Central logic for discovering HomePilot's on the local network
 */
@Singleton
class HpDiscoveryRepository @Inject constructor(
    private val nsdManager: NsdManager,
    private val context: Application,
) {

    /**
     * Non-null while a run is active; discoverHomePilots uses it as the running flag and
     * onFinalize clears it.
     */
    private var listener: HpServiceDiscoveryListener? = null

    /**
     * Held from the first step of doStart until onFinalize; a multicast lock lets the Wi-Fi
     * interface receive the multicast packets service discovery depends on.
     */
    private var multicastLock: MulticastLock? = null

    /**
     * Starts as an already disposed handle, so dispose calls before any timer is armed do nothing.
     */
    private var discoverHpTimeoutDisposable = Disposables.disposed()

    /**
     * Discovers HomePilot devices on network.
     *
     * Callable endpoint can return an empty list in cases where a
     * HomePilot was not discovered on the network.
     */
    fun discoverHomePilots(): Single<List<DiscoveredHomePilotDTO>> {
        // A call made while a run is active starts nothing new and only subscribes to the current
        // processor.
        if (listener == null) {
            listener = HpServiceDiscoveryListener(nsdManager)
            doStart()
        }
        // toList emits only once the processor completes in onFinalize; the field is read at call
        // time, so the subscriber holds the instance that onFinalize later completes.
        return discoveredHomePilotsFlowable.toList().flatMap { discoveredHomePilots ->
            // Remove all devices with the "hpgateway" gateway name
            Single.fromCallable {
                // Matching ignores case, and subtracting the set drops every entry equal to one in
                // it, with data class equality comparing all four fields.
                val toRemove = discoveredHomePilots.filter { it.gatewayName.equals("hpgateway", true) }
                discoveredHomePilots - toRemove.toSet()
            }
        }
    }

    /**
     * Stops the service discovery and completes the listener
     */
    fun stop() {
        try {
            // Any exception is swallowed so the timer disposal and listener completion below still
            // run.
            nsdManager.stopServiceDiscovery(listener)
        } catch (throwable: Throwable) {
            // ignore error
        }
        // Cancels the pending timeout so a manual stop is not followed by a second stop from the
        // timer.
        discoverHpTimeoutDisposable.dispose()
        listener?.complete()
    }

    /// ------------------------------------------------------------------------
    /// Private
    /// ------------------------------------------------------------------------

    private fun doStart() {
        // Prevents a second onFinalize: the success callback sets it first, and the completion
        // callback finalizes only while it is still false.
        var finalized = false
        Flowable
            .fromCallable {
                multicastLock = (context.getSystemService(WIFI_SERVICE) as WifiManager).createMulticastLock("multicastLock").apply { acquire() }
            }
            .flatMap {
                Flowable.fromCallable {
                    val listener = this.listener
                    try {
                        // NsdManager throws IllegalArgumentException when this listener is already
                        // registered for discovery, so the fallback stops that registration and
                        // registers again.
                        nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, listener)
                    } catch (t: IllegalArgumentException) {
                        // reregister previous listener
                        nsdManager.stopServiceDiscovery(this.listener)
                        nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, this.listener)
                    }
                }
            }
            .flatMap {
                Flowable.fromCallable {
                    // The timer is armed only after discovery registration has returned.
                    subscribeDiscoverTimeout()
                }
            }.flatMap {
                // The !! depends on discoverHomePilots assigning listener before calling doStart.
                listener!!.getDiscoveredServicesFlowable()
            }
            .flatMap { discoveredServiceList: List<NsdServiceInfo> ->
                Flowable.fromCallable {
                    val discoveredHomePilots = mutableListOf<DiscoveredHomePilotDTO>()
                    discoveredServiceList.forEach {
                        // Entries whose service name does not parse are skipped, so one malformed
                        // entry does not fail the whole list.
                        try {
                            val discoveredHp = DiscoveredHomePilotDTO.from(it)
                            discoveredHomePilots.add(discoveredHp)
                        } catch (throwable: Throwable) {
                            // INFO: ignore error
                        }
                    }
                    discoveredHomePilots.toList()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { discoveredHomePilots ->
                    discoveredHomePilots.forEach {
                        (discoveredHomePilotsFlowable as BehaviorProcessor<DiscoveredHomePilotDTO>).onNext(it)
                    }
                    // The first emitted list ends the run, so later lists from the listener are
                    // not collected.
                    finalized = true
                    onFinalize()
                },
                { error ->
                    loge(this, "Error ocurred while discoverHomePilots", error)
                    // An error also finalizes, so waiting callers receive whatever was pushed
                    // before it, possibly an empty list.
                    onFinalize()
                },
                {
                    // Discovery failed to start or stopped before the list was emitted.
                    if (!finalized) {
                        onFinalize()
                    }
                },
            )
    }

    /**
     * Subscribe to timeout disposable to terminate discovery
     */
    private fun subscribeDiscoverTimeout() {
        // Disposing first keeps at most one timer pending, and a restart resets the 10 second
        // window.
        discoverHpTimeoutDisposable.dispose() // dispose any existing timer processes..
        discoverHpTimeoutDisposable = Observable
            .timer(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                stop()
            }
    }

    /**
     * Completing before swapping lets current subscribers receive their list, while the fresh
     * processor serves the next run.
     */
    private fun onFinalize() {
        (discoveredHomePilotsFlowable as BehaviorProcessor<DiscoveredHomePilotDTO>).onComplete()
        discoveredHomePilotsFlowable = BehaviorProcessor.create()
        multicastLock?.apply { release() }
        multicastLock = null
        listener = null
    }

    /**
     * Typed as Flowable, but only BehaviorProcessor instances are ever assigned, which the casts
     * above rely on.
     */
    private var discoveredHomePilotsFlowable: Flowable<DiscoveredHomePilotDTO> = BehaviorProcessor.create()

    companion object {
        private const val SERVICE_TYPE = "_homepilot._tcp."
    }
}
