package de.zennetor.hpfoundation.modules.homepilot

import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.modules.wrc.WrcApi
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthEvent
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Singleton
import org.threeten.bp.ZoneId
import retrofit2.HttpException

@Singleton
class HomePilotRepository constructor(
    private val wrcApi: WrcApi,
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val currentSetupRepository: CurrentSetupRepository,
    private val authStateMachine: AuthStateMachine
) {

    fun fetchCurrentHomePilotTimeZone(): Single<HomePilotTimeZone> {
        val currentSetup = currentSetupRepository.getCurrentSetupInfo()
        return getHomePilotDao().getHomePilotSingle(currentSetup.accountId, currentSetup.homePilotUid)
                .flatMap { homePilot ->
                    return@flatMap homePilotApiGeneratorProvider.getGenerator(currentSetup.accountId, homePilot)
                            .getHomePilotApi()
                            .flatMap { api ->
                                return@flatMap api.getHomePilotTimeZone(currentSetup.homePilotUid)
                            }
                }
                .map {
                    // If the zone id is not valid, ZoneId.of throws, and the Single fails instead
                    // of emitting.
                    return@map HomePilotTimeZone(ZoneId.of(it.timeZone))
                }
    }

    fun fetchCurrentHomePilotLocation(): Single<HomePilotLocation> {
        // The setup is read once at call time, so later steps use this account and HomePilot even
        // if the selection changes.
        val currentSetup = currentSetupRepository.getCurrentSetupInfo()
        return getHomePilotDao().getHomePilotSingle(currentSetup.accountId, currentSetup.homePilotUid)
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
                    // A 501 reply becomes a location with null coordinates instead of an error;
                    // every other error is passed on.
                    if (it is HttpException && it.code() == 501) // NotImplemented
                    {
                        return@onErrorReturn HomePilotLocation(null, null)
                    } else {
                        throw it
                    }
                }
    }

    fun deleteHomePilotAuthToken(accountId: String, homePilotUid: String): Single<Unit> {
        return Single.fromCallable {
            // Writing nulls to both token fields clears the stored token.
            getHomePilotDao().updateHomePilotAuthToken(null, null, accountId, homePilotUid)
            return@fromCallable
        }
    }

    fun deleteHomePilot(accountId: String, homePilotUid: String): Single<Boolean> {
        // The HomePilot is loaded first because dropGenerator needs the entity, not just its uid.
        return getHomePilotDao().getHomePilotSingle(accountId, homePilotUid)
                .flatMap { homePilot ->
                    return@flatMap Single.fromCallable {
                        val deletedCount = getHomePilotDao().deleteHomePilot(accountId, homePilotUid)
                        // Only exactly one deleted row counts as success, and only then is the
                        // generator dropped.
                        val deleted = (deletedCount == 1)

                        if (deleted) {
                            homePilotApiGeneratorProvider.dropGenerator(accountId, homePilot)
                        }

                        // Clean up traces regarding the currently selected HomePilot
                        if (currentSetupRepository.getCurrentHomePilotUid() == homePilotUid) {
                            onCurrentHomePilotDeleted()
                        }
                        return@fromCallable deleted
                    }
                }
    }

    /**
     * No event is sent unless a current HomePilot exists and has the skipped homePilotUid.
     */
    fun skipRegisterHomePilot(homePilot: HomePilotDao.HomePilot): Completable {
        return Completable.fromCallable {
            // Just return, if no current HomePilot is set
            val currentHomePilot = getCurrentHomePilotRaw() ?: return@fromCallable

            // Submit event, if the skipped HomePilot is the currently selected one
            if (homePilot.homePilotUid == currentHomePilot.homePilotUid) {
                authStateMachine.onEventOccurred(AuthEvent.SKIP_CURRENT_HOMEPILOT_REGISTER)
            }
        }
    }

    fun registerHomePilot(homePilot: HomePilotDao.HomePilot): Completable {
        // The account id is read once when this Completable is built, not on subscription. Every
        // later step uses it, even if the current setup changes meanwhile.
        val currentAccountId = getCurrentAccountId()
        var isCurrentHomePilot = false
        // The start event fires only when a current HomePilot exists and has this homePilotUid.
        // The result is kept in isCurrentHomePilot, which the last step reads to decide on the
        // completion event.
        return Single.fromCallable {
            getCurrentHomePilotRaw()?.let {
                isCurrentHomePilot = (homePilot.homePilotUid == it.homePilotUid)

                if (isCurrentHomePilot) {
                    authStateMachine.onEventOccurred(AuthEvent.START_CURRENT_HOMEPILOT_REGISTER)
                }
            }
            return@fromCallable
        }
                .flatMap {
                    // Only this start call passes 10000L to getHomePilotApi; the status call below
                    // uses the no-argument form.
                    return@flatMap homePilotApiGeneratorProvider.getGenerator(currentAccountId, homePilot)
                            .getHomePilotApi(10000L)
                }
                .flatMap {
                    return@flatMap it.startWrcRegistration(homePilot.homePilotUid)
                }
                .onErrorResumeNext {
                    // A 412 reply to the start call is turned into an OK response, so the
                    // registration goes on as if it had started.
                    if (it is HttpException && it.code() == PRECONDITION_FAILED_COOD)
                        return@onErrorResumeNext Single.just(HomePilotApi.StartWrcRegisterResponse.createOK())
                    else
                        throw it
                }
                .flatMap { startRegisterResponse ->
                    if (!startRegisterResponse.isOK) {
                        throw IllegalStateException("Failed to start registration process for HomePilotUid= \$${homePilot.homePilotUid}")
                    }
                    homePilotApiGeneratorProvider.getGenerator(currentAccountId, homePilot).getHomePilotApi()
                }
                .flatMap {
                    return@flatMap it.getWrcRegisterStatus(homePilot.homePilotUid)
                }
                .map { wrcRegisterStatus -> return@map wrcRegisterStatus.registrationToken }
                .flatMap {
                    return@flatMap wrcApi.addDeviceToAccount(it, homePilot.friendlyName)
                }
                .map { addDeviceResponse ->
                    val rawLocation = addDeviceResponse.headers()["Location"] ?: throw IllegalStateException("Failed to extract HomePilot UID from Header response - missing 'Location' header.")
                    return@map rawLocation
                }
                .map {
                    // An id is taken from the Location header, e.g. "/api/v1/device/abc" gives
                    // "abc". Without that prefix the whole header value is passed on unchanged.
                    return@map it.removePrefix("/api/v1/device/")
                }
                .flatMap {
                    return@flatMap wrcApi.getDeviceInfo(it)
                }
                .flatMap { deviceInfo ->
                    refreshHomePilotFirmwareVersionAndPlatform(homePilot)
                            .map {
                                // Blank values from the refresh do not overwrite stored ones; the
                                // DB keeps the HomePilot's earlier versions instead.
                                val firmwareVersion = if (it.version.isNotBlank()) it.version else homePilot.firmwareVersion
                                val duoFernStickVersion = if (it.dfStickVersion.isNullOrBlank()) homePilot.duoFernStickVersion else it.dfStickVersion
                                val zigbeeStickVersion = if (it.zigbeeStickVersion.isNullOrBlank()) homePilot.zigbeeStickVersion else it.zigbeeStickVersion
                                return@map HomePilotDao.ExtraHomePilotData(
                                        deviceInfo, firmwareVersion, duoFernStickVersion,
                                        HomePilotApi.RegisterStatus.ALREADY_REGISTERED_ENABLED, it.platformType, zigbeeStickVersion)
                            }
                }
                .flatMap { extraHomePilotData ->
                    return@flatMap Single.fromCallable {
                        // update DB with the data of the registered HomePilot
                        getHomePilotDao().updateHomePilot(currentAccountId, extraHomePilotData)
                        return@fromCallable
                    }
                }
                .flatMap {
                    return@flatMap getHomePilotDao().getHomePilotTokenSingle(currentAccountId)
                }
                .flatMap { homePilotToken ->
                    // complete registration, iff the registered HomePilot is the currently selected one
                    return@flatMap if (isCurrentHomePilot) {
                        Single.fromCallable {
                            authStateMachine.onEventOccurred(AuthEvent.COMPLETE_CURRENT_HOMEPILOT_REGISTER)
                        }
                    } else {
                        Single.just(homePilotToken)
                    }
                }
                .ignoreElement()
    }

    companion object {
        private const val PRECONDITION_FAILED_COOD = 412 // Precondition Failed
    }
}
