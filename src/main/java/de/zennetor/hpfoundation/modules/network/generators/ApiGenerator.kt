/*
 * Builds and caches Retrofit API wrappers for one HomePilot, and runs requests through them with
 * connection switching on failure. initFor must run first: it creates the UrlProvider and stores
 * the HomePilot uid and account id. Until then, both perform methods emit
 * ApiGeneratorNotInitializedError and get throws it. Each perform call gets a base URL from the
 * UrlProvider, then a wrapper from get, keyed by URL and API version, and then runs the action. It
 * retries while connectionSwitchPolicy returns true, and reports success or disposal back to the
 * UrlProvider. drop releases the provider, the cache and the init data.
 */
package de.zennetor.hpfoundation.modules.network.generators

import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository
import de.zennetor.hpfoundation.modules.network.NetworkConnectivityMonitor
import de.zennetor.hpfoundation.modules.network.UrlProvider
import de.zennetor.hpfoundation.modules.network.discovery.HpDiscoveryRepository
import de.zennetor.hpfoundation.modules.network.generators.domain.ShouldReattemptRequestUseCase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class ApiGenerator @Inject constructor(
        private val okHttpClient: OkHttpClient,
        private val jackson: ObjectMapper,
        private val networkMonitor: NetworkConnectivityMonitor,
        private val feedbackBroadcaster: FeedbackBroadcaster,
        private val shouldReattemptRequestUseCase: ShouldReattemptRequestUseCase
) {

    // Decides whether a failed request is retried; on retry the UrlProvider switches the connection
    private val connectionSwitchPolicy = { error: Throwable ->
        logd(this, "Error occurred= $error, message= ${error.message}")
        shouldReattemptRequestUseCase.execute(error).also { shouldReattempt ->
            logd(this, "Should trigger connectionSwitch and reattempt= $shouldReattempt")
            // The policy is reached only from the perform methods, which check initData first, so
            // the lateinit urlProvider is already set here.
            if (shouldReattempt) {
                urlProvider.onError(error)
            }
        }
    }

    private lateinit var homePilotRepository: HomePilotRepository
    private var initData: InitData? = null
    private lateinit var urlProvider: UrlProvider
    private val retrofitCache = hashMapOf<String, RetrofitApiWrapper>()

    fun getFlowableUnit(): Flowable<Unit> = Flowable.just(Unit).subscribeOn(Schedulers.io())

    /**
     * initData is checked when the Single is built, not when it is subscribed.
     */
    fun <Z> performSingleWithRetry(action: (RetrofitApiWrapper) -> Single<Z>): Single<Z> {
        return if (initData != null) {
            // Starting from a constant defers getUrl to subscription time, so each retry
            // resubscribes and asks the UrlProvider for a possibly switched URL.
            Single.just(Unit)
                .flatMap { urlProvider.getUrl() }
                .flatMap { get(it) }
                .flatMap { action(it) }
                .retry { connectionSwitchPolicy(it) }
                .subscribeOn(Schedulers.io())
                .doOnSuccess { urlProvider.onSuccess() }
                .doOnDispose { urlProvider.onAbort() }
        } else {
            Single.error(ApiGeneratorNotInitializedError())
        }
    }

    /**
     * This mirrors performSingleWithRetry, but onSuccess fires only when the stream completes, and
     * onAbort fires on cancellation.
     */
    fun <Z> performFlowableWithRetry(action: (RetrofitApiWrapper) -> Flowable<Z>): Flowable<Z> {
        return if (initData != null) {
            Flowable.just(Unit)
                .flatMap { urlProvider.getUrl().toFlowable() }
                .flatMap { get(it).toFlowable() }
                .flatMap { action(it) }
                .retry { connectionSwitchPolicy(it) }
                .subscribeOn(Schedulers.io())
                .doOnComplete { urlProvider.onSuccess() }
                .doOnCancel { urlProvider.onAbort() }
        } else {
            Flowable.error(ApiGeneratorNotInitializedError())
        }
    }

    internal fun initFor(
        homePilot: HomePilotDao.HomePilot,
        homePilotRepository: HomePilotRepository,
        hpDiscoveryRepository: HpDiscoveryRepository,
        homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
        currentSetupRepository: CurrentSetupRepository
    ) {
        // Each initFor call builds a fresh UrlProvider bound to the given HomePilot.
        this.urlProvider = UrlProvider(
                homePilot,
                networkMonitor,
                homePilotRepository,
                hpDiscoveryRepository,
                currentSetupRepository,
                homePilotApiGeneratorProvider,
                feedbackBroadcaster
        )
        this.initData = InitData(homePilot.homePilotUid, homePilot.accountId)
        this.homePilotRepository = homePilotRepository
    }

    @Synchronized
    operator fun get(withBaseUrl: String): Single<RetrofitApiWrapper> {
        // Unlike the perform methods, this throws synchronously instead of returning an error
        // Single.
        initData ?: throw ApiGeneratorNotInitializedError()
        return Single.fromCallable {
            // The HomePilot is re-read on every subscription, so a changed API version picks a
            // different wrapper. A missing record throws inside the callable and surfaces as an
            // error.
            val homePilot = homePilotRepository.getHomePilotRaw(initData!!.accountId, initData!!.homePilotUid)!!
            val version = homePilot.apiVersion()
            // The same URL with V4 and with V5 yields two keys, so two wrappers.
            val key = "$withBaseUrl - $version"

            // The callable runs later on a subscriber thread, outside the @Synchronized get, so
            // the cache needs its own lock.
            val wrapper = synchronized(this@ApiGenerator) {
                retrofitCache.getOrPut(key) {
                    when (version) {
                        HomePilotDao.Api.V4 -> RetrofitApiV4Wrapper(withBaseUrl, okHttpClient, jackson)
                        HomePilotDao.Api.V5 -> RetrofitApiV5Wrapper(withBaseUrl, okHttpClient, jackson)
                        else -> throw Throwable("Could not get RetrofitWrapper from apiVersion: $version")
                    }
                }
            }

            wrapper.also {
                logd(this, "Use ${it.javaClass.simpleName} for version ${homePilot.firmwareVersion} and baseUrl= $withBaseUrl")
            }
        }
    }

    @Synchronized
    fun drop() {
        // Calling drop when not initialized does nothing.
        initData?.let {
            urlProvider.drop()
            retrofitCache.clear()
            initData = null
        }
    }

    private data class InitData(val homePilotUid: String, val accountId: String)

}
