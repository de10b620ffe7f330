/*
 * Builds HomePilotApi instances, each backed by a RetrofitHomePilotApiWrapper, for a base URL
 * taken from the current connection session or from a HomePilot's reachability type (the WRC URL
 * or its local address). Wrappers on the shared OkHttpClient are cached per base URL, while
 * custom-timeout and local-probe calls build a fresh wrapper each time. For a local address,
 * unless skipUidCheck is set, the device's uid is fetched and compared with the expected
 * HomePilot's before the wrapper is emitted. A mismatch clears the stored local address and fails
 * with ConnectException. initFor must run before any method that reads the repositories.
 */
package de.telreren.hpfoundation.modules.network.generators

import de.telreren.core.common.utils.FoundationUtils
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.common.extensions.logw
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.network.Utils
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import io.reactivex.Single
import java.net.ConnectException
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Returns the base URL used to communicate with the [HomePilot] from the local network, if available.
 *
 * `null` value means no local base URL is available for the [HomePilot].
 */
internal val HomePilot.localBaseUrl: String?
    get() = localAddress?.let(FoundationUtils::formatNullableLocalAddressToBaseUrl)

class HomePilotApiGenerator constructor(
    private val wrcUrl: String,
    private val okHttpClient: OkHttpClient,
    private val localProbeTimeoutClient: OkHttpClient,
    private val okHttpClientBuilderProvider: Provider<OkHttpClient.Builder>,
    private val retrofitBuilderProvider: Provider<Retrofit.Builder>
) {

    // Keyed by the exact base URL string; entries are only added, never evicted, so each distinct
    // URL keeps one wrapper for the life of this generator.
    private val retrofitCache = HashMap<String, RetrofitHomePilotApiWrapper>()

    // Set only by initFor; reading any of these before that throws
    // UninitializedPropertyAccessException.
    private lateinit var homePilotRepository: HomePilotRepository
    private lateinit var currentSetupRepository: CurrentSetupRepository
    private lateinit var connectionSessionRepository: ConnectionSessionRepository

    private fun getBaseUrlForCurrentSession(): Single<String> =
        Single.fromCallable {
            // A missing session and a session with a blank baseUrl both become "", so the flatMap
            // below treats them the same way.
            connectionSessionRepository.getCurrentSession()?.baseUrl ?: ""
        }.flatMap { baseUrl ->
            if (baseUrl.isBlank()) {
                // If the account info or its id is null, the !! throws inside flatMap, so the
                // Single errors rather than the caller.
                homePilotRepository.getCurrentHomePilot(currentSetupRepository.currentAccountInfo?.accountId!!)
                    .flatMap { Single.just(getBaseUrlForHomePilot(it)) }
            } else {
                Single.just(baseUrl)
            }
        }

    // The local address is read lazily, only when the reachability type is LOCAL.
    private fun getBaseUrlForHomePilot(homePilot: HomePilot): String = getBaseUrlForReachability(homePilot.reachabilityType) {
        homePilot.localBaseUrl
    }

    private fun getBaseUrlForReachability(reachabilityType: HomePilotReachabilityType, localAddressCallback: () -> String?): String = when (reachabilityType) {
        HomePilotReachabilityType.WRC -> wrcUrl
        // Example: a LOCAL HomePilot whose localAddress is null gets wrcUrl and a warning. Any
        // type other than WRC or LOCAL also gets wrcUrl.
        HomePilotReachabilityType.LOCAL -> localAddressCallback() ?: wrcUrl.also { logw("Unable to provide local base url - defaulting to WRC") }
        else -> wrcUrl
    }

    internal fun initFor(
        homePilotRepository: HomePilotRepository,
        currentSetupRepository: CurrentSetupRepository,
        connectionSessionRepository: ConnectionSessionRepository
    ) {
        this.homePilotRepository = homePilotRepository
        this.currentSetupRepository = currentSetupRepository
        this.connectionSessionRepository = connectionSessionRepository
    }

    /**
     * Gets *current* home pilot api, might be used only when user uses *current* home pilot -> all api requests will be redirected to the baseUrl of *this* home pilot
     */
    fun getCurrentHomePilotApi(skipUidCheck: Boolean = false): Single<HomePilotApi> {
        // The session URL is resolved on subscription, not at call time, and the result goes
        // through the cache and the local uid check.
        return getBaseUrlForCurrentSession()
            .flatMap { getRetrofitWrapperFromCache(it, skipUidCheck) }.map { it.api }
    }

    /**
     * Gets *current* home pilot api wit custom timeout
     */
    fun getCurrentHomePilotApiWithCustomTimeout(timeoutMilliSec: Long): Single<HomePilotApi> {
        // Both sources are subscribed. The HomePilot is only used as the expected device for the
        // uid check, and the account id comes from currentSetupInfo rather than
        // currentAccountInfo.
        return Single.zip(
            homePilotRepository.getCurrentHomePilot(
                currentSetupRepository
                    .currentSetupInfo
                    .accountId
            ),
            getBaseUrlForCurrentSession(),
            { currentHomePilot: HomePilot, baseUrl: String -> Pair(currentHomePilot, baseUrl) }
        ).flatMap { oneShotData -> getOneShotRetrofitWrapper(oneShotData.second, oneShotData.first, timeoutMilliSec) }
            .map { it.api }
    }

    fun getHomePilotApi(forBaseUrl: String, skipUidCheck: Boolean = false): Single<HomePilotApi> {
        // A local URL passed here is verified against the current account's HomePilot, not against
        // any device the caller had in mind.
        return getRetrofitWrapperFromCache(
            forBaseUrl,
            skipUidCheck = skipUidCheck
        )
            .map { it.api }
    }

    /**
     * Gets home pilot api for *any* home pilot
     */
    fun getHomePilotApi(homePilot: HomePilot, skipUidCheck: Boolean = false) = if (homePilot.isCurrent) {
        // For the current HomePilot, the URL comes from the session rather than from its own
        // reachability type.
        getCurrentHomePilotApi(skipUidCheck)
    } else {
        getRetrofitWrapperFromCache(
            getBaseUrlForHomePilot(homePilot),
            skipUidCheck
        )
            .map { it.api }
    }

    fun getHomePilotApiForReachabilityType(homePilot: HomePilot, reachabilityType: HomePilotReachabilityType): Single<HomePilotApi> {
        // skipUidCheck is fixed to true, so a local URL chosen here is never verified.
        return getRetrofitWrapperFromCache(
            getBaseUrlForReachability(reachabilityType) { homePilot.localBaseUrl },
            skipUidCheck = true
        ).map { it.api }
    }

    // The wrapper is not cached, and for a local URL the uid is checked against the given
    // homePilot.
    fun getHomePilotApiWithCustomTimeout(homePilot: HomePilot, timeoutMilliSec: Long, skipUidCheck: Boolean = false): Single<HomePilotApi> =
        getOneShotRetrofitWrapper(getBaseUrlForHomePilot(homePilot), homePilot, timeoutMilliSec, skipUidCheck)
            .map { it.api }

    fun probeLocalConnection(expectedHomePilot: HomePilot, localBaseUrl: String): Single<RetrofitHomePilotApiWrapper> {
        // The check runs at call time, so a non-local URL throws directly to the caller instead of
        // producing an erroring Single.
        if (!Utils.isLocalAddress(localBaseUrl)) {
            throw IllegalArgumentException("Requested to probe local connection for non local base url= $localBaseUrl")
        }
        // Uses the dedicated probe client, bypasses the cache and always runs the uid check.
        return checkIfUidMatchInWrapper(RetrofitHomePilotApiWrapper(localBaseUrl, localProbeTimeoutClient, retrofitBuilderProvider), expectedHomePilot)
    }

    private fun getRetrofitWrapperFromCache(forBaseUrl: String, skipUidCheck: Boolean = false): Single<RetrofitHomePilotApiWrapper> {
        val isLocalAddress = Utils.isLocalAddress(forBaseUrl)

        // cache retrofit wrapper
        val wrapper = retrofitCache.getOrPut(forBaseUrl) { RetrofitHomePilotApiWrapper(forBaseUrl, okHttpClient, retrofitBuilderProvider) }

        // Unlike the !! in getBaseUrlForCurrentSession, the !! calls here are evaluated while the
        // Single is built, so a missing account throws synchronously.
        return if (isLocalAddress && !skipUidCheck) {
            // if we doing requests to local address -> then we should compare home pilot uid's to ensure that we are communicating with desired device -> reusing current home pilot
            homePilotRepository.getCurrentHomePilot(currentSetupRepository.currentAccountInfo!!.accountId!!)
                .flatMap { checkIfUidMatchInWrapper(wrapper, it) }
        } else {
            Single.just(wrapper)
        }
    }

    private fun getOneShotRetrofitWrapper(
        forBaseUrl: String,
        homePilot: HomePilot,
        withTimeoutMilliSec: Long,
        skipUidCheck: Boolean = false
    ): Single<RetrofitHomePilotApiWrapper> {
        val isLocalAddress = Utils.isLocalAddress(forBaseUrl)
        // A new client is built per call, with all three timeouts set to the same value; 3000
        // gives 3 s for connect, read and write.
        val customClient = okHttpClientBuilderProvider
            .get()
            .readTimeout(withTimeoutMilliSec, TimeUnit.MILLISECONDS)
            .writeTimeout(withTimeoutMilliSec, TimeUnit.MILLISECONDS)
            .connectTimeout(withTimeoutMilliSec, TimeUnit.MILLISECONDS)
            .build()

        // Not put into retrofitCache, so every call builds a new Retrofit instance.
        val wrapper = RetrofitHomePilotApiWrapper(forBaseUrl, customClient, retrofitBuilderProvider)

        return if (isLocalAddress && !skipUidCheck) {
            checkIfUidMatchInWrapper(wrapper, homePilot) // when doing one shot local probe - also check home pilot uid
        } else {
            Single.just(wrapper)
        }
    }

    private fun checkIfUidMatchInWrapper(wrapper: RetrofitHomePilotApiWrapper, expectedHomePilot: HomePilot): Single<RetrofitHomePilotApiWrapper> {
        // With an empty expected uid, the comparison is skipped and any responding device is
        // accepted.
        val uid = expectedHomePilot.homePilotUid
        // On a mismatch the local address is cleared first. The map then throws, so the Single
        // errors with ConnectException only after the update has emitted.
        return wrapper.api.getHomePilotUid(uid).flatMap { actualHomePilotUid ->
            if (uid.isNotEmpty() && uid != actualHomePilotUid.extractUid()) {
                // reset the local address of the 'expectedHomePilot' because the actual one has a different hpUID
                homePilotRepository
                    .updateHomePilotLocalAddress(uid, null, expectedHomePilot.accountId)
                    .map<RetrofitHomePilotApiWrapper> { throw ConnectException("HomePilots don't match!") }
            } else {
                Single.just(wrapper)
            }
        }
    }
}
