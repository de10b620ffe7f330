package de.zennetor.hpfoundation.modules.homepilot

import de.zennetor.hpfoundation.common.FoundationUtils.Companion.formatLocalAddressToBaseUrl
import de.zennetor.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.zennetor.hpfoundation.modules.network.discovery.HpDiscoveryRepository
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao.HomePilot
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao.HomePilotReachabilityType
import de.zennetor.hpfoundation.modules.wrc.WrcApi
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Singleton
import kotlin.jvm.internal.Ref

@Singleton
class HomePilotRepository(private val wrcApi: WrcApi, private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider, private val feedbackBroadcaster: FeedbackBroadcaster, private val hpDiscoveryRepository: HpDiscoveryRepository) {

    /**
     * Shared by the singleton; while false, discovery is skipped and only the WRC connected flag
     * decides.
     */
    private var isWifiAvailable = false

    companion object

    /**
     * Refreshes firmware version, platform and register status of a HomePilot that is reachable.
     */
    private fun refreshHomePilotDetailsStep(accountId: String, homePilot: HomePilot, statusWithApi: Pair<HomePilotReachabilityType, HomePilotApi>): Flowable<Unit> {
        // Still emits one Unit so a caller combining several HomePilots completes instead of
        // failing.
        if (statusWithApi.first == HomePilotReachabilityType.NOT_REACHABLE) {
            // HomePilot is not reachable - skip it and don't waste time, but return a success object
            return Flowable.just(Unit)
        }

        // Firmware and register steps run in order and reuse the api from the reachability step
        // instead of building a new one.
        return getHomePilotSingle(accountId, homePilot.homePilotUid).toFlowable()
                .flatMap {
                    refreshHomePilotFirmwareVersionAndPlatform(it, statusWithApi.second)
                            .map { response -> applyFirmwareVersion(it, response) }
                            .toFlowable()
                }.flatMap {
                    refreshHomePilotRegisterStatus(it, accountId, statusWithApi.second)
                            .map { Unit }
                            .toFlowable()
                }
    }

    /**
     * Reads HomePilot registration status from HomePilot and stores it.
     */
    private fun refreshHomePilotRegisterStatus(homePilot: HomePilot, accountId: String, api: HomePilotApi? = null): Single<HomePilotApi.RegisterStatus> {
        return (api?.let { Single.just(api) } ?: homePilotApiGeneratorProvider
                .getGenerator(accountId, homePilot)
                .getHomePilotApi())
                .flatMap { it.getWrcRegisterStatus(homePilot.homePilotUid) }
                .onErrorReturn {
                    // Errors from building the api or from the request both end here, so the
                    // Single does not fail on them; UNKNOWN is stored instead.
                    feedbackBroadcaster.broadcastHpReachability(it)
                    // if getWrcRegisterStatus fails, fall back to unknown
                    HomePilotApi.RegisterStatusResponse(HomePilotApi.RegisterStatus.UNKNOWN, null)
                }
                .map { it.status }
                .flatMap {
                    // Deferred so the DB write happens on subscription, then the stored status is
                    // emitted.
                    Single.fromCallable {
                        getHomePilotDao().updateHomePilotRegisterStatus(accountId, homePilot.homePilotUid, it)
                        it
                    }
                }
    }

    /**
     * Reads HomePilot reachability through its WRC device info and its local addresses.
     * If it is reachable locally, its auto local address is updated.
     */
    private fun refreshHomePilotReachability(homePilot: HomePilot, accountId: String, api: HomePilotApi? = null): Single<Pair<HomePilotReachabilityType, HomePilotApi>> {
        val localApiGenerator = homePilotApiGeneratorProvider.getGenerator(accountId, homePilot)
        // Holds the api that last answered, set from inside the chains and read by
        // persistReachability at the end, so the caller gets the api matching the reported
        // reachability.
        val homePilotApi = Ref.ObjectRef<HomePilotApi>()
        // Any WRC error counts as not connected, which sends the HomePilot down the local address
        // paths.
        val single = wrcApi.getDeviceInfo(homePilot.homePilotUid)
                .map { it.connected }
                .onErrorReturn { false }
                .flatMap { isConnected ->
                    // WRC accessibility is ok
                    if (isConnected && !homePilot.hasUserProvidedConnectionParameters()) {
                        // Use auto detected local address url
                        return@flatMap (api?.let { Single.just(api) } ?: localApiGenerator.getHomePilotApi(useDoubledTimeout = true))
                                .flatMap {
                                    // Remember the api now so it is already set if a later step
                                    // fails and a fallback takes over.
                                    homePilotApi.element = it
                                    it.getLocalAddress(homePilot.homePilotUid)
                                }.map {
                                    it.localAddress
                                }.flatMap { autoLocalAddress ->
                                    updateAutoLocalAddress(accountId, homePilot.homePilotUid, autoLocalAddress)
                                }.flatMap { autoLocalAddress ->
                                    val localApi = localApiGenerator.getHomePilotApi(formatLocalAddressToBaseUrl(autoLocalAddress)!!)
                                    localApi
                                }.map {
                                    // LOCAL is reported only after the new auto address was stored
                                    // and an api for it was built.
                                    homePilotApi.element = it
                                    HomePilotReachabilityType.LOCAL
                                }.onErrorResumeNext { _ ->
                                    // Auto detected address failed - fall back to discovery and clear the auto detected address
                                    val discoverHomePilotAddressFallbackSource: Single<HomePilotReachabilityType> =
                                            if (isWifiAvailable) {
                                                // Discovery runs only with WiFi; without it the
                                                // result is WRC when connected, else NOT_REACHABLE.
                                                hpDiscoveryRepository.discoverHomePilots()
                                                        .toList()
                                                        .flatMap {
                                                            discoverReachabilityForWifi(this@HomePilotRepository, accountId, homePilot, isConnected, it)
                                                        }
                                            } else {
                                                Single.just(if (isConnected) HomePilotReachabilityType.WRC else HomePilotReachabilityType.NOT_REACHABLE)
                                            }

                                    // A previously discovered address is tried before running a
                                    // new discovery.
                                    val resultSource =
                                            if (homePilot.discoveredLocalAddress != null) {
                                                localApiGenerator.getHomePilotApi(formatLocalAddressToBaseUrl(homePilot.discoveredLocalAddress)!!, useDoubledTimeout = true)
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

                                    // The auto detected address is cleared before resultSource
                                    // runs, so a failed auto address is never kept even when
                                    // discovery later succeeds.
                                    updateAutoLocalAddress(accountId, homePilot.homePilotUid, null)
                                            .flatMap {
                                                updateAutoAddressThenReachability(resultSource, it)
                                            }
                                }
                    } else if (homePilot.hasUserProvidedConnectionParameters()) {
                        // User provided local address - check it
                        return@flatMap localApiGenerator.getHomePilotApi(formatLocalAddressToBaseUrl(homePilot.userLocalAddress)!!)
                                .flatMap { localApi ->
                                    userAddressApi(homePilotApi, homePilot, localApi)
                                }.map { uidResponse ->
                                    userAddressReachability(uidResponse)
                                }.onErrorResumeNext {
                                    userAddressFallback(isConnected, it)
                                }
                    }


                    // Reached only when WRC is not connected and the user gave no connection
                    // parameters. Building the Single does not run discovery; it runs only if it
                    // is subscribed as a fallback.
                    var discoverPhase: Single<HomePilotReachabilityType> =
                            if (isWifiAvailable) {
                                // User didn't provide local address - mark old discovered or auto detected address or not reachable by discovery (and WRC connected state)
                                hpDiscoveryRepository.discoverHomePilots()
                                        .toList()
                                        .flatMap {
                                            discoverReachabilityForWifi(this@HomePilotRepository, accountId, homePilot, isConnected, it)
                                        }
                            } else {
                                Single.just(if (isConnected) HomePilotReachabilityType.WRC else HomePilotReachabilityType.NOT_REACHABLE)
                            }



                    // User didn't provide local address - mark old discovered or auto detected address or not reachable by discovery (and WRC connected state)
                    if (homePilot.discoveredLocalAddress != null) {
                        // Capture the discovery source in a val before reassigning discoverPhase;
                        // the fallback lambda would otherwise read the reassigned var and retry
                        // the discovered address instead of running discovery.
                        val discoverHomePilotAddressFallbackSource = discoverPhase
                        discoverPhase = localApiGenerator.getHomePilotApi(formatLocalAddressToBaseUrl(homePilot.discoveredLocalAddress)!!, useDoubledTimeout = true)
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
                        localApiGenerator.getHomePilotApi(formatLocalAddressToBaseUrl(homePilot.autoLocalAddress)!!, useDoubledTimeout = true)
                                .flatMap { localApi ->
                                    autoAddressApi(homePilotApi, homePilot, localApi)
                                }.flatMap { uidResponse ->
                                    return@flatMap autoAddressUid(homePilot, uidResponse)
                                }.onErrorResumeNext {
                                    autoAddressFallback(this, accountId, homePilot, discoverPhase, it)
                                }
                    } ?: discoverPhase
                }

        // Any error left over is mapped by discoverFallback, so the result is always persisted
        // with a reachability value.
        return single.onErrorResumeNext {
            discoverFallback(it)
        }.flatMap { reachability ->
            persistReachability(accountId, homePilot, homePilotApi, reachability)
        }
    }
}
