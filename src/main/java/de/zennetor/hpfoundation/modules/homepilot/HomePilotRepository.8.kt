package de.zennetor.hpfoundation.modules.homepilot

import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.zennetor.hpfoundation.modules.network.ResponseV5
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.zennetor.hpfoundation.modules.persistence.UserDataRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthEvent
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class HomePilotRepository @Inject constructor(
        private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
        private val currentSetupRepository: CurrentSetupRepository,
        private val userDataRepository: UserDataRepository,
        private val authStateMachine: AuthStateMachine,
        private val objectMapper: ObjectMapper,
        private val feedbackBroadcaster: FeedbackBroadcaster
) {

    /**
     * Probes the current HomePilot. A successful probe clears the stored token and password hash
     * and yields false; a skipped probe yields true.
     */
    fun checkLoginEnabled(): Single<Boolean> {
        // Set in the first flatMap and read by later steps; a later step runs only after this one
        // succeeded, so the !! below cannot see null.
        var homePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap {
                homePilotUid = it.homePilotUid
                homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), it)
                    .getHomePilotApiWithoutProbe()
            }
            .flatMap { api ->
                api.probeHomePilotLoginEnabled()
                    .flatMap {
                        // A probe that succeeds is taken to mean the HomePilot has no password, so
                        // the stored token and hash are cleared and the result is false.
                        Single.fromCallable { onHomePilotPasswordDisabled(homePilotUid!!); false }
                    }
            }
            .onErrorReturn {
                // A skipped probe counts as login enabled, any other error is passed on
                if (it is SkipOnProbeRefreshCommunicationTokenError) {
                    true
                } else {
                    loge(this, "Failed to check checkLoginEnabled", it)
                    // Throwing inside onErrorReturn hands the original error on to the subscriber
                    // instead of mapping it to a value.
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
        var homePilot: HomePilotDao.HomePilot? = null // cached for storing the new password hash
        return getCurrentHomePilotSingle()
            .flatMap {
                homePilot = it
                homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), it)
                    .getHomePilotApi()
            }
            .flatMap { api ->
                doSaltedRequest(api) { salt ->
                    api.changePasswordRequest(
                        userData = api.probeUserDataObject(currentPassword),
                        newPassword = newPassword,
                        salt = salt
                    )
                }
            }
            .flatMap { (responseV5, newPasswordHash) ->
                if (responseV5.isOK) Single.fromCallable {
                    // The new hash is stored only after the HomePilot accepted the change, so a
                    // rejected request keeps the old hash.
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
        var homePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap {
                homePilotUid = it.homePilotUid
                homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), it)
                    .getHomePilotApi()
            }
            .flatMap { api ->
                doSaltedRequest(api) { salt ->
                    api.disablePasswordRequest(
                        userData = api.probeUserDataObject(currentPassword),
                        salt = salt
                    )
                }
            }
            .flatMap {
                // The token and hash are cleared only when the HomePilot reports success;
                // otherwise the stored values stay.
                if (it.isOK) {
                    Single.fromCallable { onHomePilotPasswordDisabled(homePilotUid!!) }
                } else
                    Single.error(Throwable("Failed to perform disable password, message= ${it.errorDescription}"))
            }
            .onErrorResumeNext { parseLoginError<Unit>(it) }
    }

    /**
     * Errors here skip parseLoginError, so they are neither remapped nor broadcast.
     */
    fun setLedEnabled(isEnabled: Boolean): Single<Unit> {
        var homePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap {
                homePilotUid = it.homePilotUid
                homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), it)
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

    fun getLedStatus(): Single<Boolean> {
        var homePilotUid: String? = null
        return getCurrentHomePilotSingle()
            .flatMap {
                homePilotUid = it.homePilotUid
                homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), it)
                    .getHomePilotApi()
            }
            .flatMap { it.getLedStatus(homePilotUid!!) }
            .map { it.status.equals("enabled", ignoreCase = true) }
    }

    /**
     * Only an HTTP 500 whose body parses as ResponseV5 with errorCode 5009 is replaced by
     * InvalidCommunicationPasswordError; every other error is reported unchanged.
     */
    private fun <T> parseLoginError(error: Throwable): Single<T> {
        var reportedError = error
        try {
            // A missing or unparsable error body makes readValue throw, which the catch below
            // absorbs.
            if (error is HttpException && error.code() == 500) {
                objectMapper
                    .readValue(error.response()?.errorBody()?.string(), ResponseV5::class.java)
                    .errorCode?.let {
                        if (it == 5009) {
                            reportedError = InvalidCommunicationPasswordError
                        }
                    }
            }
        } catch (e: Throwable) {
            // an unreadable error body keeps the original error
        }

        // Every error reaching here is broadcast once, whether it was remapped or not, before
        // being re-emitted.
        feedbackBroadcaster.broadcastHpReachability(reportedError)

        return Single.error(reportedError)
    }

    private fun onHomePilotPasswordDisabled(homePilotUid: String) {
        userDataRepository.setHpCommunicationToken(null, homePilotUid)
        userDataRepository.setHpCommunicationPasswordHash(null, homePilotUid)
    }

    fun onHomePilotPasswordNotInitialized() {
        authStateMachine.onEventOccurred(AuthEvent.HOME_PILOT_PASS_NOT_INITIALIZED)
    }

    fun onCommunicationTokenRevoked(homePilotUid: String?) {
        logd(this, "[AUTH] onCommunicationTokenRevoked for homePilotUid= $homePilotUid! (null means current)")
        // null stands for the current HomePilot
        val isCurrentHomePilot = homePilotUid == null
        // With a null argument this throws if no current HomePilot is set.
        val targetHomePilotUid = homePilotUid ?: currentSetupRepository.currentHomePilotUid!!
        userDataRepository.setHpCommunicationToken(null, targetHomePilotUid)
        userDataRepository.setHpCommunicationPasswordHash(null, targetHomePilotUid)

        // Only a revoked token for the current HomePilot logs out; for another uid only its stored
        // values are cleared.
        if (isCurrentHomePilot)
            authStateMachine.onEventOccurred(AuthEvent.LOGOUT_CURRENT_HOMEPILOT)
    }

    fun onCurrentCommunicationSuccess() {
        authStateMachine.onEventOccurred(AuthEvent.HOME_PILOT_COMMUNICATION_SUCCESS)
    }

    fun getCommunicationToken(forHomePilotUid: String? = null): String? {
        // Yields null when no uid is given and no current HomePilot is set.
        val targetHomePilotUid = forHomePilotUid ?: currentSetupRepository.currentHomePilotUid
        return targetHomePilotUid?.let(userDataRepository::getHpCommunicationToken)
    }

    fun getCommunicationTokenForAddress(forLocalAddress: String): String? {
        return userDataRepository.getHpCommunicationTokenForAddress(forLocalAddress)
    }
}
