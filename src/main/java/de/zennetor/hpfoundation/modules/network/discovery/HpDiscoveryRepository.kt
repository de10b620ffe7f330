/*
 * Runs one DNS-SD discovery for HomePilot services on the local network and streams each parsed
 * result to callers. discoverHomePilots() starts a run only when no listener is held. A run
 * acquires a Wi-Fi multicast lock, starts NSD discovery and arms a five-second timeout that calls
 * stop(). It then maps each list from the listener to DTOs and pushes them into a
 * BehaviorProcessor. onFinalize() completes that processor, swaps in a fresh one, releases the
 * lock and clears the listener, so the next call starts a new run.
 */
package de.zennetor.hpfoundation.modules.network.discovery

import android.app.Application
import android.content.Context
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager

import de.zennetor.hpcommons.extensions.loge

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HpDiscoveryRepository @Inject constructor(
    private val nsdManager: NsdManager,
    private val context: Application
) {

    companion object {
        private const val SERVICE_TYPE = "_homepilot._tcp."
    }

    private var listener: HpServiceDiscoveryListener? = null

    private var multicastLock: WifiManager.MulticastLock? = null
    /**
     * Typed as Flowable but always created as a BehaviorProcessor, so late subscribers get the
     * latest DTO; the casts below depend on that.
     */
    private var discoveredHomePilotsFlowable: Flowable<DiscoveredHomePilotDTO> =
        BehaviorProcessor.create()
    /**
     * Starts out disposed, so the first dispose() in subscribeDiscoverTimeout has nothing to
     * cancel.
     */
    private var discoverHpTimeoutDisposable: Disposable = Disposables.disposed()

    /**
     * While a run is active, repeated calls return the same processor without restarting
     * discovery; callers holding it after finalization see only its completion.
     */
    fun discoverHomePilots(): Flowable<DiscoveredHomePilotDTO> {
        if (listener == null) {
            listener = HpServiceDiscoveryListener(nsdManager)
            doStart()
        }
        return discoveredHomePilotsFlowable
    }

    /**
     * NsdManager throws when the listener is null or not registered; errors are ignored so the
     * timer is still disposed and the listener, if any, still completed.
     */
    fun stop() {
        try {
            nsdManager.stopServiceDiscovery(listener)
        } catch (t: Throwable) {
            // discovery may not be running; clean up regardless
        }
        discoverHpTimeoutDisposable.dispose()
        listener?.complete()
    }

    private fun doStart() {
        // Set once the first list is handled, so the completion callback does not finalize a
        // second time.
        var finalized = false
        Flowable.fromCallable {
            multicastLock =
                (context.getSystemService(Context.WIFI_SERVICE) as WifiManager).createMulticastLock(
                    "multicastLock"
                ).apply { acquire() }
        }.flatMap {
            Flowable.fromCallable {

                try {
                    // NsdManager throws IllegalArgumentException when this listener is already
                    // registered; stopping it and starting again reuses the same listener.
                    nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, listener)
                } catch (t: IllegalArgumentException) {
                    nsdManager.stopServiceDiscovery(listener)
                    nsdManager.discoverServices(
                        SERVICE_TYPE,
                        NsdManager.PROTOCOL_DNS_SD,
                        listener
                    )
                }
            }
        }.flatMap {
            Flowable.fromCallable {
                // Re-arming disposes any previous timer, so each run has a single five-second
                // deadline that ends in stop().
                subscribeDiscoverTimeout()
            }
        }.flatMap {
            listener!!.discoveredServicesFlowable
        }.flatMap { discoveredServiceList ->
            Flowable.fromCallable {
                val discoveredHomePilots = mutableListOf<DiscoveredHomePilotDTO>()
                discoveredServiceList.forEach {
                    // A record whose name has no second word throws in from() and is skipped, so
                    // one bad entry does not drop the rest of the list.
                    try {
                        val serviceDto = DiscoveredHomePilotDTO.from(it)
                        discoveredHomePilots.add(serviceDto)
                    } catch (t: Throwable) {
                        /*noop*/
                    }
                }
                discoveredHomePilots.toList()
            }
        }.subscribeOn(Schedulers.io()).subscribe({ element ->
            element.forEach { service ->
                (discoveredHomePilotsFlowable as BehaviorProcessor<DiscoveredHomePilotDTO>).onNext(
                    service
                )
            }

            // The first handled list finalizes the run, even when it is empty; any later list is
            // pushed into the replacement processor created by onFinalize.
            finalized = true
            onFinalize()
        }, { error ->
            loge("Error ocurred while discoverHomePilots", error)
            onFinalize()
        }, {
            if (!finalized) {
                onFinalize()
            }
        })
    }

    private fun subscribeDiscoverTimeout() {
        discoverHpTimeoutDisposable.dispose()
        discoverHpTimeoutDisposable = Observable.timer(5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                stop()
            }
    }

    /**
     * The old processor must complete before the field is replaced, otherwise its subscribers
     * would never receive completion.
     */
    private fun onFinalize() {
        (discoveredHomePilotsFlowable as BehaviorProcessor<DiscoveredHomePilotDTO>).onComplete()
        discoveredHomePilotsFlowable = BehaviorProcessor.create()

        multicastLock?.release()
        multicastLock = null
        listener = null
    }
}
