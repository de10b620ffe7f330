package de.telreren.hpfoundation.modules.homepilot

import de.telreren.core.model.gateway_management.HomePilotToken
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import io.reactivex.Single
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import retrofit2.HttpException

@Singleton
class HomePilotRepository @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val currentSetupRepository: CurrentSetupRepository
) {

    companion object {
        private const val HTTP_STATUS_CODE_NOT_IMPLEMENTED = 501
    }

    fun startCurrentHomePilotFirmwareUpdate(): Single<HomePilotApi.PostResponse> = homePilotApiGeneratorProvider
        .generator
        .getCurrentHomePilotApi()
        .flatMap { currentHomePilotApi -> currentHomePilotApi.startFirmwareUpdate(currentSetupRepository.currentSetupInfo.homePilotUid) }
        .map { response ->
            require(response.isOK) { "Failed to start update of current HomePilot, result= ${response.result}" }
            response
        }

    suspend fun coStartCurrentHomePilotFirmwareUpdate(): Result<HomePilotApi.PostResponse> = withContext(ioDispatcher) {
        try {
            // This blocks a thread of ioDispatcher until the Single finishes. A non-OK response
            // arrives here as the IllegalArgumentException from require.
            val result = startCurrentHomePilotFirmwareUpdate().blockingGet()
            Result.success(result)
        } catch (e: CancellationException) {
            // Cancellation is passed on to the caller
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Gets a new home pilot auth token
     *
     * @param accountId account id
     * @throws NoCurrentHomePilotError if there is no current HomePilot
     * @see doRefreshHomePilotAuthToken
     */
    fun refreshCurrentHomePilotAuthToken(accountId: String): Single<HomePilotToken> {
        // Throws at call time, before any Single exists, so onError handlers on the returned
        // Single never see this error.
        val homePilotUid = currentSetupRepository.currentHomePilotUid ?: throw NoCurrentHomePilotError()
        return doRefreshHomePilotAuthToken(homePilotUid, accountId)
    }

    /**
     * Gets a new home pilot auth token
     *
     * @param accountId account id
     * @see doRefreshHomePilotAuthToken
     */
    fun refreshHomePilotAuthToken(homePilotUid: String, accountId: String): Single<HomePilotToken> =
        doRefreshHomePilotAuthToken(homePilotUid, accountId)

    fun fetchCurrentHomePilotDateTimestampUtc(): Single<Int> {
        // The setup is read once, when the chain is built, so every step uses the same account and
        // uid even if the current setup changes before subscription.
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        // The DAO value is discarded. Only its success lets the API calls run, and its error ends
        // the chain first.
        return getHomePilotDao()
            .getHomePilotSingle(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .flatMap { homePilotApiGeneratorProvider.generator.getCurrentHomePilotApi() }
            .flatMap { it.getHomePilotDateTime(currentSetupInfo.homePilotUid) }
            .map { it.dateTimestampUtc }
    }

    fun fetchCurrentHomePilotDateTime(): Single<HomePilotDateTime> {
        // Assigned in doOnSuccess and read only in the later map, so it is always set before use.
        // Declared per call, so concurrent calls never share a zone.
        lateinit var timeZone: ZoneId

        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        return fetchCurrentHomePilotTimeZone()
            .doOnSuccess { timeZone = it.timeZone }
            .flatMap {
                // This gates the API calls the same way, after the time zone has been fetched.
                getHomePilotDao().getHomePilotSingle(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            }
            .flatMap { homePilotApiGeneratorProvider.generator.getCurrentHomePilotApi() }
            .flatMap { it.getHomePilotDateTime(currentSetupInfo.homePilotUid) }
            .map { dateTime ->
                HomePilotDateTime(
                    timestampUtc = dateTime.dateTimestampUtc,
                    dateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(dateTime.dateTimestampUtc.toLong()), timeZone)
                )
            }
    }

    fun fetchCurrentHomePilotTimeZone(): Single<HomePilotTimeZone> {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        return getHomePilotDao()
            .getHomePilotSingle(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .flatMap { homePilotApiGeneratorProvider.generator.getCurrentHomePilotApi() }
            .flatMap { it.getHomePilotTimeZone(currentSetupInfo.homePilotUid) }
            .map { HomePilotTimeZone(ZoneId.of(it.timeZone)) }
    }

    /**
     * Coordinates may be null when the gateway answers 501, so callers must handle missing values.
     */
    fun fetchCurrentHomePilotLocation(): Single<HomePilotLocation> {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        return getHomePilotDao()
            .getHomePilotSingle(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .flatMap { homePilotApiGeneratorProvider.generator.getCurrentHomePilotApi() }
            .flatMap { it.getHomePilotLocation(currentSetupInfo.homePilotUid) }
            .map { HomePilotLocation(it.latitude, it.longitude) }
            .onErrorReturn { error ->
                if (error is HttpException && error.code() == HTTP_STATUS_CODE_NOT_IMPLEMENTED) {
                    // Use null-values if the status code is 501-not-implemented
                    HomePilotLocation(null, null)
                } else {
                    // Rethrow the error for any other case
                    throw error
                }
            }
    }

    /**
     * Deletes the home pilot auth token
     *
     * @param accountId account id
     */
    fun deleteHomePilotAuthToken(accountId: String, homePilotUid: String): Single<Unit> = Single
        .fromCallable { getHomePilotDao().updateHomePilotAuthToken(null, null, accountId, homePilotUid) }
        .map { Unit }

    /**
     * Deletes the home pilot
     *
     * @param accountId account id
     * @param homePilotUid home pilot-unique id of the Home Pilot to delete
     */
    fun deleteHomePilot(accountId: String, homePilotUid: String): Single<Boolean> =
        getHomePilotDao().getHomePilotSingle(accountId, homePilotUid).flatMap {
            // Runs lazily and only after the lookup has succeeded.
            Single.fromCallable {
                deleteHomePilotOnLookup(this, accountId, homePilotUid)
            }
        }
}
