package de.telreren.hpfoundation.modules.homepilot

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.core.model.gateway_management.HomePilotToken
import de.telreren.core.model.gateway_management.HpPlatformType
import de.telreren.core.model.gateway_management.RegisterStatus
import de.telreren.core.model.gateway_management.getApiVersion
import de.telreren.core.model.gateway_management.isRegisteredToCurrentAccount
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupInfo
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.homepilot.HomePilotDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

@Singleton
class HomePilotRepository @Inject constructor(
    private val context: Application,
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val currentSetupRepository: CurrentSetupRepository
) {

    private val currentHomePilotUidProcessor = PublishProcessor.create<String>()
    private val _currentHomePilotUpdateStatusLiveData = MutableLiveData<HomePilotApi.FirmwareUpdateStatusResponse?>()

    companion object

    // region restore

    // Any running backup/restore is aborted before the backup file is uploaded.
    fun startCurrentHomePilotRestore(backupFileUri: Uri): Completable {
        // Read once at call time, so the restore targets the HomePilot uid that was current when
        // this was called, even if the selection changes while the chain runs.
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        // Set by the step after the timed API is obtained, so the abort and the upload use the
        // same 6000 ms API instance; the `api!!` below depends on that step having run.
        var api: HomePilotApi? = null
        return getCurrentHomePilot(currentAccountId)
            .flatMap { homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApiWithCustomTimeout(6000L) }
            .flatMap {
                api = it
                // Passing the instance keeps the custom timeout for the abort call too; without
                // it, the abort fetches the default API.
                abortCurrentHomePilotBackupRestore(api)
            }
            .flatMap { loadBackupFile(backupFileUri) }
            .flatMap { startRestoreWithBackup(api!!, currentSetupInfo, it) }
            .flatMapCompletable { checkStartRestoreResponse(it) }
    }

    /**
     * The whole backup file is held in memory before upload. Errors thrown here, including the
     * failed-open case, reach the subscriber as a Single error.
     */
    private fun loadBackupFile(backupFileUri: Uri): Single<ByteArray> = Single.fromCallable {
        val outputStream = ByteArrayOutputStream()
        val inputStream = context.applicationContext.contentResolver.openInputStream(backupFileUri)
            ?: throw IllegalArgumentException("Failed to open stream for file uri= $backupFileUri, aborting...")
        inputStream.use { input ->
            outputStream.use { output ->
                val buffer = ByteArray(4096)
                // `read` returns -1 only at end of stream, so an empty file yields an empty array
                // rather than an error.
                var len = input.read(buffer)
                while (len != -1) {
                    output.write(buffer, 0, len)
                    len = input.read(buffer)
                }
                output.flush()
                output.toByteArray()
            }
        }
    }

    private fun startRestoreWithBackup(
        api: HomePilotApi,
        currentSetupInfo: CurrentSetupInfo,
        backupData: ByteArray
    ): Single<HomePilotApi.StartRestoreResponse> {
        // The full array is sent as a raw octet-stream body, offset 0 through its size.
        val requestBody = backupData.toRequestBody("application/octet-stream".toMediaTypeOrNull(), 0, backupData.size)
        return api.startRestore(currentSetupInfo.homePilotUid, requestBody)
    }

    private fun checkStartRestoreResponse(response: HomePilotApi.StartRestoreResponse): Completable {
        return if (response.isOK) {
            Completable.complete()
        } else {
            Completable.error(Throwable("Error when doing startCurrentHomePilotRestore, errorDescription= ${response.errorDescription}"))
        }
    }

    fun finalizeCurrentHomePilotRestore(): Completable {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        return homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
            .flatMap { it.finalizeRestore(currentSetupInfo.homePilotUid, HomePilotApi.FinalizeRestoreRequest) }
            .flatMapCompletable {
                if (it.isOK) {
                    Completable.complete()
                } else {
                    Completable.error(Throwable("Error when doing finalizeCurrentHomePilotRestore, result= ${it.result}"))
                }
            }
    }

    /**
     * With no `api` given, the default API from the generator is used. A non-OK result becomes an
     * error, so chained steps stop there.
     */
    fun abortCurrentHomePilotBackupRestore(api: HomePilotApi? = null): Single<Unit> {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        val single: Single<HomePilotApi> = if (api != null) {
            Single.just(api)
        } else {
            homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
        }
        return single
            .flatMap { it.abortBackupRestore(currentSetupInfo.homePilotUid, HomePilotApi.AbortBackupRestoreRequest) }
            .flatMap {
                if (it.isOK) {
                    Single.just(Unit)
                } else {
                    Single.error(Throwable("Error when doing abortCurrentHomePilotBackupRestore, result= ${it.result}"))
                }
            }
    }

    // endregion

    // region manage HomePilots

    fun addHomePilot(
        friendlyName: String,
        firmwareVersionInfo: HomePilotApi.FirmwareVersionResponse,
        homePilot: HomePilot,
        accountId: String
    ): Single<HomePilot> {
        val version = firmwareVersionInfo.version
        // Missing stick versions are stored as empty strings, never as null.
        val duofernStickVersion = firmwareVersionInfo.dfStickVersion ?: ""
        val zigbeeStickVersion = firmwareVersionInfo.zigbeeStickVersion ?: ""
        val x3dStickVersion = firmwareVersionInfo.x3dStickVersion ?: ""
        val platformType = firmwareVersionInfo.platformType
        return Single.fromCallable {
            // Duplicates are matched on account plus uid. The throw happens inside `fromCallable`,
            // so it arrives as a Single error, not at call time.
            val existing = homePilotDao.getHomePilotRaw(accountId, homePilot.homePilotUid)
            if (existing != null) {
                throw HomePilotAlreadyExistsError(homePilot)
            }
            // A newly added HomePilot starts as locally reachable, with an empty token and an
            // unknown register status.
            val pilot = HomePilot(
                accountId,
                homePilot.homePilotUid,
                homePilot.localAddress,
                HomePilotReachabilityType.LOCAL,
                HomePilotToken.empty(),
                null,
                friendlyName,
                true,
                false,
                version,
                duofernStickVersion,
                zigbeeStickVersion,
                x3dStickVersion,
                RegisterStatus.UNKNOWN,
                platformType
            )
            homePilotDao.insert(HomePilotDao.HomePilotEntity(pilot))
            pilot
        }
    }

    fun getCurrentHomePilotAuthToken(): Single<HomePilotToken> {
        // This check throws when the method is called, not on subscription, so callers must catch
        // it directly.
        if (currentSetupRepository.currentHomePilotUid == null) {
            throw NoCurrentHomePilotError()
        }
        return homePilotDao.getCurrentHomePilot(currentAccountId)
            .map {
                // A registered HomePilot with no stored token yields an empty token instead of an
                // error.
                if (it.isRegisteredToCurrentAccount) it.token ?: HomePilotToken.empty()
                else throw HomePilotNotRegisteredError(it.homePilotUid)
            }
    }

    fun getHomePilotAuthToken(homePilotUid: String): Single<HomePilotToken> {
        return homePilotDao.getHomePilotSingle(currentAccountId, homePilotUid)
            .map {
                if (it.isRegisteredToCurrentAccount) it.token ?: HomePilotToken.empty()
                else throw HomePilotNotRegisteredError(it.homePilotUid)
            }
    }

    fun acknowledgeCurrentHomePilotRegisterPrompt(accountId: String) {
        // Fire-and-forget: the caller gets no result and cannot observe completion.
        Completable.fromCallable { homePilotDao.clearCurrentHomePilotIsNewFlag(accountId) }
            .ioMain()
            .subscribe()
    }

    /**
     * A PublishProcessor does not replay, so subscribers only see uid changes emitted after they
     * subscribe.
     */
    fun getCurrentHomePilotChangedStatus(): Flowable<String> = currentHomePilotUidProcessor

    fun setCurrentHomePilotUid(accountId: String, homePilotUid: String?): Single<Unit> {
        // A null uid clears the selection: the update status is reset and the platform becomes
        // unknown.
        return if (homePilotUid == null) {
            Single.fromCallable {
                _currentHomePilotUpdateStatusLiveData.postValue(null)
                currentSetupRepository.setCurrentHomePilotInfo(
                    homePilotUid,
                    null,
                    HpPlatformType.UNKNOWN_PLATFORM
                )
            }
        } else {
            // The selection is persisted first so that `getCurrentHomePilot` returns the newly
            // chosen HomePilot.
            Single.fromCallable { homePilotDao.persistCurrentHomePilot(accountId, homePilotUid) }
                .flatMap { homePilotDao.getCurrentHomePilot(accountId) }
                .flatMap { homePilot ->
                    if (homePilot.apiVersion != GatewayApi.UNKNOWN &&
                        homePilot.platformType != HpPlatformType.UNKNOWN_PLATFORM &&
                        !currentSetupRepository.currentHomePilotFirmwareVersion.isNullOrBlank()
                    ) {
                        Single.just(homePilot)
                    } else {
                        if (homePilot.connected == true) {
                            refreshHomePilotFirmwareVersionAndPlatform(homePilot)
                                .flatMap { homePilotDao.getCurrentHomePilot(accountId) }
                        } else {
                            Single.just(homePilot)
                        }
                    }
                }
                .flatMap { homePilot ->
                    Single.fromCallable {
                        persistHomePilotSelection(homePilotUid, homePilot)
                    }
                }
                .flatMap {
                    handleHomePilotChanged(it)
                }
        }
    }

    // endregion
}
