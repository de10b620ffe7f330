/*
 * Manages the home pilots of the current account as RxJava chains: adding one after probing its
 * local address, deleting everything stored for one, and choosing which one is current. Adding
 * probes the address with a short timeout and reads the uid the pilot reports. It then clears any
 * leftover data under that uid, stores the pilot and makes it current. Deletion clears each
 * dependent store in a fixed order, then the pilot record. When no current pilot remains and the
 * account is still in the app, it picks another one or reports the deletion to the auth state
 * machine. Every selection goes through setCurrentHomePilotUseCase and is followed by a
 * CHOOSE_HOMEPILOT event.
 */
package de.telreren.hpfoundation.modules.homepilot

import de.telreren.core.common.extensions.ioMain
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.core.model.gateway_management.HomePilotToken
import de.telreren.core.model.gateway_management.RegisterStatus
import de.telreren.core.model.wrc.AuthEvent
import de.telreren.hpfoundation.modules.alarms.AlarmModeRepository
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.cameras.CameraRepository
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepository
import de.telreren.hpfoundation.modules.devices.transmitters.TransmitterRepository
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.AddHomePilotUseCase
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.DeleteHomePilotUseCase
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.SetCurrentHomePilotUseCase
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.telreren.hpfoundation.modules.onboarding.OnboardingDataHelper
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentHomePilotNotChosenError
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.scenes.SceneRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomePilotManagerImpl @Inject constructor(
    private val authStateMachine: AuthStateMachine,
    private val repositoriesFactory: SetupAwareRepositoriesFactory,
    private val homePilotRepository: HomePilotRepository,
    private val dashboardRepository: DashboardRepository,
    private val settingsRepository: DeviceSettingsRepository,
    private val userDataRepository: UserDataRepository,
    private val onboardingDataHelper: OnboardingDataHelper,
    private val currentSetupRepository: CurrentSetupRepository,
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val setCurrentHomePilotUseCase: SetCurrentHomePilotUseCase,
    private val deleteHomePilotUseCase: DeleteHomePilotUseCase,
    private val addHomePilotUseCase: AddHomePilotUseCase
) : HomePilotManager {

    /**
     * Each of these getters calls the factory again on every access; nothing is cached in this
     * class, so each deletion uses whatever repository the factory returns at that moment.
     */
    private val actuatorRepository: ActuatorRepository
        get() = repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)

    private val cameraRepository: CameraRepository
        get() = repositoriesFactory.getRepo<CameraRepository>(CameraRepository::class)

    private val sensorRepository: SensorRepository
        get() = repositoriesFactory.getRepo<SensorRepository>(SensorRepository::class)

    private val sceneRepository: SceneRepository
        get() = repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class)

    private val devicesGroupRepository: DeviceGroupRepository
        get() = repositoriesFactory.getRepo<DeviceGroupRepository>(DeviceGroupRepository::class)

    private val alarmModeRepository: AlarmModeRepository
        get() = repositoriesFactory.getRepo<AlarmModeRepository>(AlarmModeRepository::class)

    private val transmitterRepository: TransmitterRepository
        get() = repositoriesFactory.getRepo<TransmitterRepository>(TransmitterRepository::class)

    /**
     * Throws a NullPointerException when there is no account info or it has no account id. The
     * throw happens synchronously at the call, not as an Rx error.
     */
    private val currentAccountId
        get() = currentSetupRepository.currentAccountInfo!!.accountId!!

    override fun addHomePilot(
        friendlyName: String,
        localAddress: String?
    ): Completable {
        // Read once, when addHomePilot is called rather than when the chain is subscribed, so
        // every step below uses the same account even if the current account changes meanwhile.
        val storeAccountId = currentAccountId

        // The stub only serves to reach the address. The stored HomePilot takes its uid from the
        // pilot's own answer via extractUid. An unreachable address fails the whole chain after
        // the 2000 ms timeout, and then nothing is stored or selected.
        return HomePilot.newStub(storeAccountId, localAddress, friendlyName)
            .let { stubHomePilot ->
                // check if the pilot is reachable
                homePilotApiGeneratorProvider.getGenerator().getHomePilotApiWithCustomTimeout(
                    stubHomePilot,
                    timeoutMilliSec = 2000,
                    skipUidCheck = true
                )
                    .flatMap { hpApi ->
                        hpApi.getHomePilotUid(stubHomePilot.homePilotUid)
                    }.map { hpUidMap ->
                        hpUidMap.extractUid()
                    }.map { registeredHpUid ->
                        HomePilot(
                            accountId = storeAccountId,
                            homePilotUid = registeredHpUid,
                            localAddress = localAddress,
                            reachabilityType = HomePilotReachabilityType.LOCAL,
                            token = HomePilotToken.empty(),
                            connected = null,
                            friendlyName = friendlyName,
                            toPromptRegister = null,
                            isCurrent = false,
                            registerStatus = RegisterStatus.UNKNOWN
                        )
                    }.flatMap { homePilot ->
                        try {
                            // delete any data still stored for this homepilot, failures are ignored
                            doDeleteHomePilot(
                                accountId = storeAccountId,
                                homePilotUid = homePilot.homePilotUid,
                                isForRemovedAccount = true
                            ).map { homePilot }
                                .onErrorResumeNext { Single.just(homePilot) }
                        } catch (e: CurrentHomePilotNotChosenError) {
                            // This catch only sees errors thrown while doDeleteHomePilot builds
                            // its chain, such as from the repository getters. Errors emitted
                            // during the deletion are replaced by onErrorResumeNext above, so
                            // leftover cleanup never stops the add. isForRemovedAccount is true
                            // here, so the cleanup neither auto-selects another pilot nor fires
                            // DELETE_CURRENT_HOMEPILOT.
                            Single.just(homePilot)
                        }
                    }.flatMap { homePilot ->
                        addHomePilotUseCase(
                            friendlyName = friendlyName,
                            homePilot = homePilot,
                            accountId = storeAccountId
                        )
                    }.flatMap { addedHomePilot ->
                        val pilotUid = addedHomePilot.homePilotUid
                        // Uses the uid returned by addHomePilotUseCase, which is then handed on to
                        // rewrite the stored communication data.
                        selectCurrentHomePilot(storeAccountId, addedHomePilot.homePilotUid)
                            .map { pilotUid }
                    }.flatMapCompletable { pilotUid ->
                        Completable.fromAction {
                            // rewrite the existing local address (if exists)
                            // to the new instance to preserve it
                            localAddress?.let { localAddress ->
                                userDataRepository.rewriteCommunicationDataToCurrent(
                                    localAddress,
                                    pilotUid
                                )
                            }
                        }
                    }
            }
    }

    /**
     * The normal delete. It may auto-select another pilot and fire DELETE_CURRENT_HOMEPILOT when
     * the current one is gone.
     */
    override fun deleteHomePilot(accountId: String, homePilotUid: String) =
        doDeleteHomePilot(accountId = accountId, homePilotUid = homePilotUid, isForRemovedAccount = false)

    /**
     * The same cleanup as deleteHomePilot, but it skips the auto-selection and the auth event,
     * since the account itself is being removed.
     */
    override fun deleteHomePilotForRemovedAccountFromApp(accountId: String, homePilotUid: String) =
        doDeleteHomePilot(accountId = accountId, homePilotUid = homePilotUid, isForRemovedAccount = true)

    /**
     * The auth event is sent only after the use case succeeds. Single.fromCallable defers it until
     * subscription, and an error from the use case skips it.
     */
    override fun selectCurrentHomePilot(accountId: String, homePilotUid: String): Single<Unit> {
        return setCurrentHomePilotUseCase(accountId, homePilotUid)
            .flatMap {
                Single.fromCallable {
                    authStateMachine.onEventOccurred(AuthEvent.CHOOSE_HOMEPILOT)
                }
            }
    }

    /**
     * Fire-and-forget. It marks the current pilot NOT_REACHABLE, then reports it removed from the
     * WRC. The result and any error are dropped, and the subscription is not kept, so it cannot be
     * cancelled.
     */
    override fun onCurrentHomePilotAccessTokenRevoked(accountId: String) {
        homePilotRepository.getCurrentHomePilot(accountId)
            .flatMap {
                homePilotRepository.updateReachabilityType(
                    accountId,
                    it.homePilotUid,
                    HomePilotReachabilityType.NOT_REACHABLE
                ).flatMap { _ ->
                    homePilotRepository.onHomePilotRemovedFromWrc(it.homePilotUid)
                }
            }.ioMain()
            .subscribe({ /* result is not used */ }, { /* ignored */ })
    }

    /**
     * A deletion from the WRC is handled exactly like a revoked access token.
     */
    override fun onCurrentHomePilotDeletedFromWrc(accountId: String) {
        onCurrentHomePilotAccessTokenRevoked(accountId)
    }

    /**
     * Emits false when the account has no pilots left. Otherwise it makes the first pilot in list
     * order current, fires CHOOSE_HOMEPILOT and emits true. Example: with [A, B] remaining, A
     * becomes current.
     */
    private fun autoSelectNextAvailableHomePilot(accountId: String): Single<Boolean> =
        homePilotRepository.getHomePilotsSingle(accountId)
            .flatMap {
                if (it.isEmpty()) {
                    Single.just(false)
                } else {
                    // select the first available homepilot
                    setCurrentHomePilotUseCase(accountId, it.first().homePilotUid)
                        .flatMap {
                            Single.fromCallable {
                                authStateMachine.onEventOccurred(AuthEvent.CHOOSE_HOMEPILOT)
                            }
                        }
                        .map { true }
                }
            }

    /**
     * Each step starts only after the previous one succeeds, and any error stops all later steps
     * and reaches the subscriber. Device, dashboard, group, alarm, scene, settings and transmitter
     * data go first, then user data, and the pilot record last.
     */
    private fun doDeleteHomePilot(
        accountId: String,
        homePilotUid: String,
        isForRemovedAccount: Boolean
    ) =
        actuatorRepository.deleteActuators(accountId, homePilotUid)
            .flatMap {
                cameraRepository.deleteCameras(accountId, homePilotUid)
            }
            .flatMap {
                sensorRepository.deleteSensors(accountId, homePilotUid)
            }
            .flatMap {
                dashboardRepository.deleteAllElements(accountId, homePilotUid)
            }
            .flatMap {
                devicesGroupRepository.deleteDeviceGroups(accountId, homePilotUid)
            }
            .flatMap {
                alarmModeRepository.deletePendingAlarms(accountId, homePilotUid)
            }
            .flatMap {
                sceneRepository.deleteScenes(accountId, homePilotUid)
            }
            .flatMap {
                sceneRepository.deleteSceneGroups(accountId, homePilotUid)
            }
            .flatMap {
                settingsRepository.deleteAllDeviceSettings(accountId, homePilotUid)
            }
            .flatMap {
                transmitterRepository.deleteTransmitters(accountId, homePilotUid)
            }
            .flatMap {
                // Runs in one callable, so all four user-data resets for this uid happen together
                // on the subscribing thread. Clearing the token and password hash keeps stale
                // credentials from being reused if a pilot with the same uid is added again.
                Single.fromCallable {
                    userDataRepository.apply {
                        // clear all user data stored under this InstID
                        clearData(accountId = accountId, homePilotUid = homePilotUid)
                        onboardingDataHelper.clearHomePilotOnboarding(accountId, homePilotUid)
                        // wipe out communication token
                        setHpCommunicationToken(null, homePilotUid)
                        // wipe out password hash
                        setHpCommunicationPasswordHash(null, homePilotUid)
                    }
                }
            }
            .flatMap {
                // The record is removed only after all data tied to it is cleared. If the use case
                // emits false, the next step throws an IllegalStateException, which ends the chain
                // with an error.
                deleteHomePilotUseCase(accountId, homePilotUid)
            }
            .flatMap { successful ->
                if (successful) {
                    // no current homepilot left: try to select the next available one
                    if (!isForRemovedAccount && currentSetupRepository.currentHomePilotUid == null)
                        // currentHomePilotUid is read after the record is gone. Deleting a
                        // non-current pilot leaves it set, so nothing else changes. If it is null,
                        // the next pilot is selected.
                        autoSelectNextAvailableHomePilot(accountId)
                    else
                        Single.just(true)
                } else throw IllegalStateException("Failed to delete home pilot of UID= $homePilotUid")
            }
            .flatMap {
                // Re-checks after the possible auto-selection, so DELETE_CURRENT_HOMEPILOT fires
                // only when no current pilot is set at this point. Example: deleting an account's
                // only pilot makes autoSelectNextAvailableHomePilot emit false, the uid stays null
                // and this event fires. With another pilot left, that pilot is selected and, if
                // that set a current uid, this event is skipped.
                Single.fromCallable {
                    if (!isForRemovedAccount && currentSetupRepository.currentHomePilotUid == null)
                        authStateMachine.onEventOccurred(AuthEvent.DELETE_CURRENT_HOMEPILOT)
                }
            }
}
