/*
 * Exposes the API lookups of HomePilotApiGenerator as suspend functions for coroutine callers.
 * Every method passes its arguments unchanged to the wrapped generator, then calls blockingGet to
 * wait for the result. Each wait runs inside withContext(ioDispatcher), so the blocked thread
 * comes from the injected dispatcher and not from the caller's. The class holds no state of its
 * own beyond the two injected references.
 */
package de.telreren.hpfoundation.modules.network.generators

import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CoroutineHomePilotApiGenerator(
    private val ioDispatcher: CoroutineDispatcher,
    private val hpApiGenerator: HomePilotApiGenerator
) {

    fun initFor(
        homePilotRepository: HomePilotRepository,
        currentSetupRepository: CurrentSetupRepository,
        connectionSessionRepository: ConnectionSessionRepository
    ) {
        // The repositories go to the wrapped generator unchanged; any setup state lives there, not
        // in this class.
        hpApiGenerator.initFor(homePilotRepository, currentSetupRepository, connectionSessionRepository)
    }

    suspend fun getCurrentHomePilotApi(skipUidCheck: Boolean = false): HomePilotApi = withContext(ioDispatcher) {
        // skipUidCheck defaults to false, so callers who omit it pass false through. Any exception
        // thrown while waiting propagates out of withContext to the suspended caller.
        hpApiGenerator.getCurrentHomePilotApi(skipUidCheck).blockingGet()
    }

    /**
     * For use cases of special timeouts.
     */
    suspend fun getCurrentHomePilotApiWithCustomTimeout(timeoutMilliSec: Long): HomePilotApi = withContext(ioDispatcher) {
        hpApiGenerator.getCurrentHomePilotApiWithCustomTimeout(timeoutMilliSec).blockingGet()
    }

    /**
     * For a given base URL instead of the currently selected [HomePilot].
     */
    suspend fun getHomePilotApi(forBaseUrl: String, skipUidCheck: Boolean = false): HomePilotApi = withContext(ioDispatcher) {
        hpApiGenerator.getHomePilotApi(forBaseUrl, skipUidCheck).blockingGet()
    }

    suspend fun getHomePilotApi(homePilot: HomePilot, skipUidCheck: Boolean = false): HomePilotApi = withContext(ioDispatcher) {
        hpApiGenerator.getHomePilotApi(homePilot, skipUidCheck).blockingGet()
    }

    suspend fun getHomePilotApiForReachabilityType(homePilot: HomePilot, reachabilityType: HomePilotReachabilityType): HomePilotApi = withContext(ioDispatcher) {
        hpApiGenerator.getHomePilotApiForReachabilityType(homePilot, reachabilityType).blockingGet()
    }

    suspend fun getHomePilotApiWithCustomTimeout(homePilot: HomePilot, timeoutMilliSec: Long): HomePilotApi = withContext(ioDispatcher) {
        hpApiGenerator.getHomePilotApiWithCustomTimeout(homePilot, timeoutMilliSec).blockingGet()
    }

    /**
     * Unlike the other methods, this one returns a RetrofitHomePilotApiWrapper rather than a plain
     * HomePilotApi.
     */
    suspend fun probeLocalConnection(expectedHomePilot: HomePilot, localBaseUrl: String): RetrofitHomePilotApiWrapper = withContext(ioDispatcher) {
        hpApiGenerator.probeLocalConnection(expectedHomePilot, localBaseUrl).blockingGet()
    }
}
