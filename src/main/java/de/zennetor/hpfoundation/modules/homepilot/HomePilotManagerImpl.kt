/*
 * Manages the HomePilot entries of an account: adding one after asking its API for the real UID,
 * deleting one together with all data stored for it, choosing the current one, and lowering
 * reachability when access is revoked. Adding is one Rx chain: build a stub, look up the UID,
 * remove any stored pilot with that UID, save the new record, select it as current, then rewrite
 * communication data. All three delete entry points go through doDeleteHomePilot, which differ
 * only in skipTransition. Every selection stores the UID before raising CHOOSE_HOMEPILOT on the
 * auth state machine.
 */
package de.zennetor.hpfoundation.modules.homepilot

import androidx.room.EmptyResultSetException

import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpfoundation.modules.alarms.AlarmModeRepository
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupRepository
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.zennetor.hpfoundation.modules.devices.cameras.CameraRepository
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepository
import de.zennetor.hpfoundation.modules.devices.transmitters.TransmitterRepository
import de.zennetor.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.zennetor.hpfoundation.modules.onboarding.OnboardingDataHelper
import de.zennetor.hpfoundation.modules.persistence.UserDataRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentHomePilotNotChosenError
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao.HomePilot
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao.HomePilotReachabilityType
import de.zennetor.hpfoundation.modules.scenes.SceneRepository
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthEvent
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single shared instance, so the repositories and state machine it drives are the same across
 * all callers.
 */
@Singleton
internal class HomePilotManagerImpl @Inject constructor(
    private val authStateMachine: AuthStateMachine,
    private val repositoriesFactory: SetupAwareRepositoriesFactory,
    private val homePilotRepository: HomePilotRepository,
    private val dashboardRepository: DashboardRepository,
    private val settingsRepository: DeviceSettingsRepository,
    private val userDataRepository: UserDataRepository,
    private val onboardingDataHelper: OnboardingDataHelper,
    private val currentSetupRepository: CurrentSetupRepository,
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider
) : HomePilotManager {

    /**
     * This getter and the six below ask the factory on every access and keep nothing, so each use
     * gets whatever repository the factory returns at that moment.
     */
    private val actuatorRepository: ActuatorRepository
        get() = repositoriesFactory.getRepo(ActuatorRepository::class)

    private val cameraRepository: CameraRepository
        get() = repositoriesFactory.getRepo(CameraRepository::class)

    private val sensorRepository: SensorRepository
        get() = repositoriesFactory.getRepo(SensorRepository::class)

    private val sceneRepository: SceneRepository
        get() = repositoriesFactory.getRepo(SceneRepository::class)

    private val deviceGroupRepository: DeviceGroupRepository
        get() = repositoriesFactory.getRepo(DeviceGroupRepository::class)

    private val alarmModeRepository: AlarmModeRepository
        get() = repositoriesFactory.getRepo(AlarmModeRepository::class)

    private val transmitterRepository: TransmitterRepository
        get() = repositoriesFactory.getRepo(TransmitterRepository::class)

    private val currentAccountId: AccountId
        get() {
            val currentAccountInfo = currentSetupRepository.currentAccountInfo
            // Both `!!` throw NullPointerException when no account info or no account id is set;
            // callers read this eagerly, so the throw happens at call time rather than as an Rx
            // error.
            return currentAccountInfo!!.accountId!!
        }

    //public stuff

    override fun addHomePilot(
        friendlyName: String,
        userLocalAddress: LocalBaseUrl?,
        discoveredLocalAddress: LocalBaseUrl?
    ): Completable {
        val accountId = currentAccountId

        // The stub is used only to get an API generator and to supply the UID for the lookup; the
        // record saved later is built from the UID the API returns.
        val stubHomePilot = HomePilot.newStub(
            accountId = accountId,
            userLocalAddress = userLocalAddress,
            discoveredLocalAddress = discoveredLocalAddress,
            friendlyName = friendlyName
        )

        // The fetched UID replaces the stub's, and the new record starts with LOCAL reachability,
        // an empty token and RegisterStatus UNKNOWN.
        val addHomePilotObject = homePilotApiGeneratorProvider.getGenerator(accountId, stubHomePilot)
            .getHomePilotApiWithoutProbe()
            .flatMap { homePilotApi ->
                homePilotApi.getHomePilotUid(stubHomePilot.homePilotUid)
            }.map { it.extractUid() }
            .map { homePilotUid ->
                HomePilot(
                    accountId = accountId,
                    homePilotUid = homePilotUid,
                    userLocalAddress = userLocalAddress,
                    null,
                    discoveredLocalAddress = discoveredLocalAddress,
                    reachabilityType = HomePilotReachabilityType.LOCAL,
                    HomePilotDao.HomePilotToken.empty(),
                    null,
                    friendlyName = friendlyName,
                    null,
                    false,
                    "",
                    "",
                    "",
                    HomePilotApi.RegisterStatus.UNKNOWN
                )
            }
            .flatMap { homePilot ->
                //Replace a pilot with the same UID that may already be stored
                try {
                    // skipTransition is true, so replacing a pilot never auto-selects another one
                    // or raises DELETE_CURRENT_HOMEPILOT in the middle of an add.
                    doDeleteHomePilot(
                        accountId = accountId,
                        homePilotUid = homePilot.homePilotUid,
                        skipTransition = true
                    ).map { homePilot }
                        .onErrorResumeNext {
                            // EmptyResultSetException, which Room raises when a single-row query
                            // finds nothing, means no pilot with this UID existed, so the add goes
                            // on; any other error is rethrown and fails the whole add.
                            when (it) {
                                is EmptyResultSetException -> {
                                    Single.just(homePilot)
                                }
                                else -> throw it
                            }
                        }
                } catch (e: CurrentHomePilotNotChosenError) {
                    // This catch sees only errors thrown while doDeleteHomePilot builds its chain,
                    // such as from the repository getters, not errors emitted later by the chain.
                    Single.just(homePilot)
                }
            }
            .flatMap { homePilot -> homePilotRepository.addHomePilot(friendlyName, homePilot, accountId) }
            .flatMap { homePilot ->
                val homePilotUid = homePilot.homePilotUid
                // Makes the new pilot current right away, which also raises CHOOSE_HOMEPILOT.
                selectCurrentHomePilot(accountId, homePilot.homePilotUid)
                    .map { homePilotUid }
            }.flatMapCompletable { homePilotUid ->
                Completable.fromAction {
                    // The address typed by the user wins over the discovered one; for example user
                    // null and discovered X gives X, and when both are null nothing is rewritten.
                    val localAddress = userLocalAddress ?: discoveredLocalAddress
                    localAddress?.let {
                        userDataRepository.rewriteCommunicationDataToCurrent(it, homePilotUid)
                    }
                }
            }
        // The chain is cold: apart from currentAccountId above, nothing runs until the caller
        // subscribes.
        return addHomePilotObject
    }

    /**
     * With skipTransition false, removing the current pilot may auto-select another and signal the
     * auth state machine.
     */
    override fun deleteHomePilot(accountId: AccountId, homePilotUid: HomePilotUid): Single<Unit> {
        return doDeleteHomePilot(
            accountId = accountId,
            homePilotUid = homePilotUid,
            skipTransition = false
        )
    }

    /**
     * With skipTransition true, no other pilot is selected and no auth event is raised.
     */
    override fun deleteHomePilotForDeletedAccount(
        accountId: AccountId,
        homePilotUid: HomePilotUid
    ): Single<Unit> {
        return doDeleteHomePilot(
            accountId = accountId,
            homePilotUid = homePilotUid,
            skipTransition = true
        )
    }

    override fun selectCurrentHomePilot(accountId: AccountId, homePilotUid: HomePilotUid): Single<Unit> {
        // The event runs only after the UID is stored; if storing fails, the error goes downstream
        // and no event is raised.
        return homePilotRepository.setCurrentHomePilotUid(accountId, homePilotUid)
            .flatMap {
                val completable = Single.fromCallable {
                    authStateMachine.onEventOccurred(AuthEvent.CHOOSE_HOMEPILOT)
                }
                completable
            }
    }

    /**
     * Runs on its own and cannot report back: the empty error handler drops any failure, and the
     * subscription is not kept. A pilot with a local base URL drops to LOCAL, one without drops to
     * NOT_REACHABLE.
     */
    override fun onCurrentHomePilotAccessTokenRevoked(accountId: AccountId) {
        val reachabilityUpdate = homePilotRepository.getCurrentHomePilot(accountId)
            .flatMap {
                val localBaseUrl = it.getLocalBaseUrl()
                val newReachability = if (localBaseUrl == null)
                    HomePilotReachabilityType.NOT_REACHABLE
                else
                    HomePilotReachabilityType.LOCAL
                homePilotRepository.updateReachabilityType(
                    accountId = accountId,
                    forHomePilotUid = it.homePilotUid,
                    reachabilityType = newReachability
                )
            }
        reachabilityUpdate
            .ioMain()
            .subscribe({}, {})
    }

    /**
     * Delegates with the same accountId, so both cases end in the same reachability update.
     */
    override fun onCurrentHomePilotDeletedFromWrc(accountId: AccountId) {
        //We do the same that if the home pilot loses due to auth reasons
        onCurrentHomePilotAccessTokenRevoked(accountId)
    }


    //private methods

    private fun autoSelectNextAvailableHomePilot(accountId: AccountId): Single<Boolean> {
        // Returns false when the account has no pilots left. Otherwise it picks the first pilot in
        // the list as returned, makes it current, raises CHOOSE_HOMEPILOT and returns true.
        return homePilotRepository.getHomePilotsSingle(accountId)
            .flatMap { homePilots ->
                if (homePilots.isEmpty()) {
                    Single.just(false)
                } else {
                    val newHomePilot = homePilots.first()
                    homePilotRepository.setCurrentHomePilotUid(accountId, newHomePilot.homePilotUid)
                        .flatMap {
                            Single.fromCallable {
                                authStateMachine.onEventOccurred(AuthEvent.CHOOSE_HOMEPILOT)
                            }
                        }
                        .map { true }
                }
            }
    }

    /**
     * Data tied to the pilot is removed first and the pilot row last. Each step starts only after
     * the previous one succeeds, so an error stops all later steps while earlier deletions stay
     * done.
     */
    private fun doDeleteHomePilot(accountId: AccountId, homePilotUid: HomePilotUid, skipTransition: Boolean): Single<Unit> {
        return actuatorRepository.deleteActuators(accountId, homePilotUid)
            .flatMap { cameraRepository.deleteCameras(accountId, homePilotUid) }
            .flatMap { sensorRepository.deleteSensors(accountId, homePilotUid) }
            .flatMap { dashboardRepository.deleteAllElements(accountId, homePilotUid) }
            .flatMap { deviceGroupRepository.deleteDeviceGroups(accountId, homePilotUid) }
            .flatMap { alarmModeRepository.deletePendingAlarms(accountId, homePilotUid) }
            .flatMap { sceneRepository.deleteScenes(accountId, homePilotUid) }
            .flatMap { sceneRepository.deleteSceneGroups(accountId, homePilotUid) }
            .flatMap { settingsRepository.deleteAllDeviceSettings(accountId, homePilotUid) }
            .flatMap { transmitterRepository.deleteTransmitters(accountId, homePilotUid) }
            .flatMap {
                // Runs at subscription time, inside the chain: clears stored user data and
                // onboarding state, then sets the stored token and password hash for this UID to
                // null.
                Single.fromCallable {
                    userDataRepository.clearData(accountId, homePilotUid)
                    onboardingDataHelper.clearHomePilotOnboarding(accountId, homePilotUid)
                    userDataRepository.setHpCommunicationToken(
                        null,
                        homePilotUid
                    )
                    userDataRepository.setHpCommunicationPasswordHash(
                        null,
                        homePilotUid
                    )
                }
            }.flatMap {
                homePilotRepository.deleteHomePilot(accountId, homePilotUid)
            }.flatMap { deleteSuccess ->
                if (!deleteSuccess) {
                    // Throwing inside flatMap turns a false result into an error of the returned
                    // Single, so callers see a failure rather than Unit.
                    throw IllegalStateException("Failed to delete home pilot of UID= $homePilotUid")
                }
                // Auto-select is tried only when no current pilot is set at this point and
                // skipTransition is false; otherwise the step passes true through.
                if (!skipTransition && currentSetupRepository.currentHomePilotUid == null) {
                    autoSelectNextAvailableHomePilot(accountId)
                } else {
                    Single.just(true)
                }
            }.flatMap {
                Single.fromCallable {
                    // Checked again after auto-select: DELETE_CURRENT_HOMEPILOT is raised only if
                    // the UID is still null here, for example when no pilot was left to select.
                    if (!skipTransition && currentSetupRepository.currentHomePilotUid == null) {
                        authStateMachine.onEventOccurred(AuthEvent.DELETE_CURRENT_HOMEPILOT)
                    }
                }
            }
    }

}
