/*
 * Picks the base URL for reaching one HomePilot: when Wi-Fi is up it probes a local address,
 * otherwise it falls back to the remote (WRC) proxy URL, network discovery or an error. getUrl
 * checks connectivity and the connection state machine, then onGetUrl and probeLocalConnection
 * walk the fallbacks, writing address changes both to the repository and to the in-memory
 * HomePilot cache. Callers report the result through onSuccess, onError or onAbort; these drive
 * the state machine, and onSuccess persists the last chosen reachability type. A Wi-Fi listener
 * and a periodic timer clear the chosen type, and drop must be called to release them and the
 * LiveData observer.
 */
package de.zennetor.hpfoundation.modules.network

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import de.zennetor.hpcommons.extensions.fireAndForget
import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.logv
import de.zennetor.hpfoundation.common.FoundationUtils.Companion.formatLocalAddressToBaseUrl
import de.zennetor.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.zennetor.hpfoundation.modules.homepilot.HomePilotNotDiscoveredError
import de.zennetor.hpfoundation.modules.homepilot.HomePilotNotRegisteredError
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository
import de.zennetor.hpfoundation.modules.network.discovery.HpDiscoveryRepository
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

/**
 * Each instance serves one HomePilot; the record passed in seeds the cache, the LiveData lookup
 * and the initial reachability type.
 */
class UrlProvider(
        homePilot: HomePilotDao.HomePilot,
        private val networkMonitor: NetworkConnectivityMonitor,
        private val homePilotRepository: HomePilotRepository,
        private val hpDiscoveryRepository: HpDiscoveryRepository,
        private val currentSetupRepository: CurrentSetupRepository,
        private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
        private val feedbackBroadcaster: FeedbackBroadcaster
) {

    /**
     * Every path reads this snapshot. The observer replaces it, and local copy() calls update it
     * right after address writes so later steps see the new address without waiting for the
     * database to emit.
     */
    private var homePilotCache: HomePilotDao.HomePilot = homePilot
    /**
     * Stays null until the monitor first emits; onGetUrl treats null like false, so the remote
     * route is used until then.
     */
    private var isWifiAvailable: Boolean? = null

    /**
     * Null emissions are ignored, so the last known record is kept.
     */
    private val homePilotObserver = Observer<HomePilotDao.HomePilot?> { homePilotChanged ->
        homePilotCache = homePilotChanged ?: return@Observer
    }

    /**
     * Resolved with the current account at construction time; getCurrentAccountId throws if no
     * account or account ID is set.
     */
    private var homePilotLiveData = homePilotRepository.getHomePilot(getCurrentAccountId(), homePilot.homePilotUid)

    /**
     * getUrl branches on this machine's current state: NORMAL, RETRY or FAILURE.
     */
    private var connectionStateMachine = HpConnectionStateMachine()

    /**
     * Set by whichever route is picked and persisted only in onSuccess; null means onSuccess
     * writes nothing.
     */
    private var lastChosenConnectionType: HomePilotDao.HomePilotReachabilityType? = homePilot.reachabilityType
    /**
     * LiveData observers must be removed on the main thread, so the removal is scheduled there,
     * mirroring the posted observeForever in init.
     */
    private val onDropAction = {
        Completable.fromAction { homePilotLiveData.removeObserver(homePilotObserver) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }
    private var onWifiChangeDisposable: Disposable = Disposables.empty()
    private var preferredConnectionResetDisposable: Disposable = Disposables.empty()

    init {
        // observeForever must run on the main thread; posting it lets the constructor run on any
        // thread.
        Handler(Looper.getMainLooper()).post { homePilotLiveData.observeForever(homePilotObserver) }
        onWifiChangeDisposable = networkMonitor
                .onWifiAvailabilityChanged()
                .ioMain()
                .subscribe {
                    // The first emission only records a baseline. After that, the route is reset
                    // only on a real change: true then false resets it, true then true does not.
                    if (isWifiAvailable == null) lastChosenConnectionType = homePilotCache.reachabilityType
                    else if (isWifiAvailable != it) {
                        logv("doResetConnectionType invoked on wifi availability change upon init")
                        doResetConnectionType()
                    }
                    isWifiAvailable = it
                }
        // Every 10 minutes the route is cleared so the next getUrl starts again and may return to
        // local. This is skipped only when Wi-Fi is known to be off; a null value still resets.
        preferredConnectionResetDisposable =
                Flowable.interval(PREFERRED_CONNECTION_RESET_INTERVAL_MIN, TimeUnit.MINUTES)
                        .subscribe {
                            if (isWifiAvailable == false) return@subscribe
                            logv("doResetConnectionType invoked on reset interval")
                            doResetConnectionType()
                        }
    }

    private fun getCurrentAccountId(): String = currentSetupRepository.currentAccountInfo!!.accountId!!

    /**
     * Asks the HomePilot over the remote API, without a probe, for its local address; emits the
     * raw address, not a base URL.
     */
    private fun getHpAutoAddressSource(): Single<String> =
            homePilotApiGeneratorProvider
                    .getGenerator(homePilotCache.accountId, homePilotCache)
                    .getHomePilotApiWithoutProbe(HomePilotDao.HomePilotReachabilityType.WRC)
                    .flatMap { it.getLocalAddress(homePilotCache.homePilotUid) }
                    .map { it.localAddress }

    /**
     * With no network this goes straight to handleWithError, which also marks the HomePilot
     * NOT_REACHABLE. NORMAL tries local first, RETRY goes straight to remote, and FAILURE fails
     * with the stored error.
     */
    fun getUrl(): Single<String> {
        if (!networkMonitor.isNetworkConnected()) {
            logv("getUrl exits with error due to lack of network connection")
            return handleWithError(UnableToConnectToNetworkError())
        }
        return when (val currentState = connectionStateMachine.currentState) {
            is HpConnectionState.NORMAL -> onGetUrl()
            is HpConnectionState.RETRY -> onRetryGetUrl()
            is HpConnectionState.FAILURE -> handleWithError(currentState.error)
        }
    }

    /**
     * The event carries the current connectivity with the error; the state it leads to decides how
     * the next getUrl behaves.
     */
    fun onError(error: Throwable) {
        loge("onError() invoked!", error)
        connectionStateMachine.onEventOccurred(HpConnectionEvent.ON_ERROR_CONNECTION(networkMonitor.isNetworkConnected(), error))
    }

    /**
     * Broadcasting null clears any reachability error broadcast earlier.
     */
    fun onSuccess() {
        logd("onSuccess() invoked!")
        connectionStateMachine.reset()
        lastChosenConnectionType?.let {
            homePilotRepository.updateReachabilityType(getCurrentAccountId(), homePilotCache.homePilotUid, it).fireAndForget()
        }
        feedbackBroadcaster.broadcastHpReachability(null)
    }

    /**
     * Unlike onSuccess, nothing is persisted and lastChosenConnectionType is left as it is.
     */
    fun onAbort() {
        logd("onAbort() invoked!")
        connectionStateMachine.reset()
    }

    /**
     * After drop no timer or Wi-Fi change resets the route and the cache stops following the
     * repository, so the instance should not serve further getUrl calls.
     */
    fun drop() {
        logd("drop invoked!")
        logv("doResetConnectionType on drop invoked")
        doResetConnectionType()
        onWifiChangeDisposable.dispose()
        preferredConnectionResetDisposable.dispose()
        onDropAction.invoke()
    }

    /**
     * With Wi-Fi on, a cached local base URL is probed; if there is none, the auto address is
     * fetched remotely. With Wi-Fi off or unknown, the remote URL is used.
     */
    private fun onGetUrl() =
            if (isWifiAvailable == true) {
                homePilotCache.getLocalBaseUrl()?.let { cachedLocalBaseUrl ->
                    logv("onGetUrl probes local connection")
                    probeLocalConnection(cachedLocalBaseUrl)
                } ?: handleWithAutoAddress()
            } else handleWithRemoteConnection()

    private fun onRetryGetUrl(): Single<String> {
        logv("onRetryGetUrl invoked")
        // WRC needs the HomePilot registered to the current account; otherwise this fails with the
        // stored error, which may be null.
        return if (!homePilotCache.isRegisteredToCurrentAccount()) {
            loge("onRetryGetUrl exits with error due to not being able to use WRC (HP not registered to current account)")
            handleWithError(connectionStateMachine.currentState.error)
        } else {
            logv("onRetryGetUrl continues with handleWithRemoteConnection")
            handleWithRemoteConnection()
        }
    }

    /**
     * Broadcasts a non-null error, marks NOT_REACHABLE in memory and in the store, and resets the
     * state machine so the next getUrl starts over. Once the store write succeeds, it always fails
     * with UnableToProvideAlternativeConnectionError wrapping the error, which may be null. If the
     * write fails, that error is emitted instead.
     */
    private fun handleWithError(error: Throwable?): Single<String> {
        error?.let {
            logv(it, "handleWithError invoked for error= $it, message= ${it.message}")
            feedbackBroadcaster.broadcastHpReachability(it)
        }
        lastChosenConnectionType = HomePilotDao.HomePilotReachabilityType.NOT_REACHABLE
        connectionStateMachine.reset()
        return homePilotRepository.updateReachabilityType(
                getCurrentAccountId(),
                homePilotCache.homePilotUid,
                HomePilotDao.HomePilotReachabilityType.NOT_REACHABLE)
                .flatMap<String> {
                    // RxJava turns an exception thrown in flatMap into the Single's error.
                    throw UnableToProvideAlternativeConnectionError(error)
                }
    }

    /**
     * skipAutoAddressCheck is true when forBaseUrl came from a freshly fetched auto address. It
     * stops another fetch-and-probe round and, for unregistered HomePilots, sends failures to
     * handleWithError instead of discovery.
     */
    private fun probeLocalConnection(forBaseUrl: String, skipAutoAddressCheck: Boolean = false): Single<String> =
            homePilotApiGeneratorProvider
                    .getGenerator(homePilotCache.accountId, homePilotCache)
                    .probeLocalConnection(homePilotCache, forBaseUrl)
                    .flatMap {
                        logv("probeLocalConnection resulted in being able to use local")
                        doHandleWithLocalAddress(forBaseUrl)
                    }
                    .onErrorResumeNext { error ->
                        logv("probeLocalConnection failed to use local")
                        // Built when the probe fails, so the chosen helper's synchronous side
                        // effects, such as setting lastChosenConnectionType or broadcasting,
                        // happen before the branch below is picked.
                        val connecter =
                                if (!homePilotCache.isRegisteredToCurrentAccount()) {
                                    if (
                                            homePilotCache.hasUserProvidedConnectionParameters()
                                            || skipAutoAddressCheck
                                    ) {
                                        logv("probeLocalConnection failed to continue with WRC - HomePilot not registered to current account!")
                                        handleWithError(error)
                                    } else handleWithHpDiscovery()
                                } else {
                                    logv("probeLocalConnection continuing with WRC")
                                    handleWithRemoteConnection()
                                }

                        // When the failed URL was built from the auto address, this clears it in
                        // the store and then in the cache so it is not probed again; otherwise it
                        // is a no-op. The cache copy runs only on subscription.
                        val deleteAutoAddressIfNeeded =
                                if (forBaseUrl == formatLocalAddressToBaseUrl(homePilotCache.autoLocalAddress)) {
                                    homePilotRepository.updateAutoLocalAddress(
                                            getCurrentAccountId(),
                                            homePilotCache.homePilotUid,
                                            null
                                    ).flatMap {
                                        Single.fromCallable {
                                            homePilotCache = homePilotCache.copy(
                                                    autoLocalAddress = null)
                                        }
                                    }
                                } else Single.just(Unit)

                        val autoAddressEqualsTried =
                                forBaseUrl == formatLocalAddressToBaseUrl(homePilotCache.autoLocalAddress)
                        val discoveredAddressEqualsTried =
                                forBaseUrl == formatLocalAddressToBaseUrl(homePilotCache.discoveredLocalAddress)
                        if (
                                // if autoLocalAddress or discoveredLocalAddress equals the one tried
                                (autoAddressEqualsTried || discoveredAddressEqualsTried)
                                && !skipAutoAddressCheck
                                && homePilotCache.isRegisteredToCurrentAccount()
                        ) {
                            getHpAutoAddressSource()
                                    .flatMap { autoAddress ->
                                        if (autoAddress != homePilotCache.autoLocalAddress) {
                                            // the address reported via the remote connection has changed,
                                            // so the probing is repeated with it
                                            homePilotCache = homePilotCache.copy(
                                                    autoLocalAddress = autoAddress)
                                            homePilotRepository.updateAutoLocalAddress(
                                                    getCurrentAccountId(),
                                                    homePilotCache.homePilotUid,
                                                    autoAddress)
                                                    .flatMap {
                                                        probeLocalConnection(
                                                                formatLocalAddressToBaseUrl(autoAddress)!!,
                                                                true)
                                                    }
                                        } else deleteAutoAddressIfNeeded.flatMap { connecter }
                                    }
                                    .onErrorResumeNext {
                                        (if (!autoAddressEqualsTried) Single.just(Unit) else deleteAutoAddressIfNeeded)
                                                .flatMap { handleWithHpDiscovery() }
                                    }
                        } else deleteAutoAddressIfNeeded.flatMap { connecter }
                    }

    /**
     * Collects every discovered HomePilot and matches on uid. The cache is not changed here; the
     * repository write reaches it through the observer.
     */
    private fun handleWithHpDiscovery(): Single<String> {
        logv("handleWithHpDiscovery started!")
        return hpDiscoveryRepository.discoverHomePilots()
                .toList()
                .flatMap {
                    val discoveredHomePilot = it.find { it.uid == homePilotCache.homePilotUid }
                    // Stores the found IP as the discovered address and emits its formatted base
                    // URL.
                    discoveredHomePilot?.let { found ->
                        logv("handleWithHpDiscovery found the HomePilot!")
                        lastChosenConnectionType = HomePilotDao.HomePilotReachabilityType.LOCAL
                        homePilotRepository.updateDiscoveredLocalAddress(
                                getCurrentAccountId(),
                                homePilotCache.homePilotUid,
                                found.ipAddress
                        ).map { formatLocalAddressToBaseUrl(found.ipAddress) }
                    } ?: run {
                        logv("handleWithHpDiscovery didn't find anything")
                        // Emitted directly rather than through handleWithError, so nothing is
                        // broadcast and NOT_REACHABLE is not stored.
                        Single.error<String>(HomePilotNotDiscoveredError(homePilotCache.homePilotUid))
                    }
                }
    }

    private fun handleWithAutoAddress(): Single<String> {
        // The auto address can only be fetched over WRC, so an unregistered HomePilot fails with
        // the stored error, or with HomePilotNotRegisteredError if none is stored.
        if (!homePilotCache.isRegisteredToCurrentAccount()) {
            loge("handleWithAutoAddress() impossible to perform - HomePilot is not registered to current account (only local connection can be used)")
            return handleWithError(
                    connectionStateMachine.currentState.error
                            ?: HomePilotNotRegisteredError(homePilotCache.homePilotUid)
            )
        }

        // Set before fetching; a successful probe sets LOCAL again.
        lastChosenConnectionType = HomePilotDao.HomePilotReachabilityType.LOCAL
        return getHpAutoAddressSource()
                .flatMap {
                    // The cache is updated before the store write so the probe's address
                    // comparisons already see the new value.
                    homePilotCache = homePilotCache.copy(autoLocalAddress = it)
                    homePilotRepository.updateAutoLocalAddress(
                            getCurrentAccountId(),
                            homePilotCache.homePilotUid,
                            it
                    )
                }.flatMap {
                    // skipAutoAddressCheck stops the probe's failure path from fetching the auto
                    // address a second time.
                    probeLocalConnection(formatLocalAddressToBaseUrl(it)!!, skipAutoAddressCheck = true)
                }
    }

    private fun doHandleWithLocalAddress(localBaseUrl: String): Single<String> {
        lastChosenConnectionType = HomePilotDao.HomePilotReachabilityType.LOCAL
        return Single.just(localBaseUrl)
    }

    /**
     * Marks the route as WRC and emits the fixed proxy base URL; an unregistered HomePilot fails
     * instead.
     */
    private fun handleWithRemoteConnection(): Single<String> =
            if (!homePilotCache.isRegisteredToCurrentAccount()) {
                loge("handleWithRemoteConnection exits with error due to not being able to use WRC (HP not registered to current account)")
                handleWithError(connectionStateMachine.currentState.error)
            } else {
                logv("handleWithRemoteConnection runs with WRC")
                lastChosenConnectionType = HomePilotDao.HomePilotReachabilityType.WRC
                Single.just("https://portal.vendor.example/app-v2-proxy/")
            }

    /**
     * Clears both the state machine and the chosen type, so a following onSuccess persists nothing
     * until a route is picked again.
     */
    private fun doResetConnectionType() {
        connectionStateMachine.reset()
        lastChosenConnectionType = null
    }

    companion object {
        /**
         * Minutes between the periodic route resets started in init.
         */
        private const val PREFERRED_CONNECTION_RESET_INTERVAL_MIN = 10L
    }

}
