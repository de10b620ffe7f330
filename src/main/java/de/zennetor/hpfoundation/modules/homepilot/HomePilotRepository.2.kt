package de.zennetor.hpfoundation.modules.homepilot

import androidx.lifecycle.MutableLiveData
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Unit
import okhttp3.ResponseBody
import retrofit2.Response

@Singleton
class HomePilotRepository @Inject constructor(
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val currentSetupRepository: CurrentSetupRepository
) {

    //region Fields

    private val _currentHomePilotUpdateStatusLiveData = MutableLiveData<HomePilotApi.FirmwareUpdateStatusResponse>()

    //endregion

    //region Public Methods

    fun fetchCurrentHomePilotBackupRestoreState(): Single<HomePilotApi.BackupRestoreStateResponse> {
        // Filled in by the first flatMap and read in the second, which runs only after the first
        // succeeded, so the `!!` below holds.
        var homePilotUid: String? = null
        return getCurrentHomePilot(getCurrentAccountId())
                .flatMap {
                    homePilotUid = it.homePilotUid
                    homePilotApiGeneratorProvider
                            .getGenerator(getCurrentAccountId(), it)
                            .getHomePilotApi()
                }
                .flatMap { it.getBackupRestoreState(homePilotUid!!) }
    }


    fun fetchCurrentHomePilotBackupFile(): Single<File> {
        var pilot: HomePilotDao.HomePilot? = null
        // Writes the downloaded backup content into the given target file
        val saveBackupFileToLocal: (File, Response<ResponseBody>) -> Single<File> = { inputFile, response ->
            Single.fromCallable {
                // The body was checked for null upstream. Both streams are closed by `use` even if
                // copying fails.
                response.body()!!.byteStream().use { input ->
                    inputFile.outputStream().use { output -> input.copyTo(output) }
                }
                inputFile
            }
        }
        return getCurrentHomePilot(getCurrentAccountId())
            .flatMap {
                pilot = it
                homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), it)
                    .getHomePilotApi()
            }
            .flatMap { it.getBackupFile(pilot!!.homePilotUid) }
            .flatMap {
                if (it.body() == null) {
                    Single.error(Throwable("Response from HomePilot doesn't contain body!"))
                } else {
                    Single.just(it)
                }
            }
            .flatMap { response ->
                if (response.body() == null) {
                    Single.error(Throwable("Response from HomePilot doesn't contain body!"))
                } else {
                    Single.fromCallable {
                        // OkHttp looks up header names case-insensitively. A missing header gives
                        // null, which is rejected below.
                        val contentDisposition = response.headers()["Content-Disposition"]
                        val fileNameOffset = contentDisposition?.indexOf("filename=")
                        if (fileNameOffset == null || fileNameOffset == -1) {
                            throw IllegalArgumentException(
                                "Response from HomePilot doesn't contain backup filename, header value= ${contentDisposition}, headers= ${response.headers()}"
                            )
                        }
                        // For `attachment; filename=backup.hpb` this yields `filename=backup.hpb`,
                        // and the next step takes what follows the first '=', giving `backup.hpb`.
                        val fileName = contentDisposition!!.substring(fileNameOffset)
                        val extracted =
                            fileName.substring(fileName.indexOf('=') + 1)
                        val path = File(getBackupCachePath())
                        if (path.exists().not()) {
                            path.mkdir()
                        }
                        // Every earlier file in the cache directory is removed, so after a
                        // successful download it holds only the newest backup.
                        for (file in path.listFiles()!!) {
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                        val target = File(path, extracted)
                        // The name comes from the response, so a resolved path outside the cache
                        // directory is rejected. For example, `../x` resolves to the cache
                        // directory's parent.
                        if (target.canonicalFile.parentFile != path.canonicalFile) {
                            throw IllegalArgumentException(
                                "Response from HomePilot contains invalid backup filename, header value= ${contentDisposition}"
                            )
                        }
                        target
                    }
                        .flatMap {
                            saveBackupFileToLocal(it, response)
                        }
                }
            }
    }

    fun refreshCurrentHomePilotRegisterStatus(): Completable {
        // The account id is read once, so the lookup and the refresh use the same account.
        val accountId = getCurrentAccountId()
        return getCurrentHomePilot(accountId)
            .flatMapCompletable { currentHomePilot ->
                refreshHomePilotRegisterStatus(currentHomePilot, accountId)
                    .ignoreElement()
            }
    }

    fun fetchCurrentHomePilotFirmwareUpdateStatus(internalApi: HomePilotApi? = null): Single<HomePilotApi.FirmwareUpdateStatusResponse> {
        var homePilotUid: String? = null
        return getCurrentHomePilot(getCurrentAccountId())
            .flatMap {
                homePilotUid = it.homePilotUid
                // A supplied `internalApi` is used as is, instead of building one for the current
                // account.
                if (internalApi == null) homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), it).getHomePilotApi() else Single.just(internalApi)
            }
            .flatMap { it.getFirmwareUpdateStatus(homePilotUid!!) }
            .doOnSuccess { result ->
                // Only non-V4 responses update the stored HomePilot info
                if (result.isV4Response.not()) {
                    currentSetupRepository.setCurrentHomePilotInfo(
                        homePilotUid = homePilotUid,
                        firmwareVersion = result.getCurrentVersion(),
                        hardwareVersion = currentSetupRepository.currentHomePilotPlatformType
                    )
                }
                // Posted for every successful result, V4 or not. The error fallback below returns
                // this last value when a later fetch fails, and it errors only if nothing was ever
                // loaded.
                _currentHomePilotUpdateStatusLiveData.postValue(result)
            }
            .onErrorReturn {
                // Try to use previous cached status, if already loaded before
                _currentHomePilotUpdateStatusLiveData.value ?: throw it
            }
    }

    fun startCurrentHomePilotFirmwareUpdate(): Single<HomePilotApi.PostResponse> {
        var homePilotUid: String? = null
        return getCurrentHomePilot(getCurrentAccountId())
            .flatMap {
                homePilotUid = it.homePilotUid
                homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), it).getHomePilotApi()
            }
            .flatMap { it.startFirmwareUpdate(homePilotUid!!) }
            .map {
                // A reply that is not OK becomes an error, so subscribers see a refused start
                // through `onError` rather than `onSuccess`.
                if (it.isOK.not()) {
                    throw IllegalArgumentException("Failed to start update of current HomePilot, result= ${it.result}")
                }
                it
            }
    }

    //endregion

    //region Private Methods

    private fun refreshHomePilotDetails(homePilotToCheck: HomePilotDao.HomePilot, accountId: String): Flowable<Unit> =
            refreshHomePilotReachability(homePilotToCheck, accountId)
                    .toFlowable()
                    .flatMap {
                        refreshHomePilotDetailsResult(this, accountId, homePilotToCheck, it)
                    }

    //endregion
}
