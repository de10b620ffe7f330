package de.zennetor.hpfoundation.modules.homepilot

import androidx.lifecycle.LiveData
import de.zennetor.hpcommons.extensions.isHttp404Error
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpfoundation.modules.network.discovery.HpDiscoveryRepository
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.zennetor.hpfoundation.modules.persistence.UserDataRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.modules.wrc.WrcApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import javax.inject.Singleton

@Singleton
class HomePilotRepository(private val apiGenerator: ApiGenerator,
                          private val wrcApi: WrcApi,
                          private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
                          private val currentSetupRepository: CurrentSetupRepository,
                          private val userDataRepository: UserDataRepository,
                          private val hpDiscoveryRepository: HpDiscoveryRepository,
                          private val currentHomePilotUidProcessor: PublishProcessor<String>) {
    companion object

    fun getHomePilotsLiveData(accountId: String): LiveData<List<HomePilotDao.HomePilot>> =
            getHomePilotDao().getDistinctHomePilots(accountId)

    fun getHomePilot(accountId: String, homePilotUid: String): LiveData<HomePilotDao.HomePilot> =
            getHomePilotDao().getDistinctHomePilot(accountId, homePilotUid)

    fun getHomePilotRaw(accountId: String, homePilotUid: String): HomePilotDao.HomePilot? =
            getHomePilotDao().getHomePilotRaw(accountId, homePilotUid)

    fun getHomePilotSingle(accountId: String, homePilotUid: String): Single<HomePilotDao.HomePilot> =
            getHomePilotDao().getHomePilotSingle(accountId, homePilotUid)

    fun getHomePilotsSingle(accountId: String): Single<List<HomePilotDao.HomePilot>> =
            getHomePilotDao().getHomePilotsSingle(accountId)

    fun updateAutoLocalAddress(accountId: String,
                               forHomePilotUid: String,
                               autoLocalAddress: String?): Single<String> =
            Single.fromCallable {
                getHomePilotDao().updateHomePilotAutoLocalAddress(accountId, forHomePilotUid, autoLocalAddress)
                // RxJava 2 forbids null values in a Single, so a cleared address is emitted as an
                // empty string while null is what gets stored.
                autoLocalAddress ?: ""
            }

    fun updateDiscoveredLocalAddress(accountId: String,
                                     forHomePilotUid: String,
                                     discoveredLocalAddress: String?): Single<String> =
            Single.fromCallable {
                getHomePilotDao().updateHomePilotDiscoveredLocalAddress(accountId, forHomePilotUid, discoveredLocalAddress)
                // Null is stored as given, but an empty string is emitted, because a Single cannot
                // emit null.
                discoveredLocalAddress ?: ""
            }

    fun updateReachabilityType(accountId: String,
                               forHomePilotUid: String,
                               reachabilityType: HomePilotDao.HomePilotReachabilityType): Single<Unit> =
            Single.fromCallable {
                getHomePilotDao()
                    .updateHomePilotReachabilityType(accountId, forHomePilotUid, reachabilityType)
            }

    private fun updateHomePilotFriendlyName(accountId: String,
                                            homePilot: HomePilotDao.HomePilot,
                                            friendlyName: String): Completable =
            if (homePilot.friendlyName == friendlyName) {
                Completable.fromCallable { logd("updateHomePilotFriendlyName - nothing to update, skipping...") }
            } else {
                wrcApi.updateDeviceInfo(homePilot.homePilotUid,
                        WrcApi.DeviceInfo(homePilot.homePilotUid, true, friendlyName))
                    .map { it.friendlyName }
                    .onErrorResumeNext { thrown ->
                        // errors only fail home pilots registered to the current account;
                        // on a 404 those are refreshed first
                        if (isHttp404Error(thrown)) {
                            if (homePilot.isRegisteredToCurrentAccount) {
                                // After the refresh completes, the requested name is still written
                                // to the local row even though the remote update returned 404.
                                refreshHomePilots(true).toSingle { friendlyName }
                            } else {
                                // For home pilots not registered to the current account, the
                                // remote result is ignored and only the local name is changed.
                                Single.just(friendlyName)
                            }
                        } else {
                            if (homePilot.isRegisteredToCurrentAccount) {
                                Single.error { thrown }
                            } else {
                                Single.just(friendlyName)
                            }
                        }
                    }
                    .flatMapCompletable { newFriendlyName ->
                        Completable.fromCallable {
                            getHomePilotDao()
                                    .updateHomePilotFriendlyName(accountId, homePilot.homePilotUid, newFriendlyName)
                        }
                    }
            }

    private fun updateHomePilotLocalAddress(homePilotUid: String,
                                            localAddress: String,
                                            accountId: String): Single<Unit> {
        return getHomePilotSingle(accountId, homePilotUid)
                .flatMap { homePilot ->
                    Single
                            .fromCallable {
                                val changedRows = getHomePilotDao()
                                        .updateHomePilotLocalAddress(accountId, homePilotUid, localAddress)
                                // The update must touch exactly one row; zero means no stored row
                                // for this account and UID, so the chain fails with
                                // IllegalStateException instead of refreshing reachability.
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
                                homePilotApiGeneratorProvider.dropGenerator(accountId, homePilot)
                                // Only a change to the current home pilot resets the shared API
                                // generator; other home pilots only lose their cached generator.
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

    private fun onCurrentHomePilotDeleted() {
        // The UID is read before setCurrentHomePilotInfo clears it, because the credentials are
        // keyed by it; with no current home pilot the !! throws.
        val currentHomePilotUid = currentSetupRepository.currentHomePilotUid
        userDataRepository.setHpCommunicationToken(null, currentHomePilotUid!!)
        userDataRepository.setHpCommunicationPasswordHash(null, currentHomePilotUid)
        currentSetupRepository.setCurrentHomePilotInfo(null, null, HomePilotApi.HpPlatformType.UNKNOWN_PLATFORM)
        apiGenerator.drop()
    }

    private fun onCurrentHomePilotLocalAddressChanged(accountId: String) {
        // The old generator is dropped before initFor so the current home pilot's API is rebuilt
        // from the stored row with the new address.
        apiGenerator.drop()
        // The !! throws if the current home pilot has no row for this account.
        apiGenerator.initFor(getCurrentHomePilotRaw(accountId)!!,
                this,
                hpDiscoveryRepository,
                homePilotApiGeneratorProvider,
                currentSetupRepository)
        // Re-emits the unchanged UID so subscribers rebuild against the new address.
        currentHomePilotUidProcessor.onNext(currentSetupRepository.currentHomePilotUid)
    }

    private fun doRefreshHomePilotAuthToken(homepilotUid: String,
                                            accountId: String): Single<HomePilotDao.HomePilotToken> =
        wrcApi.createDeviceAccessToken(homepilotUid)
                .map { HomePilotDao.HomePilotToken(it.accessToken, it.tokenExpiry) }
                .flatMap { token ->
                    Single.fromCallable {
                        // The token is stored before it is emitted, so subscribers only ever
                        // receive a token that is already persisted.
                        getHomePilotDao().updateHomePilotAuthToken(
                                token.deviceToken,
                                token.deviceTokenExpiry,
                                accountId,
                                homepilotUid)
                        token
                    }
                }
}
