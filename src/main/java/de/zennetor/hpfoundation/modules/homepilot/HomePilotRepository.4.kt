package de.zennetor.hpfoundation.modules.homepilot

import de.zennetor.hpfoundation.modules.network.discovery.DiscoveredHomePilotDTO
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

@Singleton
class HomePilotRepository @Inject constructor(
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val currentSetupRepository: CurrentSetupRepository,
) {

    // Uses the discovered address when the HomePilot was found locally, otherwise falls back to WRC or unreachable.
    private fun selectReachabilityType(
        accountId: String,
        homePilot: HomePilotDao.HomePilot,
        isConnected: Boolean,
        discovered: List<DiscoveredHomePilotDTO>
    ): Single<HomePilotDao.HomePilotReachabilityType> {
        // Only the first entry with a matching uid is used.
        val discoveredDto = discovered.firstOrNull { it.uid == homePilot.homePilotUid }
        return if (discoveredDto != null) {
            // LOCAL is emitted only after the discovered address is stored, and a failed store
            // fails the result.
            updateDiscoveredLocalAddress(accountId, homePilot.homePilotUid, discoveredDto.ipAddress)
                .map { HomePilotDao.HomePilotReachabilityType.LOCAL }
        } else {
            Single.just(
                if (isConnected) HomePilotDao.HomePilotReachabilityType.WRC
                else HomePilotDao.HomePilotReachabilityType.NOT_REACHABLE
            )
        }
    }

    // Clears the auto local address and continues with the discovered address check.
    private fun autoAddressFailureSource(
        accountId: String,
        homePilot: HomePilotDao.HomePilot,
        checkDiscoveredLocalAddressSource: Single<HomePilotDao.HomePilotReachabilityType>
    ): Single<HomePilotDao.HomePilotReachabilityType> {
        // The auto address is cleared before the discovered check runs, and a failed clear skips
        // that check.
        return updateAutoLocalAddress(accountId, homePilot.homePilotUid, null)
            .flatMap { checkDiscoveredLocalAddressSource }
    }

    /**
     * With no current HomePilot this throws at call time instead of returning a failed Single.
     */
    fun refreshCurrentHomePilotAuthToken(accountId: String): Single<HomePilotDao.HomePilotToken> {
        return doRefreshHomePilotAuthToken(
            currentSetupRepository.currentHomePilotUid ?: throw NoCurrentHomePilotError(),
            accountId
        )
    }

    fun refreshHomePilotAuthToken(
        homePilotUid: String,
        accountId: String
    ): Single<HomePilotDao.HomePilotToken> {
        return doRefreshHomePilotAuthToken(homePilotUid, accountId)
    }

    fun fetchCurrentHomePilotDateTimestampUtc(): Single<Int> {
        // Setup info is read once per call, so later setup changes do not affect this chain.
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        return getHomePilotDao().getHomePilotSingle(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .flatMap {
                homePilotApiGeneratorProvider
                    .getGenerator(currentSetupInfo.accountId, it)
                    .getHomePilotApi()
            }
            .flatMap {
                it.getHomePilotDateTime(currentSetupInfo.homePilotUid)
            }
            .map { dateTimestamp -> dateTimestamp.dateTimestampUtc }
    }

    /**
     * Converts epoch seconds in the HomePilot's zone: 3600 with UTC gives 1970-01-01T01:00.
     */
    fun fetchCurrentHomePilotDateTime(): Single<HomePilotDateTime> {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        // Written in doOnSuccess and read in the final map; the time zone is fetched first, so it
        // is set before the conversion runs. A new variable is made per call, so calls never share
        // it.
        var timeZone: ZoneId? = null
        return fetchCurrentHomePilotTimeZone()
            .doOnSuccess { timeZone = it.timeZone }
            .flatMap {
                getHomePilotDao().getHomePilotSingle(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            }
            .flatMap {
                homePilotApiGeneratorProvider
                    .getGenerator(currentSetupInfo.accountId, it)
                    .getHomePilotApi()
            }
            .flatMap { it.getHomePilotDateTime(currentSetupInfo.homePilotUid) }
            .map { dateTime ->
                HomePilotDateTime(
                    dateTime.dateTimestampUtc,
                    LocalDateTime.ofInstant(
                        Instant.ofEpochSecond(dateTime.dateTimestampUtc.toLong()),
                        timeZone
                    )
                )
            }
    }
}
