/*
 * Hands out new HomePilotApiGenerator and CoroutineHomePilotApiGenerator instances, each built
 * from the same injected URL, clients and repositories. initialize must run first to supply the
 * HomePilotRepository. Until then, both getters fail with IllegalArgumentException from require.
 * Each call creates a new generator, so retrofit wrapper caches are not shared between returned
 * instances.
 */
package de.telreren.hpfoundation.modules.network.generators

import de.telreren.core.common.dagger.qualifier.WrcUrl
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Singleton
class HomePilotApiGeneratorProvider @Inject constructor(
    @WrcUrl private val wrcUrl: String,
    private val okHttpClient: OkHttpClient,
    @Named("LocalProbeTimeoutClient") private val localProbeTimeoutClient: OkHttpClient,
    private val okHttpClientBuilderProvider: Provider<OkHttpClient.Builder>,
    private val retrofitBuilderProvider: Provider<Retrofit.Builder>,
    private val currentSetupRepository: CurrentSetupRepository,
    private val connectionSessionRepository: ConnectionSessionRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Supplied at runtime through initialize rather than injected; the flag below guards access
     * because lateinit alone would fail later and less clearly.
     */
    private lateinit var homePilotRepository: HomePilotRepository
    private var isInitialized = false

    /**
     * Initializes the provider with the necessary dependencies.
     */
    fun initialize(homePilotRepository: HomePilotRepository) {
        this.homePilotRepository = homePilotRepository
        // Set after the repository is assigned. Calling initialize again swaps the repository only
        // for generators created afterwards.
        isInitialized = true
    }

    /**
     * Synchronized on this provider, so generator creation is serialized with other synchronized
     * calls but not with initialize.
     */
    @Synchronized
    fun getGenerator(): HomePilotApiGenerator {
        require(isInitialized) { "Initialize HomePilotApiGeneratorProvider before requesting APIs!" }
        return HomePilotApiGenerator(
            wrcUrl = wrcUrl,
            okHttpClient = okHttpClient,
            localProbeTimeoutClient = localProbeTimeoutClient,
            okHttpClientBuilderProvider = okHttpClientBuilderProvider,
            retrofitBuilderProvider = retrofitBuilderProvider,
        ).apply {
            // Needed because the generator's repositories are lateinit. Without this call, its
            // first request would throw UninitializedPropertyAccessException.
            initFor(
                homePilotRepository = homePilotRepository,
                currentSetupRepository = currentSetupRepository,
                connectionSessionRepository = connectionSessionRepository,
            )
        }
    }

    @Synchronized
    fun getCoroutineGenerator(): CoroutineHomePilotApiGenerator {
        require(isInitialized) { "Initialize HomePilotApiGeneratorProvider before requesting APIs!" }
        // The inner HomePilotApiGenerator is not initialized here; the repositories are handed to
        // the coroutine generator's own initFor instead.
        return CoroutineHomePilotApiGenerator(
            ioDispatcher = ioDispatcher,
            hpApiGenerator = HomePilotApiGenerator(
                wrcUrl = wrcUrl,
                okHttpClient = okHttpClient,
                localProbeTimeoutClient = localProbeTimeoutClient,
                okHttpClientBuilderProvider = okHttpClientBuilderProvider,
                retrofitBuilderProvider = retrofitBuilderProvider,
            ),
        ).apply {
            initFor(
                homePilotRepository = homePilotRepository,
                currentSetupRepository = currentSetupRepository,
                connectionSessionRepository = connectionSessionRepository,
            )
        }
    }
}
