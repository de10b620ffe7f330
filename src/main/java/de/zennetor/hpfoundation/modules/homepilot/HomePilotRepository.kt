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
        const val BACKUP_FILE_EXTENSION = ".dat"
        const val BACKUP_FILE_MIME_TYPE = "application/octet-stream"
        private const val BACKUP_REL_CACHE_PATH = "/backup/"
        const val BAD_GATEWAY_CONNECTION_DROP_CODE = 502
        private const val NEXT_SALT_WAIT_DELAY_SEC = 1L
    }

    init {
        // This hands out the instance before the properties declared below are initialized, so the
        // provider must not use them during this call.
        homePilotApiGeneratorProvider.initialize(this)
        networkMonitor.onWifiAvailabilityChanged()
                .ioMain()
                .subscribe { isWifiAvailable = it }
    }

    /**
     * Initializers and init blocks run in declaration order, so this read happens after the init
     * block has subscribed, and it overwrites any value the subscription delivered before this
     * point.
     */
    private var isWifiAvailable: Boolean = networkMonitor.isWiFiConnected()

    private val homePilotDao: HomePilotDao by lazy { homePilotDatabase.homePilotDao() }

    private val currentHomePilotUidProcessor = PublishProcessor.create<String>()

    private val _currentHomePilotUpdateStatusLiveData = MutableLiveData<HomePilotApi.FirmwareUpdateStatusResponse>()

    /**
     * Resolves to "<filesDir>/backup/", recomputed on every access.
     */
    private val backupCachePath: String
        get() = "${context.filesDir}$BACKUP_REL_CACHE_PATH"

    /**
     * Throws a NullPointerException when there is no account info or it has no accountId.
     */
    private val currentAccountId: String
        get() = currentSetupRepository.currentAccountInfo!!.accountId!!

    val currentHomePilotUpdateStatusLiveData: LiveData<HomePilotApi.FirmwareUpdateStatusResponse>
        get() = _currentHomePilotUpdateStatusLiveData

    /**
     * False until a firmware update status has been loaded.
     */
    val currentHomePilotUpdateAvailable: Boolean
        get() = _currentHomePilotUpdateStatusLiveData.value?.updateStatus == HomePilotApi.UpdateStatus.UPDATE_AVAILABLE

    private val automationRepository: AutomationRepository
        get() = repositoriesFactory.getRepo(AutomationRepository::class)

    fun refreshHomePilots(withDetails: Boolean): Completable {
        // Read once so every step of this refresh uses the same account even if the current setup
        // changes meanwhile; throws if no account is set.
        val accountId = currentAccountId

        return wrcApi
                .deviceInfoList
                .flatMap { it ->
                    Single.fromCallable { homePilotDao.updateAllHomePilots(it, accountId) }
                }
                .flatMap { homePilotDao.getHomePilotsSingle(accountId) }
                .observeOn(Schedulers.io())
                .toFlowable()
                .flatMapIterable { it }
                .flatMap {
                    // Each Home Pilot must emit at least one item and complete, or toList never
                    // emits; flatMap runs them concurrently without preserving order.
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

    fun refreshCurrentHomePilotFirmwareVersion(): Single<HomePilotApi.FirmwareVersionResponse> =
            getCurrentHomePilot(currentAccountId)
                    .flatMap { refreshHomePilotFirmwareVersionAndPlatform(it) }

    fun refreshHomePilotFirmwareVersionAndPlatform(
            homePilot: HomePilotDao.HomePilot,
            api: HomePilotApi? = null
    ): Single<HomePilotApi.FirmwareVersionResponse> {
        val accountId = currentAccountId
        // A supplied api is reused; otherwise one is generated for this account and Home Pilot.
        return (api?.run { Single.just(this) } ?: homePilotApiGeneratorProvider.getGenerator(accountId, homePilot).getHomePilotApi())
                .flatMap { it.getFirmwareVersion(homePilot.homePilotUid) }
                .flatMap {
                    Single.fromCallable {
                        homePilotDao.updateHomePilotFirmwareVersionAndPlatform(
                                accountId = accountId,
                                uid = homePilot.homePilotUid,
                                version = it.version,
                                platformType = it.platformType,
                                dfStickVersion = it.dfStickVersion ?: "",
                                zigbeeStickVersion = it.zigbeeStickVersion ?: "")

                        // in case current HP, update CurrentSetupRepository
                        if (currentSetupRepository.currentHomePilotUid == homePilot.homePilotUid) {
                            currentSetupRepository.setCurrentHomePilotInfo(
                                    homePilotUid = homePilot.homePilotUid,
                                    swVersion = it.version,
                                    platformType = it.platformType)
                        }

                        it
                    }
                }
                .onErrorReturn {
                    logw("Failed to refreshHomePilotFirmwareVersion of HomePilotUid= ${homePilot.homePilotUid}, skipping...")
                    feedbackBroadcaster.broadcastHpReachability(it)
                    HomePilotApi.FirmwareVersionResponse.empty()
                }
    }

    fun refreshCurrentHomePilotMaintenanceInfo(): Single<HomePilotMaintenanceInfo> {
        // These carry results between chain steps; each is assigned in an earlier step before a
        // later step reads it, and they are local so concurrent calls do not share them.
        lateinit var api: HomePilotApi
        lateinit var homePilot: HomePilotDao.HomePilot
        lateinit var updateStatus: HomePilotApi.FirmwareUpdateStatusResponse

        return getCurrentHomePilot(currentAccountId)
                .flatMap {
                    homePilot = it
                    homePilotApiGeneratorProvider.getGenerator(currentAccountId, it).getHomePilotApi()
                }
                .flatMap {
                    api = it
                    it.getFirmwareVersion(homePilot.homePilotUid)
                            .map { version -> homePilot to version }
                }
                .flatMap { (currentHomePilot, version) ->
                    Single.fromCallable {
                        homePilotDao.updateHomePilotFirmwareVersionAndPlatform(
                                accountId = currentAccountId,
                                uid = currentHomePilot.homePilotUid,
                                version = version.version,
                                platformType = version.platformType,
                                dfStickVersion = version.dfStickVersion ?: "",
                                zigbeeStickVersion = version.zigbeeStickVersion ?: "")
                        version
                    }
                }
                .flatMap { api.getFirmwareUpdateInfoEx() }
                .flatMap {
                    updateStatus = it
                    // postValue is used because this step may run off the main thread; if several
                    // values are posted before the main thread runs, only the last is delivered.
                    _currentHomePilotUpdateStatusLiveData.postValue(it)
                    // Re-reading from the DAO returns the row with the version and platform just
                    // written above.
                    homePilotDao.getHomePilot(accountId = currentAccountId, uid = homePilot.homePilotUid)
                }
                .map { updatedHomePilot -> HomePilotMaintenanceInfo(updatedHomePilot, updateStatus) }
    }

}
