package de.telreren.hpfoundation.modules.network.discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.plusAssign

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Semaphore

/**
 * discovery flow:
 *
 * 1. [onDiscoveryStarted]
 * 2. for each service found [onServiceFound]
 * 3. for each service found subscribeResolveService
 * 4. for each service resolved: the service is cached
 *      if resolve error: the service is removed from the cache
 * 5. [onDiscoveryStopped]
 *
 */
class HpServiceDiscoveryListener(private val nsdManager: NsdManager) :
    NsdManager.DiscoveryListener {

    // cached discovered services
    private val cachedDiscoveredServices: MutableList<NsdServiceInfo> = mutableListOf<NsdServiceInfo>()

    // discovered services flowable
    private val discoveredServicesFlowable: Flowable<List<NsdServiceInfo>> = PublishProcessor.create()

    // semaphore used to lock the resolving of each found service, because
    // we cannot call resolveService
    // at the same time for multiple services
    private val semaphore: Semaphore = Semaphore(1)

    // holds a disposable of a service resolution
    private val resolveServiceDisposable = CompositeDisposable()

    fun getDiscoveredServicesFlowable() = discoveredServicesFlowable

    internal fun getCurrentThread(): Thread {
        return Thread.currentThread()
    }

    /**
     * Emits the cached list once, then completes. Stop callbacks only complete, so complete() is
     * the only path by which results reach subscribers.
     */
    fun complete() {
        synchronized(cachedDiscoveredServices) {
            (discoveredServicesFlowable as PublishProcessor<List<NsdServiceInfo>>).onNext(cachedDiscoveredServices)
            discoveredServicesFlowable.onComplete()
            cachedDiscoveredServices.clear()
        }
        // Disposed last, so resolutions still pending are cancelled. RxJava disposes anything
        // added to a disposed CompositeDisposable at once, so later finds are never resolved.
        resolveServiceDisposable.dispose()
    }

    /**
     *
     * Called when the Service Discovery has started
     *
     */
    override fun onDiscoveryStarted(regType: String) {
        logd(this, "discovery onDiscoveryStarted")
    }

    /**
     *
     * Called when a Service is discovered. It will resolve the service and retrieve the IP and PORT.
     *
     * @param serviceInfo
     */
    override fun onServiceFound(serviceInfo: NsdServiceInfo) {
        logd(this, "discovery onServiceFound= $serviceInfo, on thread= ${getCurrentThread()}")
        subscribeResolveService(serviceInfo)
    }

    /**
     * This Method is called when a Service is lost. It removes the service from the cached services.
     *
     * @param serviceInfo : The lost service
     */
    override fun onServiceLost(serviceInfo: NsdServiceInfo) {
        logd(this, "discovery onServiceLost= $serviceInfo")
        // Matched by service name, the same key used when caching resolved services.
        synchronized(cachedDiscoveredServices) {
            cachedDiscoveredServices.removeAll { it.serviceName == serviceInfo.serviceName }
        }
    }

    /**
     *
     * This Method is called when the Service Discovery has stopped.
     *
     * @param serviceType
     */
    override fun onDiscoveryStopped(serviceType: String) {
        logd(this, "discovery onDiscoveryStopped= $serviceType")
        (discoveredServicesFlowable as PublishProcessor<List<NsdServiceInfo>>).onComplete()
    }

    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        logd(this, "onStartDiscoveryFailed, Error code: $errorCode")
        try {
            // Any throw is ignored so that the flowable below is still completed.
            nsdManager.stopServiceDiscovery(this)
        } catch (th: Throwable) {
            // nothing
        }
        (discoveredServicesFlowable as PublishProcessor<List<NsdServiceInfo>>).onComplete()
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
        loge(this, "onStopDiscoveryFailed, Error code: $errorCode")
        try {
            // Any throw is ignored so that the flowable below is still completed.
            nsdManager.stopServiceDiscovery(this)
        } catch (th: Throwable) {
            // nothing
        }
        (discoveredServicesFlowable as PublishProcessor<List<NsdServiceInfo>>).onComplete()
    }

    private fun subscribeResolveService(unresolvedServiceInfo: NsdServiceInfo) {
        val disposable = doResolveService(unresolvedServiceInfo)
            //  executed by Worker thread because of blocking code (resolveService)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doFinally {
                logd(this, "discovery unlocking serviceResolveLock, on thread= ${getCurrentThread()}")
                // allow next services to be resolved
                semaphore.release()
            }
            .subscribe({ resolvedService ->
                synchronized(cachedDiscoveredServices) {
                    cachedDiscoveredServices.removeAll { it.serviceName == resolvedService.serviceName }
                    // Replacing by name keeps one entry per service name, holding the latest
                    // resolution.
                    cachedDiscoveredServices.add(resolvedService)
                }
                logd(this, "discovery subscribeResolveService onSuccess: service= $resolvedService, on thread= ${getCurrentThread()}")
            }, {
                // A failed resolve also drops any entry cached earlier under this name.
                synchronized(cachedDiscoveredServices) {
                    cachedDiscoveredServices.removeAll { it.serviceName == unresolvedServiceInfo.serviceName }
                }
                loge(this, "discovery subscribeResolveService onError, message: ${it.message}, service= $unresolvedServiceInfo, on thread= ${getCurrentThread()}")
            })
        resolveServiceDisposable += disposable
    }

    /**
     * Runs on an io thread and blocks there until the permit is free. The Single then ends from a
     * NsdManager listener callback.
     */
    private fun doResolveService(unresolvedServiceInfo: NsdServiceInfo): Single<NsdServiceInfo> {
        return Single.create<NsdServiceInfo> { emitter ->
            logd(this, "discovery doResolveService= $unresolvedServiceInfo, on thread= ${getCurrentThread()}")
            try {
                // lock and wait until semaphore is free
                logd(this, "discovery locking serviceResolveLock, on thread= ${getCurrentThread()}")
                // Only one resolve runs at a time. A second found service waits here until the
                // first one's doFinally releases.
                semaphore.acquire()
                nsdManager.resolveService(unresolvedServiceInfo, object :
                    NsdManager.ResolveListener {
                    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                        logd(this, "discovery doResolveService -> onServiceResolved, on thread= ${getCurrentThread()}")
                        emitter.onSuccess(serviceInfo)
                    }

                    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                        logd(this, "discovery doResolveService -> onResolveFailed, on thread= ${getCurrentThread()}")
                        emitter.onError(Throwable("Resolve failed with error code= $errorCode"))
                    }
                })
            } catch (th: Throwable) {
                // Errors thrown while waiting or starting the resolve go through the same error
                // path, which still releases the permit.
                emitter.onError(th)
            }
        }
    }
}
