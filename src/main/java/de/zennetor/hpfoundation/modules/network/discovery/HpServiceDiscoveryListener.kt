/*
 * Turns network service discovery callbacks into one list of resolved services. Each found service
 * is resolved on an RxJava io thread. A semaphore lets only one resolve run at a time. Each result
 * goes into a cache keyed by service name, and that cache is shared with the lost-service
 * callback. Calling complete() emits a single snapshot of the cache and then ends the stream. The
 * stop and failure callbacks end the stream without emitting anything.
 */
package de.zennetor.hpfoundation.modules.network.discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.plusAssign

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Semaphore

internal class HpServiceDiscoveryListener(private val nsdManager: NsdManager) : NsdManager.DiscoveryListener {

    /**
     * Backed by a PublishProcessor, so subscribers see only what comes after they subscribe.
     * Subscribe before complete() or the list is missed.
     */
    val discoveredServicesFlowable: Flowable<List<NsdServiceInfo>>
        get() = _discoveredServicesFlowable
    private val _discoveredServicesFlowable = PublishProcessor.create<List<NsdServiceInfo>>()

    /**
     * Read and written from discovery callbacks and from io threads, so every access synchronizes
     * on this list itself.
     */
    private val cachedDiscoveredServices = mutableListOf<NsdServiceInfo>()

    // Allows only one resolve at a time, since NsdManager rejects parallel resolves
    private val serviceResolveLock = Semaphore(1)

    /**
     * Collects every resolve subscription so complete() can cancel any that are still pending.
     */
    private val resolveServiceDisposable = CompositeDisposable()

    internal fun getCurrentThread() = Thread.currentThread()

    /**
     * The snapshot is taken before the clear; clearing first would emit an empty list. If the
     * processor has already completed, this onNext is ignored.
     */
    fun complete() {
        _discoveredServicesFlowable.onNext(synchronized(cachedDiscoveredServices) { cachedDiscoveredServices.toList() })
        _discoveredServicesFlowable.onComplete()
        synchronized(cachedDiscoveredServices) { cachedDiscoveredServices.clear() }
        resolveServiceDisposable.dispose()
    }

    override fun onDiscoveryStarted(regType: String) {
        logd("discovery onDiscoveryStarted")
    }

    override fun onServiceFound(serviceInfo: NsdServiceInfo) {
        logd("discovery onServiceFound= $serviceInfo, on thread= ${getCurrentThread()}")
        subscribeResolveService(serviceInfo)
    }

    override fun onServiceLost(serviceInfo: NsdServiceInfo) {
        logd("discovery onServiceLost= $serviceInfo")
        // Removes by name rather than by instance, matching how entries are replaced after
        // resolving.
        synchronized(cachedDiscoveredServices) { cachedDiscoveredServices.removeAll { it.serviceName == serviceInfo.serviceName } }
    }

    override fun onDiscoveryStopped(serviceType: String) {
        logd("discovery onDiscoveryStopped= $serviceType")
        // Completes without emitting the cache, so a later complete() emits nothing.
        _discoveredServicesFlowable.onComplete()
    }

    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        logd("onStartDiscoveryFailed, Error code: $errorCode")
        try {
            // Stop errors are swallowed, so the stream still completes below.
            nsdManager.stopServiceDiscovery(this)
        } catch (e: Throwable) { }
        _discoveredServicesFlowable.onComplete()
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
        loge("onStopDiscoveryFailed, Error code: $errorCode")
        try {
            nsdManager.stopServiceDiscovery(this)
        } catch (e: Throwable) { }
        _discoveredServicesFlowable.onComplete()
    }

    private fun subscribeResolveService(unresolvedServiceInfo: NsdServiceInfo) {
        // subscribeOn(io) keeps the blocking acquire off the discovery callback thread. If three
        // services are found quickly, three io threads wait and resolve one after another.
        resolveServiceDisposable += doResolveService(unresolvedServiceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally {
                    logd("discovery unlocking serviceResolveLock, on thread= ${getCurrentThread()}")
                    serviceResolveLock.release()
                }
                .subscribe({ resolvedService ->
                    synchronized(cachedDiscoveredServices) {
                        // Replaces any earlier entry with the same name. A service resolved twice
                        // keeps only its latest info.
                        cachedDiscoveredServices.removeAll { it.serviceName == resolvedService.serviceName }
                        cachedDiscoveredServices.add(resolvedService)
                    }
                    logd("discovery subscribeResolveService onSuccess: service= $resolvedService, on thread= ${getCurrentThread()}")
                }, { error ->
                    synchronized(cachedDiscoveredServices) { cachedDiscoveredServices.removeAll { it.serviceName == unresolvedServiceInfo.serviceName } }
                    loge("discovery subscribeResolveService onError, message: ${error.message}, service= $unresolvedServiceInfo, on thread= ${getCurrentThread()}")
                })
    }

    private fun doResolveService(unresolvedServiceInfo: NsdServiceInfo): Single<NsdServiceInfo> {
        return Single.create { emitter: SingleEmitter<NsdServiceInfo> ->
            logd("discovery doResolveService= $unresolvedServiceInfo, on thread= ${getCurrentThread()}")
            try {
                logd("discovery locking serviceResolveLock, on thread= ${getCurrentThread()}")
                // Blocks until the previous resolve's doFinally releases the permit.
                serviceResolveLock.acquire()
                nsdManager.resolveService(unresolvedServiceInfo, object : NsdManager.ResolveListener {

                    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                        logd("discovery doResolveService -> onServiceResolved, on thread= ${getCurrentThread()}")
                        emitter.onSuccess(serviceInfo)
                    }

                    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                        logd("discovery doResolveService -> onResolveFailed, on thread= ${getCurrentThread()}")
                        // The numeric error code survives only inside the message text.
                        emitter.onError(Throwable("Resolve failed with error code= $errorCode"))
                    }
                })
            } catch (e: Throwable) {
                emitter.onError(e)
            }
        }
    }
}
