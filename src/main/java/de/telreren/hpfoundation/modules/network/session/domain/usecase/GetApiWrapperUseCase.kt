/*
 * Picks and caches the Retrofit API wrapper for a connection session, based on the gateway API
 * version of the session's HomePilot. The session's base URL and that version form a cache key, so
 * this singleton builds one wrapper per pair and reuses it on later calls. V4 gets a V4 wrapper.
 * From V5 on a V5 wrapper is built, and from V5.6 on it is wrapped in a V5.6 wrapper. Any other
 * version throws.
 */
package de.telreren.hpfoundation.modules.network.session.domain.usecase

import de.telreren.core.common.extensions.logd
import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.core.model.gateway_management.apiVersion
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiV4Wrapper
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiV5Wrapper
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiV5_6Wrapper
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.network.session.domain.model.ConnectionSession

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Singleton
class GetApiWrapperUseCase @Inject
constructor(
    private val homePilotRepository: HomePilotRepository,
    private val okHttpClient: OkHttpClient,
    private val retrofitBuilderProvider: Provider<Retrofit.Builder>
) {
    // Wrappers cached per "baseUrl - apiVersion"
    private val retrofitCache = HashMap<String, RetrofitApiWrapper>()

    operator fun invoke(connectionSession: ConnectionSession): RetrofitApiWrapper {
        val baseUrl = connectionSession.baseUrl
        // The !! throws a NullPointerException when the repository has no HomePilot for this
        // account and uid, so the session must refer to a known HomePilot.
        val homepilot = homePilotRepository.getHomePilotRaw(connectionSession.accountId, connectionSession.homePilotUid)!!
        val api = homepilot.apiVersion

        // The same HomePilot reached over another base URL gets its own key and wrapper.
        val key = "$baseUrl - $api"
        // HashMap is not thread-safe, so lookup and creation run under the map's lock, and
        // concurrent callers cannot build two wrappers for one key.
        val retrofitWrapper = synchronized(retrofitCache) { retrofitCache.getOrPut(key) {
            when {
                api == GatewayApi.V4 -> RetrofitApiV4Wrapper(baseUrl, okHttpClient, retrofitBuilderProvider)
                api.isHomePilotAtLeastV5 -> {
                    val v5Wrapper = RetrofitApiV5Wrapper(baseUrl, okHttpClient, retrofitBuilderProvider)
                    // Only the returned wrapper is cached; the V5 wrapper handed in lives inside
                    // it.
                    if (api.isHomePilotAtLeastV5_6) {
                        RetrofitApiV5_6Wrapper(baseUrl, okHttpClient, retrofitBuilderProvider, v5Wrapper)
                    } else {
                        v5Wrapper
                    }
                }
                else -> throw Throwable("Could not get RetrofitWrapper from apiVersion: $api")
            }
        } }

        logd(this, "Use ${retrofitWrapper::class.java.simpleName} for version ${homepilot.firmwareVersion} and baseUrl= $baseUrl")

        return retrofitWrapper
    }
}
