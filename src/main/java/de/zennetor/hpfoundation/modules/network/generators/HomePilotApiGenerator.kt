/*
 * Builds Retrofit API wrappers for a home pilot, choosing between its local base URL and a fixed
 * remote proxy URL based on the cached record's reachability type. initFor must run first: it sets
 * the cached record and the repository, and it registers an observer that keeps that record
 * current. drop removes the observer and empties the wrapper map. Wrappers are reused per base
 * URL, except the one-shot and probe wrappers, which have their own timeouts. For local addresses,
 * a UID check asks the device for its UID; on a mismatch it clears the stored local addresses and
 * fails.
 */
package de.zennetor.hpfoundation.modules.network.generators

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Observer

import com.fasterxml.jackson.databind.ObjectMapper

import de.zennetor.hpcommons.extensions.logw
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository
import de.zennetor.hpfoundation.modules.network.Utils
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao.HomePilot
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao.HomePilotReachabilityType

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.net.ConnectException
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import okhttp3.OkHttpClient

class HomePilotApiGenerator(
        private val okHttpClient: OkHttpClient,
        private val okHttpClientBuilderProvider: Provider<OkHttpClient.Builder>,
        private val jackson: ObjectMapper
) {

    /**
     * Replaced on each non-null repository emission and read by baseUrl and the UID checks; using
     * it before initFor throws UninitializedPropertyAccessException.
     */
    private lateinit var homePilotCache: HomePilot
    private lateinit var homePilotRepository: HomePilotRepository
    /**
     * Null until initFor, so calling drop earlier only clears the wrapper map.
     */
    private var onDropAction: (() -> Unit)? = null

    /**
     * LOCAL with no local URL logs a warning and falls back to the remote proxy URL; every other
     * type always gets the remote URL.
     */
    private fun getBaseUrlForReachabilityType(type: HomePilotReachabilityType): String {
        return when (type) {
            HomePilotReachabilityType.LOCAL -> homePilotCache.getLocalBaseUrl().let {
                if (it == null) {
                    logw("Unable to provide local base url - defaulting to WRC")
                }
                it ?: "https://portal.cloud.example/app-v2-proxy/"
            }
            else -> "https://portal.cloud.example/app-v2-proxy/"
        }
    }

    internal fun initFor(homePilot: HomePilot,
                         homePilotRepository: HomePilotRepository,
                         currentSetupRepository: CurrentSetupRepository) {
        homePilotCache = homePilot
        this.homePilotRepository = homePilotRepository

        // Throws NullPointerException if there is no current account info or account id.
        val accountId = currentSetupRepository.currentAccountInfo!!.accountId!!
        val homePilotLiveData = homePilotRepository.getHomePilot(accountId, homePilot.homePilotUid)
        // LiveData observers must be registered on the main thread, so registration is posted
        // there and happens after initFor returns.
        Handler(Looper.getMainLooper()).post {
            homePilotLiveData.observeForever(homePilotObserver)
        }
        // Removal is likewise moved to the main thread and runs only when drop invokes this
        // action.
        onDropAction = {
            Completable.fromAction {
                homePilotLiveData.removeObserver(homePilotObserver)
            }.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
        }
    }

    private val baseUrl: String
        get() = getBaseUrlForReachabilityType(homePilotCache.reachabilityType)

    /**
     * Keyed by the exact base URL string; entries live until drop, so a cached wrapper keeps the
     * timeouts it was built with.
     */
    private val retrofitCache = HashMap<String, RetrofitHomePilotApiWrapper>()

    /**
     * Null emissions are ignored, keeping the last known record.
     */
    internal val homePilotObserver = Observer<HomePilot> {
        it?.let {
            homePilotCache = it
        }
    }

    /**
     * Passes true for skipUidCheck, so local URLs are returned without any UID request.
     */
    fun getHomePilotApiWithoutProbe(forBaseUrl: String? = null) = getRetrofitWrapperFromCache(forBaseUrl
            ?: baseUrl, true)
            .map { it.getApi() }

    fun getHomePilotApiWithoutProbe(type: HomePilotReachabilityType) =
            getRetrofitWrapperFromCache(getBaseUrlForReachabilityType(type), true)
                    .map { it.getApi() }

    /**
     * Builds a new wrapper on every call with the given timeouts and never stores it in the map.
     */
    fun getHomePilotApi(withTimeoutMilliSec: Long) = getOneShotRetrofitWrapper(baseUrl, withTimeoutMilliSec)
            .map { it.getApi() }

    fun getHomePilotApi(skipUidCheck: Boolean = false) = getRetrofitWrapperFromCache(baseUrl, skipUidCheck)
            .map { it.getApi() }

    fun getHomePilotApi(forBaseUrl: String, skipUidCheck: Boolean = false) = getRetrofitWrapperFromCache(forBaseUrl, skipUidCheck)
            .map { it.getApi() }

    /**
     * Rejects a non-local URL by throwing synchronously rather than returning an error Single; the
     * uncached wrapper uses 500 ms timeouts.
     */
    fun probeLocalConnection(expectedHomePilot: HomePilot, localBaseUrl: String): Single<RetrofitHomePilotApiWrapper> {
        if (!Utils.isLocalAddress(localBaseUrl)) {
            throw IllegalArgumentException("Requested to probe local connection for non local base url= $localBaseUrl")
        }
        val client = okHttpClientBuilderProvider.get()
                .readTimeout(500, TimeUnit.MILLISECONDS)
                .connectTimeout(500, TimeUnit.MILLISECONDS)
                .build()

        val wrapper = RetrofitHomePilotApiWrapper(localBaseUrl, client, jackson)
        return checkIfUidMatchInWrapper(wrapper, expectedHomePilot)
    }

    fun drop() {
        onDropAction?.let { it() }
        // homePilotCache is left as is, and the next request rebuilds wrappers.
        retrofitCache.clear()
    }

    private fun getOneShotRetrofitWrapper(forBaseUrl: String, withTimeoutMilliSec: Long): Single<RetrofitHomePilotApiWrapper> {
        val isLocalAddress = Utils.isLocalAddress(forBaseUrl)
        val client = okHttpClientBuilderProvider.get()
                .readTimeout(withTimeoutMilliSec, TimeUnit.MILLISECONDS)
                .connectTimeout(withTimeoutMilliSec, TimeUnit.MILLISECONDS)
                .build()

        val wrapper = RetrofitHomePilotApiWrapper(forBaseUrl, client, jackson)
        // Remote URLs complete immediately without a network call.
        return if (isLocalAddress) {
            checkIfUidMatchInWrapper(wrapper, homePilotCache)
        } else {
            Single.just(wrapper)
        }
    }

    private fun getRetrofitWrapperFromCache(forBaseUrl: String, skipUidCheck: Boolean = false): Single<RetrofitHomePilotApiWrapper> {
        val isLocalAddress = Utils.isLocalAddress(forBaseUrl)
        // On a miss, local URLs get a new client with 1000 ms timeouts and remote URLs share the
        // injected client. A second request for the same local URL reuses the wrapper but still
        // runs the UID check unless skipUidCheck is true.
        val wrapper = retrofitCache[forBaseUrl] ?: run {
            val client = if (isLocalAddress) {
                okHttpClientBuilderProvider.get()
                        .readTimeout(1000, TimeUnit.MILLISECONDS)
                        .connectTimeout(1000, TimeUnit.MILLISECONDS)
                        .build()
            } else {
                okHttpClient
            }

            val createdWrapper = RetrofitHomePilotApiWrapper(forBaseUrl, client, jackson)
            retrofitCache[forBaseUrl] = createdWrapper
            createdWrapper
        }
        return if (isLocalAddress && !skipUidCheck) {
            checkIfUidMatchInWrapper(wrapper, homePilotCache)
        } else {
            Single.just(wrapper)
        }
    }

    /**
     * Asks the device for its UID through the wrapper's own API, so the check also tests whether
     * that URL is reachable.
     */
    private fun checkIfUidMatchInWrapper(wrapper: RetrofitHomePilotApiWrapper, expectedHomePilot: HomePilot) = wrapper.getApi().getHomePilotUid(expectedHomePilot.homePilotUid)
            .flatMap { uidResponse ->
                val cachedUid = expectedHomePilot.homePilotUid
                // An empty expected UID skips the comparison. On a mismatch, the auto and
                // discovered local addresses are set to null in turn, and the exception thrown
                // inside map becomes the Single's error.
                if (cachedUid.isNotEmpty() && cachedUid != uidResponse.extractUid()) {
                    // hide local URL in data
                    homePilotRepository.updateAutoLocalAddress(expectedHomePilot.accountId, expectedHomePilot.homePilotUid, null)
                            .flatMap { homePilotRepository.updateDiscoveredLocalAddress(expectedHomePilot.accountId, expectedHomePilot.homePilotUid, null) }
                            .map<RetrofitHomePilotApiWrapper> { throw ConnectException("HomePilots don't match!") }
                } else {
                    Single.just(wrapper)
                }
            }
}
