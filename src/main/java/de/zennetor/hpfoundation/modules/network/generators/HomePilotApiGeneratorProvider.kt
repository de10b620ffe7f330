/*
 * Hands out one HomePilotApiGenerator per account and HomePilot. Each generator is created on
 * first request and reused from a map, and access to the map is synchronized. initialize must run
 * first to supply the HomePilotRepository. Each new generator gets that repository along with the
 * shared OkHttpClient, builder provider, ObjectMapper and CurrentSetupRepository. dropGenerator
 * calls drop on the cached generator and removes it, doing the same for any entry under the
 * HomePilot's local-address key.
 */
package de.zennetor.hpfoundation.modules.network.generators

import com.fasterxml.jackson.databind.ObjectMapper

import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao.HomePilot

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Singleton
class HomePilotApiGeneratorProvider @Inject constructor(
        private val okHttpClient: OkHttpClient,
        private val okHttpClientBuilderProvider: Provider<OkHttpClient.Builder>,
        private val jackson: ObjectMapper,
        private val currentSetupRepository: CurrentSetupRepository
) {

    /**
     * Set only by initialize; reading it earlier throws, which is why both public methods check
     * isInitialized first.
     */
    private lateinit var homePilotRepository: HomePilotRepository
    private var isInitialized = false

    fun initialize(homePilotRepository: HomePilotRepository) {
        this.homePilotRepository = homePilotRepository
        isInitialized = true
    }

    /**
     * key is either forAccountId + [HomePilot.getHomePilotUid] or forAccountId + [HomePilot.getLocalBaseUrl]
     * if the homePilotUid is empty or the HomePilot is an added stub.
     */
    private val generatorCache = HashMap<String, HomePilotApiGenerator>()

    /**
     * Use this to obtain a [HomePilotApiGenerator]. Make sure to call [initialize] before, else this
     * method will throw.
     */
    @Synchronized
    fun getGenerator(forAccountId: String, homePilot: HomePilot): HomePilotApiGenerator {
        // Requesting a generator before initialize fails loudly here, unlike dropGenerator, which
        // returns quietly in the same state.
        if (!isInitialized) {
            throw IllegalArgumentException("Initialize HomePilotApiGeneratorProvider before requesting APIs!")
        }

        val homePilotCacheKey = getCacheKey(forAccountId, homePilot)
        // A missing key creates a generator exactly once per key; because the method is
        // synchronized, two threads cannot both create one for the same key.
        if (generatorCache[homePilotCacheKey] == null) {
            val generator = HomePilotApiGenerator(okHttpClient, okHttpClientBuilderProvider, jackson)
            generator.initFor(homePilot, homePilotRepository, currentSetupRepository)
            generatorCache[homePilotCacheKey] = generator
        }

        // The entry is present here because the branch above fills it whenever it was absent.
        return generatorCache[homePilotCacheKey]!!
    }

    /**
     * Drop the generator of the given [homePilot] to remove unused instances.
     *
     * The generator cached for the local address of the [homePilot] gets dropped as well.
     */
    @Synchronized
    fun dropGenerator(forAccountId: String, homePilot: HomePilot) {
        // Before initialize nothing can have been cached, so there is nothing to drop.
        if (!isInitialized) {
            return
        }
        val homePilotCacheKey = getCacheKey(forAccountId, homePilot)
        val possibleWrapper = generatorCache[homePilotCacheKey]
        if (possibleWrapper != null) {
            possibleWrapper.drop()
            generatorCache.remove(homePilotCacheKey)
        }

        // An entry may also exist under the local-address key, having been created while the uid
        // was empty or the HomePilot was a stub. That entry is dropped too, even when the main key
        // is uid-based.
        homePilot.getLocalBaseUrl()?.let {
            val localAddressCacheKey = getLocalAddressCacheKey(forAccountId, it)
            val possibleLocalAddressWrapper = generatorCache[localAddressCacheKey]
            if (possibleLocalAddressWrapper != null) {
                possibleLocalAddressWrapper.drop()
                generatorCache.remove(localAddressCacheKey)
            }
        }
    }

    private fun getCacheKey(forAccountId: String, homePilot: HomePilot): String {
        // Account "a" with uid "u1" gives "a-u1". With an empty uid or a stub, it falls back to
        // "a-" plus the local base URL.
        return if (homePilot.homePilotUid.isEmpty() || homePilot.checkIsAddedStub()) {
            getLocalAddressCacheKey(forAccountId, homePilot.getLocalBaseUrl())
        } else {
            "$forAccountId-${homePilot.homePilotUid}"
        }
    }

    /**
     * A null localAddress is rendered as the text "null", so every such HomePilot of one account
     * shares the key "<account>-null".
     */
    private fun getLocalAddressCacheKey(forAccountId: String, localAddress: String?): String {
        return "$forAccountId-$localAddress"
    }
}
