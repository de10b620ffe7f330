package de.telreren.hpfoundation.modules.homepilot

import androidx.lifecycle.MutableLiveData
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.RegisterStatus
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi.FirmwareUpdateStatusResponse
import de.telreren.hpfoundation.modules.homepilot.data.getAsHpUpdateStatus
import de.telreren.hpfoundation.modules.maintenance.domain.model.HpUpdateStatus
import de.telreren.hpfoundation.modules.maintenance.domain.model.StatusTemporaryUnavailable
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import io.reactivex.Single
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

@Singleton
class HomePilotRepository(
    private val currentSetupRepository: CurrentSetupRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
) {
    // ------------------------------------------------------------------------------------------------------------------------
    // Firmware update handling
    // ------------------------------------------------------------------------------------------------------------------------

    private val _currentHomePilotUpdateStatusLiveData = MutableLiveData<FirmwareUpdateStatusResponse>()

    /**
     * A caller-supplied API is reused as is. Without one, a freshly created API is requested on
     * every call.
     */
    fun fetchCurrentHomePilotFirmwareUpdateStatus(api: HomePilotApi? = null): Single<FirmwareUpdateStatusResponse> {
        // Both values are captured across the chain because later steps need the HomePilot from
        // the first step and the API instance actually used.
        var homePilot: HomePilot? = null
        var homePilotApi: HomePilotApi? = api
        return getCurrentHomePilot(currentAccountId)
            .flatMap {
                homePilot = it
                val cachedApi = homePilotApi
                if (cachedApi != null) {
                    return@flatMap Single.just(cachedApi)
                } else {
                    return@flatMap homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi(forceCreate = true)
                }
            }
            .flatMap { homePilotApi =  it; it.getFirmwareUpdateStatus(homePilot!!.homePilotUid) }
            .flatMap { firmwareUpdateStatusResponse ->
                when (val currentVersion = firmwareUpdateStatusResponse.currentVersion) {
                    // A response without a current version triggers a separate version and
                    // platform refresh, whose result is merged into the status before it is
                    // returned.
                    null -> {
                        refreshHomePilotFirmwareVersionAndPlatform(homePilot!!, homePilotApi!!)
                            .map { firmwareVersionResponse ->
                                firmwareUpdateStatusResponse.mapFirmwareVersionResponse(firmwareVersionResponse)
                            }
                    }

                    else -> {
                        // The DAO write runs only when the Single is subscribed, so the stored
                        // firmware version changes only if the chain reaches this step.
                        Single.fromCallable {
                            homePilotDao.updateHomePilotFirmwareVersion(
                                currentAccountId,
                                homePilot!!.homePilotUid,
                                currentVersion
                            )
                            firmwareUpdateStatusResponse
                        }
                    }
                }
            }
            .doOnSuccess { firmwareUpdateStatusResponse ->
                if (!firmwareUpdateStatusResponse.isV4Response) {
                    // V4 responses leave the current setup info untouched. All other responses
                    // overwrite its HomePilot uid and version and keep the existing platform type.
                    currentSetupRepository.setCurrentHomePilotInfo(
                        homePilot!!.homePilotUid,
                        firmwareUpdateStatusResponse.currentVersion,
                        currentSetupRepository.currentHomePilotPlatformType
                    )
                }
                // postValue is used because this callback may run off the main thread.
                _currentHomePilotUpdateStatusLiveData.postValue(firmwareUpdateStatusResponse)
            }
            .onErrorReturn {
                // A failure is replaced by the last known status only when one exists. On the
                // first fetch the error still reaches the subscriber.
                if (_currentHomePilotUpdateStatusLiveData.value != null) {
                    // We already have an update status, so we can return that
                    _currentHomePilotUpdateStatusLiveData.value!!
                } else {
                    throw it
                }
            }
    }

    /**
     * Pings the current HomePilot for its firmware update status and returns the result as
     * a raw [Result] snapshot, without posting it to the update status live data.
     *
     * Error-class rule:
     * - Errors for which [FeedbackBroadcaster.isHomePilotReachable] is true, except [HttpException]
     *   → [Result.failure].
     * - All other errors → [Result.success] with [StatusTemporaryUnavailable].
     * - Cancellation is rethrown.
     */
    suspend fun pingCurrentHomePilotFirmwareUpdateStatus(): Result<HpUpdateStatus> = withContext(ioDispatcher) {
        // Blocking calls are acceptable here because the block runs on the IO dispatcher, and
        // every failure is captured as a Result instead of escaping.
        val result: Result<HpUpdateStatus> = try {
            val api = homePilotApiGeneratorProvider.getCoroutineGenerator().getCurrentHomePilotApi(forceCreate = true)
            val response = api
                .getFirmwareUpdateStatus(getCurrentHomePilot(currentAccountId).blockingGet().homePilotUid)
                .blockingGet()
            Result.success(response.getAsHpUpdateStatus())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Rethrowing inside recoverCatching keeps the error as a failure. Any other error becomes
        // a successful temporary-unavailable status.
        result.recoverCatching { error ->
            if (FeedbackBroadcaster.isHomePilotReachable(error) && error !is HttpException) {
                throw error
            }
            StatusTemporaryUnavailable
        }
    }

    // ------------------------------------------------------------------------------------------------------------------------
    // connection handling
    // ------------------------------------------------------------------------------------------------------------------------


    fun updateHomePilotConnectedStatus(accountId: String, homePilotUid: String, isConnected: Boolean?): Single<Unit> {
        // The DAO update is deferred until subscription and runs on whatever scheduler the caller
        // subscribes on.
        return Single.fromCallable {
            homePilotDao.updateHomePilotConnectedStatus(accountId, homePilotUid, isConnected)
        }
    }

    // ------------------------------------------------------------------------------------------------------------------------
    // register status handling
    // ------------------------------------------------------------------------------------------------------------------------

    fun updateHomePilotRegisterStatus(accountId: String, homePilotUid: String, registerStatus: RegisterStatus): Single<Unit> {
        return Single.fromCallable {
            homePilotDao.updateHomePilotRegisterStatus(accountId, homePilotUid, registerStatus)
        }
            .flatMap {
                Single.fromCallable {
                    applyRegisterStatus(registerStatus, this, accountId, homePilotUid)
                }
            }
    }

    // backup handling
    // ------------------------------------------------------------------------------------------------------------------------
    companion object {
        /**
         * Return the response from the network api using the current set homePilotUid as a argument.
         */
        private fun backupFileRequest(repository: HomePilotRepository, api: HomePilotApi): Single<Response<ResponseBody>> {
            // The uid comes from the current setup info, not from the per-account HomePilot lookup
            // used elsewhere.
            return api.getBackupFile(repository.currentSetupRepository.currentSetupInfo.homePilotUid)
        }

        /**
         * Inspect the response for its body.
         */
        private fun bodyOrError(response: Response<ResponseBody>): Single<Response<ResponseBody>> {
            // Rejecting a missing body here lets later steps read the body without a null check.
            return when (response.body()) {
                null -> Single.error(Throwable("Response from HomePilot doesn't contain body!"))
                else -> Single.just(response)
            }
        }

        /**
         * Handle the backup task and save it to the local storage.
         */
        private fun handleBackupResponse(
            extractBackupFileNameFromResponse: (Response<ResponseBody>) -> Single<File>,
            saveBackupFileToLocal: (File, Response<ResponseBody>) -> Single<File>,
            response: Response<ResponseBody>
        ): Single<File> {
            // The file name must be resolved before saving, and the save step receives the same
            // response.
            return extractBackupFileNameFromResponse
                .invoke(response)
                .flatMap { saveBackupFileToLocal.invoke(it, response) }
        }

    }
}
