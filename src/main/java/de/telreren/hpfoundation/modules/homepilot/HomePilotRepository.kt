package de.telreren.hpfoundation.modules.homepilot

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.databind.ObjectMapper
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.logw
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi.FirmwareUpdateStatusResponse
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi.FirmwareVersionResponse
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi.FirmwareVersionResponse.Companion.empty
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi.UpdateStatus.UPDATE_AVAILABLE
import de.telreren.hpfoundation.modules.network.NetworkConnectivityMonitor
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.wrc.WrcApi
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.io.File
import java.net.HttpURLConnection.HTTP_BAD_GATEWAY
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

@Suppress("TooManyFunctions", "LargeClass")
@Singleton
class HomePilotRepository @Inject constructor(
    appFoundation: AppFoundation,
    networkMonitor: NetworkConnectivityMonitor,
    private val ioDispatcher: CoroutineDispatcher,
    private val context: Application,
    private val wrcApi: WrcApi,
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val currentSetupRepository: CurrentSetupRepository,
    private val repositoriesFactory: SetupAwareRepositoriesFactory,
    internal val saltedPasswordProvider: SaltedPasswordProvider,
    private val userDataRepository: UserDataRepository,
    private val authStateMachine: AuthStateMachine,
    private val objectMapper: ObjectMapper,
    private val feedbackBroadcaster: FeedbackBroadcaster
) {

    private var isWifiAvailable: Boolean = false

    /**
     * This block runs before the properties declared below it are initialized, and it passes this
     * to the provider at that point.
     */
    init {
        homePilotApiGeneratorProvider.initialize(this)
        networkMonitor.onWifiAvailabilityChanged()
            .ioMain()
            .subscribe { isWifiAvailable = it }
        // The initial read comes after subscribing, and later Wi-Fi changes overwrite it.
        isWifiAvailable = networkMonitor.isWiFiConnected()
    }

    private val homePilotDao by lazy { HomePilotDaoInitializer(appFoundation).get() }
    private val currentHomePilotUidProcessor = PublishProcessor.create<String>()
    private val _currentHomePilotUpdateStatusLiveData = MutableLiveData<FirmwareUpdateStatusResponse>()

    val currentHomePilotUpdateStatusLiveData: LiveData<FirmwareUpdateStatusResponse>
        get() = _currentHomePilotUpdateStatusLiveData

    /**
     * This is false until a status has been posted to the LiveData.
     */
    val currentHomePilotUpdateAvailable
        get() = _currentHomePilotUpdateStatusLiveData.value?.updateStatus == UPDATE_AVAILABLE

    val currentHomePilotAutoUpdateEnabled
        get() = _currentHomePilotUpdateStatusLiveData.value?.autoUpdate == true

    private fun getCurrentAccountId(): String = currentSetupRepository.currentAccountInfo!!.accountId!!

    private val automationRepository: AutomationRepository
        get() = repositoriesFactory.getRepo(AutomationRepository::class) as AutomationRepository

    fun refreshCurrentHomePilotFirmwareVersion(): Single<FirmwareVersionResponse> =
        getCurrentHomePilot(getCurrentAccountId()).flatMap { refreshHomePilotFirmwareVersionAndPlatform(it) }

    fun refreshHomePilotFirmwareVersionAndPlatform(
        homePilot: HomePilot, api: HomePilotApi? = null, skipHomePilotUidCheck: Boolean = false
    ): Single<FirmwareVersionResponse> {
        // Read when this method is called, not on subscription. It throws if no current account
        // info or account id is set.
        val accountId = getCurrentAccountId()
        // A supplied api is used as is, bypassing the generator and its HomePilot UID check.
        return (api?.let { Single.just(it) }
            ?: homePilotApiGeneratorProvider.getGenerator().getHomePilotApi(homePilot, skipHomePilotUidCheck))
            .flatMap { it.getFirmwareVersion(homePilot.homePilotUid) }
            .flatMap {
                Single.fromCallable {
                    homePilotDao.updateHomePilotFirmwareVersionAndPlatform(
                        accountId,
                        homePilot.homePilotUid,
                        it.version,
                        it.platformType,
                        it.dfStickVersion.orEmpty(),
                        it.zigbeeStickVersion.orEmpty()
                    )
                    // The current setup info is updated only when this HomePilot is the current
                    // one; other HomePilots only get the DAO update.
                    if (currentSetupRepository.currentHomePilotUid == homePilot.homePilotUid) {
                        currentSetupRepository.setCurrentHomePilotInfo(
                            homePilot.homePilotUid, it.version, it.platformType
                        )
                    }
                    it
                }
            }.onErrorReturn {
                logw(
                    "Failed to refreshHomePilotFirmwareVersion of HomePilotUid= ${homePilot.homePilotUid}" +
                            ", skipping...",
                    it
                )
                feedbackBroadcaster.broadcastHpReachability(it)
                empty()
            }
    }

    fun fetchHomePilotsInfo(accountId: String): Single<Unit> =
        wrcApi.getDeviceInfoList().flatMap {
            Single.fromCallable { homePilotDao.updateAllHomePilots(it, accountId) }
        }

    private val backupCachePath: String
        get() = "${context.filesDir}$BACKUP_REL_CACHE_PATH"

    fun updateHomePilotFriendlyName(
        accountId: String,
        homePilotUid: String,
        friendlyName: String
    ) = Completable.fromCallable {
        homePilotDao.updateHomePilotFriendlyName(accountId, homePilotUid, friendlyName)
    }

    fun fetchCurrentHomePilotBackupRestoreState() = homePilotApiGeneratorProvider.getGenerator()
        .getCurrentHomePilotApi()
        .flatMap { it.getBackupRestoreState(currentSetupRepository.currentSetupInfo.homePilotUid) }

    fun fetchCurrentHomePilotBackupFile(): Single<File> {
        val downloadBackupFileSource = homePilotApiGeneratorProvider.getGenerator()
            .getCurrentHomePilotApi()
            .flatMap { it.getBackupFile(currentSetupRepository.currentSetupInfo.homePilotUid) }
            .flatMap {
                // Non-2xx responses become an HttpException error instead of reaching the filename
                // and save steps.
                if (!it.isSuccessful) Single.error<Response<ResponseBody>>(HttpException(it)) else Single.just(it)
            }

        val extractBackupFileNameFromResponse = fun(
            response: Response<ResponseBody>
        ): Single<File> = if (response.body() == null) {
            Single.error(Throwable("Response from HomePilot doesn't contain body!"))
        } else {
                Single.fromCallable {
                    // The backup file name is taken from the Content-Disposition header
                    val headerValueRaw = response.headers()["Content-Disposition"]
                    val filenameHeaderIdx = headerValueRaw?.indexOf("filename=")
                    // A missing header or missing "filename=" fails via require, which surfaces as
                    // an error of the Single.
                    require(filenameHeaderIdx != null && filenameHeaderIdx != -1) {
                        "Response from HomePilot doesn't contain backup filename, " +
                                "header value= $headerValueRaw, headers= ${response.headers()}"
                    }
                    val filenameTarget = headerValueRaw!!.substring(filenameHeaderIdx)
                    // Takes everything after the first '=' of "filename=", e.g. "attachment;
                    // filename=hp.dat" gives "hp.dat". Any later text in the header is kept as
                    // part of the name.
                    val backupFileName = filenameTarget.substring(filenameTarget.indexOf('=') + 1)
                    val backupDirCanonical = File(backupCachePath).canonicalPath
                    val backupFileCanonical = File(backupCachePath, backupFileName).canonicalPath
                    // The canonical-path check keeps the header-supplied name inside the backup
                    // directory: a name such as "../x" resolves outside it and fails here. The
                    // trailing separator also rejects sibling directories that share the prefix,
                    // such as ".../backup2".
                    require(backupFileCanonical.startsWith(backupDirCanonical + File.separator)) {
                        "Backup filename from HomePilot points outside the backup directory, " +
                                "header value= $headerValueRaw"
                    }
                    // Previous backups in the cache directory are removed before the new one is stored
                    File(backupCachePath, backupFileName).apply {
                        File(backupCachePath).apply {
                            if (!exists())
                                mkdir() }.listFiles().forEach {
                            if (it.exists() == true)
                                it.delete() } } }
        }

        // The body is non-null here because the filename step already errors on a null body.
        val saveBackupFileToLocal = { backupFile: File, response: Response<ResponseBody> ->
            response.body()!!.byteStream().use { input ->
                backupFile.outputStream().use { output -> input.copyTo(output) }
            }
            backupFile
        }

        return downloadBackupFileSource.flatMap { response ->
            extractBackupFileNameFromResponse(response).map { saveBackupFileToLocal(it, response) }
        }
    }

    companion object {

        private const val BACKUP_REL_CACHE_PATH = "/backup/"
        private const val NEXT_SALT_WAIT_DELAY_SEC = 1L

        /**
         * This constant equals 502, the HTTP Bad Gateway status code.
         */
        const val BAD_GATEWAY_CONNECTION_DROP_CODE = HTTP_BAD_GATEWAY

        const val BACKUP_FILE_MIME_TYPE = "application/octet-stream"

        const val BACKUP_FILE_EXTENSION = ".dat"
    }
}
