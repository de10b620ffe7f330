/*
 * Keeps the local database records of an account's HomePilot gateways in step with the gateways
 * themselves and with the WRC server. It also runs the gateway operations the app offers: firmware
 * version and update status, backup and restore, WRC registration, date, time zone, location,
 * LEDs, auto update, and the password login that yields a communication token. Most methods are
 * RxJava chains that read the current setup or a DAO record, get a HomePilotApi from the generator
 * provider, call it, check the response's OK flag, and write results back to the DAO,
 * CurrentSetupRepository or UserDataRepository. The current HomePilot uid lives in
 * CurrentSetupRepository, and setCurrentHomePilotUid also feeds the uid processor and the
 * update-status LiveData. Password-based calls fetch a salt first, and several retry once with WRC
 * reachability after a local failure; auth changes are reported to AuthStateMachine as events.
 */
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
import de.telreren.core.model.gateway_management.RegisterStatus
import de.telreren.hpfoundation.modules.homepilot.data.asHpUpdateStatus
import de.telreren.hpfoundation.modules.maintenance.domain.model.HpUpdateStatus
import de.telreren.hpfoundation.modules.maintenance.domain.model.StatusTemporaryUnavailable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import de.telreren.core.model.gateway_management.HomePilotToken
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import android.net.Uri
import de.telreren.core.model.gateway_management.ExtraHomePilotData
import de.telreren.core.model.wrc.AuthEvent
import kotlin.jvm.internal.Ref
import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.core.model.gateway_management.HpPlatformType
import de.telreren.core.model.gateway_management.apiVersion
import de.telreren.core.model.gateway_management.isRegisteredToCurrentAccount
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupInfo
import de.telreren.hpfoundation.modules.persistence.homepilot.HomePilotDao
import io.reactivex.Flowable
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.hpfoundation.modules.network.ResponseV5
import de.telreren.hpfoundation.modules.network.UpdateResponse
import de.telreren.hpfoundation.modules.network.isOk
import de.telreren.core.model.gateway_management.isAddedStub
import de.telreren.hpfoundation.core.dagger.module.NetworkModule
import de.telreren.hpfoundation.modules.wrc.HOME_PILOT_SERVICE_NOT_AVAILABLE
import de.telreren.hpfoundation.modules.wrc.RESPONSE_OK
import de.telreren.hpfoundation.modules.wrc.WRC_ERROR_CODE_HOME_PILOT_ALREADY_STARTED_REGISTER
import java.util.concurrent.TimeUnit

/**
 * Apart from the update-status LiveData, the uid processor and a Wi-Fi flag, all state is read
 * from the injected repositories on each call. Any method that calls getCurrentAccountId while
 * building its chain throws at once, before a Single exists, when there is no account info or
 * account id.
 */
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

    /**
     * Written by the monitor subscription in init and set once from the monitor's current value
     * right after subscribing.
     */
    private var isWifiAvailable: Boolean = false

    /**
     * This block runs before the property initializers declared below it, so nothing reached from
     * here may touch homePilotDao, the uid processor or the update-status LiveData yet.
     */
    init {
        // Hands this repository to the provider; every later getGenerator and
        // getCoroutineGenerator call in this class goes through that provider.
        homePilotApiGeneratorProvider.initialize(this)
        networkMonitor.onWifiAvailabilityChanged()
            .ioMain()
            .subscribe { isWifiAvailable = it }
        // Subscribing alone would leave the flag false until the first change, so the current
        // value is read once as well.
        isWifiAvailable = networkMonitor.isWiFiConnected()
    }

    /**
     * Built on first use by invoking the lookup object, which is always after init has finished.
     */
    private val homePilotDao by lazy { HomePilotDaoLookup(appFoundation)() }
    /**
     * Emits a uid when the current HomePilot is stored and when its local address changes. As a
     * PublishProcessor, it gives subscribers only emissions made after they subscribe, with no
     * replay of the last uid.
     */
    private val currentHomePilotUidProcessor = PublishProcessor.create<String>()
    /**
     * Holds the last firmware update status posted for the current HomePilot; it is set to null
     * when the current uid is cleared.
     */
    private val _currentHomePilotUpdateStatusLiveData = MutableLiveData<FirmwareUpdateStatusResponse?>()

    val currentHomePilotUpdateStatusLiveData: LiveData<FirmwareUpdateStatusResponse?>
        get() = _currentHomePilotUpdateStatusLiveData

    /**
     * False when no status has been delivered yet, because a null value never equals
     * UPDATE_AVAILABLE.
     */
    val currentHomePilotUpdateAvailable
        get() = _currentHomePilotUpdateStatusLiveData.value?.updateStatus == UPDATE_AVAILABLE

    /**
     * False for a null status and also for a null autoUpdate flag.
     */
    val currentHomePilotAutoUpdateEnabled
        get() = _currentHomePilotUpdateStatusLiveData.value?.autoUpdate == true

    /**
     * Both !! operators throw a NullPointerException when no account is set up, and callers get
     * that synchronously.
     */
    private fun getCurrentAccountId(): String = currentSetupRepository.currentAccountInfo!!.accountId!!

    /**
     * Fetched from the factory on every access rather than cached, so it follows the current
     * setup.
     */
    private val automationRepository: AutomationRepository
        get() = repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class)

    /**
     * Reads the current HomePilot record for the current account, then queries and stores its
     * firmware version and platform; errors from the refresh step are turned into an empty
     * response rather than passed on.
     */
    fun refreshCurrentHomePilotFirmwareVersion(): Single<FirmwareVersionResponse> =
        getCurrentHomePilot(getCurrentAccountId()).flatMap { refreshHomePilotFirmwareVersionAndPlatform(it) }

    /**
     * When api is given, it is used as is. Otherwise an API for homePilot is requested, with
     * skipHomePilotUidCheck passed through. The result is written to the DAO and, for the current
     * HomePilot, also to the current setup info. The returned Single does not fail from the
     * request: any error is logged, broadcast as a reachability event and replaced by an empty
     * response.
     */
    fun refreshHomePilotFirmwareVersionAndPlatform(
        homePilot: HomePilot, api: HomePilotApi? = null, skipHomePilotUidCheck: Boolean = false
    ): Single<FirmwareVersionResponse> {
        // Read when the method is called, not on subscription, so a missing account throws here
        // instead of becoming an error of the Single.
        val accountId = getCurrentAccountId()
        // The elvis operator picks the caller's API when there is one; otherwise the generator
        // builds one for this homePilot.
        return (api?.let { Single.just(it) }
            ?: homePilotApiGeneratorProvider.getGenerator().getHomePilotApi(homePilot, skipHomePilotUidCheck))
            .flatMap { it.getFirmwareVersion(homePilot.homePilotUid) }
            .flatMap {
                // Null stick versions are stored as empty strings. The x3d stick version from the
                // response is not written by this call.
                Single.fromCallable {
                    homePilotDao.updateHomePilotFirmwareVersionAndPlatform(
                        accountId,
                        homePilot.homePilotUid,
                        it.version,
                        it.platformType,
                        it.dfStickVersion.orEmpty(),
                        it.zigbeeStickVersion.orEmpty()
                    )
                    // The current setup info is only overwritten when this HomePilot is the
                    // current one, so refreshing another gateway never changes the current
                    // firmware version.
                    if (currentSetupRepository.currentHomePilotUid == homePilot.homePilotUid) {
                        currentSetupRepository.setCurrentHomePilotInfo(
                            homePilot.homePilotUid, it.version, it.platformType
                        )
                    }
                    // The response is passed on unchanged after the writes.
                    it
                }
            }.onErrorReturn {
                // The error ends here: callers never see a failure from this chain and must tell
                // failure apart by the empty response.
                logw(
                    "Failed to refreshHomePilotFirmwareVersion of HomePilotUid= ${homePilot.homePilotUid}" +
                            ", skipping...",
                    it
                )
                feedbackBroadcaster.broadcastHpReachability(it)
                // The empty response comes from the imported companion function of
                // FirmwareVersionResponse.
                empty()
            }
    }

    /**
     * Fetches the device list from the WRC server and hands the whole list to the DAO for this
     * account; the result is Unit once the DAO call returns.
     */
    fun fetchHomePilotsInfo(accountId: String): Single<Unit> =
        wrcApi.getDeviceInfoList().flatMap {
            Single.fromCallable { homePilotDao.updateAllHomePilots(it, accountId) }
        }

    /**
     * Built from the app's files directory plus BACKUP_REL_CACHE_PATH, for example
     * "/data/app/files" gives "/data/app/files/backup/".
     */
    private val backupCachePath: String
        get() = "${context.filesDir}$BACKUP_REL_CACHE_PATH"

    /**
     * Completes once the DAO write has run on subscription; nothing is sent to the gateway.
     */
    fun updateHomePilotFriendlyName(
        accountId: String,
        homePilotUid: String,
        friendlyName: String
    ) = Completable.fromCallable {
        homePilotDao.updateHomePilotFriendlyName(accountId, homePilotUid, friendlyName)
    }

    /**
     * The uid is read from the current setup info when the request is built, after the API has
     * been obtained.
     */
    fun fetchCurrentHomePilotBackupRestoreState() = homePilotApiGeneratorProvider.getGenerator()
        .getCurrentHomePilotApi()
        .flatMap { it.getBackupRestoreState(currentSetupRepository.currentSetupInfo.homePilotUid) }

    /**
     * Downloads the backup of the current HomePilot, takes the file name from the response
     * headers, clears the local backup directory, and streams the body into the new file. The
     * result is that File.
     */
    fun fetchCurrentHomePilotBackupFile(): Single<File> {
        val downloadBackupFileSource = homePilotApiGeneratorProvider.getGenerator()
            .getCurrentHomePilotApi()
            .flatMap { it.getBackupFile(currentSetupRepository.currentSetupInfo.homePilotUid) }
            .flatMap {
                // A non-2xx response becomes an HttpException error, so the steps below see only
                // successful responses.
                if (!it.isSuccessful) Single.error<Response<ResponseBody>>(HttpException(it)) else Single.just(it)
            }

        // For a response without a body, the result is an error; otherwise the file name is read
        // and checked, and the backup directory is emptied on subscription.
        val extractBackupFileNameFromResponse = fun(
            response: Response<ResponseBody>
        ): Single<File> = if (response.body() == null) {
            Single.error(Throwable("Response from HomePilot doesn't contain body!"))
        } else {
                Single.fromCallable {
                    // The backup file name is taken from the Content-Disposition header
                    val headerValueRaw = response.headers()["Content-Disposition"]
                    // A missing header gives a null index and a header without "filename=" gives
                    // -1; either way require fails with IllegalArgumentException inside
                    // fromCallable, so the Single errors.
                    val filenameHeaderIdx = headerValueRaw?.indexOf("filename=")
                    require(filenameHeaderIdx != null && filenameHeaderIdx != -1) {
                        "Response from HomePilot doesn't contain backup filename, " +
                                "header value= $headerValueRaw, headers= ${response.headers()}"
                    }
                    // Everything after the first '=' of the "filename=" part is kept. For example,
                    // "attachment; filename=hp.dat" gives "filename=hp.dat" and then "hp.dat". Any
                    // text after the name, such as quotes or more parameters, stays in the name.
                    val filenameTarget = headerValueRaw!!.substring(filenameHeaderIdx)
                    val backupFileName = filenameTarget.substring(filenameTarget.indexOf('=') + 1)
                    // Both paths are made canonical so ".." parts are resolved. "../x.dat"
                    // resolves outside "backup" and fails the prefix check with
                    // IllegalArgumentException. A plain "hp.dat" passes because its canonical path
                    // starts with the directory plus a separator.
                    val backupDirCanonical = File(backupCachePath).canonicalPath
                    val backupFileCanonical = File(backupCachePath, backupFileName).canonicalPath
                    require(backupFileCanonical.startsWith(backupDirCanonical + File.separator)) {
                        "Backup filename from HomePilot points outside the backup directory, " +
                                "header value= $headerValueRaw"
                    }
                    // Previous backups in the cache directory are removed before the new one is stored
                    File(backupCachePath, backupFileName).apply {
                        // The directory is created when absent, and then every entry in it is
                        // deleted. The outer apply returns the receiver, so the File for the new
                        // name is what this callable produces.
                        File(backupCachePath).apply {
                            if (!exists())
                                mkdir() }.listFiles().forEach {
                            if (it.exists() == true)
                                it.delete() } } }
        }

        // The body stream is copied into the file, and both streams are closed by use. The body is
        // non-null here because the previous step already failed on a null body.
        val saveBackupFileToLocal = { backupFile: File, response: Response<ResponseBody> ->
            response.body()!!.byteStream().use { input ->
                backupFile.outputStream().use { output -> input.copyTo(output) }
            }
            backupFile
        }

        // The file name is taken and the directory is cleared before the body is written, so the
        // new backup is never removed by the cleanup.
        return downloadBackupFileSource.flatMap { response ->
            extractBackupFileNameFromResponse(response).map { saveBackupFileToLocal(it, response) }
        }
    }

    // ------------------------------------------------------------------------------------------------------------------------
    // Firmware update handling
    // ------------------------------------------------------------------------------------------------------------------------


    fun fetchCurrentHomePilotFirmwareUpdateStatus(api: HomePilotApi? = null): Single<FirmwareUpdateStatusResponse> {
        // These locals carry the HomePilot and the API used between the steps of this single
        // chain.
        var homePilot: HomePilot? = null
        var homePilotApi: HomePilotApi? = api
        return getCurrentHomePilot(getCurrentAccountId())
            .flatMap {
                homePilot = it
                // A caller-supplied API is reused; otherwise the current HomePilot API is
                // obtained, and the flatMap below stores whichever one was used.
                val cachedApi = homePilotApi
                if (cachedApi != null) {
                    return@flatMap Single.just(cachedApi)
                } else {
                    return@flatMap homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
                }
            }
            .flatMap { homePilotApi =  it; it.getFirmwareUpdateStatus(homePilot!!.homePilotUid) }
            .flatMap { firmwareUpdateStatusResponse ->
                when (val currentVersion = firmwareUpdateStatusResponse.currentVersion) {
                    // A status without currentVersion is completed by querying the firmware
                    // version over the same API and copying that version into the status. A failed
                    // query yields the empty response, so the version then comes from that empty
                    // response.
                    null -> {
                        refreshHomePilotFirmwareVersionAndPlatform(homePilot!!, homePilotApi!!)
                            .map { firmwareVersionResponse ->
                                firmwareUpdateStatusFrom(firmwareUpdateStatusResponse, firmwareVersionResponse)
                            }
                    }

                    else -> {
                        // When the status has a version, only the version is written to the DAO;
                        // the platform is left as stored.
                        Single.fromCallable {
                            homePilotDao.updateHomePilotFirmwareVersion(
                                getCurrentAccountId(),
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
                    // Only non-V4 responses update the current setup info. The firmware version
                    // comes from the status, and the platform type stays as currently stored.
                    currentSetupRepository.setCurrentHomePilotInfo(
                        homePilot!!.homePilotUid,
                        firmwareUpdateStatusResponse.currentVersion,
                        currentSetupRepository.currentHomePilotPlatformType
                    )
                }
                // postValue delivers on the main thread later, so reading value right after this
                // may still return the previous status.
                _currentHomePilotUpdateStatusLiveData.postValue(firmwareUpdateStatusResponse)
            }
            .onErrorReturn {
                // On failure, the last delivered status is returned instead of an error. Without
                // one, the original error is thrown and passed on to the subscriber.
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
        // Both network calls are blocking RxJava calls run on ioDispatcher; their failures reach
        // the catch below.
        val result: Result<HpUpdateStatus> = try {
            val api = homePilotApiGeneratorProvider.getCoroutineGenerator().getCurrentHomePilotApi()
            // The current HomePilot record is read by blocking, too, and its uid is passed to the
            // request.
            val response = api
                .getFirmwareUpdateStatus(getCurrentHomePilot(getCurrentAccountId()).blockingGet().homePilotUid)
                .blockingGet()
            Result.success(response.asHpUpdateStatus)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Example: a failure for which isHomePilotReachable returns true and that is not an
        // HttpException is rethrown, so the Result stays a failure. An HttpException or an
        // unreachable gateway becomes a success holding StatusTemporaryUnavailable.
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
        // A null isConnected is passed to the DAO as is.
        return Single.fromCallable {
            homePilotDao.updateHomePilotConnectedStatus(accountId, homePilotUid, isConnected)
            Unit
        }
    }

    // ------------------------------------------------------------------------------------------------------------------------
    // register status handling
    // ------------------------------------------------------------------------------------------------------------------------

    fun updateHomePilotRegisterStatus(accountId: String, homePilotUid: String, registerStatus: RegisterStatus): Single<Unit> {
        // The register status is written first; applyRegisterStatus only runs after that write
        // succeeds.
        return Single.fromCallable {
            homePilotDao.updateHomePilotRegisterStatus(accountId, homePilotUid, registerStatus)
        }
            .flatMap {
                Single.fromCallable {
                    // Inside this lambda, this is the repository, which the companion function
                    // needs to log.
                    applyRegisterStatus(registerStatus, this, accountId, homePilotUid)
                }
            }
    }

    // backup handling
    // ------------------------------------------------------------------------------------------------------------------------


    fun startCurrentHomePilotFirmwareUpdate(): Single<HomePilotApi.PostResponse> = homePilotApiGeneratorProvider
        .getGenerator()
        .getCurrentHomePilotApi()
        .flatMap { currentHomePilotApi -> currentHomePilotApi.startFirmwareUpdate(currentSetupRepository.currentSetupInfo.homePilotUid) }
        .map { response ->
            require(response.isOK) { "Failed to start update of current HomePilot, result= ${response.result}" }
            // A response that is not OK fails the require in map, so the Single errors with
            // IllegalArgumentException.
            response
        }

    /**
     * Runs the Rx chain by blocking on ioDispatcher and wraps the outcome in Result; other
     * exceptions become a failure.
     */
    suspend fun coStartCurrentHomePilotFirmwareUpdate(): Result<HomePilotApi.PostResponse> = withContext(ioDispatcher) {
        try {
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
        // The check runs when the method is called, so a missing current HomePilot throws right
        // away instead of becoming an error of the Single.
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

    /**
     * The DAO lookup only gates the request: its HomePilot value is discarded, and the API call
     * runs only if the lookup succeeds.
     */
    fun fetchCurrentHomePilotDateTimestampUtc(): Single<Int> {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        return homePilotDao
            .getHomePilotSingle(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .flatMap { homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi() }
            .flatMap { it.getHomePilotDateTime(currentSetupInfo.homePilotUid) }
            .map { it.dateTimestampUtc }
    }

    /**
     * Example: a dateTimestampUtc of 0 with time zone "Europe/Berlin" gives 1970-01-01T01:00,
     * because the epoch second is converted to local time in that zone.
     */
    fun fetchCurrentHomePilotDateTime(): Single<HomePilotDateTime> {
        // Set in doOnSuccess of the first step and only read in the final map; the chain order
        // makes the write come first.
        lateinit var timeZone: ZoneId

        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        // The time zone is fetched first, and then the DAO lookup and date request run, so this
        // makes two gateway requests.
        return fetchCurrentHomePilotTimeZone()
            .doOnSuccess { timeZone = it.timeZone }
            .flatMap {
                homePilotDao.getHomePilotSingle(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            }
            .flatMap { homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi() }
            .flatMap { it.getHomePilotDateTime(currentSetupInfo.homePilotUid) }
            .map { dateTime ->
                HomePilotDateTime(
                    dateTimestampUtc = dateTime.dateTimestampUtc,
                    dateTimeWithZone = LocalDateTime.ofInstant(Instant.ofEpochSecond(dateTime.dateTimestampUtc.toLong()), timeZone)
                )
            }
    }

    /**
     * ZoneId.of throws for an id it does not know, and that exception becomes an error of the
     * Single inside map.
     */
    fun fetchCurrentHomePilotTimeZone(): Single<HomePilotTimeZone> {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        return homePilotDao
            .getHomePilotSingle(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .flatMap { homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi() }
            .flatMap { it.getHomePilotTimeZone(currentSetupInfo.homePilotUid) }
            .map { HomePilotTimeZone(ZoneId.of(it.timeZone)) }
    }

    /**
     * Coordinates come from the current HomePilot. HTTP 501 from the gateway is mapped to a
     * location with both values null, and all other errors are passed on.
     */
    fun fetchCurrentHomePilotLocation(): Single<HomePilotLocation> {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        return homePilotDao
            .getHomePilotSingle(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .flatMap { homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi() }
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
        .fromCallable { homePilotDao.updateHomePilotAuthToken(null, null, accountId, homePilotUid) }
        .map { Unit }

    /**
     * Deletes the home pilot
     *
     * @param accountId account id
     * @param homePilotUid home pilot-unique id of the Home Pilot to delete
     */
    fun deleteHomePilot(accountId: String, homePilotUid: String): Single<Boolean> =
        homePilotDao.getHomePilotSingle(accountId, homePilotUid).flatMap {
            // Runs the companion helper, which deletes the record and, for the current HomePilot,
            // also clears its credentials and the current selection.
            Single.fromCallable {
                deleteHomePilotOnLookup(this, accountId, homePilotUid)
            }
        }

    /**
     * True only when the DAO reports exactly one deleted row; zero rows or more than one give
     * false.
     */
    private fun deleteHomePilotRecord(accountId: String, homePilotUid: String): Boolean {
        val deleted = homePilotDao.deleteHomePilot(accountId, homePilotUid)

        return deleted == 1
    }

    /**
     * Signals the auth state machine to skip the registration if the given HomePilot is the current one.
     */
    fun skipRegisterHomePilot(homePilot: HomePilot): Completable {
        // With no current HomePilot, or a different one, this completes without sending an event.
        return Completable.fromCallable {
            getCurrentHomePilotRaw()?.let {
                if (homePilot.homePilotUid == it.homePilotUid)
                    authStateMachine.onEventOccurred(AuthEvent.SKIP_CURRENT_HOMEPILOT_REGISTER)
            }
        }
    }

    /**
     * Runs WRC registration in order: start registration on the gateway, read the registration
     * token, add the device to the account on the WRC server, and read its device info. It then
     * merges fresh firmware data, stores the result with RegisterStatus.ALREADY_REGISTERED_ENABLED
     * and fetches an auth token. For the current HomePilot, START and SUCCESS events go to the
     * auth state machine. An error at any step ends the chain with that error.
     */
    fun registerHomePilot(homePilot: HomePilot): Completable {
        // Both the account id and whether this is the current HomePilot are fixed when the method
        // is called, not on subscription.
        val accountId = getCurrentAccountId()
        // Check if this is the current HomePilot
        val isCurrentHomePilot = isCurrentHomePilot(homePilot)

        // The START event is sent on subscription, before any request.
        return Single.fromCallable {
            if (isCurrentHomePilot)
                authStateMachine.onEventOccurred(AuthEvent.START_CURRENT_HOMEPILOT_REGISTER)
        }.flatMap {
            // Both variants use a custom timeout
            val api = if (isCurrentHomePilot) {
                // The current HomePilot and any other HomePilot get their API through different
                // generator methods with the same timeout.
                homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApiWithCustomTimeout(NetworkModule.REGISTER_UNREGISTER_HP_TIMEOUT_MS)
            } else {
                homePilotApiGeneratorProvider.getGenerator().getHomePilotApiWithCustomTimeout(homePilot, NetworkModule.REGISTER_UNREGISTER_HP_TIMEOUT_MS)
            }
            api
        }.flatMap {
            // The WRC error code for an already started registration is caught right below and
            // treated as success.
            it.startWrcRegistration(homePilot.homePilotUid)
        }.onErrorResumeNext { error ->
            if (error is HttpException && error.code() == WRC_ERROR_CODE_HOME_PILOT_ALREADY_STARTED_REGISTER) {
                // Nothing to do - just return OK!
                Single.just(HomePilotApi.StartWrcRegisterResponse.createOK())
            } else {
                // Throwing inside onErrorResumeNext ends the chain with this error.
                throw error
            }
        }.flatMap { result ->
            if (result.isOK) {
                // The register status is read through an API without the custom timeout.
                homePilotApiGeneratorProvider.getGenerator().getHomePilotApi(homePilot).flatMap {
                    it.getWrcRegisterStatus(homePilot.homePilotUid)
                }
            } else {
                // A start response that is not OK ends the chain here, before the WRC server is
                // contacted.
                throw IllegalStateException("Failed to start registration process for HomePilotUid= \$${homePilot.homePilotUid}")
            }
        }.map {
            // read registration token
           it.getRegistrationToken()
        }.flatMap {
            // register via WRC server
            wrcApi.addDeviceToAccount(it, homePilot.getFriendlyName())
        }.map { addResponse ->
            addResponse.headers().get("Location")?.let { homePilotUid ->
                // In format "/api/v1/device/SC00000"
                homePilotUid
            } ?: throw IllegalStateException("Failed to extract HomePilot UID from Header response - missing 'Location' header.")
        }.map {
            // strip everything from "/api/v1/device/" (SC00000)
            it.removePrefix("/api/v1/device/")
        }.flatMap {
            // fetch the device info from the WRC server
            wrcApi.getDeviceInfo(it)
        }.flatMap { deviceInfo ->
            refreshHomePilotFirmwareVersionAndPlatform(homePilot).map { firmwareResult ->
                val firmwareVersion = if (!firmwareResult.version.isNullOrBlank()) {
                    // Blank or null values from the refresh fall back to the stored record.
                    // Because the refresh turns its errors into an empty response, a failed query
                    // keeps all stored versions.
                    firmwareResult.version
                } else {
                    homePilot.firmwareVersion
                }

                // Example: a dfStickVersion of "" fails takeIf and gives null, so the stored
                // duoFernStickVersion is used.
                val duoFernStickVersion = firmwareResult.dfStickVersion?.takeIf { !it.isNullOrBlank() } ?: homePilot.duoFernStickVersion

                val zigbeeStickVersion = firmwareResult.zigbeeStickVersion?.takeIf { !it.isNullOrBlank() } ?: homePilot.zigbeeStickVersion

                val x3DStickVersion = firmwareResult.x3dStickVersion?.takeIf { !it.isNullOrBlank() } ?: homePilot.x3dStickVersion

                // Combine
                ExtraHomePilotData(
                    deviceInfo,
                    firmwareVersion,
                    duoFernStickVersion,
                    RegisterStatus.ALREADY_REGISTERED_ENABLED,
                    x3DStickVersion,
                    firmwareResult.platformType,
                    zigbeeStickVersion
                )
            }
        }.flatMap { extraHomePilotData ->
            // Update local data
            Single.fromCallable {
                // The merged data for the current account is written before the token request, so
                // a failed token request still leaves the new registration data stored.
                homePilotDao.updateHomePilotFrom(extraHomePilotData, accountId)
            }
        }.flatMap {
            // Get the auth token!
        refreshHomePilotAuthToken(homePilot.homePilotUid, accountId)
        }.flatMap {
            // Sent only after the token has been fetched and stored.
            Single.fromCallable {
                if (isCurrentHomePilot)
                    authStateMachine.onEventOccurred(AuthEvent.CURRENT_HOMEPILOT_REGISTER_SUCCESS)
            }
        }.ignoreElement()
    }

    /**
     * Unlike registerHomePilot, the API Single is built when this method is called, and only the
     * unregister request waits for subscription.
     */
    fun unregisterHomePilot(homePilot: HomePilot): Completable {
        // Check if this is the current HomePilot
        val isCurrentHomePilot = isCurrentHomePilot(homePilot)

        // Both variants use a custom timeout
        val api = if (isCurrentHomePilot) {
            homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApiWithCustomTimeout(NetworkModule.REGISTER_UNREGISTER_HP_TIMEOUT_MS)
        } else {
            homePilotApiGeneratorProvider.getGenerator().getHomePilotApiWithCustomTimeout(homePilot, NetworkModule.REGISTER_UNREGISTER_HP_TIMEOUT_MS)
        }

        return api.flatMap {
            it.unregisterHomePilot(homePilot.homePilotUid)
        }.flatMapCompletable {
            // Only an OK result completes; any other result fails with a Throwable that holds the
            // result text.
            if (it.isOK)
                Completable.complete()
            else
                Completable.error(Throwable("Error when doing unregisterHomePilot, result= ${it.result}"))
        }
    }

    /**
     * Calls enableWrc or disableWrc on an API for the given HomePilot and turns a response that is
     * not OK into an error.
     */
    fun setWrcEnabled(isEnabled: Boolean, homePilot: HomePilot): Completable {
        return homePilotApiGeneratorProvider.getGenerator().getHomePilotApi(homePilot).flatMap {
            if (isEnabled) {
                it.enableWrc(homePilot.homePilotUid)
            } else {
                it.disableWrc(homePilot.homePilotUid)
            }
        }.flatMapCompletable {
            if (it.isOK)
                Completable.complete()
            else
                Completable.error(Throwable("Error when doing setWrcEnabled($isEnabled), result= ${it.result}"))
        }
    }

    /**
     * Any pending backup or restore is aborted before the new backup is started. If the abort is
     * not OK, the chain fails and no backup is started.
     */
    fun startCurrentHomePilotBackup(): Completable {

        // Obtain current setup info
        val info = currentSetupRepository.currentSetupInfo

        // Holds the API between the abort step and the start step, so both requests use the same
        // instance.
        var api: HomePilotApi? = null

        // Setup info is read when the method is called. The HomePilot lookup only gates the
        // request, and its value is not used.
        return getCurrentHomePilot(info.accountId).flatMap {
            homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
        }.flatMap {
            api = it

            // Discard pending restore or backup
            abortCurrentHomePilotBackupRestore(it)
        }.flatMap {
            // Do the request
            api!!.startBackup(info.homePilotUid, HomePilotApi.StartBackupRequest)
        }.flatMapCompletable{
            // A result that is not OK turns into an error that holds the result text.
            if (it.isOK)
                Completable.complete()
            else
                Completable.error(Throwable("Error when doing startCurrentHomePilotBackup, result= ${it.result}"))
        }
    }



    // region restore

    // Any running backup/restore is aborted before the backup file is uploaded.
    fun startCurrentHomePilotRestore(backupFileUri: Uri): Completable {
        // Gets the API with the restore timeout, aborts any running backup or restore, reads the
        // whole backup file, uploads it, and checks the response. The setup info used for the
        // upload is read when the method is called.
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        var api: HomePilotApi? = null
        return getCurrentHomePilot(getCurrentAccountId())
            .flatMap { homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApiWithCustomTimeout(NetworkModule.RESTORE_HP_TIMEOUT_MS) }
            .flatMap {
                // Stored so the upload step uses the same API instance as the abort.
                api = it
                abortCurrentHomePilotBackupRestore(api)
            }
            .flatMap { loadBackupFile(backupFileUri) }
            .flatMap { startRestoreWithBackup(api!!, currentSetupInfo, it) }
            .flatMapCompletable { checkStartRestoreResponse(it) }
    }

    /**
     * Reads the content behind the Uri fully into memory on subscription and returns all its
     * bytes. An empty file gives an empty array.
     */
    private fun loadBackupFile(backupFileUri: Uri): Single<ByteArray> = Single.fromCallable {
        val outputStream = ByteArrayOutputStream()
        // A null stream from the content resolver is turned into an IllegalArgumentException,
        // which becomes an error of the Single.
        val inputStream = context.applicationContext.contentResolver.openInputStream(backupFileUri)
            ?: throw IllegalArgumentException("Failed to open stream for file uri= $backupFileUri, aborting...")
        inputStream.use { input ->
            outputStream.use { output ->
                val buffer = ByteArray(4096)
                var len = input.read(buffer)
                // read returns -1 at end of stream; each pass writes only the len bytes that were
                // actually read.
                while (len != -1) {
                    output.write(buffer, 0, len)
                    len = input.read(buffer)
                }
                output.flush()
                // Both streams are closed by use after this array is produced.
                output.toByteArray()
            }
        }
    }

    private fun startRestoreWithBackup(
        api: HomePilotApi,
        currentSetupInfo: CurrentSetupInfo,
        backupData: ByteArray
    ): Single<HomePilotApi.StartRestoreResponse> {
        // The body covers the whole array, from offset 0 to its full size, with the octet-stream
        // media type.
        val requestBody = backupData.toRequestBody("application/octet-stream".toMediaTypeOrNull(), 0, backupData.size)
        return api.startRestore(currentSetupInfo.homePilotUid, requestBody)
    }

    private fun checkStartRestoreResponse(response: HomePilotApi.StartRestoreResponse): Completable {
        // Only OK completes; otherwise the error carries the gateway's errorDescription.
        return if (response.isOK) {
            Completable.complete()
        } else {
            Completable.error(Throwable("Error when doing startCurrentHomePilotRestore, errorDescription= ${response.errorDescription}"))
        }
    }

    /**
     * Sends the finalize request to the current HomePilot; a result that is not OK is turned into
     * an error.
     */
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
     * Reuses the given API or obtains the current one. The result is Unit when the gateway answers
     * OK and an error otherwise, so callers can put this step in front of a new backup or restore.
     */
    fun abortCurrentHomePilotBackupRestore(api: HomePilotApi? = null): Single<Unit> {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        // Passing the caller's API keeps the abort on the same connection settings, such as the
        // restore timeout.
        val single: Single<HomePilotApi> = if (api != null) {
            Single.just(api)
        } else {
            homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
        }
        return single
            .flatMap { it.abortBackupRestore(currentSetupInfo.homePilotUid, HomePilotApi.AbortBackupRestoreRequest) }
            .flatMap {
                // A result that is not OK becomes an error that holds the result text.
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
        // Fields are read when the method is called. Null stick versions become empty strings in
        // the new record.
        val version = firmwareVersionInfo.version
        val duofernStickVersion = firmwareVersionInfo.dfStickVersion ?: ""
        val zigbeeStickVersion = firmwareVersionInfo.zigbeeStickVersion ?: ""
        val x3dStickVersion = firmwareVersionInfo.x3dStickVersion ?: ""
        val platformType = firmwareVersionInfo.platformType
        return Single.fromCallable {
            // An existing record for the same account and uid fails the Single with
            // HomePilotAlreadyExistsError, and nothing is inserted.
            val existing = homePilotDao.getHomePilotRaw(accountId, homePilot.homePilotUid)
            if (existing != null) {
                throw HomePilotAlreadyExistsError(homePilot)
            }
            // The new record gets LOCAL reachability, an empty token, the given friendly name and
            // RegisterStatus.UNKNOWN; the other fields come from the stub and the firmware info.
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
            // The inserted HomePilot is also the value of the Single.
            homePilotDao.insert(HomePilotDao.HomePilotEntity(pilot))
            pilot
        }
    }

    /**
     * Throws synchronously when there is no current uid; otherwise the check runs on the current
     * DAO record.
     */
    fun getCurrentHomePilotAuthToken(): Single<HomePilotToken> {
        if (currentSetupRepository.currentHomePilotUid == null) {
            throw NoCurrentHomePilotError()
        }
        return homePilotDao.getCurrentHomePilot(getCurrentAccountId())
            .map {
                // A registered HomePilot without a stored token gives an empty token. An
                // unregistered one fails with HomePilotNotRegisteredError.
                if (it.isRegisteredToCurrentAccount) it.token ?: HomePilotToken.empty()
                else throw HomePilotNotRegisteredError(it.homePilotUid)
            }
    }

    /**
     * Same rule as for the current HomePilot, applied to the record with the given uid.
     */
    fun getHomePilotAuthToken(homePilotUid: String): Single<HomePilotToken> {
        return homePilotDao.getHomePilotSingle(getCurrentAccountId(), homePilotUid)
            .map {
                if (it.isRegisteredToCurrentAccount) it.token ?: HomePilotToken.empty()
                else throw HomePilotNotRegisteredError(it.homePilotUid)
            }
    }

    fun acknowledgeCurrentHomePilotRegisterPrompt(accountId: String) {
        // The flag is cleared in the background; the caller gets no result and cannot wait for it.
        Completable.fromCallable { homePilotDao.clearCurrentHomePilotIsNewFlag(accountId) }
            .ioMain()
            .subscribe()
    }

    /**
     * Returns the processor itself, so only uids emitted after subscribing arrive.
     */
    fun getCurrentHomePilotChangedStatus(): Flowable<String> = currentHomePilotUidProcessor

    fun setCurrentHomePilotUid(accountId: String, homePilotUid: String?): Single<Unit> {
        // Clearing the selection empties the update-status LiveData and resets the current setup
        // info to a null uid and UNKNOWN_PLATFORM, without emitting on the uid processor.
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
            // The choice is persisted first and the record is read back. A refresh follows when
            // the API version or platform is unknown or the current firmware version is blank. The
            // HomePilot is then stored as current and, if the uid changed, its update status is
            // fetched.
            Single.fromCallable { homePilotDao.persistCurrentHomePilot(accountId, homePilotUid) }
                .flatMap { homePilotDao.getCurrentHomePilot(accountId) }
                .flatMap { homePilot ->
                    if (homePilot.apiVersion != GatewayApi.UNKNOWN &&
                        homePilot.platformType != HpPlatformType.UNKNOWN_PLATFORM &&
                        !currentSetupRepository.currentHomePilotFirmwareVersion.isNullOrBlank()
                    ) {
                        Single.just(homePilot)
                    } else {
                        // Only a HomePilot whose connected flag is true is queried; otherwise the
                        // record is used as read. After a refresh, it is read again to pick up the
                        // new values.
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
                        // Runs the store step, which returns whether the uid changed; that value
                        // decides the refresh below.
                        storeCurrentHomePilot(homePilotUid, homePilot)
                    }
                }
                .flatMap {
                    // Errors from the status fetch are swallowed there, so switching HomePilot
                    // does not fail because of them.
                    refreshAfterHomePilotChange(it)
                }
        }
    }

    // endregion

    // region Current Home Pilot functions

    /** This stores the current HomePilot and its firmwareVersion locally. */
    private fun storeCurrentHomePilot(uid: String, homePilot: HomePilot): Boolean {
        // The old uid must be read before setCurrentHomePilotInfo overwrites it, or the change
        // check would always be false.
        val oldHomePilotUid = currentSetupRepository.currentHomePilotUid
        val hasHomePilotChanged = oldHomePilotUid != uid

        currentSetupRepository.setCurrentHomePilotInfo(
            uid,
            homePilot.firmwareVersion,
            homePilot.platformType
        )

        // The automation cache is cleared on every store, even when the uid is unchanged.
        automationRepository.clearCache()

        // Emitted on every store, including a repeat of the same uid.
        currentHomePilotUidProcessor.onNext(uid)

        // Example: stored "A", new "B" gives true; stored "A", new "A" gives false; stored null
        // gives true.
        return hasHomePilotChanged
    }

    private fun refreshAfterHomePilotChange(hasHomePilotChanged: Boolean): Single<Unit> {
        return if (hasHomePilotChanged) {
            // The status is fetched only after a real change; failures are logged and turned into
            // Unit.
            fetchCurrentHomePilotFirmwareUpdateStatus()
                .map { }
                .onErrorResumeNext {
                    loge("Failed to fetch current home pilot firmware update status", it)
                    Single.just(Unit)
                }
        } else {
            Single.just(Unit)
        }
    }

    // endregion

    // region Authentication functions

    /**
     * Deletes the communicationToken of the current setup and informs HomePilot about that.
     */
    fun logout(): Single<Unit> {
        // The current HomePilot lookup only gates the request. After an OK logout, the token and
        // password hash for the current uid are cleared and LOGOUT_CURRENT_HOMEPILOT is sent.
        return getCurrentHomePilotSingle()
            .flatMap { currentHomePilot ->
                homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
            }
            .flatMap { api -> api.logout() }
            .flatMap { result ->
                if (result.isOK()) {
                    Single.fromCallable {
                        // Passing null tells onCommunicationTokenRevoked to use the current uid
                        // and to send the logout event.
                        onCommunicationTokenRevoked(null)
                    }
                } else {
                    Single.error(
                        Throwable(
                            "Failed to logout, message= ${result.errorDescription}"
                        )
                    )
                }
            }.doOnError {
                // Every error is broadcast and then passed on to the subscriber unchanged.
                feedbackBroadcaster.broadcastHpReachability(it)
            }
    }

    /**
     * Checks if HomePilot has login enabled.
     */
    fun checkLoginEnabled(): Single<Boolean> {
        // A successful probe means no login is required, so the stored credentials are cleared and
        // the result is false. SkipOnProbeRefreshCommunicationTokenError is read as login enabled,
        // giving true.
        var currentHomePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap { homePilot ->
                currentHomePilotUid = homePilot.homePilotUid
                // The true argument is passed to the generator as is; its meaning depends on the
                // generator.
                homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi(true)
            }
            .flatMap { api ->
                api.probeHomePilotLoginEnabled()
                    .flatMap { Single.fromCallable { onHomePilotPasswordDisabled(currentHomePilotUid!!); false } }
            }
            .onErrorReturn {
                // Only this error type becomes a value; any other error is logged and rethrown.
                if (it is SkipOnProbeRefreshCommunicationTokenError) {
                    true
                } else {
                    loge("Failed to check checkLoginEnabled", it)
                    throw it
                }
            }
    }

    /**
     * This changes the password with the given currentPassword
     * of the current setup.
     *
     * @param newPassword The desired new password.
     * @param currentPassword The current password.
     *
     */
    fun changePassword(newPassword: String, currentPassword: String): Single<Unit> {
        // Runs the change through doSaltedRequest. On success it stores the hash from the result
        // pair for the current uid. Errors, including a result that is not OK, go through
        // parseLoginError.
        var currentHomePilot: HomePilot? = null
        return getCurrentHomePilotSingle()
            .flatMap { homePilotResponse ->
                currentHomePilot = homePilotResponse
                homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
            }
            .flatMap { api -> doSaltedRequest(
                currentHomePilot!!.homePilotUid, api, changePasswordRequest(currentPassword, newPassword, api))
            }
            .flatMap { (result, hashedClientToken) ->
                if (result.isOK()) {
                    Single.fromCallable {
                        // The second element of the pair is the hash that is stored. The
                        // communication token is not changed here.
                        userDataRepository.setHpCommunicationPasswordHash(hashedClientToken, currentHomePilot!!.homePilotUid)
                    }
                } else {
                    Single.error(
                        Throwable(
                            "Failed to changePassword, errorDescription= ${result.errorDescription}"
                        )
                    )
                }
            }
            .onErrorResumeNext { error -> parseLoginError(error) }
    }

    /**
     * Disables the password and login requirement of the current setup.
     * After this call, the current setup won't be protected by a password anymore.
     */
    fun disablePassword(currentPassword: String): Single<Unit> {
        // On an OK result the stored token and password hash for the current uid are cleared.
        // Errors go through parseLoginError, which may map them to
        // InvalidCommunicationPasswordError.
        var currentHomePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap { currentHomePilot ->
                currentHomePilotUid = currentHomePilot.homePilotUid
                homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
            }
            .flatMap { api ->
                doSaltedRequest(
                    currentHomePilotUid!!, api, disablePasswordRequest(currentPassword, api)
                )
            }.flatMap { result ->
                if (result.isOK()) {
                    Single.fromCallable {
                        onHomePilotPasswordDisabled(currentHomePilotUid!!)
                    }
                } else {
                    Single.error(
                        Throwable(
                            "Failed to perform disable password, message= ${result.errorDescription}"
                        )
                    )
                }
            }
            .onErrorResumeNext { error -> parseLoginError(error) }
    }

    // endregion

    // region LEDs functions

    /**
     * Allows to enable and disable the LEDs of the current HomePilot.
     */
    fun setLedEnabled(isEnabled: Boolean): Single<Unit> {
        // The uid is taken from the current DAO record, and either enableLeds or disableLeds is
        // called with it; a response that is not OK becomes an error.
        var currentHomePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap { currentHomePilot ->
                currentHomePilotUid = currentHomePilot.homePilotUid
                homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
            }
            .flatMap { api ->
                if (isEnabled) {
                    api.enableLeds(currentHomePilotUid!!)
                } else {
                    api.disableLeds(currentHomePilotUid!!)
                }
            }
            .flatMap { postResponse ->
                if (postResponse.isOK) {
                    Single.just(Unit)
                } else {
                    Single.error(Throwable("Failed to set LEDs enabled= $isEnabled message= ${postResponse.result}"))
                }
            }
    }

    /**
     * Returns whether the LEDs of the current HomePilot are enabled.
     */
    fun getLedStatus(): Single<Boolean> {
        // Compared without regard to case, so "Enabled" counts as on, and any other status text,
        // such as "disabled", gives false.
        var currentHomePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap { currentHomePilot ->
                currentHomePilotUid = currentHomePilot.homePilotUid
                homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
            }
            .flatMap { api -> api.getLedStatus(currentHomePilotUid!!) }
            .map { statusResponse ->
                statusResponse.status.equals("enabled", true)
            }
    }

    // endregion

    // region Updates functions

    /**
     * Allows to enable and disable auto updates.
     */
    fun setAutoUpdateEnabled(isEnabled: Boolean): Single<Unit> {
        // The request carries no uid. A response that is not OK makes checkAutoUpdateResponse
        // throw inside map, so the Single errors.
        return homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
            .flatMap { api ->
                api.setAutoUpdateEnabled(HomePilotApi.AutoUpdatedRequest(isEnabled))
            }.map { checkAutoUpdateResponse(it) }
    }

    // endregion


    /**
     * Keeps track of HomePilot password-related information (hashes, tokens) and
     * handles the operations that require it.
     *
     * Several operations are available:
     *
     * # initPassword -> sets the password of a HomePilot whose password hasnt been initialized
     *
     * # login -> to get token with user password
     *
     * # refreshCommunicationToken -> to get a new token with the stored password hash
     *
     * # disableInitPassword -> disables the init password of a HomePilot
     */

    private fun checkAutoUpdateResponse(it: UpdateResponse) {
        // Throws IllegalArgumentException, which becomes an error of the calling chain.
        if (!it.isOk()) {
            throw IllegalArgumentException("Failed to setAutoUpdateEnabled")
        }
    }

    /**
     * With no current uid set, this is false for any HomePilot that has a uid.
     */
    private fun isCurrentHomePilot(homePilot: HomePilot): Boolean {
        return currentSetupRepository.currentHomePilotUid == homePilot.homePilotUid
    }

    /**
     * Maps an HTTP 500 whose JSON error code means an invalid password to
     * InvalidCommunicationPasswordError. Every other error, including one whose body cannot be
     * parsed, is kept as is. The result is broadcast and returned as an error Single.
     */
    private fun <T> parseLoginError(error: Throwable): Single<T> {
        var loginFailError = error
        // Only status 500 is inspected; other HTTP codes and non-HTTP errors skip parsing.
        if (error is HttpException && error.code() == 500) {
            try {
                // Reading the error body consumes it, so it cannot be read again from this
                // exception.
                val errorJson = error.response()?.errorBody()?.string()
                val errorCode = objectMapper.readValue(errorJson, ResponseV5::class.java).errorCode
                if (errorCode == HomePilotApi.COMMUNICATION_INVALID_PASSWORD_RESPONSE_CODE) {
                    // Any failure while reading or parsing is ignored and leaves the original
                    // error in place.
                    loginFailError = InvalidCommunicationPasswordError
                }
            } catch (ignored: Throwable) {
            }
        }
        // Broadcast for every error that passes through, mapped or not.
        feedbackBroadcaster.broadcastHpReachability(loginFailError)
        return Single.error(loginFailError)
    }

    /**
     * Both the token and the password hash for this uid are set to null; no auth event is sent.
     */
    private fun onHomePilotPasswordDisabled(homePilotUid: String) {
        userDataRepository.setHpCommunicationToken(token = null, homePilotUid)
        userDataRepository.setHpCommunicationPasswordHash(passHash = null, homePilotUid)
    }

    /**
     * Only forwards the event; nothing is stored here.
     */
    fun onHomePilotPasswordNotInitialized() {
        authStateMachine.onEventOccurred(AuthEvent.HOME_PILOT_PASS_NOT_INITIALIZED)
    }

    /**
     * A null uid means the current HomePilot. Its token and hash are cleared and
     * LOGOUT_CURRENT_HOMEPILOT is sent. A non-null uid clears only that HomePilot's credentials
     * with no event, even when it is the current one.
     */
    fun onCommunicationTokenRevoked(homePilotUid: String?) {
        logd(this, "[AUTH] onCommunicationTokenRevoked for homePilotUid= $homePilotUid! (null means current)")
        val isForCurrent = (homePilotUid == null)
        // With a null argument and no current uid, !! throws a NullPointerException.
        val actualHomePilotUid = (homePilotUid ?: currentSetupRepository.currentHomePilotUid!!)
        userDataRepository.setHpCommunicationToken(token = null, actualHomePilotUid)
        userDataRepository.setHpCommunicationPasswordHash(passHash = null, actualHomePilotUid)

        if (isForCurrent) {
            authStateMachine.onEventOccurred(AuthEvent.LOGOUT_CURRENT_HOMEPILOT)
        }
    }

    fun onCurrentCommunicationSuccess() {
        authStateMachine.onEventOccurred(AuthEvent.HOME_PILOT_COMMUNICATION_SUCCESS)
    }

    /**
     * A null argument means the current uid. With neither available, the result is null and
     * storage is not queried.
     */
    fun getCommunicationToken(forHomePilotUid: String?): String? {
        val actualHomePilotUid = (forHomePilotUid ?: currentSetupRepository.currentHomePilotUid)
        val token = if (actualHomePilotUid != null) {
            userDataRepository.getHpCommunicationToken(actualHomePilotUid)
        } else {
            null
        }

        return token
    }

    /**
     * Looks up the token stored under a local address, which is where added stubs keep their
     * tokens.
     */
    fun getCommunicationTokenForAddress(forLocalAddress: String): String? {
        return userDataRepository.getHpCommunicationTokenForAddress(forLocalAddress)
    }

    /**
     * A null uid means the current one, and !! throws synchronously when there is none. The DAO
     * record is loaded before the refresh.
     */
    fun refreshCommunicationToken(homePilotUid: String?): Single<String> {
        val actualHomePilotUid = (homePilotUid ?: currentSetupRepository.currentHomePilotUid!!)
        return getHomePilotSingle(getCurrentAccountId(), actualHomePilotUid).flatMap {
            return@flatMap doRefreshCommunicationToken(it)
        }
    }

    /**
     * Gets a new token from the stored password hash by a salted request, first through LOCAL
     * reachability and once more through WRC if that fails with anything but an invalid password.
     * With no stored hash, it fails with RefreshCommunicationTokenError, and the current HomePilot
     * is also logged out in the auth state machine.
     */
    private fun doRefreshCommunicationToken(homePilot: HomePilot): Single<String> {
        val homePilotUid = homePilot.homePilotUid
        // Read once when the method is called; both attempts use this same hash.
        val passwordHash = userDataRepository.getHpCommunicationPasswordHash(homePilotUid)
        var reachabilityAttempt = HomePilotReachabilityType.LOCAL

        logd(this, "[AUTH], attempt to doRefreshCommunicationToken (is pass stored= ${passwordHash != null})")
        // A missing hash cannot be refreshed, so the error is returned without a network call.
        return if (passwordHash == null) {
            if (homePilot.isCurrent) {
                // current HomePilot - inform the auth state machine about the lost password
                authStateMachine.onEventOccurred(AuthEvent.LOGOUT_CURRENT_HOMEPILOT)
            }

            Single.error(
                RefreshCommunicationTokenError(
                    "missing password for homePilotUid= $homePilotUid"
                )
            )
        } else {
            // The record is read again on each subscription. The generator lambda reads
            // reachabilityAttempt when it runs, so a retry picks up WRC.
            getHomePilotSingle(getCurrentAccountId(), homePilotUid)
                .flatMap { homePilotApiGeneratorProvider.getGenerator().getHomePilotApiForReachabilityType(it, reachabilityAttempt) }
                .flatMap {
                    doSaltedRequest(
                        homePilotUid,
                        it,
                        refreshTokenSaltedRequest(
                            saltedPasswordProvider = saltedPasswordProvider,
                            hpCommunicationPasswordHash = passwordHash,
                            homePilotApi = it,
                            homePilot = homePilot
                        )
                    )
                }.retry {
                    // doSaltedRequest wraps salt failures in a new Throwable, so only an
                    // InvalidCommunicationPasswordError raised by the request itself stops the WRC
                    // retry. At most one retry happens, since the second failure finds WRC already
                    // set.
                    val shouldRetryAsWrc =
                        (it !is InvalidCommunicationPasswordError && reachabilityAttempt == HomePilotReachabilityType.LOCAL)
                    if (shouldRetryAsWrc) {
                        reachabilityAttempt = HomePilotReachabilityType.WRC
                        return@retry true
                    }
                    return@retry false
                }
        }
    }

    /**
     * Hashes the password, fetches a salt and logs in to the current HomePilot, giving the
     * communication token that the salted login stores. It retries once through WRC unless the
     * password was rejected, and the final failure is broadcast.
     */
    fun login(password: String): Single<String> {
        var cachedHomePilot: HomePilot? = null
        var reachabilityAttempt = HomePilotReachabilityType.LOCAL

        return getCurrentHomePilotSingle()
            .flatMap {
                cachedHomePilot = it
                // Runs again after the retry, now with reachabilityAttempt set to WRC.
                return@flatMap homePilotApiGeneratorProvider.getGenerator().getHomePilotApiForReachabilityType(it, reachabilityAttempt)
            }
            .flatMap { api ->
                return@flatMap Single.fromCallable {
                    // Hashing runs on subscription, so its errors become errors of the Single.
                    return@fromCallable saltedPasswordProvider.getHash(password)
                }.flatMap {
                    return@flatMap doSaltedRequest(
                        cachedHomePilot!!.homePilotUid,
                        api,
                        saltedLoginRequest(
                            saltedPasswordProvider = saltedPasswordProvider,
                            password = it,
                            homePilotApi = api,
                            homePilot = cachedHomePilot
                        )
                    )
                }
            }
            .retry { error ->
                val shouldRetryAsWrc =
                    (error !is InvalidCommunicationPasswordError && reachabilityAttempt == HomePilotReachabilityType.LOCAL)
                // Switching to WRC before returning true makes the resubscribed chain use WRC
                // reachability.
                if (shouldRetryAsWrc) {
                    reachabilityAttempt = HomePilotReachabilityType.WRC
                    return@retry true
                }

                // Only the error that ends the chain is broadcast, not the first LOCAL failure.
                feedbackBroadcaster.broadcastHpReachability(error)
                return@retry false
            }
    }

    /**
     * Logs in to a gateway that has no record yet, using a stub built from the account id, address
     * and friendly name. The uid check is skipped, and there is no WRC retry.
     */
    fun loginForAddedHomePilot(
        password: String,
        localAddress: String?,
        friendlyName: String,
    ): Single<String> {
        // The stub is built when the method is called, so a missing account id throws
        // synchronously.
        val cachedHomePilot = HomePilot.newStub(getCurrentAccountId(), localAddress, friendlyName)

        // Without the uid check, the stub's uid does not need to match the gateway.
        return homePilotApiGeneratorProvider.getGenerator().getHomePilotApi(cachedHomePilot, skipUidCheck = true)
            .flatMap { api ->
                return@flatMap Single.fromCallable {
                    return@fromCallable saltedPasswordProvider.getHash(password)
                }.flatMap {
                    return@flatMap doSaltedRequest(
                        cachedHomePilot.homePilotUid,
                        api,
                        addedHomePilotSaltedRequest(
                            saltedPasswordProvider = saltedPasswordProvider,
                            password = it,
                            homePilotApi = api,
                            homePilot = cachedHomePilot
                        )
                    )
                }
            }
    }

    /**
     * Loads the current HomePilot record and sets its initial password through doInitPassword.
     */
    fun initPassword(newPassword: String): Single<Unit> {
        return getCurrentHomePilotSingle().flatMap {
            return@flatMap doInitPassword(newPassword, it)
        }
    }

    /**
     * Builds a stub from the address and friendly name and sets the initial password on that
     * gateway.
     */
    fun initPasswordForAddedHomePilot(
        newPassword: String,
        localAddress: String?,
        friendlyName: String,
    ): Single<Unit> {
        return doInitPassword(newPassword, HomePilot.newStub(getCurrentAccountId(), localAddress, friendlyName))
    }

    /**
     * Loads the current HomePilot record and disables its initial password through
     * doDisableInitPassword.
     */
    fun disableInitPassword(): Single<Unit> {
        return getCurrentHomePilotSingle()
            .flatMap { doDisableInitPassword(it) }
    }

    /**
     * Uses a stub, so the credentials are cleared per local address and no firmware refresh
     * follows.
     */
    fun disableInitPasswordForAddedHomePilot(
        localAddress: String?,
        friendlyName: String
    ): Single<Unit> {
        return doDisableInitPassword(HomePilot.newStub(getCurrentAccountId(), localAddress, friendlyName))
    }

    /**
     * Example: a known API version and platform with firmware "1.0" skips the request. Either
     * field unknown, or a blank firmware version, queries the gateway through the given API. The
     * refresh turns its errors into an empty response, so this step does not fail from the
     * request.
     */
    private fun refreshCurrentHomePilotFirmwareVersionIfNeeded(api: HomePilotApi): Single<Unit> {
        return getCurrentHomePilotSingle().flatMap { homePilot ->
            if (!(homePilot.apiVersion == GatewayApi.UNKNOWN || homePilot.platformType == HpPlatformType.UNKNOWN_PLATFORM)) {
                val currentHomePilotFirmwareVersion = currentSetupRepository.currentHomePilotFirmwareVersion
                if (!currentHomePilotFirmwareVersion.isNullOrBlank()) {
                    return@flatMap Single.just(Unit)
                }
            }

            return@flatMap refreshHomePilotFirmwareVersionAndPlatform(homePilot, api).map { Unit }
        }
    }

    /**
     * Sets the initial password and then fetches a token with the new password hash. The current
     * HomePilot's firmware data is refreshed first if needed. A failure other than an invalid
     * password is retried once through WRC, and the final failure is broadcast.
     */
    private fun doInitPassword(newPassword: String, homePilot: HomePilot): Single<Unit> {
        var cachedApi: HomePilotApi? = null
        var passwordHash: String? = null
        var reachabilityAttempt = HomePilotReachabilityType.LOCAL

        // Starting from Single.just defers the generator call to subscription, so the retry reads
        // reachabilityAttempt again and gets a WRC API.
        return Single.just(Unit)
            .flatMap {
                return@flatMap homePilotApiGeneratorProvider.getGenerator().getHomePilotApiForReachabilityType(homePilot, reachabilityAttempt)
            }
            .flatMap { api ->
                cachedApi = api
                // Only the current HomePilot gets the firmware refresh before the password is set.
                val firmwareRefresh = if (isCurrentHomePilot(homePilot)) {
                    refreshCurrentHomePilotFirmwareVersionIfNeeded(api)
                } else {
                    Single.just(Unit)
                }
                return@flatMap firmwareRefresh.map { saltedPasswordProvider.getHash(newPassword) }.flatMap {
                    passwordHash = it // save for later usage inside doSaltedRequest
                    // The request carries the hash, not the plain password.
                    return@flatMap api.setInitialPassword(homePilot.homePilotUid, HomePilotApi.InitialPasswordRequest(it))
                }
            }
            .flatMap {
                // The stored hash and cached API from the previous steps drive the token request;
                // its string result is mapped to Unit.
                return@flatMap doSaltedRequest(homePilot.homePilotUid, cachedApi!!) { salt ->
                    refreshTokenSaltedRequest(saltedPasswordProvider, passwordHash!!, cachedApi!!, homePilot)(salt)
                        .map { Unit }
                }
            }
            .retry { error ->
                val shouldRetryAsWrc =
                    (error !is InvalidCommunicationPasswordError && reachabilityAttempt == HomePilotReachabilityType.LOCAL)
                // Any error other than InvalidCommunicationPasswordError on the LOCAL attempt
                // reruns the whole chain, including setInitialPassword, through WRC.
                if (shouldRetryAsWrc) {
                    reachabilityAttempt = HomePilotReachabilityType.WRC
                    return@retry true
                }

                feedbackBroadcaster.broadcastHpReachability(error)
                return@retry false
            }
    }

    /**
     * Disables the initial password on the [HomePilot] and clears the stored communication token and password hash
     * (for the local address if it is an added stub, otherwise for the [HomePilot.homePilotUid]).
     */
    private fun doDisableInitPassword(homePilot: HomePilot): Single<Unit> {
        // The stub flag is read once, when the method is called, and picks the storage key and the
        // follow-up step.
        var cachedApi: HomePilotApi? = null
        val isAddedStub = homePilot.isAddedStub
        var reachabilityAttempt: HomePilotReachabilityType = HomePilotReachabilityType.LOCAL

        // Starting from Single.just defers the generator call to subscription, so the retry gets
        // an API for the updated reachability.
        return Single.just(Unit)
        .flatMap {
            homePilotApiGeneratorProvider.getGenerator().getHomePilotApiForReachabilityType(
                homePilot,
                reachabilityAttempt
            )
        }
        .flatMap { api ->
            cachedApi = api

            // The API is also kept for the firmware refresh that follows.
            api.disableInitialPassword(homePilot.homePilotUid)
        }
        .flatMap {
            if(it.isOK()) {
                // A stub with a local address has its credentials cleared per address and gets no
                // auth event. Any other HomePilot has them cleared per uid, followed by
                // LOGIN_TO_CURRENT_HOMEPILOT.
                Single.fromCallable<Any?> {
                    if(isAddedStub) {
                        homePilot.localAddress?.also { localIp ->
                            userDataRepository.setHpCommunicationTokenForAddress(
                                token = null,
                                homePilotLocalAddress = localIp
                            )
                            userDataRepository.setHpCommunicationPasswordHashForAddress(
                                passHash = null,
                                homePilotLocalAddress = localIp
                            )
                        }
                    } else {
                        userDataRepository.setHpCommunicationToken(
                            token = null,
                            homePilotUid = homePilot.homePilotUid
                        )
                        userDataRepository.setHpCommunicationPasswordHash(
                            passHash = null,
                            homePilotUid = homePilot.homePilotUid
                        )
                        // Sent only for records that are not stubs, after the credentials are
                        // cleared.
                        authStateMachine.onEventOccurred(AuthEvent.LOGIN_TO_CURRENT_HOMEPILOT)
                        Unit
                    }
                }
            } else {
                Single.error(Throwable("Failed to disableInitPassword, errorDescription= ${it.errorDescription}"))
            }
        }
        .flatMap {
            // Only records that are not stubs get the firmware refresh.
            when {
                // Added stubs should not perform a refresh request here!
                isAddedStub -> Single.just(Unit)
                else -> refreshCurrentHomePilotFirmwareVersionIfNeeded(cachedApi!!)
            }
        }
        .retry { error ->
            if(reachabilityAttempt == HomePilotReachabilityType.LOCAL) {
                // Unlike login, every failure on the LOCAL attempt, including an invalid password,
                // is retried once through WRC; the second failure is broadcast.
                reachabilityAttempt = HomePilotReachabilityType.WRC
                true
            } else {
                feedbackBroadcaster.broadcastHpReachability(error)
                false
            }
        }
    }

    /**
     * Method that will create a [Single] that will try to do a login to the [HomePilot] with the salted
     * [passwordHash]. On success the communication token from the session cookie and the [passwordHash] are stored
     * for the [HomePilot.homePilotUid] or, if it is an added stub, for the corresponding local address.
     * If the login fails without a known error, the stored communication token is used as long as the stored
     * password hash matches the given [passwordHash].
     */
    internal fun doLogin(passwordHash: String,
                         salt: String,
                         api: HomePilotApi,
                         homePilot: HomePilot): Single<String> {
        // Decides both where the token is stored and whether the firmware refresh runs at the end.
        val isAddedStub = homePilot.isAddedStub

        // The salted hash is computed on subscription from the stored or fresh password hash and
        // the salt from the gateway.
        return Single.fromCallable { saltedPasswordProvider.getSaltedHash(passwordHash, salt) }
        .flatMap { saltedPassword ->
            api.login(
                homePilotUid = homePilot.homePilotUid,
                loginRequest = HomePilotApi.HpLoginRequest(
                    saltedPasswordHash = saltedPassword,
                    salt = salt
                )
            )
        }
        .flatMap { response ->
            if(response.code() != RESPONSE_OK) {
                // Maps a response that is not OK to an error. An invalid password gives
                // InvalidCommunicationPasswordError, and an existing session gives null, which
                // falls back to the stored token. Any other code gives HomePilotLoginError, and an
                // unparsable body is logged and also gives HomePilotLoginError.
                val possibleExpectedError = try {
                    val parsedError = objectMapper.readValue(
                        response.errorBody()?.string(),
                        ResponseV5::class.java
                    )

                    when(parsedError.errorCode) {
                        HomePilotApi.COMMUNICATION_INVALID_PASSWORD_RESPONSE_CODE -> InvalidCommunicationPasswordError
                        // Null here means no error, which sends the flow to the stored-token
                        // fallback below.
                        HomePilotApi.COMMUNICATION_SESSION_ALREADY_EXISTS_RESPONSE_CODE -> null
                        else -> HomePilotLoginError("Failed to perform HP login - response code= ${response.code()}")
                    }
                } catch (error: Throwable) {
                    // The error is built and logged inside the catch, so parse failures never
                    // escape as exceptions.
                    HomePilotLoginError("Failed to parse error from body= ${response.errorBody()?.string()}")
                        .also {
                            loge(
                                 tag = it,
                                 throwable = it,
                                 message = ""
                            )
                        }
                }

                // The fallback reads storage keyed by uid, whether or not the HomePilot is a stub.
                return@flatMap if(possibleExpectedError != null) {
                    Single.error<String>(possibleExpectedError)
                } else {
                    // Fall back to the stored communication token if the stored password hash matches
                    if(userDataRepository.getHpCommunicationPasswordHash(homePilot.homePilotUid) == passwordHash) {
                        // Returns the stored token only when the stored hash for this uid equals
                        // the hash used for this login.
                        Single.fromCallable {
                            userDataRepository.getHpCommunicationToken(
                                homePilotUid = homePilot.homePilotUid
                            )
                        }
                    } else {
                        Single.error<String>(HomePilotLoginError("Password hash doesn't match with local!"))
                    }
                }
            }

            // A successful response without a Set-Cookie header fails with HomePilotLoginError.
            val cookie = response.headers()["Set-Cookie"] ?: return@flatMap Single.error<String>(
                HomePilotLoginError("Failed to login - missing cookie header in response!")
            )

            Single.fromCallable {
                // Example: "HPSESSION=ab12; Path=/" gives "ab12; Path=/" and then "ab12". Without
                // a ';', indexOf returns -1, substring throws, and the Single errors.
                val fullToken = cookie.removePrefix("HPSESSION=")
                val token = fullToken.substring(0, fullToken.indexOf(";"))

                // A stub stores under its local address, and nothing is stored when that address
                // is null. Other records store under their uid.
                if(isAddedStub) {
                    homePilot.localAddress?.let { localIp ->
                        userDataRepository.setHpCommunicationTokenForAddress(
                            token = token,
                            homePilotLocalAddress = localIp
                        )
                        userDataRepository.setHpCommunicationPasswordHashForAddress(
                            passHash = passwordHash,
                            homePilotLocalAddress = localIp
                        )
                    }
                } else {
                    userDataRepository.setHpCommunicationToken(
                        token = token,
                        homePilotUid = homePilot.homePilotUid
                    )
                    userDataRepository.setHpCommunicationPasswordHash(
                        passHash = passwordHash,
                        homePilotUid = homePilot.homePilotUid
                    )

                    // Sent only for records that are not stubs, after the token and hash are
                    // saved.
                    authStateMachine.onEventOccurred(AuthEvent.LOGIN_TO_CURRENT_HOMEPILOT)
                }

                token
            }
        }
        .flatMap { communicationToken ->
            when {
                // Added stubs should not perform a refresh request here!
                isAddedStub -> Single.just(Unit)
                else -> refreshCurrentHomePilotFirmwareVersionIfNeeded(api)
            }.map {
                // The token is returned only after the optional firmware refresh has finished.
                communicationToken
            }
        }
    }

    /**
     * Method to perform requests which are based on user handed passwords. First this method tries to get the
     * salt from the API. If it was able to receive the salt it hands it to the [request] function which performs
     * the actual request based on the [HomePilotApi].
     */
    private fun <Z> doSaltedRequest(homePilotUid: String,
                                    api: HomePilotApi,
                                    request: (String) -> Single<Z>): Single<Z> {
        // Only HTTP 503 is retried. After a one-second timer, retryWhen resubscribes to getSalt.
        return api.getSalt(homePilotUid).retryWhen { flowable ->
            flowable.flatMap { error ->
                val isRetryReason = (error is HttpException && (error.code() == HOME_PILOT_SERVICE_NOT_AVAILABLE))

                // The timer emission makes retryWhen resubscribe to getSalt; a gateway that keeps
                // answering with this code is tried again every second without a limit.
                if(isRetryReason) {
                    Flowable.timer(1, TimeUnit.SECONDS)
                    .doOnNext {
                        logd(tag = this, message = "Retrying to fetch salt....")
                    }
                } else {
                    // Any other error stops retrying and reaches callers wrapped as the cause of a
                    // new Throwable, not as the original type.
                    Flowable.error(Throwable("Failed to fetch salt", error))
                }
            }
        }
        .flatMap { request(it.salt!!) }
    }

    private fun saltedRequest(
        request: (salt: String) -> Single<*>,
        it: HomePilotApi.SaltResponse
    ) = request(it.salt!!)

    /**
     * LiveData for the current account's current HomePilot, taken from the DAO's distinct query.
     */
    fun getCurrentHomePilot(): LiveData<HomePilot?> {
        return homePilotDao.getDistinctCurrentHomePilot(getCurrentAccountId())
    }

    fun getCurrentHomePilotSingle(): Single<HomePilot> {
        return homePilotDao.getCurrentHomePilot(getCurrentAccountId())
    }

    fun getCurrentHomePilot(accountId: String): Single<HomePilot> {
        return homePilotDao.getCurrentHomePilot(accountId)
    }

    /**
     * Blocks on the DAO Single on ioDispatcher and returns a Result; cancellation is rethrown and
     * other exceptions become a failure.
     */
    suspend fun coGetCurrentHomePilot(accountId: String) = withContext(ioDispatcher) {
        try {
            Result.success(getCurrentHomePilot(accountId).blockingGet())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure<HomePilot>(e)
        }
    }

    /**
     * Returns null before setup is complete, which avoids the !! failure in getCurrentAccountId.
     */
    fun getCurrentHomePilotRaw(): HomePilot? {
        if (!currentSetupRepository.isSetupComplete()) return null
        return homePilotDao.getCurrentHomePilotRaw(getCurrentAccountId())
    }

    fun getCurrentHomePilotRaw(accountId: String): HomePilot? {
        return homePilotDao.getCurrentHomePilotRaw(accountId)
    }

    fun getCurrentHomePilotLiveData(accountId: String): LiveData<HomePilot?> {
        return homePilotDao.getDistinctCurrentHomePilot(accountId)
    }

    fun getHomePilots(accountId: String): Single<List<HomePilot>> {
        return homePilotDao.getHomePilotsSingle(accountId)
    }

    fun getHomePilotsLiveData(accountId: String): LiveData<List<HomePilot>> {
        return homePilotDao.getDistinctHomePilots(accountId)
    }

    fun getHomePilot(accountId: String, homePilotUid: String): LiveData<HomePilot?> {
        return homePilotDao.getDistinctHomePilot(accountId, homePilotUid)
    }

    fun getHomePilotRaw(accountId: String, homePilotUid: String): HomePilot? {
        return homePilotDao.getHomePilotRaw(accountId, homePilotUid)
    }

    fun getHomePilotSingle(accountId: String, homePilotUid: String): Single<HomePilot> {
        return homePilotDao.getHomePilotSingle(accountId, homePilotUid)
    }

    fun getHomePilotsSingle(accountId: String): Single<List<HomePilot>> {
        return homePilotDao.getHomePilotsSingle(accountId)
    }

    /**
     * The record lookup gates the update, so the reachability is only written if the lookup
     * succeeds.
     */
    fun updateReachabilityType(
        accountId: String,
        forHomePilotUid: String,
        reachabilityType: HomePilotReachabilityType
    ): Single<Unit> {
        return getHomePilotSingle(accountId, forHomePilotUid)
            .flatMap { homePilot ->
                Single.fromCallable {
                    logd(this, "Updating reachability type to= $reachabilityType" +
                            " for homePilotUid= $forHomePilotUid")
                    homePilotDao.updateHomePilotReachabilityType(
                        accountId, forHomePilotUid, reachabilityType
                    )
                }
            }
    }

    fun updateHomePilotLocalAddress(
        homePilotUid: String,
        localAddress: String?,
        accountId: String
    ): Single<Unit> {
        return Single.fromCallable {
            // Anything but exactly one updated row throws IllegalStateException; an unknown uid
            // updates zero rows and fails.
            if (homePilotDao.updateHomePilotLocalAddress(accountId, homePilotUid, localAddress) != 1)
                throw IllegalStateException(
                    "Failed to updateHomePilotLocalAddress, homePilotUid= $homePilotUid, " +
                            "to localAddress= $localAddress"
                )
        }
    }

    /**
     * The account id is read when each step runs, first for the connected status and again for the
     * register status.
     */
    fun onHomePilotRemovedFromWrc(homePilotUid: String): Single<Unit> {
        // The connected status is updated first, then the register status.
        return updateHomePilotConnectedStatus(getCurrentAccountId(), homePilotUid, null)
            .flatMap {
                updateHomePilotRegisterStatus(
                    getCurrentAccountId(), homePilotUid, RegisterStatus.NOT_REGISTERED
                )
            }
    }

    /**
     * !! throws when there is no current uid. Otherwise the credentials for that uid are cleared
     * and the current selection is reset to a null uid with UNKNOWN_PLATFORM.
     */
    fun onCurrentHomePilotDeleted() {
        currentSetupRepository.currentHomePilotUid!!
            .let { currentHomePilotUid ->
                userDataRepository.setHpCommunicationToken(null, currentHomePilotUid)
                userDataRepository.setHpCommunicationPasswordHash(null, currentHomePilotUid)
                // This does not emit on the uid processor or clear the update-status LiveData.
                currentSetupRepository.setCurrentHomePilotInfo(null,null,HpPlatformType.UNKNOWN_PLATFORM)
            }
    }

    /**
     * Emits the current uid again so that subscribers of getCurrentHomePilotChangedStatus can
     * react even though the uid did not change.
     */
    fun onCurrentHomePilotLocalAddressChanged() {
        currentHomePilotUidProcessor
            .onNext(currentSetupRepository.currentHomePilotUid)
    }

    /**
     * Asks the WRC server for a device access token, stores the token and its expiry in the DAO
     * for the given account and uid, and returns it.
     */
    private fun doRefreshHomePilotAuthToken(
        homepilotUid: String,
        accountId: String
    ): Single<HomePilotToken> {
        // The DAO write happens before the token is emitted, so subscribers see it only after it
        // is stored.
        return wrcApi.createDeviceAccessToken(homepilotUid)
            .map { deviceAuthToken ->
                HomePilotToken(deviceAuthToken.accessToken, deviceAuthToken.tokenExpiry)
            }.flatMap { token ->
                Single.fromCallable {
                    homePilotDao.updateHomePilotAuthToken(
                        token.deviceToken,
                        token.deviceTokenExpiry,
                        accountId,
                        homepilotUid
                    )

                    token
                }
            }
    }

    private fun doLoginResult(communicationToken: String, void: Unit) = communicationToken

    /**
     * Example: a status with currentVersion null and a version response of "2.1" gives a copy
     * whose currentVersion is "2.1", with all other fields kept.
     */
    private fun firmwareUpdateStatusFrom(
        firmwareUpdateInfo: HomePilotApi.FirmwareUpdateStatusResponse,
        version: HomePilotApi.FirmwareVersionResponse

    ) = firmwareUpdateInfo.copy(currentVersion = version.version)


    /**
     * These factories build the functions from salt to request that doSaltedRequest calls once the
     * salt is known. Each one gets this repository, so it can use repository methods such as
     * doLogin.
     */
    private fun changePasswordRequest(currentPassword: String, newPassword: String, api: HomePilotApi) =
        ChangePasswordSaltFunction(this, currentPassword, newPassword, api)

    private fun disablePasswordRequest(currentPassword: String, api: HomePilotApi) =
        DisablePasswordSaltFunction(this, currentPassword, api)

    private fun refreshTokenSaltedRequest(
        saltedPasswordProvider: SaltedPasswordProvider, hpCommunicationPasswordHash: String, homePilotApi: HomePilotApi, homePilot: HomePilot
    ) = DoRefreshCommunicationTokenSaltFunction(this, hpCommunicationPasswordHash, homePilotApi, homePilot)

    /**
     * The possibly null HomePilot is wrapped in a Ref.ObjectRef before being passed to the salt
     * function.
     */
    private fun saltedLoginRequest(
        saltedPasswordProvider: SaltedPasswordProvider, password: String, homePilotApi: HomePilotApi, homePilot: HomePilot?
    ) = LoginWithCachedHomePilotSaltFunction(this, password, homePilotApi, Ref.ObjectRef<HomePilot>().apply { element = homePilot })

    private fun addedHomePilotSaltedRequest(
        saltedPasswordProvider: SaltedPasswordProvider, password: String, homePilotApi: HomePilotApi, homePilot: HomePilot
    ) = LoginForAddedHomePilotSaltFunction(this, password, homePilotApi, homePilot)

    /**
     * Helpers that take the repository as a parameter, plus constants for paths and response
     * handling.
     */
    companion object {
        /**
         * Deletes the HomePilot's record; when it was the current one, its credentials and the
         * current selection go too. True only when exactly one record was deleted.
         */
        private fun deleteHomePilotOnLookup(repository: HomePilotRepository, accountId: String, homePilotUid: String): Boolean {
            // Read before the delete, because the delete helper changes nothing in the current
            // setup and the check must see the uid as it was.
            val wasCurrent = repository.currentSetupRepository.currentHomePilotUid == homePilotUid
            val deleted = repository.deleteHomePilotRecord(accountId, homePilotUid)
            if (deleted && wasCurrent) repository.onCurrentHomePilotDeleted()
            return deleted
        }

        // Only writes a debug log with the new status; no state is changed.
        private fun applyRegisterStatus(registerStatus: RegisterStatus, repository: HomePilotRepository, accountId: String, homePilotUid: String) {
            logd(repository, "Register status of homePilotUid= $homePilotUid (accountId= $accountId) is now $registerStatus")
        }

        // Used by fetchCurrentHomePilotLocation to map this response code to a location with null
        // values.
        private const val HTTP_STATUS_CODE_NOT_IMPLEMENTED = 501
        /**
         * Return the response from the network api using the current set homePilotUid as a argument.
         */
        private fun backupFileRequest(repository: HomePilotRepository, api: HomePilotApi): Single<Response<ResponseBody>> {
            return api.getBackupFile(repository.currentSetupRepository.currentSetupInfo.homePilotUid)
        }

        /**
         * Inspect the response for its body.
         */
        private fun bodyOrError(response: Response<ResponseBody>): Single<Response<ResponseBody>> {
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
            return extractBackupFileNameFromResponse
                .invoke(response)
                .flatMap { saveBackupFileToLocal.invoke(it, response) }
        }


        // Appended to the files directory path; the leading and trailing slashes make the result a
        // directory path.
        private const val BACKUP_REL_CACHE_PATH = "/backup/"
        private const val NEXT_SALT_WAIT_DELAY_SEC = 1L

        // Public and equal to HTTP_BAD_GATEWAY from HttpURLConnection, which is 502.
        const val BAD_GATEWAY_CONNECTION_DROP_CODE = HTTP_BAD_GATEWAY

        const val BACKUP_FILE_MIME_TYPE = "application/octet-stream"

        const val BACKUP_FILE_EXTENSION = ".dat"
    }
}
