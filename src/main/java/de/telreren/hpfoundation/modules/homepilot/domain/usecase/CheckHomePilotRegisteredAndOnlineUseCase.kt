/*
 * Lazily builds a WRC Retrofit adapter, then per call reads the chosen account, fetches device
 * info for the UID, stores the connected flag through HomePilotRepository and turns every error
 * into false.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.core.common.dagger.qualifier.WrcBaseUrl
import de.telreren.core.common.extensions.isHttp404Error
import de.telreren.core.common.extensions.lazyFast
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.wrc.WrcApi

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Asks the WRC whether the given home pilot is connected, stores that state and returns it.
 * If the WRC no longer knows the given HomePilot, it is removed locally.
 */
@Singleton
class CheckHomePilotRegisteredAndOnlineUseCase @Inject constructor(
    @WrcBaseUrl wrcBaseUrl: String,
    @Named("WrcProbeOkHttpClient") private val wrcProbeTimeoutClient: OkHttpClient,
    private val retrofitBuilderProvider: Provider<Retrofit.Builder>,
    private val homePilotRepository: HomePilotRepository,
    private val currentSetupRepository: CurrentSetupRepository
) {

    /**
     * Built on first access and reused afterwards, using the client injected as
     * WrcProbeOkHttpClient.
     */
    private val wrcRetrofitAdapter: Retrofit by lazyFast {
        retrofitBuilderProvider.get()
            .baseUrl(wrcBaseUrl)
            .client(wrcProbeTimeoutClient)
            .build()
    }

    operator fun invoke(homePilotUid: String): Single<Boolean> {
        // Both checks throw synchronously at call time, before a Single exists, so callers get the
        // IllegalStateException directly rather than as a stream error.
        val currentAccountInfo = currentSetupRepository.currentAccountInfo
            ?: throw IllegalStateException("Current account is expected to be already chosen by now!")
        val accountId = currentAccountInfo.accountId
            ?: throw IllegalStateException("Current account is expected to be already chosen by now!")
        // The connected flag is written to the repository before it is re-emitted.
        return wrcRetrofitAdapter.create(WrcApi::class.java).getDeviceInfo(homePilotUid)
            .map { it.connected }
            .flatMap { isConnected ->
                homePilotRepository.updateHomePilotConnectedStatus(accountId, homePilotUid, isConnected).map { isConnected }
            }
            .onErrorResumeNext { exception ->
                if (exception.isHttp404Error()) {
                    // On a 404 the HomePilot is removed locally and the result becomes false.
                    homePilotRepository.onHomePilotRemovedFromWrc(homePilotUid).map { false }
                } else {
                    // Other failures, including a failed repository write, leave stored state
                    // alone and emit false.
                    Single.just(false)
                }
            }
    }
}
