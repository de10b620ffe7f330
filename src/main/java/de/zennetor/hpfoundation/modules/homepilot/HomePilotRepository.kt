package de.zennetor.hpfoundation.modules.homepilot

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.logw
import de.zennetor.hpfoundation.modules.automations.AutomationRepository
import de.zennetor.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.zennetor.hpfoundation.modules.network.NetworkConnectivityMonitor
import de.zennetor.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.zennetor.hpfoundation.modules.network.discovery.HpDiscoveryRepository
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.UserDataRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.modules.wrc.WrcApi
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine
import java.io.File
import kotlin.Unit
import okhttp3.ResponseBody
import retrofit2.Response
import de.zennetor.hpfoundation.common.FoundationUtils.Companion.formatLocalAddressToBaseUrl
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao.HomePilot
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao.HomePilotReachabilityType
import kotlin.jvm.internal.Ref
import de.zennetor.hpfoundation.modules.network.discovery.DiscoveredHomePilotDTO
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthEvent
import retrofit2.HttpException
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import de.zennetor.hpcommons.extensions.loge
import io.reactivex.internal.operators.single.SingleJust
import de.zennetor.hpfoundation.modules.network.ResponseV5
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import de.zennetor.hpcommons.extensions.isHttp404Error

/**
 * Singleton repository injected with every collaborator it needs. Many public methods read the
 * current account id, and through it the current HomePilot, at call time, so they expect an
 * account to be set up in CurrentSetupRepository before they are called.
 */
@Singleton
class HomePilotRepository @Inject public constructor(
        private val context: Application,
        private val homePilotDatabase: HomePilotDatabase,
        private val apiGenerator: ApiGenerator,
        private val wrcApi: WrcApi,
        private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
        private val currentSetupRepository: CurrentSetupRepository,
        private val repositoriesFactory: SetupAwareRepositoriesFactory,
        internal val saltedPasswordProvider: SaltedPasswordProvider,
        private val userDataRepository: UserDataRepository,
        private val authStateMachine: AuthStateMachine,
        private val objectMapper: ObjectMapper,
        private val networkMonitor: NetworkConnectivityMonitor,
        private val feedbackBroadcaster: FeedbackBroadcaster,
        private val hpDiscoveryRepository: HpDiscoveryRepository
) {

    companion object {
        /**
         * An HTTP 412 answer to startWrcRegistration is treated as a successful start in
         * registerHomePilot.
         */
        private const val PRECONDITION_FAILED_COOD = 412 // Precondition Failed
        const val BACKUP_FILE_EXTENSION = ".dat"
        const val BACKUP_FILE_MIME_TYPE = "application/octet-stream"
        /**
         * Appended to the app's filesDir to form backupCachePath, so it must start and end with a
         * slash to give a "<filesDir>/backup/" directory path.
         */
        private const val BACKUP_REL_CACHE_PATH = "/backup/"
        const val BAD_GATEWAY_CONNECTION_DROP_CODE = 502
        private const val NEXT_SALT_WAIT_DELAY_SEC = 1L
    }

    /**
     * Kotlin runs this block before the property initializers declared below it, in declaration
     * order; the provider receives this repository here, and isWifiAvailable gets its starting
     * value from its own initializer afterwards, while later Wi-Fi changes arrive through the
     * subscription.
     */
    init {
        // Hands this repository to the provider so the generators it creates can call back into
        // it.
        homePilotApiGeneratorProvider.initialize(this)
        networkMonitor.onWifiAvailabilityChanged()
                .ioMain()
                .subscribe { isWifiAvailable = it }
    }

    /**
     * Read only inside refreshHomePilotReachability: when false, LAN discovery is not attempted
     * and the result falls straight to WRC or NOT_REACHABLE depending on the WRC connected flag.
     */
    private var isWifiAvailable: Boolean = networkMonitor.isWiFiConnected()

    /**
     * Fetched from the database on first use rather than at construction.
     */
    private val homePilotDao: HomePilotDao by lazy { homePilotDatabase.homePilotDao() }

    /**
     * Emits the current HomePilot uid after setCurrentHomePilotUid switches it and after the
     * current HomePilot's local address changes; a PublishProcessor keeps no value, so a
     * subscriber only sees switches made after it subscribed.
     */
    private val currentHomePilotUidProcessor = PublishProcessor.create<String>()

    /**
     * Last firmware update status of the current HomePilot; also used as a cached answer when a
     * later status fetch fails, and reset to null when the current HomePilot is cleared.
     */
    private val _currentHomePilotUpdateStatusLiveData = MutableLiveData<HomePilotApi.FirmwareUpdateStatusResponse>()

    /**
     * Evaluated on every read, giving "<filesDir>/backup/" for the application's files directory.
     */
    private val backupCachePath: String
        get() = "${context.filesDir}$BACKUP_REL_CACHE_PATH"

    /**
     * Re-read on every access and throws a NullPointerException when no account info or no account
     * id is set; methods that capture it in a local read it once when the chain is built.
     */
    private val currentAccountId: String
        get() = currentSetupRepository.currentAccountInfo!!.accountId!!

    val currentHomePilotUpdateStatusLiveData: LiveData<HomePilotApi.FirmwareUpdateStatusResponse>
        get() = _currentHomePilotUpdateStatusLiveData

    /**
     * False while no status has been posted yet, because a null value never equals
     * UPDATE_AVAILABLE.
     */
    val currentHomePilotUpdateAvailable: Boolean
        get() = _currentHomePilotUpdateStatusLiveData.value?.updateStatus == HomePilotApi.UpdateStatus.UPDATE_AVAILABLE

    /**
     * Looked up from the setup-aware factory on each access instead of being injected.
     */
    private val automationRepository: AutomationRepository
        get() = repositoriesFactory.getRepo(AutomationRepository::class)

    /**
     * Replaces the stored HomePilots of the current account with the WRC device list, rereads them
     * and, when withDetails is true, probes each one for reachability, firmware and register
     * status; the account id is captured once so the whole refresh writes to one account.
     */
    fun refreshHomePilots(withDetails: Boolean): Completable {
        val accountId = currentAccountId

        // The WRC list is stored before it is reread, so the per-pilot steps below work on the
        // updated rows.
        return wrcApi
                .getDeviceInfoList()
                .flatMap { it ->
                    Single.fromCallable { homePilotDao.updateAllHomePilots(it, accountId) }
                }
                .flatMap { homePilotDao.getHomePilotsSingle(accountId) }
                .observeOn(Schedulers.io())
                .toFlowable()
                .flatMapIterable { it }
                .flatMap {
                    // flatMap subscribes to each pilot's detail refresh without waiting for the
                    // previous one, and toList below waits until every pilot has finished.
                    if (withDetails) {
                        refreshHomePilotDetails(it, accountId)
                    } else {
                        Flowable.just(Unit) // skip details refresh when not requested
                    }
                }
                .toList()
                .flatMapCompletable {
                    Completable.fromCallable {
                        logd("refreshHomePilots complete!")
                    }
                }
    }

    /**
     * Convenience wrapper that refreshes the firmware version of the current account's current
     * HomePilot.
     */
    fun refreshCurrentHomePilotFirmwareVersion(): Single<HomePilotApi.FirmwareVersionResponse> =
            getCurrentHomePilot(currentAccountId)
                    .flatMap { refreshHomePilotFirmwareVersionAndPlatform(it) }

    /**
     * Reads firmware version, platform and stick versions from the HomePilot and stores them; a
     * given api is reused, otherwise the generator creates one. Any failure, including the DAO
     * write, is logged, broadcast as a reachability problem and turned into an empty response, so
     * callers detect failure by a blank version rather than by an error.
     */
    fun refreshHomePilotFirmwareVersionAndPlatform(
            homePilot: HomePilotDao.HomePilot,
            api: HomePilotApi? = null
    ): Single<HomePilotApi.FirmwareVersionResponse> {
        val accountId = currentAccountId
        // api?.run yields a Single of the passed api; only when it is null does the generator
        // build a new one.
        return (api?.run { Single.just(this) } ?: homePilotApiGeneratorProvider.getGenerator(accountId, homePilot).getHomePilotApi())
                .flatMap { it.getFirmwareVersion(homePilot.homePilotUid) }
                .flatMap {
                    Single.fromCallable {
                        // Null stick versions are stored as empty strings.
                        homePilotDao.updateHomePilotFirmwareVersionAndPlatform(
                                accountId = accountId,
                                homePilotUid = homePilot.homePilotUid,
                                firmwareVersion = it.version,
                                platformType = it.platformType,
                                duoFernStickVersion = it.dfStickVersion ?: "",
                                zigbeeStickVersion = it.zigbeeStickVersion ?: "")

                        // in case current HP, update CurrentSetupRepository
                        if (currentSetupRepository.currentHomePilotUid == homePilot.homePilotUid) {
                            // Only the current HomePilot's setup info is updated, so
                            // CurrentSetupRepository never receives another HomePilot's firmware.
                            currentSetupRepository.setCurrentHomePilotInfo(
                                    homePilot.homePilotUid,
                                    it.version,
                                    it.platformType)
                        }

                        // The device response is passed on unchanged after both writes.
                        it
                    }
                }
                .onErrorReturn {
                    logw("Failed to refreshHomePilotFirmwareVersion of HomePilotUid= ${homePilot.homePilotUid}, skipping...")
                    feedbackBroadcaster.broadcastHpReachability(it)
                    HomePilotApi.FirmwareVersionResponse.empty()
                }
    }

    /**
     * Refreshes firmware version and update status of the current HomePilot and returns the reread
     * record together with the status. The lateinit locals are filled by earlier stages and read
     * by later ones, so the stage order must stay as it is; unlike
     * refreshHomePilotFirmwareVersionAndPlatform, errors here are not swallowed and
     * CurrentSetupRepository is not updated.
     */
    fun refreshCurrentHomePilotMaintenanceInfo(): Single<HomePilotMaintenanceInfo> {
        lateinit var api: HomePilotApi
        lateinit var homePilot: HomePilotDao.HomePilot
        lateinit var updateStatus: HomePilotApi.FirmwareUpdateStatusResponse

        return getCurrentHomePilot(currentAccountId)
                .flatMap {
                    homePilot = it
                    // currentAccountId is read again at this point rather than captured, so it
                    // reflects the account at subscription time.
                    homePilotApiGeneratorProvider.getGenerator(currentAccountId, it).getHomePilotApi()
                }
                .flatMap {
                    api = it
                    // The pair carries the HomePilot along so the next stage can destructure it.
                    it.getFirmwareVersion(homePilot.homePilotUid)
                            .map { version -> homePilot to version }
                }
                .flatMap { (currentHomePilot, version) ->
                    Single.fromCallable {
                        homePilotDao.updateHomePilotFirmwareVersionAndPlatform(
                                accountId = currentAccountId,
                                homePilotUid = currentHomePilot.homePilotUid,
                                firmwareVersion = version.version,
                                platformType = version.platformType,
                                duoFernStickVersion = version.dfStickVersion ?: "",
                                zigbeeStickVersion = version.zigbeeStickVersion ?: "")
                        version
                    }
                }
                .flatMap { api.getFirmwareUpdateStatus(homePilot.homePilotUid) }
                .flatMap {
                    updateStatus = it
                    // postValue lets observers and currentHomePilotUpdateAvailable see the status
                    // from this background chain.
                    _currentHomePilotUpdateStatusLiveData.postValue(it)
                    // Rereading returns the record with the firmware version just written.
                    homePilotDao.getHomePilotSingle(currentAccountId, homePilot.homePilotUid)
                }
                .map { updatedHomePilot -> HomePilotMaintenanceInfo(updatedHomePilot, updateStatus) }
    }




    //region Public Methods

    fun fetchCurrentHomePilotBackupRestoreState(): Single<HomePilotApi.BackupRestoreStateResponse> {
        // Set in the first stage and read with !! in the next; the chain guarantees the assignment
        // happens first.
        var homePilotUid: String? = null
        return getCurrentHomePilot(currentAccountId)
                .flatMap {
                    homePilotUid = it.homePilotUid
                    homePilotApiGeneratorProvider
                            .getGenerator(currentAccountId, it)
                            .getHomePilotApi()
                }
                .flatMap { it.getBackupRestoreState(homePilotUid!!) }
    }


    /**
     * Downloads the current HomePilot's backup into the backup directory under the file name from
     * the Content-Disposition header and emits the written file.
     */
    fun fetchCurrentHomePilotBackupFile(): Single<File> {
        var pilot: HomePilotDao.HomePilot? = null
        // Writes the downloaded backup content into the given target file
        val saveBackupFileToLocal: (File, Response<ResponseBody>) -> Single<File> = { inputFile, response ->
            Single.fromCallable {
                // The body was checked non-null in the earlier stages; use closes both streams
                // even if the copy throws.
                response.body()!!.byteStream().use { input ->
                    inputFile.outputStream().use { output -> input.copyTo(output) }
                }
                inputFile
            }
        }
        // pilot is assigned here and read with !! in the following stage.
        return getCurrentHomePilot(currentAccountId)
            .flatMap {
                pilot = it
                homePilotApiGeneratorProvider.getGenerator(currentAccountId, it)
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
                        // Example: a header value "attachment; filename=hp_backup.dat" gives an
                        // offset at "filename=", the substring "filename=hp_backup.dat", and after
                        // the first '=' the name "hp_backup.dat".
                        val contentDisposition = response.headers()["Content-Disposition"]
                        val fileNameOffset = contentDisposition?.indexOf("filename=")
                        // A missing header gives a null offset and a header without "filename="
                        // gives -1; both fail the Single with IllegalArgumentException.
                        if (fileNameOffset == null || fileNameOffset == -1) {
                            throw IllegalArgumentException(
                                "Response from HomePilot doesn't contain backup filename, header value= ${contentDisposition}, headers= ${response.headers()}"
                            )
                        }
                        val fileName = contentDisposition!!.substring(fileNameOffset)
                        val extracted =
                            fileName.substring(fileName.indexOf('=') + 1)
                        val path = File(backupCachePath)
                        if (path.exists().not()) {
                            // mkdir creates only the last directory level, which suffices because
                            // filesDir already exists.
                            path.mkdir()
                        }
                        // Every file already in the backup directory is deleted, so only the new
                        // download remains; this happens before the name check below.
                        for (file in path.listFiles()!!) {
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                        val target = File(path, extracted)
                        // Compares the canonical parent of the target with the canonical backup
                        // directory, so a name such as "../other.dat" resolves to filesDir and is
                        // rejected.
                        if (target.canonicalFile.parentFile != path.canonicalFile) {
                            throw IllegalArgumentException(
                                "Response from HomePilot contains invalid backup filename, header value= ${contentDisposition}"
                            )
                        }
                        target
                    }
                        .flatMap {
                            // Writes the response body into the checked target file.
                            saveBackupFileToLocal(it, response)
                        }
                }
            }
    }

    /**
     * Refreshes and stores the register status of the current HomePilot, keeping only completion;
     * the account id is captured once for both the lookup and the write.
     */
    fun refreshCurrentHomePilotRegisterStatus(): Completable {
        val accountId = currentAccountId
        return getCurrentHomePilot(accountId)
            .flatMapCompletable { currentHomePilot ->
                refreshHomePilotRegisterStatus(currentHomePilot, accountId)
                    .ignoreElement()
            }
    }

    /**
     * Fetches the current HomePilot's firmware update status, optionally over a given api, and
     * publishes it to the LiveData. On failure the previously posted status is returned instead;
     * only when none exists does the error propagate.
     */
    fun fetchCurrentHomePilotFirmwareUpdateStatus(internalApi: HomePilotApi? = null): Single<HomePilotApi.FirmwareUpdateStatusResponse> {
        var homePilotUid: String? = null
        return getCurrentHomePilot(currentAccountId)
            .flatMap {
                homePilotUid = it.homePilotUid
                // A given api is used directly; otherwise the generator builds one for the current
                // HomePilot.
                if (internalApi == null) homePilotApiGeneratorProvider.getGenerator(currentAccountId, it).getHomePilotApi() else Single.just(internalApi)
            }
            .flatMap { it.getFirmwareUpdateStatus(homePilotUid!!) }
            .doOnSuccess { result ->
                // Only non-V4 responses update the stored HomePilot info
                if (result.isV4Response().not()) {
                    // Stores currentVersion as the firmware version while keeping the platform
                    // type already held in the current setup.
                    currentSetupRepository.setCurrentHomePilotInfo(
                        homePilotUid,
                        result.currentVersion,
                        currentSetupRepository.currentHomePilotPlatformType
                    )
                }
                // Posted for V4 and non-V4 responses alike.
                _currentHomePilotUpdateStatusLiveData.postValue(result)
            }
            .onErrorReturn {
                // Try to use previous cached status, if already loaded before
                _currentHomePilotUpdateStatusLiveData.value ?: throw it
            }
    }

    /**
     * Starts a firmware update on the current HomePilot; a response whose isOK is false is turned
     * into an IllegalArgumentException carrying the result.
     */
    fun startCurrentHomePilotFirmwareUpdate(): Single<HomePilotApi.PostResponse> {
        var homePilotUid: String? = null
        return getCurrentHomePilot(currentAccountId)
            .flatMap {
                homePilotUid = it.homePilotUid
                homePilotApiGeneratorProvider.getGenerator(currentAccountId, it).getHomePilotApi()
            }
            .flatMap { it.startFirmwareUpdate(homePilotUid!!) }
            .map {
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
                        refreshHomePilotDetailsStep(accountId, homePilotToCheck, it)
                    }

    //endregion



    /**
     * Refreshes firmware version, platform and register status of a HomePilot that is reachable.
     */
    private fun refreshHomePilotDetailsStep(accountId: String, homePilot: HomePilot, statusWithApi: Pair<HomePilotReachabilityType, HomePilotApi>): Flowable<Unit> {
        // The pair holds the probed reachability and the api that reached the HomePilot, or the
        // one built for that reachability.
        if (statusWithApi.first == HomePilotReachabilityType.NOT_REACHABLE) {
            // HomePilot is not reachable - skip it and don't waste time, but return a success object
            return Flowable.just(Unit)
        }

        // The record is reread because the reachability probe may have changed its stored
        // addresses and reachability type.
        return getHomePilotSingle(accountId, homePilot.homePilotUid).toFlowable()
                .flatMap {
                    refreshHomePilotFirmwareVersionAndPlatform(it, statusWithApi.second)
                            .map { response ->
                                // A failed refresh answers with an empty version, which keeps the
                                // stored one.
                                if (response.version.isBlank()) it
                                else it.copy(firmwareVersion = response.version, platformType = response.platformType)
                            }
                            .toFlowable()
                }.flatMap {
                    // The register status is read with the same api that the probe found.
                    refreshHomePilotRegisterStatus(it, accountId, statusWithApi.second)
                            .map { Unit }
                            .toFlowable()
                }
    }

    /**
     * Reads HomePilot registration status from HomePilot and stores it.
     */
    private fun refreshHomePilotRegisterStatus(homePilot: HomePilot, accountId: String, api: HomePilotApi? = null): Single<HomePilotApi.RegisterStatus> {
        // Reads the WRC register status and stores it. Any API error is broadcast and replaced by
        // UNKNOWN, which is then written to the database like a real status, so only a failing DAO
        // write fails this Single.
        return (api?.let { Single.just(api) } ?: homePilotApiGeneratorProvider
                .getGenerator(accountId, homePilot)
                .getHomePilotApi())
                .flatMap { it.getWrcRegisterStatus(homePilot.homePilotUid) }
                .onErrorReturn {
                    feedbackBroadcaster.broadcastHpReachability(it)
                    // if getWrcRegisterStatus fails, fall back to unknown
                    HomePilotApi.RegisterStatusResponse(HomePilotApi.RegisterStatus.UNKNOWN, null)
                }
                .map { it.status }
                .flatMap {
                    Single.fromCallable {
                        // The stored status is emitted so callers such as
                        // addHomePilotAfterRegistration can act on it.
                        homePilotDao.updateHomePilotRegisterStatus(accountId, homePilot.homePilotUid, it)
                        it
                    }
                }
    }

    /**
     * Reads HomePilot reachability through its WRC device info and its local addresses.
     * If it is reachable locally, its auto local address is updated.
     */
    private fun refreshHomePilotReachability(homePilot: HomePilot, accountId: String, api: HomePilotApi? = null): Single<Pair<HomePilotReachabilityType, HomePilotApi>> {
        // Decides LOCAL, WRC or NOT_REACHABLE. Connected over WRC without user-given parameters:
        // ask the HomePilot for its local address, store it as the auto address and use it; if
        // that fails, clear it and try the stored discovered address, then discovery. With
        // user-given parameters: probe that address only. Otherwise: try the stored auto address,
        // then the discovered address, then discovery. Building these Singles does not run them,
        // so discovery only happens if a fallback actually subscribes to it. The api parameter is
        // used only in the first branch.
        val localApiGenerator = homePilotApiGeneratorProvider.getGenerator(accountId, homePilot)
        // Mutable holder shared by the lambdas below; it keeps the api stored by the last step
        // that set it and is handed to persistReachability.
        val homePilotApi = Ref.ObjectRef<HomePilotApi>()
        // The WRC device info decides the connected flag; any WRC error counts as not connected.
        val single = wrcApi.getDeviceInfo(homePilot.homePilotUid)
                .map { it.connected }
                .onErrorReturn { false }
                .flatMap { isConnected ->
                    // WRC accessibility is ok
                    if (isConnected && !homePilot.hasUserProvidedConnectionParameters()) {
                        // Use auto detected local address url
                        return@flatMap (api?.let { Single.just(api) } ?: localApiGenerator.getHomePilotApi(2000L))
                                .flatMap {
                                    // Stored before the address request, so the api stays in the
                                    // holder even if a later step fails and the result falls back
                                    // to another reachability type.
                                    homePilotApi.element = it
                                    it.getLocalAddress(homePilot.homePilotUid)
                                }.map {
                                    it.localAddress
                                }.flatMap { autoLocalAddress ->
                                    updateAutoLocalAddress(accountId, homePilot.homePilotUid, autoLocalAddress)
                                }.flatMap { autoLocalAddress ->
                                    localApiGenerator.getHomePilotApi(formatLocalAddressToBaseUrl(autoLocalAddress)!!)
                                }.map {
                                    // Replaces the holder with the api built for the auto-detected
                                    // address once it has been created.
                                    homePilotApi.element = it
                                    HomePilotReachabilityType.LOCAL
                                }.onErrorResumeNext { _ ->
                                    // Auto detected address failed - fall back to discovery and clear the auto detected address
                                    val discoverHomePilotAddressFallbackSource: Single<HomePilotReachabilityType> =
                                            if (isWifiAvailable) {
                                                hpDiscoveryRepository.discoverHomePilots()
                                                        .toList()
                                                        .flatMap {
                                                            selectReachabilityType(accountId, homePilot, isConnected, it)
                                                        }
                                            } else {
                                                // Without Wi-Fi no discovery is run; the WRC flag
                                                // alone decides between WRC and NOT_REACHABLE.
                                                Single.just(if (isConnected) HomePilotReachabilityType.WRC else HomePilotReachabilityType.NOT_REACHABLE)
                                            }

                                    val resultSource =
                                            if (homePilot.discoveredLocalAddress != null) {
                                                // A previously discovered address is checked before
                                                // a new discovery; an answer with another uid raises
                                                // HomePilotNotDiscoveredError, which leads to the
                                                // discovery fallback.
                                                localApiGenerator.getHomePilotApi(formatLocalAddressToBaseUrl(homePilot.discoveredLocalAddress)!!)
                                                        .flatMap { localApi ->
                                                            discoveredAddressApi(homePilotApi, homePilot, localApi)
                                                        }.flatMap { uidResponse ->
                                                            discoveredAddressUid(homePilot, uidResponse)
                                                        }.onErrorResumeNext {
                                                            discoveredAddressFallback(discoverHomePilotAddressFallbackSource, it)
                                                        }
                                            } else {
                                                discoverHomePilotAddressFallbackSource
                                            }

                                    // The failed auto address is cleared before the discovered
                                    // address or discovery is tried.
                                    updateAutoLocalAddress(accountId, homePilot.homePilotUid, null)
                                            .flatMap { resultSource }
                                }
                    } else if (homePilot.hasUserProvidedConnectionParameters()) {
                        // User provided local address - check it
                        return@flatMap localApiGenerator.getHomePilotApi(formatLocalAddressToBaseUrl(homePilot.userLocalAddress)!!)
                                .flatMap { localApi ->
                                    userAddressApi(homePilotApi, homePilot, localApi)
                                }.map { uidResponse ->
                                    userAddressReachability(uidResponse)
                                }.onErrorResumeNext {
                                    // Any failure of the user address, including an answer that
                                    // cannot be read, yields WRC when connected and NOT_REACHABLE
                                    // otherwise, without discovery.
                                    userAddressFallback(isConnected, it)
                                }
                    }


                    // Reached only when the HomePilot is not WRC connected and has no user-given
                    // parameters; var because the next block may wrap it.
                    var discoverPhase: Single<HomePilotReachabilityType> =
                            if (isWifiAvailable) {
                                // User didn't provide local address - mark old discovered or auto detected address or not reachable by discovery (and WRC connected state)
                                hpDiscoveryRepository.discoverHomePilots()
                                        .toList()
                                        .flatMap {
                                            selectReachabilityType(accountId, homePilot, isConnected, it)
                                        }
                            } else {
                                Single.just(if (isConnected) HomePilotReachabilityType.WRC else HomePilotReachabilityType.NOT_REACHABLE)
                            }



                    // User didn't provide local address - mark old discovered or auto detected address or not reachable by discovery (and WRC connected state)
                    if (homePilot.discoveredLocalAddress != null) {
                        // The discovery-only Single is captured before reassigning, so the wrapped
                        // check falls back to discovery rather than to itself.
                        val discoverHomePilotAddressFallbackSource = discoverPhase
                        discoverPhase = localApiGenerator.getHomePilotApi(formatLocalAddressToBaseUrl(homePilot.discoveredLocalAddress)!!)
                                .flatMap { localApi ->
                                    discoveredAddressApi(homePilotApi, homePilot, localApi)
                                }.flatMap { uidResponse ->
                                    discoveredAddressUid(homePilot, uidResponse)
                                }.onErrorResumeNext {
                                    discoveredAddressFallback(discoverHomePilotAddressFallbackSource, it)
                                }
                    }

                    // User didn't provide local address - mark old discovered or auto detected address or not reachable by discovery (and WRC connected state)
                    homePilot.autoLocalAddress?.let {
                        // The stored auto address is tried first, and only its failure leads to
                        // the discovered address and discovery chain.
                        localApiGenerator.getHomePilotApi(formatLocalAddressToBaseUrl(homePilot.autoLocalAddress)!!)
                                .flatMap { localApi ->
                                    autoAddressApi(homePilotApi, homePilot, localApi)
                                }.flatMap { uidResponse ->
                                    return@flatMap autoAddressUid(homePilot, uidResponse)
                                }.onErrorResumeNext {
                                    // Clears the stored auto address, then continues with
                                    // discoverPhase.
                                    autoAddressFailureSource(accountId, homePilot, discoverPhase)
                                }
                    } ?: discoverPhase
                }

        // Whatever reachability results is stored and returned together with an api.
        return single.onErrorReturn {
            // A failure that no fallback above handled leaves the HomePilot unreachable.
            HomePilotReachabilityType.NOT_REACHABLE
        }.flatMap { reachability ->
            persistReachability(accountId, homePilot, homePilotApi, reachability)
        }
    }


    // The api of a local address answers with the HomePilot's uid; it is kept as the api that
    // last answered.
    private fun localAddressUid(homePilotApi: Ref.ObjectRef<HomePilotApi>, homePilot: HomePilot, localApi: HomePilotApi)
            : Single<HomePilotApi.HomePilotUidResponse> {
        // Set before the request, so an api whose uid request fails still remains in the holder.
        homePilotApi.element = localApi
        return localApi.getHomePilotUid(homePilot.homePilotUid)
    }

    /**
     * Same as localAddressUid; the per-address names only mark which address is probed.
     */
    private fun discoveredAddressApi(homePilotApi: Ref.ObjectRef<HomePilotApi>, homePilot: HomePilot, localApi: HomePilotApi) =
            localAddressUid(homePilotApi, homePilot, localApi)

    private fun autoAddressApi(homePilotApi: Ref.ObjectRef<HomePilotApi>, homePilot: HomePilot, localApi: HomePilotApi) =
            localAddressUid(homePilotApi, homePilot, localApi)

    private fun userAddressApi(homePilotApi: Ref.ObjectRef<HomePilotApi>, homePilot: HomePilot, localApi: HomePilotApi) =
            localAddressUid(homePilotApi, homePilot, localApi)

    // LOCAL only when the address answers with this HomePilot's uid.
    private fun discoveredAddressUid(homePilot: HomePilot, uidResponse: HomePilotApi.HomePilotUidResponse): Single<HomePilotReachabilityType> =
            if (uidResponse.extractUid() == homePilot.homePilotUid) Single.just(HomePilotReachabilityType.LOCAL)
            else Single.error(HomePilotNotDiscoveredError(homePilot.homePilotUid))

    private fun autoAddressUid(homePilot: HomePilot, uidResponse: HomePilotApi.HomePilotUidResponse) =
            discoveredAddressUid(homePilot, uidResponse)

    // The user's address answered, so the HomePilot is reachable locally.
    private fun userAddressReachability(uidResponse: HomePilotApi.HomePilotUidResponse) = HomePilotReachabilityType.LOCAL

    // The user's address did not answer: only WRC is left.
    private fun userAddressFallback(isConnected: Boolean, error: Throwable): Single<HomePilotReachabilityType> {
        logw("User provided local address not reachable: ${error.message}")
        return Single.just(if (isConnected) HomePilotReachabilityType.WRC else HomePilotReachabilityType.NOT_REACHABLE)
    }

    // The discovered address did not answer: a new discovery decides.
    private fun discoveredAddressFallback(discoverSource: Single<HomePilotReachabilityType>, error: Throwable): Single<HomePilotReachabilityType> {
        logw("Discovered local address not reachable: ${error.message}")
        return discoverSource
    }

    // Stores the reachability and hands it on with the api that last answered, or else with the
    // api of the reported reachability.
    private fun persistReachability(
        accountId: String,
        homePilot: HomePilot,
        homePilotApi: Ref.ObjectRef<HomePilotApi>,
        reachability: HomePilotReachabilityType
    ): Single<Pair<HomePilotReachabilityType, HomePilotApi>> =
            updateReachabilityType(accountId, homePilot.homePilotUid, reachability)
                    .flatMap {
                        // The holder is empty only when no branch stored an api, for example with
                        // no stored addresses; then an api is created without a probe for the
                        // chosen reachability.
                        homePilotApi.element?.let { Single.just(it) } ?: homePilotApiGeneratorProvider
                                .getGenerator(accountId, homePilot).getHomePilotApiWithoutProbe(reachability)
                    }
                    .map { reachability to it }

    // Uses the discovered address when the HomePilot was found locally, otherwise falls back to WRC or unreachable.
    private fun selectReachabilityType(
        accountId: String,
        homePilot: HomePilotDao.HomePilot,
        isConnected: Boolean,
        discovered: List<DiscoveredHomePilotDTO>
    ): Single<HomePilotDao.HomePilotReachabilityType> {
        // Matches by uid only; with two entries for the same uid the first one wins.
        val discoveredDto = discovered.firstOrNull { it.uid == homePilot.homePilotUid }
        return if (discoveredDto != null) {
            // The discovered IP address is stored as the discovered local address before LOCAL is
            // returned.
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
        return updateAutoLocalAddress(accountId, homePilot.homePilotUid, null)
            .flatMap { checkDiscoveredLocalAddressSource }
    }

    /**
     * Refreshes the WRC access token of the current HomePilot; with no current uid the error is
     * thrown at call time, before any Single is returned.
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

    /**
     * Reads the current HomePilot's clock as a UTC timestamp; account and uid come from one
     * snapshot of the current setup.
     */
    fun fetchCurrentHomePilotDateTimestampUtc(): Single<Int> {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        return homePilotDao.getHomePilotSingle(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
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
     * Combines the HomePilot's time zone with its UTC timestamp. The zone is fetched first and
     * kept in a local for the final map; for example, timestamp 0 with zone "UTC" gives
     * 1970-01-01T00:00.
     */
    fun fetchCurrentHomePilotDateTime(): Single<HomePilotDateTime> {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo
        var timeZone: ZoneId? = null
        return fetchCurrentHomePilotTimeZone()
            .doOnSuccess { timeZone = it.timeZone }
            .flatMap {
                homePilotDao.getHomePilotSingle(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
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


    /**
     * ZoneId.of throws for an unknown zone id, which fails the Single.
     */
    fun fetchCurrentHomePilotTimeZone(): Single<HomePilotTimeZone> {
        val currentSetup = currentSetupRepository.currentSetupInfo
        return homePilotDao.getHomePilotSingle(currentSetup.accountId, currentSetup.homePilotUid)
                .flatMap { homePilot ->
                    return@flatMap homePilotApiGeneratorProvider.getGenerator(currentSetup.accountId, homePilot)
                            .getHomePilotApi()
                            .flatMap { api ->
                                return@flatMap api.getHomePilotTimeZone(currentSetup.homePilotUid)
                            }
                }
                .map {
                    return@map HomePilotTimeZone(ZoneId.of(it.timeZone))
                }
    }

    /**
     * Reads the current HomePilot's coordinates; an HTTP 501 answer yields a location with null
     * latitude and longitude, other errors propagate.
     */
    fun fetchCurrentHomePilotLocation(): Single<HomePilotLocation> {
        val currentSetup = currentSetupRepository.currentSetupInfo
        return homePilotDao.getHomePilotSingle(currentSetup.accountId, currentSetup.homePilotUid)
                .flatMap { homePilot ->
                    return@flatMap homePilotApiGeneratorProvider.getGenerator(currentSetup.accountId, homePilot)
                            .getHomePilotApi()
                            .flatMap { api ->
                                return@flatMap api.getHomePilotLocation(currentSetup.homePilotUid)
                            }
                }
                .map {
                    return@map HomePilotLocation(it.latitude, it.longitude)
                }
                .onErrorReturn {
                    if (it is HttpException && it.code() == 501) // NotImplemented
                    {
                        return@onErrorReturn HomePilotLocation(null, null)
                    } else {
                        throw it
                    }
                }
    }

    /**
     * Clears the stored WRC token and its expiry for one HomePilot.
     */
    fun deleteHomePilotAuthToken(accountId: String, homePilotUid: String): Single<Unit> {
        return Single.fromCallable {
            homePilotDao.updateHomePilotAuthToken(null, null, accountId, homePilotUid)
            return@fromCallable
        }
    }

    /**
     * Deletes one HomePilot row; the result is true only when exactly one row was deleted, and
     * only then is its generator dropped. The current-HomePilot cleanup runs whenever the uid
     * matches the current one, independent of the deleted count.
     */
    fun deleteHomePilot(accountId: String, homePilotUid: String): Single<Boolean> {
        return homePilotDao.getHomePilotSingle(accountId, homePilotUid)
                .flatMap { homePilot ->
                    return@flatMap Single.fromCallable {
                        val deletedCount = homePilotDao.deleteHomePilot(accountId, homePilotUid)
                        val deleted = (deletedCount == 1)

                        if (deleted) {
                            homePilotApiGeneratorProvider.dropGenerator(accountId, homePilot)
                        }

                        // Clean up traces regarding the currently selected HomePilot
                        if (currentSetupRepository.currentHomePilotUid == homePilotUid) {
                            onCurrentHomePilotDeleted()
                        }
                        return@fromCallable deleted
                    }
                }
    }

    /**
     * Tells the auth state machine that registration is skipped, but only when the given HomePilot
     * is the current one; with no current HomePilot, or before setup is complete, it completes
     * without an event.
     */
    fun skipRegisterHomePilot(homePilot: HomePilotDao.HomePilot): Completable {
        return Completable.fromCallable {
            // Just return, if no current HomePilot is set
            val currentHomePilot = getCurrentHomePilotRaw() ?: return@fromCallable Unit

            // Submit event, if the skipped HomePilot is the currently selected one
            if (homePilot.homePilotUid == currentHomePilot.homePilotUid) {
                authStateMachine.onEventOccurred(AuthEvent.SKIP_CURRENT_HOMEPILOT_REGISTER)
            }
        }
    }

    /**
     * Registers a HomePilot with the current WRC account: start registration on the device, read
     * its registration token, add the device to the account, read the new device's info and
     * firmware, store everything and refresh the WRC token. For the current HomePilot the auth
     * state machine gets a start event first and a success event last.
     */
    fun registerHomePilot(homePilot: HomePilotDao.HomePilot): Completable {
        val currentAccountId = currentAccountId
        // Holder so the flag set in the first stage is visible in the last stage; it stays false
        // when no current HomePilot exists.
        val isCurrentHomePilot = Ref.BooleanRef()
        return Single.fromCallable {
            getCurrentHomePilotRaw()?.let {
                isCurrentHomePilot.element = (homePilot.homePilotUid == it.homePilotUid)

                if (isCurrentHomePilot.element) {
                    authStateMachine.onEventOccurred(AuthEvent.START_CURRENT_HOMEPILOT_REGISTER)
                }
            }
            return@fromCallable
        }
                .flatMap {
                    return@flatMap homePilotApiGeneratorProvider.getGenerator(currentAccountId, homePilot)
                            .getHomePilotApi(10000L)
                }
                .flatMap {
                    return@flatMap it.startWrcRegistration(homePilot.homePilotUid)
                }
                .onErrorResumeNext {
                    // A 412 answer is treated as a successful start, so the flow continues to read
                    // the register status.
                    if (it is HttpException && it.code() == PRECONDITION_FAILED_COOD)
                        return@onErrorResumeNext Single.just(HomePilotApi.StartWrcRegisterResponse.createOK())
                    else
                        throw it
                }
                .flatMap { startRegisterResponse ->
                    if (!startRegisterResponse.isOK) {
                        throw IllegalStateException("Failed to start registration process for HomePilotUid= \$${homePilot.homePilotUid}")
                    }
                    // A fresh api is requested for the following status call.
                    homePilotApiGeneratorProvider.getGenerator(currentAccountId, homePilot).getHomePilotApi()
                }
                .flatMap {
                    return@flatMap it.getWrcRegisterStatus(homePilot.homePilotUid)
                }
                .map { wrcRegisterStatus -> return@map wrcRegisterStatus.registrationToken }
                .flatMap {
                    // A null registration token fails with a NullPointerException here.
                    return@flatMap wrcApi.addDeviceToAccount(it!!, homePilot.getFriendlyName())
                }
                .map { addDeviceResponse ->
                    val rawLocation = addDeviceResponse.headers()["Location"] ?: throw IllegalStateException("Failed to extract HomePilot UID from Header response - missing 'Location' header.")
                    return@map rawLocation
                }
                .map {
                    // Example: a Location header "/api/v1/device/abc123" gives the uid "abc123"; a
                    // header without this prefix is left unchanged.
                    return@map it.removePrefix("/api/v1/device/")
                }
                .flatMap {
                    return@flatMap wrcApi.getDeviceInfo(it)
                }
                .flatMap { deviceInfo ->
                    refreshHomePilotFirmwareVersionAndPlatform(homePilot)
                            .map {
                                // A failed firmware refresh returns a blank version, in which case
                                // the values already stored on the HomePilot are kept.
                                val firmwareVersion = if (it.version.isNotBlank()) it.version else homePilot.firmwareVersion
                                val duoFernStickVersion = if (it.dfStickVersion.isNullOrBlank()) homePilot.duoFernStickVersion else it.dfStickVersion
                                val zigbeeStickVersion = if (it.zigbeeStickVersion.isNullOrBlank()) homePilot.zigbeeStickVersion else it.zigbeeStickVersion
                                return@map HomePilotDao.ExtraHomePilotData(
                                        deviceInfo, firmwareVersion, duoFernStickVersion,
                                        HomePilotApi.RegisterStatus.ALREADY_REGISTERED_ENABLED, it.platformType, zigbeeStickVersion)
                            }
                }
                .flatMap { extraHomePilotData ->
                    // update DB with the data of the registered HomePilot, then complete
                    // registration, iff the registered HomePilot is the currently selected one
                    refreshTokenAndNotifyEventIfCurrentAfterUpdate(currentAccountId, isCurrentHomePilot, extraHomePilotData)
                }
                .ignoreElement()
    }



    /**
     * Stores the extra HomePilot data, refreshes the auth token and, for the current HomePilot,
     * reports the successful registration to the auth state machine.
     */
    private fun refreshTokenAndNotifyEventIfCurrentAfterUpdate(
        currentAccountIdCopy: String,
        isCurrentHomePilot: Ref.BooleanRef,
        extraHomePilotData: HomePilotDao.ExtraHomePilotData
    ): Single<Unit> {

        // The database update runs first, then the WRC token is created for the uid reported by
        // WRC; the success event is sent only when the flag from registerHomePilot is set.
        val updateHomePilotInDBSingle = Single.fromCallable{
            homePilotDao.updateHomePilotFrom(extraHomePilotData, currentAccountIdCopy)
        }

        return updateHomePilotInDBSingle
            .flatMap {
                refreshHomePilotAuthToken(extraHomePilotData.deviceInfo.uid, currentAccountIdCopy)
            }
            .flatMap { newToken ->
                Single.fromCallable {
                    if (isCurrentHomePilot.element) {
                        authStateMachine.onEventOccurred(AuthEvent.CURRENT_HOMEPILOT_REGISTER_SUCCESS)
                    }
                }
            }
    }

    /**
     * Unregisters the HomePilot on the device; a response with isOK false fails the Completable
     * with its result.
     */
    fun unregisterHomePilot(homePilot: HomePilotDao.HomePilot): Completable {
        return homePilotApiGeneratorProvider.getGenerator(currentAccountId, homePilot)
            .getHomePilotApi(10000L)
            .flatMap {
                it.unregisterHomePilot(homePilot.homePilotUid)
            }
            .flatMapCompletable {
                if (it.isOK) {
                    Completable.complete()
                } else {
                    Completable.error(
                        Throwable(
                            "Error when doing unregisterHomePilot, " +
                                    "result= ${it.result}"
                        )
                    )
                }
            }
    }

    /**
     * Enables or disables WRC on the device; a response with isOK false fails the Completable.
     */
    fun setWrcEnabled(isEnabled: Boolean, homePilot: HomePilotDao.HomePilot): Completable {
        return homePilotApiGeneratorProvider.getGenerator(currentAccountId, homePilot)
            .getHomePilotApi()
            .flatMap {
                if (isEnabled) {
                    it.enableWrc(homePilot.homePilotUid)
                } else {
                    it.disableWrc(homePilot.homePilotUid)
                }
            }
            .flatMapCompletable {
                if (it.isOK) {
                    Completable.complete()
                } else {
                    Completable.error(
                        Throwable(
                            "Error when doing setWrcEnabled($isEnabled), " +
                                    "result= ${it.result}"
                        )
                    )
                }
            }
    }

    /**
     * Aborts any running backup or restore on the current HomePilot and then starts a backup, both
     * over one api instance.
     */
    fun startCurrentHomePilotBackup(): Completable {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo

        // the same API instance is reused for aborting and starting the backup
        var api: HomePilotApi? = null

        return getCurrentHomePilot(currentSetupInfo.accountId)
            .flatMap {
                homePilotApiGeneratorProvider.getGenerator(currentSetupInfo.accountId, it)
                    .getHomePilotApi()
            }
            .flatMap {
                api = it
                // Passing the api makes the abort skip creating its own.
                abortCurrentHomePilotBackupRestore(api)
            }
            .flatMap {
                // api was assigned in the previous stage, so the !! holds.
                api!!.startBackup(currentSetupInfo.homePilotUid, HomePilotApi.StartBackupRequest)
            }
            .flatMapCompletable {
                if (it.isOK) {
                    Completable.complete()
                } else {
                    Completable.error(
                        Throwable(
                            "Error when doing startCurrentHomePilotBackup, " +
                                    "result= ${it.result}"
                        )
                    )
                }
            }
    }

    /**
     * Aborts any running backup or restore, reads the chosen backup file fully into memory and
     * uploads it as the restore body.
     */
    fun startCurrentHomePilotRestore(backupFileUri: Uri): Completable {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo

        // the same API instance is reused for aborting and starting the restore
        var api: HomePilotApi? = null

        return getCurrentHomePilot(currentSetupInfo.accountId)
            .flatMap {
                homePilotApiGeneratorProvider.getGenerator(currentSetupInfo.accountId, it)
                    .getHomePilotApi(6000L)
            }
            .flatMap {
                api = it
                abortCurrentHomePilotBackupRestore(api)
            }
            .flatMap {
                Single.fromCallable {
                    // The read runs on whichever scheduler the chain is subscribed on.
                    readBackupFile(backupFileUri)
                }
            }
            .flatMap {
                // The whole byte array, offset 0 to its size, becomes the request body.
                val body = it.toRequestBody("application/octet-stream".toMediaTypeOrNull(), 0, it.size)

                api!!.startRestore(currentSetupInfo.homePilotUid, body)
            }
            .flatMapCompletable {
                if (it.isOK) {
                    Completable.complete()
                } else {
                    Completable.error(
                        Throwable(
                            "Error when doing startCurrentHomePilotRestore, " +
                                    "errorDescription= ${it.errorDescription}"
                        )
                    )
                }
            }
    }

    /**
     * Finalizes a restore on the current HomePilot; the generator is chosen by the current
     * account, while the uid comes from the current setup snapshot.
     */
    fun finalizeCurrentHomePilotRestore(): Completable {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo

        return getCurrentHomePilotSingle()
            .flatMap {
                homePilotApiGeneratorProvider.getGenerator(currentAccountId, it)
                    .getHomePilotApi()
            }
            .flatMap {
                it.finalizeRestore(currentSetupInfo.homePilotUid, HomePilotApi.FinalizeRestoreRequest)
            }
            .flatMapCompletable {
                if (it.isOK) {
                    Completable.complete()
                } else {
                    Completable.error(
                        Throwable(
                            "Error when doing finalizeCurrentHomePilotRestore, " +
                                    "result= ${it.result}"
                        )
                    )
                }
            }
    }

    /**
     * Aborts a backup or restore on the current HomePilot, reusing a given api when present; a
     * response with isOK false becomes an error.
     */
    fun abortCurrentHomePilotBackupRestore(homePilotApi: HomePilotApi? = null): Single<Unit> {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo

        return getCurrentHomePilot(currentSetupInfo.accountId)
            .flatMap {
                if (homePilotApi == null) {
                    homePilotApiGeneratorProvider.getGenerator(currentSetupInfo.accountId, it)
                        .getHomePilotApi()
                } else {
                    Single.just(homePilotApi)
                }
            }
            .flatMap {
                it.abortBackupRestore(
                    homePilotUid = currentSetupInfo.homePilotUid,
                    abortBackupRestoreRequest = HomePilotApi.AbortBackupRestoreRequest
                )
            }
            .flatMap {
                if (it.isOK) {
                    Single.just(Unit)
                } else {
                    Single.error(
                        Throwable(
                            "Error when doing abortCurrentHomePilotBackupRestore, " +
                                    "result= ${it.result}"
                        )
                    )
                }
            }
    }

    /**
     * Adds a HomePilot to an account: reads its firmware, inserts a new record, then reads and
     * stores its register status. An empty uid throws at call time; the firmware request runs
     * before the duplicate check, and firmware errors do not stop the add because they come back
     * as an empty version.
     */
    fun addHomePilot(friendlyName: String, homePilot: HomePilotDao.HomePilot, accountId: String)
            : Single<HomePilotDao.HomePilot> {

        if (homePilot.homePilotUid.isEmpty()) {
            throw IllegalArgumentException(
                "Attempt to addHomePilot for a HP instance without UID!"
            )
        }

        // The HomePilot is stored with the firmware it reports, then its register status is read.
        return refreshHomePilotFirmwareVersionAndPlatform(homePilot)
            .flatMap { response -> addHomePilotFirmwareResponse(accountId, homePilot, friendlyName, response) }
            .flatMap { addedHomePilot -> addHomePilotAfterRegistration(accountId, addedHomePilot) }
    }

    /**
     * Reads the whole content behind a content URI into a byte array. Example: a 10000-byte file
     * is read as 4096, 4096 and 1808 bytes, then read returns -1 and the loop ends. A null stream
     * from the content resolver fails require with IllegalArgumentException; streams are closed on
     * success and on failure.
     */
    private fun readBackupFile(backupFileUri: Uri): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()

        var bufferedInputStream: InputStream? = null

        try {
            val inputStream =
                context.applicationContext.contentResolver.openInputStream(backupFileUri)

            require(inputStream != null) {
                "Failed to open stream for file uri= ${backupFileUri}, aborting..."
            }

            bufferedInputStream = inputStream

            val buffer = ByteArray(4096)
            var readCount: Int

            do {
                readCount = inputStream.read(buffer)

                if (readCount != -1) {
                    byteArrayOutputStream.write(buffer, 0, readCount)
                }

            } while (readCount != -1)

            byteArrayOutputStream.flush()

            return byteArrayOutputStream.toByteArray().also {
                inputStream.close()
                byteArrayOutputStream.close()
            }

        } catch (e: Throwable) {
            bufferedInputStream?.close()
            byteArrayOutputStream.close()
            throw e
        }
    }




    private fun addHomePilotFirmwareResponse(
        accountId: String,
        homePilot: HomePilotDao.HomePilot,
        friendlyName: String,
        response: HomePilotApi.FirmwareVersionResponse,
    ): Single<HomePilotDao.HomePilot> {

        val version = response.version
        val duofernStickVersion = response.dfStickVersion ?: ""
        val zigbeeStickVersion = response.zigbeeStickVersion ?: ""

        return Single.fromCallable {

            // An existing record for the same account and uid fails the add with
            // HomePilotAlreadyExistsError.
            val alreadyAddedHomePilot = homePilotDao.getHomePilotRaw(accountId, homePilot.homePilotUid)
            if (alreadyAddedHomePilot != null) {
                throw HomePilotAlreadyExistsError()
            }

            // A newly added pilot starts as local-only with an empty token, not current and with
            // UNKNOWN register status.
            val addedHomePilot = HomePilotDao.HomePilot(
                accountId = accountId,
                homePilotUid = homePilot.homePilotUid,
                userLocalAddress = homePilot.userLocalAddress,
                discoveredLocalAddress = homePilot.discoveredLocalAddress,
                autoLocalAddress = homePilot.autoLocalAddress,
                reachabilityType = HomePilotDao.HomePilotReachabilityType.LOCAL,
                token = HomePilotDao.HomePilotToken.empty(),
                friendlyName = friendlyName,
                connected = true,
                toPromptRegister = false,
                isCurrent = false,
                firmwareVersion = version,
                duoFernStickVersion = duofernStickVersion,
                zigbeeStickVersion = zigbeeStickVersion,
                registerStatus = HomePilotApi.RegisterStatus.UNKNOWN,
                platformType = response.platformType
            )

            // The new record is inserted with the values built above.
            homePilotDao.insert(addedHomePilot)

            addedHomePilot
        }
    }

    /**
     * Reads the register status of the newly added HomePilot and clears its new flag only when it
     * is ALREADY_REGISTERED_ENABLED; the returned record is the one inserted, not reread, so it
     * still carries UNKNOWN.
     */
    private fun addHomePilotAfterRegistration(
        accountId: String,
        addedHomePilot: HomePilotDao.HomePilot,
    ): Single<HomePilotDao.HomePilot> = refreshHomePilotRegisterStatus(
        addedHomePilot,
        accountId
    )
        .flatMap { registerStatus ->

            Single.fromCallable {

                if (registerStatus == HomePilotApi.RegisterStatus.ALREADY_REGISTERED_ENABLED) {
                    homePilotDao.clearHomePilotIsNewFlag(
                        accountId = accountId,
                        homePilotUid = addedHomePilot.homePilotUid
                    )
                }

                addedHomePilot
            }
        }

    /**
     * Edits a HomePilot of the current account: the local address is changed first, which also
     * re-probes reachability, then the record is reread and the friendly name updated.
     */
    fun editHomePilot(
        forHomePilotUid: String,
        friendlyName: String,
        localAddress: String?,
    ): Completable {

        val accountId = currentAccountId

        return updateHomePilotLocalAddress(
            homePilotUid = forHomePilotUid,
            localAddress = localAddress,
            accountId = accountId
        )
            .flatMap {
                getHomePilotSingle(
                    accountId = accountId,
                    homePilotUid = forHomePilotUid
                )
            }
            .flatMapCompletable { homePilot ->
                updateHomePilotFriendlyName(
                    accountId = accountId,
                    homePilot = homePilot,
                    friendlyName = friendlyName
                )
            }
    }

    /**
     * Returns the current HomePilot's WRC token; with no current uid it throws at call time, and a
     * HomePilot not registered to the current account fails with HomePilotNotRegisteredError. A
     * missing token becomes an empty token.
     */
    fun getCurrentHomePilotAuthToken(): Single<HomePilotDao.HomePilotToken> {

        currentSetupRepository.currentHomePilotUid ?: throw NoCurrentHomePilotError()

        return homePilotDao.getCurrentHomePilot(currentAccountId)
            .map {
                if (!it.isRegisteredToCurrentAccount()) throw HomePilotNotRegisteredError(it.homePilotUid)
                it.token ?: HomePilotDao.HomePilotToken.empty()
            }
    }

    /**
     * Same as getCurrentHomePilotAuthToken for a given uid of the current account.
     */
    fun getHomePilotAuthToken(
        homePilotUid: String,
    ): Single<HomePilotDao.HomePilotToken> = homePilotDao.getHomePilotSingle(
        accountId = currentAccountId,
        homePilotUid = homePilotUid
    )
        .map {
            if (!it.isRegisteredToCurrentAccount()) throw HomePilotNotRegisteredError(it.homePilotUid)
            it.token ?: HomePilotDao.HomePilotToken.empty()
        }

    /**
     * Clears the new flag of the current HomePilot in the background; the caller gets no result or
     * completion signal.
     */
    fun acknowledgeCurrentHomePilotRegisterPrompt(accountId: String) {
        Completable.fromCallable {
            homePilotDao.clearCurrentHomePilotIsNewFlag(accountId)
        }
            .ioMain()
            .subscribe()
    }

    /**
     * Exposes the uid processor as a Flowable, so subscribers see only switches made after
     * subscribing.
     */
    fun getCurrentHomePilotChangedStatus(): Flowable<String> {
        return currentHomePilotUidProcessor
    }

    /**
     * Switches the current HomePilot. A null uid clears the posted update status and the current
     * setup info. Otherwise the choice is persisted, the firmware refreshed if needed, the setup
     * info stored, the ApiGenerator rebuilt, the automation cache cleared, the uid announced, and
     * finally the update status fetched.
     */
    fun setCurrentHomePilotUid(
        accountId: String,
        homePilotUid: String?,
    ): Single<Unit> {

        if (homePilotUid == null) {

            return Single.fromCallable {

                _currentHomePilotUpdateStatusLiveData.postValue(null)

                // The uid passed here is null, which clears the current HomePilot in the setup.
                currentSetupRepository.setCurrentHomePilotInfo(
                    uid = homePilotUid,
                    firmwareVersion = null,
                    type = HomePilotApi.HpPlatformType.UNKNOWN_PLATFORM,
                )

                Unit
            }
        }

        return Single.fromCallable {
            // Persisting first means the getCurrentHomePilot reads below return the newly chosen
            // HomePilot.
            homePilotDao.persistCurrentHomePilot(accountId, homePilotUid)
            Unit
        }
            .flatMap {
                homePilotDao.getCurrentHomePilot(accountId)
            }
            .flatMap { pilot ->

                val apiVersion = pilot.apiVersion()
                val currentHomePilotFirmwareVersion = currentSetupRepository.currentHomePilotFirmwareVersion

                // Firmware and platform are only refreshed for a connected home pilot
                when {

                    // A connected value of false or null skips the firmware refresh entirely.
                    pilot.connected != true -> {
                        Single.just(pilot)
                    }

                    apiVersion == HomePilotDao.Api.UNKNOWN -> {

                        // Each refresh is followed by a reread, so the next stage sees the stored
                        // firmware version and platform.
                        refreshHomePilotFirmwareVersionAndPlatform(pilot)
                            .flatMap {
                                homePilotDao.getCurrentHomePilot(accountId)
                            }
                    }

                    pilot.platformType == HomePilotApi.HpPlatformType.UNKNOWN_PLATFORM -> {

                        refreshHomePilotFirmwareVersionAndPlatform(pilot)
                            .flatMap {
                                homePilotDao.getCurrentHomePilot(accountId)
                            }
                    }

                    currentHomePilotFirmwareVersion.isNullOrBlank() -> {

                        refreshHomePilotFirmwareVersionAndPlatform(pilot)
                            .flatMap {
                                homePilotDao.getCurrentHomePilot(accountId)
                            }
                    }

                    else -> {
                        Single.just(pilot)
                    }
                }
            }
            .flatMap { pilot ->
                Single.fromCallable {
                    // The firmware and platform stored here come from the record, which the
                    // refresh above may have updated.
                    currentSetupRepository.setCurrentHomePilotInfo(
                        uid = homePilotUid,
                        firmwareVersion = pilot.firmwareVersion,
                        type = pilot.platformType,
                    )

                    // The old generator is dropped before initFor so requests go to the new
                    // HomePilot.
                    apiGenerator.drop()
                    apiGenerator.initFor(
                        homePilot = pilot,
                        homePilotRepository = this,
                        hpDiscoveryRepository = hpDiscoveryRepository,
                        homePilotApiGeneratorProvider = homePilotApiGeneratorProvider,
                        currentSetupRepository = currentSetupRepository
                    )

                    automationRepository.clearCache()

                    // Announced after the generator is rebuilt, so subscribers that react to the
                    // new uid use the new generator.
                    currentHomePilotUidProcessor.onNext(homePilotUid)
                }
            }
            .flatMap {

                // Errors are logged and replaced by Unit, so the switch succeeds even when the
                // update status cannot be read.
                fetchCurrentHomePilotFirmwareUpdateStatus()
                    .map { Unit }
                    .onErrorResumeNext { error ->

                        loge("Failed to fetch current home pilot firmware update status", error)

                        SingleJust(Unit)
                    }
            }
    }

    /**
     * Logs out of the current HomePilot; only after the HomePilot accepts the logout are the token
     * and password hash of the current HomePilot cleared and the logout event sent. Any error is
     * also broadcast as a reachability problem.
     */
    fun logout(): Single<Unit> = getCurrentHomePilotSingle()
        .flatMap {
            homePilotApiGeneratorProvider.getGenerator(
                forAccountId = currentAccountId,
                homePilot = it
            )
                .getHomePilotApi()
        }
        .flatMap { it.logout() }
        .flatMap {  response ->
            // The stored token is dropped only after the HomePilot accepted the logout.
            if (response.isOK) Single.fromCallable { onCommunicationTokenRevoked(null) }
            else Single.error(Throwable("Failed to logout, message= ${response.errorDescription}"))
        }
        .doOnError { error ->
            feedbackBroadcaster.broadcastHpReachability(error)
        }



    /**
     * Probes the current HomePilot. A successful probe clears the stored token and password hash
     * and yields false; a skipped probe yields true.
     */
    fun checkLoginEnabled(): Single<Boolean> {
        // Set in the first stage and read with !! after the probe succeeds.
        var homePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap {
                homePilotUid = it.homePilotUid
                homePilotApiGeneratorProvider.getGenerator(currentAccountId, it)
                    .getHomePilotApiWithoutProbe()
            }
            .flatMap { api ->
                api.probeHomePilotLoginEnabled()
                    .flatMap {
                        // A successful probe clears the stored credentials and yields false.
                        Single.fromCallable { onHomePilotPasswordDisabled(homePilotUid!!); false }
                    }
            }
            .onErrorReturn {
                // A skipped probe counts as login enabled, any other error is passed on
                if (it is SkipOnProbeRefreshCommunicationTokenError) {
                    true
                } else {
                    loge(this, "Failed to check checkLoginEnabled", it)
                    throw it
                }
            }
    }

    /**
     * @param newPassword Final password for homepilot communication
     * @param currentPassword Password currently set on the HomePilot
     */
    fun changePassword(
            newPassword: String,
            currentPassword: String
    ): Single<Unit> {
        // Kept so the new hash can be stored under this HomePilot's uid after the change succeeds.
        var homePilot: HomePilotDao.HomePilot? = null // cached for storing the new password hash
        return getCurrentHomePilotSingle()
            .flatMap {
                homePilot = it
                homePilotApiGeneratorProvider.getGenerator(currentAccountId, it)
                    .getHomePilotApi()
            }
            .flatMap { api ->
                doSaltedRequest(api) { salt ->
                    // The current password goes salted, the new one as a plain hash, which is
                    // handed on with the response.
                    val newPasswordHash = saltedPasswordProvider.getHash(newPassword)
                    // The request carries the salted hash of the current password, the plain hash
                    // of the new one and the salt used.
                    api.changePassword(HomePilotApi.HpChangePasswordRequest(
                        saltedPasswordProvider.getSaltedHash(saltedPasswordProvider.getHash(currentPassword), salt),
                        newPasswordHash,
                        salt
                    )).map { it to newPasswordHash }
                }
            }
            .flatMap { (responseV5, newPasswordHash) ->
                if (responseV5.isOK) Single.fromCallable {
                    // Only the password hash is replaced; the stored token is left as it is.
                    userDataRepository
                        .setHpCommunicationPasswordHash(newPasswordHash, homePilot!!.homePilotUid)
                } else
                    Single.error(Throwable("Failed to changePassword, errorDescription= ${responseV5.errorDescription}"))
            }
            .onErrorResumeNext { parseLoginError<Unit>(it) }
    }

    /**
     * Disables the password on the current HomePilot and clears the stored token and password hash for it.
     */
    fun disablePassword(currentPassword: String): Single<Unit> {
        // Set in the first stage and read with !! once the device accepted the request.
        var homePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap {
                homePilotUid = it.homePilotUid
                homePilotApiGeneratorProvider.getGenerator(currentAccountId, it)
                    .getHomePilotApi()
            }
            .flatMap { api ->
                doSaltedRequest(api) { salt ->
                    api.disablePassword(HomePilotApi.HpDisablePasswordRequest(
                        saltedPasswordProvider.getSaltedHash(saltedPasswordProvider.getHash(currentPassword), salt),
                        salt
                    ))
                }
            }
            .flatMap {
                // On success the stored token and password hash of this HomePilot are cleared.
                if (it.isOK) {
                    Single.fromCallable { onHomePilotPasswordDisabled(homePilotUid!!) }
                } else
                    Single.error(Throwable("Failed to perform disable password, message= ${it.errorDescription}"))
            }
            .onErrorResumeNext { parseLoginError<Unit>(it) }
    }

    /**
     * Switches the current HomePilot's LEDs on or off; a response with isOK false becomes an error
     * carrying its result.
     */
    fun setLedEnabled(isEnabled: Boolean): Single<Unit> {
        var homePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap {
                homePilotUid = it.homePilotUid
                homePilotApiGeneratorProvider.getGenerator(currentAccountId, it)
                    .getHomePilotApi()
            }
            .flatMap { api ->
                if (isEnabled) api.enableLeds(homePilotUid!!) else api.disableLeds(homePilotUid!!)
            }
            .flatMap {
                if (it.isOK) Single.just(Unit)
                else Single.error(Throwable("Failed to set LEDs enabled= $isEnabled message= ${it.result}"))
            }
    }

    /**
     * True only when the reported status equals "enabled" ignoring case; any other value gives
     * false.
     */
    fun getLedStatus(): Single<Boolean> {
        var homePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap {
                homePilotUid = it.homePilotUid
                homePilotApiGeneratorProvider.getGenerator(currentAccountId, it)
                    .getHomePilotApi()
            }
            .flatMap { it.getLedStatus(homePilotUid!!) }
            .map { it.status.equals("enabled", ignoreCase = true) }
    }

    /**
     * Maps an HTTP 500 whose ResponseV5 body carries the invalid-password code to
     * InvalidCommunicationPasswordError; any other error, or a body that cannot be parsed, keeps
     * the original error. The chosen error is broadcast and returned as a failed Single.
     */
    private fun <T> parseLoginError(error: Throwable): Single<T> {
        var reportedError = error
        try {
            if (error is HttpException && error.code() == 500) {
                objectMapper
                    .readValue(error.response()?.errorBody()?.string(), ResponseV5::class.java)
                    .errorCode?.let {
                        if (it == HomePilotApi.COMMUNICATION_INVALID_PASSWORD_RESPONSE_CODE) {
                            reportedError = InvalidCommunicationPasswordError
                        }
                    }
            }
        } catch (e: Throwable) {
            // an unreadable error body keeps the original error
        }

        feedbackBroadcaster.broadcastHpReachability(reportedError)

        return Single.error(reportedError)
    }

    /**
     * Clears the stored communication token and password hash for the uid; no auth event is sent.
     */
    private fun onHomePilotPasswordDisabled(homePilotUid: String) {
        userDataRepository.setHpCommunicationToken(null, homePilotUid)
        userDataRepository.setHpCommunicationPasswordHash(null, homePilotUid)
    }

    fun onHomePilotPasswordNotInitialized() {
        authStateMachine.onEventOccurred(AuthEvent.HOME_PILOT_PASS_NOT_INITIALIZED)
    }

    /**
     * Clears the stored credentials of the given HomePilot, or of the current one when null. The
     * logout event is sent only when null was passed, even if the given uid is the current one;
     * with null and no current uid, the !! throws.
     */
    fun onCommunicationTokenRevoked(homePilotUid: String?) {
        logd(this, "[AUTH] onCommunicationTokenRevoked for homePilotUid= $homePilotUid! (null means current)")
        // null stands for the current HomePilot
        val isCurrentHomePilot = homePilotUid == null
        val targetHomePilotUid = homePilotUid ?: currentSetupRepository.currentHomePilotUid!!
        userDataRepository.setHpCommunicationToken(null, targetHomePilotUid)
        userDataRepository.setHpCommunicationPasswordHash(null, targetHomePilotUid)

        if (isCurrentHomePilot)
            authStateMachine.onEventOccurred(AuthEvent.LOGOUT_CURRENT_HOMEPILOT)
    }

    fun onCurrentCommunicationSuccess() {
        authStateMachine.onEventOccurred(AuthEvent.HOME_PILOT_COMMUNICATION_SUCCESS)
    }

    /**
     * Null when no uid is given and no current HomePilot is set.
     */
    fun getCommunicationToken(forHomePilotUid: String? = null): String? {
        val targetHomePilotUid = forHomePilotUid ?: currentSetupRepository.currentHomePilotUid
        return targetHomePilotUid?.let(userDataRepository::getHpCommunicationToken)
    }

    fun getCommunicationTokenForAddress(forLocalAddress: String): String? {
        return userDataRepository.getHpCommunicationTokenForAddress(forLocalAddress)
    }


    /* ---------- Operation Api ---------- */

    fun refreshCommunicationToken(homePilotUid: String?): Single<String> {
        val actualHomePilotUid = homePilotUid ?: currentSetupRepository.currentHomePilotUid!!
        return getHomePilotSingle(currentAccountId, actualHomePilotUid)
                .flatMap { homePilot -> doRefreshCommunicationToken(homePilot) }
    }

    /**
     * Logs in to the current HomePilot with a password, first over LOCAL and once more over WRC.
     * retry resubscribes the whole chain, which builds the api again with the updated
     * reachabilityAttempt, so at most two attempts are made.
     */
    fun login(password: String): Single<String> {
        var cachedHomePilot: HomePilotDao.HomePilot? = null
        // first try local reachability first
        var reachabilityAttempt = HomePilotDao.HomePilotReachabilityType.LOCAL
        return getCurrentHomePilotSingle()
                .flatMap { homePilot ->
                    cachedHomePilot = homePilot
                    homePilotApiGeneratorProvider.getGenerator(currentAccountId, homePilot)
                            .getHomePilotApiWithoutProbe(reachabilityAttempt)
                }
                .flatMap { api ->
                    Single
                            .fromCallable { saltedPasswordProvider.getHash(password) }
                            .flatMap { passwordHash ->
                                doSaltedRequest(api) { salt -> doLogin(passwordHash, salt, api, cachedHomePilot!!) }
                            }
                }
                .retry { error ->
                    val isInvalidPasswordError = (error is InvalidCommunicationPasswordError)
                    // A wrong password is not retried over WRC; the error is broadcast and passed
                    // on.
                    if (isInvalidPasswordError) {
                        feedbackBroadcaster.broadcastHpReachability(error)
                        return@retry false
                    }

                    if (reachabilityAttempt == HomePilotDao.HomePilotReachabilityType.LOCAL) {
                        reachabilityAttempt = HomePilotDao.HomePilotReachabilityType.WRC
                        return@retry true
                    }

                    // when 'retry' returns false, broadcast the error
                    feedbackBroadcaster.broadcastHpReachability(error)
                    // The WRC attempt also failed, so the error is broadcast and propagated.
                    return@retry false
                }
    }

    /**
     * Logs in to a HomePilot not yet stored, using a stub built from the given addresses and name;
     * there is no LOCAL to WRC retry, and the token is stored per local address.
     */
    fun loginForAddedHomePilot(password: String, userLocalAddress: String?, discoveredLocalAddress: String?, friendlyName: String): Single<String> {
        val homePilot = HomePilotDao.HomePilot.newStub(currentAccountId, userLocalAddress, discoveredLocalAddress, friendlyName)
        // NOTE: We use #getHomePilotApiWithoutProbe here. This will not ping the HP yet.
        return homePilotApiGeneratorProvider.getGenerator(currentAccountId, homePilot)
                .getHomePilotApiWithoutProbe()
                .flatMap { api ->
                    Single
                            .fromCallable { saltedPasswordProvider.getHash(password) }
                            .flatMap { passwordHash ->
                                doSaltedRequest(api) { salt -> doLogin(passwordHash, salt, api, homePilot) }
                            }
                }
    }

    /* ---------- HomePilot Init Password Api ---------- */

    fun initPassword(newPassword: String): Single<Unit> =
            getCurrentHomePilotSingle()
                    .flatMap { homePilot -> doInitPassword(newPassword, homePilot) }

    /**
     * Sets the initial password on a not yet stored HomePilot through a stub.
     */
    fun initPasswordForAddedHomePilot(newPassword: String, userLocalAddress: String?, discoveredLocalAddress: String?, friendlyName: String): Single<Unit> =
            doInitPassword(newPassword, HomePilotDao.HomePilot.newStub(currentAccountId, userLocalAddress, discoveredLocalAddress, friendlyName))

    /**
     * Disables the initial password on the current HomePilot.
     */
    fun disableInitPassword(): Single<Unit> =
            getCurrentHomePilotSingle()
                    .flatMap { homePilot -> doDisableInitPassword(homePilot) }

    /**
     * Disables the initial password on a not yet stored HomePilot through a stub.
     */
    fun disableInitPasswordForAddedHomePilot(userLocalAddress: String?, discoveredLocalAddress: String?, friendlyName: String): Single<Unit> =
            doDisableInitPassword(HomePilotDao.HomePilot.newStub(currentAccountId, userLocalAddress, discoveredLocalAddress, friendlyName))

    /* ---------- Common Internal Ops ---------- */

    private fun refreshCurrentHomePilotFirmwareVersionIfNeeded(api: HomePilotApi): Single<Unit> =
            getCurrentHomePilotSingle().flatMap { homePilot ->
                // if we know the version and the HP family, skip version refresh
                val skipRefresh = homePilot.apiVersion() != HomePilotDao.Api.UNKNOWN
                        && homePilot.platformType != HomePilotApi.HpPlatformType.UNKNOWN_PLATFORM
                        && currentSetupRepository.currentHomePilotFirmwareVersion?.isNotBlank() ?: false

                // Example: with a known API version, a known platform and a stored firmware
                // version "5.0" nothing is requested; if any one of them is unknown or blank, the
                // firmware is refreshed over the given api.
                return@flatMap if (skipRefresh) {
                    // skip refresh
                    Single.just(Unit)
                } else {
                    // refresh firmware version
                    refreshHomePilotFirmwareVersionAndPlatform(homePilot, api)
                            .map { info -> Unit }
                }
            }

    /**
     * Logs in again with the stored password hash, first over LOCAL and then over WRC. Without a
     * stored hash it sends the logout event and fails with RefreshCommunicationTokenError; unlike
     * login, failures are not broadcast here.
     */
    private fun doRefreshCommunicationToken(homePilot: HomePilotDao.HomePilot): Single<String> {
        val homePilotUid = homePilot.homePilotUid
        val communicationPasswordHash = userDataRepository.getHpCommunicationPasswordHash(homePilotUid)
        // First, always try Local
        var reachabilityAttempt = HomePilotDao.HomePilotReachabilityType.LOCAL

        logd(this@HomePilotRepository, "[AUTH], attempt to doRefreshCommunicationToken (is pass stored= ${communicationPasswordHash != null})")
        // The event is sent while building the Single, before anything subscribes.
        return if (communicationPasswordHash == null) {
            authStateMachine.onEventOccurred(AuthEvent.LOGOUT_CURRENT_HOMEPILOT)
            Single.error(RefreshCommunicationTokenError(message = "missing password for homePilotUid= $homePilotUid"))
        } else {
            getHomePilotSingle(currentAccountId, homePilotUid)
                    .flatMap { hpAlias ->
                        homePilotApiGeneratorProvider.getGenerator(currentAccountId, hpAlias)
                                .getHomePilotApiWithoutProbe(reachabilityAttempt)
                    }
                    .flatMap { api ->
                        doSaltedRequest(api) { salt -> doLogin(communicationPasswordHash, salt, api, homePilot) }
                    }
                    .retry { error ->
                        val isInvalidPasswordError = (error is InvalidCommunicationPasswordError)
                        if (isInvalidPasswordError) {
                            return@retry false
                        }

                        if (reachabilityAttempt == HomePilotDao.HomePilotReachabilityType.LOCAL) {
                            reachabilityAttempt = HomePilotDao.HomePilotReachabilityType.WRC
                            return@retry true
                        }

                        return@retry false
                    }
        }
    }

    /**
     * Sets the initial password, then logs in with its hash over the same api. The Ref holders let
     * the retried subscription see the reachability switched to WRC, and let the login stage reuse
     * the api and hash from the earlier stage.
     */
    private fun doInitPassword(newPassword: String, homePilot: HomePilotDao.HomePilot): Single<Unit> {
        val cachedApi = Ref.ObjectRef<HomePilotApi>()
        val passwordHash = Ref.ObjectRef<String>()

        // First, always try Local
        val reachabilityAttempt = Ref.ObjectRef<HomePilotDao.HomePilotReachabilityType>()
        reachabilityAttempt.element = HomePilotDao.HomePilotReachabilityType.LOCAL

        return Single.just(Unit)
            .flatMap {
                homePilotApiGeneratorProvider.getGenerator(currentAccountId, homePilot)
                    .getHomePilotApiWithoutProbe(reachabilityAttempt.element!!)
            }
            .flatMap { api ->
                cachedApi.element = api
                Single
                    .fromCallable { saltedPasswordProvider.getHash(newPassword) }
                    .flatMap { hash ->
                        passwordHash.element = hash
                        // The hash is kept in the holder because the login in
                        // handleInitPasswordResponse needs it.
                        api.setInitialPassword(HomePilotApi.InitialPasswordRequest(hash))
                    }
            }
            .flatMap { response -> return@flatMap handleInitPasswordResponse(cachedApi, passwordHash, homePilot, response) }
            .retry { error -> return@retry shouldRetryInitPassword(reachabilityAttempt, error) }
    }

    // After the password is set, a token is fetched with the new hash on the same api.
    private fun handleInitPasswordResponse(
        cachedApi: Ref.ObjectRef<HomePilotApi>,
        passwordHash: Ref.ObjectRef<String>,
        homePilot: HomePilotDao.HomePilot,
        response: ResponseV5
    ): Single<Unit> =
        if (response.isOK) {
            // Logs in with the hash of the password just set, over the api that accepted it.
            doSaltedRequest(cachedApi.element!!) { salt ->
                doLogin(passwordHash.element!!, salt, cachedApi.element!!, homePilot).map { Unit }
            }
        } else {
            Single.error(Throwable("Failed to initPassword, errorDescription= ${response.errorDescription}"))
        }

    // A failure on LOCAL, other than a wrong password, is retried once over WRC; otherwise it is
    // reported.
    private fun shouldRetryInitPassword(
        reachabilityAttempt: Ref.ObjectRef<HomePilotDao.HomePilotReachabilityType>,
        error: Throwable
    ): Boolean {
        // Example: a timeout on LOCAL switches to WRC and returns true; any failure on WRC, or a
        // wrong password on either, is broadcast and ends the retries.
        if (error !is InvalidCommunicationPasswordError && reachabilityAttempt.element == HomePilotDao.HomePilotReachabilityType.LOCAL) {
            reachabilityAttempt.element = HomePilotDao.HomePilotReachabilityType.WRC
            return true
        }
        feedbackBroadcaster.broadcastHpReachability(error)
        return false
    }



    // Calls disableInitialPassword on the HomePilot
    // On success clears the stored token and password hash
    // Refreshes the firmware version (only if not an added stub)
    private fun doDisableInitPassword(homePilot: HomePilotDao.HomePilot): Single<Unit> {

        // Holds the api that handled the request, for the firmware refresh after it.
        val targetApi = Ref.ObjectRef<HomePilotApi>()

        // Stubs keep their credentials per local address and skip the auth event and firmware
        // refresh.
        val isAddedStub = homePilot.checkIsAddedStub()
        var lastReachabilityType = Ref.ObjectRef<HomePilotDao.HomePilotReachabilityType>().apply { element = HomePilotDao.HomePilotReachabilityType.LOCAL }

        return Single.just(Unit) // start flatmaps
            .flatMap {
                homePilotApiGeneratorProvider.getGenerator(currentAccountId, homePilot).getHomePilotApiWithoutProbe(lastReachabilityType.element)
            }
            .flatMap {
                targetApi.element = it
                it.disableInitialPassword()
            }.flatMap { response ->
                if (response.isOK) {
                    Single.fromCallable {
                        if (isAddedStub) {
                            val localAddress = homePilot.getLocalAddress()
                            if (localAddress != null) {
                                // Stub credentials are cleared under the local address they were
                                // stored with in doLogin.
                                userDataRepository.setHpCommunicationTokenForAddress(null, localAddress!!)
                                userDataRepository.setHpCommunicationPasswordHashForAddress(null, localAddress!!)
                            }
                            // a missing address yields null, which fails the callable
                            localAddress
                        } else {
                            userDataRepository.setHpCommunicationToken(null, homePilot.homePilotUid)
                            userDataRepository.setHpCommunicationPasswordHash(null, homePilot.homePilotUid)
                            // For a stored HomePilot the login event is sent after its credentials
                            // are cleared.
                            authStateMachine.onEventOccurred(AuthEvent.LOGIN_TO_CURRENT_HOMEPILOT)
                            Unit
                        }
                    }
                } else {
                    Single.error<Unit>(Throwable("Failed to disableInitPassword, errorDescription= " + response.errorDescription))
                }
            }.flatMap {
                if (isAddedStub) {
                    Single.just(Unit)
                } else {
                    refreshCurrentHomePilotFirmwareVersionIfNeeded(targetApi.element!!)
                }
            }
            .retry { error ->
                // fallback order LOCAL->WRC
                // then fail
                var fallback = false
                // Any error, including a response with isOK false, gets one retry over WRC; the
                // second failure is broadcast and ends the chain.
                if (lastReachabilityType!!.element == HomePilotDao.HomePilotReachabilityType.LOCAL) {
                    lastReachabilityType!!.element = HomePilotDao.HomePilotReachabilityType.WRC
                    fallback = true
                }
                if (!fallback) {
                    feedbackBroadcaster.broadcastHpReachability(error)
                }
                return@retry fallback
            }

    }

    // will salt the password hash and do a login request on the API
    // on success, will store the session token and password hash (for the local address if target is an added stub)
    // otherwise an auth event will trigger current homepilot to update
    // afterwards the firmware version is refreshed (only if not an added stub)
    internal fun doLogin(passwordHash: String, salt: String, api: HomePilotApi, homePilot: HomePilotDao.HomePilot): Single<String> {
        // Stubs store the token and password hash per local address and skip the auth event and
        // firmware refresh.
        val isAddedStub = homePilot.checkIsAddedStub()
        return Single.fromCallable { saltedPasswordProvider.getSaltedHash(passwordHash, salt) }
            .flatMap { saltedPasswordHash ->
                api.login(HomePilotApi.HpLoginRequest(saltedPasswordHash, salt))
            }
            .flatMap { response ->
                var error: Throwable? = null
                var singleHpCommunicationToken: Single<String>? = null
                // A 200 answer must carry the session in Set-Cookie; without that header the login
                // fails with HomePilotLoginError.
                if (response.code() == 200) {
                    val setCookieHeader = response.headers().get("Set-Cookie")
                    if (setCookieHeader == null) {
                        error = HomePilotLoginError("Failed to login - missing cookie header in response!")
                    } else {
                        singleHpCommunicationToken = Single.fromCallable {
                            // Example: "HPSESSION=abc123; Path=/" becomes "abc123; Path=/" and
                            // then "abc123", the part before the first semicolon.
                            val sessionToken = setCookieHeader.removePrefix("HPSESSION=")
                            val safeSessionToken = sessionToken.substring(0, sessionToken.indexOf(";"))
                            if (isAddedStub) {
                                val localAddress = homePilot.getLocalAddress()
                                if (localAddress != null) {
                                    // A stub without a local address stores nothing but still
                                    // returns the token.
                                    userDataRepository.setHpCommunicationTokenForAddress(safeSessionToken, localAddress!!)
                                    userDataRepository.setHpCommunicationPasswordHashForAddress(passwordHash, localAddress!!)
                                }
                            } else {
                                userDataRepository.setHpCommunicationToken(safeSessionToken, homePilot.homePilotUid)
                                userDataRepository.setHpCommunicationPasswordHash(passwordHash, homePilot.homePilotUid)
                                // Storing the token under the uid is followed by the login event
                                // for the auth state machine.
                                authStateMachine.onEventOccurred(AuthEvent.LOGIN_TO_CURRENT_HOMEPILOT)
                            }
                            safeSessionToken
                        }
                    }
                } else {
                    // invalid password (serverside), fallback to the stored token, or failure to login (rest)
                    try {
                        // The error body is parsed as ResponseV5; its error code selects the error
                        // to report.
                        val errorData = objectMapper.readValue(response.errorBody()?.string(), ResponseV5::class.java)
                        error = when (errorData.errorCode) {
                            HomePilotApi.COMMUNICATION_INVALID_PASSWORD_RESPONSE_CODE -> InvalidCommunicationPasswordError
                            // An existing session yields no error, so the stored token is used if
                            // the stored hash matches the hash used for this login.
                            HomePilotApi.COMMUNICATION_SESSION_ALREADY_EXISTS_RESPONSE_CODE -> {
                                // fall back to the locally stored token below
                                null
                            }
                            else -> HomePilotLoginError("Failed to perform HP login - response code= " + response.code())
                        }
                    } catch (e: Throwable) {
                        error = HomePilotLoginError("Failed to parse error from body= " + response.errorBody()?.string())
                        error!!.loge("", error)
                    }

                }

                if (error != null) {
                    Single.error(error)
                } else {
                    // Example: with stored hash "h1" and a login attempt with "h1" the stored
                    // token is emitted; with "h2" the login fails with HomePilotLoginError.
                    singleHpCommunicationToken ?: if (userDataRepository.getHpCommunicationPasswordHash(homePilot.homePilotUid) == passwordHash) {
                        Single.fromCallable {
                            userDataRepository.getHpCommunicationToken(homePilot.homePilotUid)
                        }
                    } else {
                        Single.error(HomePilotLoginError("Password hash doesn't match with local!"))
                    }
                }
            }
            .flatMap { communicationToken ->
                return@flatMap (if (isAddedStub) Single.just(Unit) else refreshCurrentHomePilotFirmwareVersionIfNeeded(api))
                    .map { communicationToken }
            }
    }

    /**
     * Fetches a salt and then runs the given request with it. An HTTP 503 answer to the salt
     * request is retried every second with no retry limit; any other error ends the chain as
     * "Failed to fetch salt" with the original as cause.
     */
    private fun <Z> doSaltedRequest(api: HomePilotApi, request: (salt: String) -> Single<Z>): Single<Z> {
        return api.getSalt()
            .retryWhen { errors ->
                errors.flatMap {
                    if (it is HttpException && it.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        Flowable
                            .timer(1, TimeUnit.SECONDS).doOnNext {
                                logd("Retrying to fetch salt....")
                            }
                    } else {
                        Flowable.error(Throwable("Failed to fetch salt", it))
                    }
                }
            }
            .flatMap {
                // A null salt in a successful response fails with a NullPointerException.
                request(it.salt!!)
            }
    }

    /**
     * LiveData of the current HomePilot of the current account, emitting only on distinct changes.
     */
    fun getCurrentHomePilot(): LiveData<HomePilotDao.HomePilot> {
        return homePilotDao.getDistinctCurrentHomePilot(currentAccountId)
    }

    fun getCurrentHomePilotSingle(): Single<HomePilotDao.HomePilot> {
        return homePilotDao.getCurrentHomePilot(currentAccountId)
    }

    fun getCurrentHomePilot(accountId: String): Single<HomePilotDao.HomePilot> {
        return homePilotDao.getCurrentHomePilot(accountId)
    }

    /**
     * Returns null while setup is not complete, without querying the database.
     */
    fun getCurrentHomePilotRaw(): HomePilotDao.HomePilot? {
        return if (currentSetupRepository.isSetupComplete) {
            homePilotDao.getCurrentHomePilotRaw(currentAccountId)
        } else {
            null
        }
    }

    fun getCurrentHomePilotRaw(accountId: String): HomePilotDao.HomePilot? {
        return homePilotDao.getCurrentHomePilotRaw(accountId)
    }

    fun getCurrentHomePilotLiveData(accountId: String): LiveData<HomePilotDao.HomePilot> {
        return homePilotDao.getDistinctCurrentHomePilot(accountId)
    }

    fun getHomePilots(accountId: String): Single<List<HomePilotDao.HomePilot>> {
        return homePilotDao.getHomePilotsSingle(accountId)
    }



    fun getHomePilotsLiveData(accountId: String): LiveData<List<HomePilotDao.HomePilot>> =
            homePilotDao.getDistinctHomePilots(accountId)

    fun getHomePilot(accountId: String, homePilotUid: String): LiveData<HomePilotDao.HomePilot> =
            homePilotDao.getDistinctHomePilot(accountId, homePilotUid)

    fun getHomePilotRaw(accountId: String, homePilotUid: String): HomePilotDao.HomePilot? =
            homePilotDao.getHomePilotRaw(accountId, homePilotUid)

    fun getHomePilotSingle(accountId: String, homePilotUid: String): Single<HomePilotDao.HomePilot> =
            homePilotDao.getHomePilotSingle(accountId, homePilotUid)

    fun getHomePilotsSingle(accountId: String): Single<List<HomePilotDao.HomePilot>> =
            homePilotDao.getHomePilotsSingle(accountId)

    /**
     * Stores the auto-detected address and emits it; a null address is emitted as an empty string,
     * because an RxJava Single cannot emit null.
     */
    fun updateAutoLocalAddress(accountId: String,
                               forHomePilotUid: String,
                               autoLocalAddress: String?): Single<String> =
            Single.fromCallable {
                homePilotDao.updateHomePilotAutoLocalAddress(accountId, forHomePilotUid, autoLocalAddress)
                autoLocalAddress ?: ""
            }

    /**
     * Same as updateAutoLocalAddress for the discovered address.
     */
    fun updateDiscoveredLocalAddress(accountId: String,
                                     forHomePilotUid: String,
                                     discoveredLocalAddress: String?): Single<String> =
            Single.fromCallable {
                homePilotDao.updateHomePilotDiscoveredLocalAddress(accountId, forHomePilotUid, discoveredLocalAddress)
                discoveredLocalAddress ?: ""
            }

    /**
     * Writes the reachability type; the emitted value is the DAO call's return value.
     */
    fun updateReachabilityType(accountId: String,
                               forHomePilotUid: String,
                               reachabilityType: HomePilotDao.HomePilotReachabilityType): Single<Unit> =
            Single.fromCallable {
                homePilotDao
                    .updateHomePilotReachabilityType(accountId, forHomePilotUid, reachabilityType)
            }

    /**
     * Renames a HomePilot in WRC and stores the name. An unchanged name only logs. A 404 from WRC
     * leads, for a HomePilot registered to the current account, to a full refresh of all
     * HomePilots before the requested name is stored; other errors fail only for registered
     * HomePilots, while unregistered ones store the requested name.
     */
    private fun updateHomePilotFriendlyName(accountId: String,
                                            homePilot: HomePilotDao.HomePilot,
                                            friendlyName: String): Completable =
            if (homePilot.getFriendlyName() == friendlyName) {
                Completable.fromCallable { logd("updateHomePilotFriendlyName - nothing to update, skipping...") }
            } else {
                wrcApi.updateDeviceInfo(homePilot.homePilotUid,
                        WrcApi.DeviceInfo(homePilot.homePilotUid, true, friendlyName))
                    .map { it.friendlyName }
                    .onErrorResumeNext { thrown ->
                        // errors only fail home pilots registered to the current account;
                        // on a 404 those are refreshed first
                        if (thrown.isHttp404Error()) {
                            if (homePilot.isRegisteredToCurrentAccount()) {
                                refreshHomePilots(true).toSingle { friendlyName }
                            } else {
                                Single.just(friendlyName)
                            }
                        } else {
                            if (homePilot.isRegisteredToCurrentAccount()) {
                                Single.error { thrown }
                            } else {
                                Single.just(friendlyName)
                            }
                        }
                    }
                    .flatMapCompletable { newFriendlyName ->
                        Completable.fromCallable {
                            // The name returned by WRC, or the requested one on fallback, is
                            // stored.
                            homePilotDao
                                    .updateHomePilotFriendlyName(accountId, homePilot.homePilotUid, newFriendlyName)
                        }
                    }
            }

    /**
     * Stores a new local address, requiring exactly one changed row, then drops the HomePilot's
     * generator, rebuilds the shared ApiGenerator if it is the current HomePilot, and probes
     * reachability again with the new address.
     */
    private fun updateHomePilotLocalAddress(homePilotUid: String,
                                            localAddress: String?,
                                            accountId: String): Single<Unit> {
        return getHomePilotSingle(accountId, homePilotUid)
                .flatMap { homePilot ->
                    Single
                            .fromCallable {
                                val changedRows = homePilotDao
                                        .updateHomePilotLocalAddress(accountId, homePilotUid, localAddress)
                                if (changedRows != 1) {
                                    throw IllegalStateException("Failed to updateHomePilotLocalAddress, "
                                            + "homePilotUid= $homePilotUid, to localAddress= $localAddress")
                                }
                                homePilot
                            }
                }
                .flatMap { getHomePilotSingle(accountId, homePilotUid) }
                .flatMap { homePilot ->
                    Single
                            .fromCallable {
                                // Dropping the generator makes the next request build one with the
                                // new address.
                                homePilotApiGeneratorProvider.dropGenerator(accountId, homePilot)
                                if (currentSetupRepository.currentHomePilotUid == homePilotUid) {
                                    onCurrentHomePilotLocalAddressChanged(accountId)
                                }
                                homePilot
                            }
                }
                .flatMap { homePilot ->
                    refreshHomePilotReachability(homePilot, accountId)
                            .map { Unit }
                }
    }

    /**
     * Clears the credentials and setup info of the current HomePilot and drops the shared
     * generator; a missing current uid throws on the !!.
     */
    private fun onCurrentHomePilotDeleted() {
        val currentHomePilotUid = currentSetupRepository.currentHomePilotUid
        userDataRepository.setHpCommunicationToken(null, currentHomePilotUid!!)
        userDataRepository.setHpCommunicationPasswordHash(null, currentHomePilotUid)
        currentSetupRepository.setCurrentHomePilotInfo(null, null, HomePilotApi.HpPlatformType.UNKNOWN_PLATFORM)
        apiGenerator.drop()
    }

    /**
     * Rebuilds the shared ApiGenerator from the reread current record and announces the current
     * uid again, so subscribers reconnect with the new address.
     */
    private fun onCurrentHomePilotLocalAddressChanged(accountId: String) {
        apiGenerator.drop()
        apiGenerator.initFor(getCurrentHomePilotRaw(accountId)!!,
                this,
                hpDiscoveryRepository,
                homePilotApiGeneratorProvider,
                currentSetupRepository)
        currentHomePilotUidProcessor.onNext(currentSetupRepository.currentHomePilotUid)
    }

    /**
     * Creates a new WRC access token for the HomePilot and stores it with its expiry before
     * emitting it.
     */
    private fun doRefreshHomePilotAuthToken(homepilotUid: String,
                                            accountId: String): Single<HomePilotDao.HomePilotToken> =
        wrcApi.createDeviceAccessToken(homepilotUid)
                .map { HomePilotDao.HomePilotToken(it.accessToken, it.tokenExpiry) }
                .flatMap { token ->
                    Single.fromCallable {
                        homePilotDao.updateHomePilotAuthToken(
                                token.deviceToken,
                                token.deviceTokenExpiry,
                                accountId,
                                homepilotUid)
                        token
                    }
                }
}
