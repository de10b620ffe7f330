package de.zennetor.hpfoundation.modules.homepilot

import androidx.lifecycle.MutableLiveData
import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.network.discovery.HpDiscoveryRepository
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.processors.PublishProcessor
import javax.inject.Singleton

@Singleton
class HomePilotRepository(
    private val apiGenerator: ApiGenerator,
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val currentSetupRepository: CurrentSetupRepository,
    private val hpDiscoveryRepository: HpDiscoveryRepository,
) {

    /**
     * Emits the uid chosen by each successful non-null setCurrentHomePilotUid call.
     */
    private val currentHomePilotUidProcessor =
        PublishProcessor.create<String>()


    private val _currentHomePilotUpdateStatusLiveData =
        MutableLiveData<HomePilotApi.FirmwareUpdateStatusResponse>()


    private fun addHomePilotFirmwareResponse(
        accountId: String,
        homePilot: HomePilotDao.HomePilot,
        friendlyName: String,
        response: HomePilotApi.FirmwareVersionResponse,
    ): Single<HomePilotDao.HomePilot> {

        val version = response.version
        // Missing stick versions are stored as empty strings rather than null.
        val duofernStickVersion = response.dfStickVersion ?: ""
        val zigbeeStickVersion = response.zigbeeStickVersion ?: ""

        return Single.fromCallable {

            // Duplicates are detected per account and uid; the error is raised inside the Single,
            // so subscribers get it as an error.
            val alreadyAddedHomePilot = getHomePilotDao().getHomePilotRaw(accountId, homePilot.homePilotUid)
            if (alreadyAddedHomePilot != null) {
                throw HomePilotAlreadyExistsError()
            }

            // A newly added pilot starts as local-only with an empty token, no remote address and
            // UNKNOWN register status.
            val addedHomePilot = HomePilotDao.HomePilot(
                accountId = accountId,
                homePilotUid = homePilot.homePilotUid,
                userLocalAddress = homePilot.userLocalAddress,
                discoveredLocalAddress = homePilot.discoveredLocalAddress,
                autoLocalAddress = homePilot.autoLocalAddress,
                reachabilityType = HomePilotDao.HomePilotReachabilityType.LOCAL,
                token = HomePilotDao.HomePilotToken.empty(),
                remoteAddress = null,
                friendlyName = friendlyName,
                connected = true,
                isNewFlag = false,
                firmwareVersion = version,
                duofernStickVersion = duofernStickVersion,
                zigbeeStickVersion = zigbeeStickVersion,
                registerStatus = HomePilotApi.RegisterStatus.UNKNOWN,
                platformType = response.platformType
            )

            getHomePilotDao().insert(addedHomePilot)

            addedHomePilot
        }
    }

    private fun addHomePilotAfterRegistration(
        accountId: String,
        addedHomePilot: HomePilotDao.HomePilot,
    ): Single<HomePilotDao.HomePilot> = refreshHomePilotRegisterStatus(
        addedHomePilot,
        accountId
    )
        .flatMap { registerStatus ->

            Single.fromCallable {

                // Only ALREADY_REGISTERED_ENABLED clears the new flag; any other status leaves it
                // set.
                if (registerStatus == HomePilotApi.RegisterStatus.ALREADY_REGISTERED_ENABLED) {
                    getHomePilotDao().clearHomePilotIsNewFlag(
                        accountId = accountId,
                        homePilotUid = addedHomePilot.homePilotUid
                    )
                }

                addedHomePilot
            }
        }

    fun editHomePilot(
        forHomePilotUid: String,
        friendlyName: String,
        localAddress: String?,
    ): Completable {

        val accountId = getCurrentAccountId()

        // The local address is written first, so the pilot re-read below already carries it when
        // the friendly name is updated.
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

    fun getCurrentHomePilotAuthToken(): Single<HomePilotDao.HomePilotToken> {

        // Throws at call time rather than inside the returned Single; the uid itself is discarded,
        // only its presence is checked.
        currentSetupRepository.getCurrentHomePilotUid() ?: throw NoCurrentHomePilotError()

        return getHomePilotDao().getCurrentHomePilot(getCurrentAccountId())
            .map {
                // An unregistered pilot fails the Single; a registered one without a token yields
                // an empty token instead of failing.
                if (!it.isRegisteredToCurrentAccount()) throw HomePilotNotRegisteredError(it.homePilotUid)
                it.token ?: HomePilotDao.HomePilotToken.empty()
            }
    }

    fun getHomePilotAuthToken(
        homePilotUid: String,
    ): Single<HomePilotDao.HomePilotToken> = getHomePilotDao().getHomePilotSingle(
        accountId = getCurrentAccountId(),
        homePilotUid = homePilotUid
    )
        .map {
            if (!it.isRegisteredToCurrentAccount()) throw HomePilotNotRegisteredError(it.homePilotUid)
            it.token ?: HomePilotDao.HomePilotToken.empty()
        }

    fun acknowledgeCurrentHomePilotRegisterPrompt(accountId: String) {
        // Fire and forget: the caller gets no result and cannot wait for the flag to be cleared.
        Completable.fromCallable {
            getHomePilotDao().clearCurrentHomePilotIsNewFlag(accountId)
        }
            .ioMain()
            .subscribe()
    }

    /**
     * A PublishProcessor replays nothing, so subscribers only see uid changes made after they
     * subscribe.
     */
    fun getCurrentHomePilotChangedStatus(): Flowable<String> {
        return currentHomePilotUidProcessor
    }

    fun setCurrentHomePilotUid(
        accountId: String,
        homePilotUid: String?,
    ): Single<Unit> {

        // A null uid clears the current selection without touching the DAO or the API generator.
        if (homePilotUid == null) {

            return Single.fromCallable {

                // postValue is used because this runs on whatever thread subscribes to the Single.
                _currentHomePilotUpdateStatusLiveData.postValue(null)

                currentSetupRepository.setCurrentHomePilotInfo(
                    currentHomePilotUid = homePilotUid,
                    currentHomePilotFirmwareVersion = null,
                    currentHomePilotPlatform = HomePilotApi.HpPlatformType.UNKNOWN_PLATFORM,
                )

                Unit
            }
        }

        return Single.fromCallable {
            getHomePilotDao().persistCurrentHomePilot(accountId, homePilotUid)
            Unit
        }
            .flatMap {
                getHomePilotDao().getCurrentHomePilot(accountId)
            }
            .flatMap { pilot ->

                val apiVersion = pilot.apiVersion()
                val currentHomePilotFirmwareVersion = currentSetupRepository.getCurrentHomePilotFirmwareVersion()

                // Firmware and platform are only refreshed for a connected home pilot
                when {

                    // Order matters: a disconnected pilot is returned unchanged even when its API
                    // version, platform or firmware is unknown.
                    pilot.connected != true -> {
                        Single.just(pilot)
                    }

                    apiVersion == HomePilotDao.Api.UNKNOWN -> {

                        // The pilot is read again after the refresh so the stored firmware version
                        // and platform are what get written to the current setup.
                        refreshHomePilotFirmwareVersionAndPlatform(pilot)
                            .flatMap {
                                getHomePilotDao().getCurrentHomePilot(accountId)
                            }
                    }

                    pilot.platformType == HomePilotApi.HpPlatformType.UNKNOWN_PLATFORM -> {

                        refreshHomePilotFirmwareVersionAndPlatform(pilot)
                            .flatMap {
                                getHomePilotDao().getCurrentHomePilot(accountId)
                            }
                    }

                    currentHomePilotFirmwareVersion.isNullOrBlank() -> {

                        refreshHomePilotFirmwareVersionAndPlatform(pilot)
                            .flatMap {
                                getHomePilotDao().getCurrentHomePilot(accountId)
                            }
                    }

                    else -> {
                        Single.just(pilot)
                    }
                }
            }
            .flatMap { pilot ->
                Single.fromCallable {
                    currentSetupRepository.setCurrentHomePilotInfo(
                        currentHomePilotUid = homePilotUid,
                        currentHomePilotFirmwareVersion = pilot.firmwareVersion,
                        currentHomePilotPlatform = pilot.platformType,
                    )

                    // The generator is dropped before re-init so no API built for the previous
                    // home pilot stays in use after the switch.
                    apiGenerator.drop()
                    apiGenerator.initFor(
                        pilot = pilot,
                        repository = this,
                        hpDiscoveryRepository = hpDiscoveryRepository,
                        homePilotApiGeneratorProvider = homePilotApiGeneratorProvider,
                        currentSetupRepository = currentSetupRepository
                    )

                    getAutomationRepository().clearCache()

                    // Emitted last, after setup info, generator and automation cache reflect the
                    // new home pilot, so listeners that react by calling the API reach the new
                    // one.
                    currentHomePilotUidProcessor.onNext(homePilotUid)
                }
            }
            .flatMap {

                // A failed firmware update status fetch is logged and turned into Unit, so
                // switching still succeeds when the status cannot be read.
                fetchCurrentHomePilotFirmwareUpdateStatus()
                    .map { Unit }
                    .onErrorResumeNext { error ->

                        loge("Failed to fetch current home pilot firmware update status", error)

                        SingleJust(Unit)
                    }
            }
    }

    fun logout(): Single<Unit> = getCurrentHomePilotSingle()
        .flatMap {
            homePilotApiGeneratorProvider.getGenerator(
                accountId = getCurrentAccountId(),
                homePilot = it
            )
                .getHomePilotApi()
        }
        .flatMap { it.logout() }
        .flatMap {  response ->
            onLogoutResponse(response = response)
        }
        .doOnError { error ->
            onLogoutError(error = error)
        }

    companion object
}
