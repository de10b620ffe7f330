package de.telreren.hpfoundation.modules.homepilot

import com.fasterxml.jackson.databind.ObjectMapper
import de.telreren.core.common.extensions.logd
import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.core.model.gateway_management.HpPlatformType
import de.telreren.core.model.gateway_management.getApiVersion
import de.telreren.core.model.wrc.AuthEvent
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.network.ResponseV5
import de.telreren.hpfoundation.modules.network.UpdateResponse
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.telreren.hpfoundation.modules.network.isOk
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine
import io.reactivex.Single
import javax.inject.Singleton
import retrofit2.HttpException

/**
 * Tokens and password hashes are stored per homePilotUid in userDataRepository, so every read or
 * clear here has to resolve a concrete uid first.
 */
@Singleton
class HomePilotRepository constructor(
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val currentSetupRepository: CurrentSetupRepository,
    internal val saltedPasswordProvider: SaltedPasswordProvider,
    private val userDataRepository: UserDataRepository,
    private val authStateMachine: AuthStateMachine,
    private val objectMapper: ObjectMapper,
    private val feedbackBroadcaster: FeedbackBroadcaster
) {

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
        // Any response that isOk() rejects becomes an IllegalArgumentException, which ends the Rx
        // chain with an error.
        if (!it.isOk()) {
            throw IllegalArgumentException("Failed to setAutoUpdateEnabled")
        }
    }

    private fun isCurrentHomePilot(homePilot: HomePilot): Boolean {
        return currentSetupRepository.currentSetupInfo.homePilotUid == homePilot.homePilotUid
    }

    /**
     * Only an HTTP 500 whose body parses as ResponseV5 with errorCode 5009 is turned into
     * InvalidCommunicationPasswordError. A missing body, unparsable JSON or any other code keeps
     * the original error, because failures inside the try are swallowed.
     */
    private fun <T> parseLoginError(error: Throwable): Single<T> {
        var loginFailError = error
        if (error is HttpException && error.code() == 500) {
            try {
                // errorBody().string() consumes the body, so it can be read only once.
                val errorJson = error.response()?.errorBody()?.string()
                val errorCode = objectMapper.readValue(errorJson, ResponseV5::class.java).errorCode
                if (errorCode == 5009) {
                    loginFailError = InvalidCommunicationPasswordError
                }
            } catch (ignored: Throwable) {
            }
        }
        // The mapped error is both broadcast and returned, so listeners and subscribers see the
        // same error.
        feedbackBroadcaster.broadcastHpReachability(loginFailError)
        return Single.error(loginFailError)
    }

    /**
     * Clearing both token and hash means a later token refresh for this uid fails with "missing
     * password" rather than reusing stale credentials.
     */
    private fun onHomePilotPasswordDisabled(homePilotUid: String) {
        userDataRepository.setHpCommunicationToken(token = null, homePilotUid)
        userDataRepository.setHpCommunicationPasswordHash(passwordHash = null, homePilotUid)
    }

    fun onHomePilotPasswordNotInitialized() {
        authStateMachine.onEventOccurred(AuthEvent.HOME_PILOT_PASS_NOT_INITIALIZED)
    }

    fun onCommunicationTokenRevoked(homePilotUid: String?) {
        logd(this, "[AUTH] onCommunicationTokenRevoked for homePilotUid= $homePilotUid! (null means current)")
        // Only a null uid counts as the current HomePilot. Passing the current uid explicitly
        // clears its credentials without sending LOGOUT_CURRENT_HOMEPILOT.
        val isForCurrent = (homePilotUid == null)
        // With a null uid and no current HomePilot, this throws NullPointerException before
        // anything is cleared.
        val actualHomePilotUid = (homePilotUid ?: currentSetupRepository.getCurrentHomePilotUid()!!)
        userDataRepository.setHpCommunicationToken(token = null, actualHomePilotUid)
        userDataRepository.setHpCommunicationPasswordHash(passwordHash = null, actualHomePilotUid)

        if (isForCurrent) {
            authStateMachine.onEventOccurred(AuthEvent.LOGOUT_CURRENT_HOMEPILOT)
        }
    }

    fun onCurrentCommunicationSuccess() {
        authStateMachine.onEventOccurred(AuthEvent.HOME_PILOT_COMMUNICATION_SUCCESS)
    }

    fun getCommunicationToken(forHomePilotUid: String?): String? {
        // Unlike refreshCommunicationToken, this returns null instead of throwing when there is
        // neither a given nor a current uid.
        val actualHomePilotUid = (forHomePilotUid ?: currentSetupRepository.getCurrentHomePilotUid())
        val token = if (actualHomePilotUid != null) {
            userDataRepository.getHpCommunicationToken(actualHomePilotUid)
        } else {
            null
        }

        return token
    }

    fun getCommunicationTokenForAddress(forLocalAddress: String): String? {
        val token = userDataRepository.getHpCommunicationTokenForAddress(forLocalAddress)
        return token
    }

    fun refreshCommunicationToken(homePilotUid: String?): Single<String> {
        val actualHomePilotUid = (homePilotUid ?: currentSetupRepository.getCurrentHomePilotUid()!!)
        return getHomePilotSingle(getCurrentAccountId(), actualHomePilotUid).flatMap {
            return@flatMap doRefreshCommunicationToken(it)
        }
    }

    private fun doRefreshCommunicationToken(homePilot: HomePilot): Single<String> {
        val homePilotUid = homePilot.homePilotUid
        val passwordHash = userDataRepository.getHpCommunicationPasswordHash(homePilotUid)
        var reachabilityAttempt = HomePilotReachabilityType.LOCAL

        logd(this, "[AUTH], attempt to doRefreshCommunicationToken (is pass stored= ${passwordHash != null})")
        // The hash is read once, when the Single is built, not on each subscription, so a retry
        // reuses this value.
        return if (passwordHash == null) {
            // For a HomePilot that is not current, the lost password only surfaces as the returned
            // error.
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
            // getHomePilotApiForReachabilityType runs inside flatMap, so each resubscription from
            // retry reads the current reachabilityAttempt.
            getHomePilotSingle(getCurrentAccountId(), homePilotUid)
                .flatMap { homePilotApiGeneratorProvider.generator.getHomePilotApiForReachabilityType(it, reachabilityAttempt) }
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
                    // There is at most one retry: the first failure on LOCAL switches to WRC, and
                    // any later failure ends the chain. A wrong password is never retried, because
                    // WRC would reject it too.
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

    fun login(password: String): Single<String> {
        var cachedHomePilot: HomePilot? = null
        var reachabilityAttempt = HomePilotReachabilityType.LOCAL

        // The retry resubscribes from here, so the HomePilot is fetched again and cachedHomePilot
        // is overwritten before it is used.
        return getCurrentHomePilotSingle()
            .flatMap {
                cachedHomePilot = it
                return@flatMap homePilotApiGeneratorProvider.generator.getHomePilotApiForReachabilityType(it, reachabilityAttempt)
            }
            .flatMap { api ->
                return@flatMap Single.fromCallable {
                    // Inside fromCallable, a failure in getHash arrives as an error of the Single
                    // instead of being thrown to the caller.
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
                if (shouldRetryAsWrc) {
                    reachabilityAttempt = HomePilotReachabilityType.WRC
                    return@retry true
                }

                // Reachability is broadcast only for the final error, not for the LOCAL failure
                // that triggers the WRC retry.
                feedbackBroadcaster.broadcastHpReachability(error)
                return@retry false
            }
    }

    fun loginForAddedHomePilot(
        password: String,
        localAddress: String?,
        friendlyName: String,
    ): Single<String> {
        // The stub is built once per call. There is no LOCAL/WRC retry here, and the API is
        // requested with useBackupUrl = true.
        val cachedHomePilot = HomePilot.newStub(getCurrentAccountId(), localAddress, friendlyName)

        return homePilotApiGeneratorProvider.generator.getHomePilotApi(cachedHomePilot, useBackupUrl = true)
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

    fun initPassword(newPassword: String): Single<Unit> {
        return getCurrentHomePilotSingle().flatMap {
            return@flatMap doInitPassword(newPassword, it)
        }
    }

    fun initPasswordForAddedHomePilot(
        newPassword: String,
        localAddress: String?,
        friendlyName: String,
    ): Single<Unit> {
        return doInitPassword(newPassword, HomePilot.newStub(getCurrentAccountId(), localAddress, friendlyName))
    }

    fun disableInitPassword(): Single<Unit> {
        return getCurrentHomePilotSingle()
            .flatMap { doDisableInitPassword(it) }
    }

    fun disableInitPasswordForAddedHomePilot(
        localAddress: String?,
        friendlyName: String
    ): Single<Unit> {
        return doDisableInitPassword(HomePilot.newStub(getCurrentAccountId(), localAddress, friendlyName))
    }

    private fun refreshCurrentHomePilotFirmwareVersionIfNeeded(api: HomePilotApi): Single<Unit> {
        return getCurrentHomePilotSingle().flatMap { homePilot ->
            if (!(homePilot.getApiVersion() == GatewayApi.UNKNOWN || homePilot.platformType == HpPlatformType.UNKNOWN_PLATFORM)) {
                val currentHomePilotFirmwareVersion = currentSetupRepository.getCurrentHomePilotFirmwareVersion()
                if (!currentHomePilotFirmwareVersion.isNullOrBlank()) {
                    return@flatMap Single.just(Unit)
                }
            }

            return@flatMap refreshHomePilotFirmwareVersionAndPlatform(homePilot, api).map { Unit }
        }
    }

    private fun doInitPassword(newPassword: String, homePilot: HomePilot): Single<Unit> {
        var cachedApi: HomePilotApi? = null
        var passwordHash: String? = null
        var reachabilityAttempt = HomePilotReachabilityType.LOCAL

        // Starting from Single.just defers the read of reachabilityAttempt to subscription time,
        // so the WRC retry actually switches the API.
        return Single.just(Unit)
            .flatMap {
                return@flatMap homePilotApiGeneratorProvider.generator.getHomePilotApiForReachabilityType(homePilot, reachabilityAttempt)
            }
            .flatMap { api ->
                cachedApi = api
                // Only the current HomePilot has its firmware version refreshed. Stub HomePilots
                // go straight to setting the password.
                val firmwareRefresh = if (isCurrentHomePilot(homePilot)) {
                    refreshCurrentHomePilotFirmwareVersionIfNeeded(api)
                } else {
                    Single.just(Unit)
                }
                return@flatMap firmwareRefresh.map { saltedPasswordProvider.getHash(newPassword) }.flatMap {
                    // The hash is kept so the token request after initHomePilotPassword can use
                    // the same hash without hashing again.
                    passwordHash = it // save for later usage inside doSaltedRequest
                    return@flatMap api.initHomePilotPassword(it)
                }
            }
            .flatMap {
                // After the password is set, a token is fetched with the new hash. If either step
                // fails on LOCAL, the whole sequence, including initHomePilotPassword, runs again
                // over WRC.
                return@flatMap doSaltedRequest(homePilot.homePilotUid, cachedApi!!) { salt ->
                    refreshTokenSaltedRequest(saltedPasswordProvider, passwordHash!!, cachedApi!!, homePilot)(salt)
                        .map { Unit }
                }
            }
            .retry { error ->
                val shouldRetryAsWrc =
                    (error !is InvalidCommunicationPasswordError && reachabilityAttempt == HomePilotReachabilityType.LOCAL)
                if (shouldRetryAsWrc) {
                    reachabilityAttempt = HomePilotReachabilityType.WRC
                    return@retry true
                }

                feedbackBroadcaster.broadcastHpReachability(error)
                return@retry false
            }
    }
}
