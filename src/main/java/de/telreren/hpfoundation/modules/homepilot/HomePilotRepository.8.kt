package de.telreren.hpfoundation.modules.homepilot

import com.fasterxml.jackson.databind.ObjectMapper
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.core.model.gateway_management.isAddedStub
import de.telreren.core.model.wrc.AuthEvent
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.network.ResponseV5
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine
import io.reactivex.Flowable
import io.reactivex.Single
import kotlin.jvm.internal.Ref
import retrofit2.HttpException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository to interact (e.g. login, retrieve information) from/with the HomePilot.
 */
@Singleton
class HomePilotRepository @Inject constructor(
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val saltedPasswordProvider: SaltedPasswordProvider,
    private val userDataRepository: UserDataRepository,
    private val authStateMachine: AuthStateMachine,
    private val objectMapper: ObjectMapper,
    private val feedbackBroadcaster: FeedbackBroadcaster
) {

    /**
     * Initially set the password for HomePilot
     *
     * This method returns a [Single] upon subscription it will initially try to get the [HomePilotApi] for the handed
     * [HomePilot] instance (first locally, then via WRC). Then it will call [HomePilotApi.setInitialPassword] with the
     * hash of [newPassword] and, if that succeeded, perform a salted request based on this password hash.
     *
     * Note: Upon invocation this method returns cold observables, so you need to collect it yourself if you have to
     * ensure it is actually run (e.g. by calling subscribe).
     */
    private fun doInitPassword(homePilot: HomePilot,
                               newPassword: String): Single<HomePilotLoginContainer> {
        // Read afresh on every subscription. The retry below switches it to WRC, so the second
        // attempt fetches the API through WRC instead of locally.
        var reachabilityAttempt: HomePilotReachabilityType = HomePilotReachabilityType.LOCAL
        // These holders carry the hash and the API from earlier stages to later ones. They are
        // overwritten on each retry before they are read.
        val passwordHash: Ref.ObjectRef<String?> = Ref.ObjectRef()
        val cachedApi: Ref.ObjectRef<HomePilotApi?> = Ref.ObjectRef()

        // Starting from just(Unit) delays the API lookup until subscription. Without this, retry
        // would reuse an API chosen once with LOCAL and never try WRC.
        return Single.just(Unit)
        .flatMap { 
            homePilotApiGeneratorProvider.generator.getHomePilotApiForReachabilityType(
                homePilot,
                reachabilityAttempt
            )
        }
        .flatMap { api ->
            cachedApi.element = api

            // Hashing inside fromCallable turns a thrown exception into an error of this Single.
            // That error takes part in the LOCAL-to-WRC retry.
            Single.fromCallable { saltedPasswordProvider.getHash(newPassword) }
            .flatMap { newPasswordHash ->
                passwordHash.element = newPasswordHash

                api.setInitialPassword(
                    homePilot.homePilotUid,
                    HomePilotApi.InitialPasswordRequest(newPasswordHash)
                )
            }
        }
        .flatMap {
            // A non-OK response becomes an error here, so it also triggers the single WRC retry.
            if(it.isOK.not()) {
                return@flatMap Single.error<HomePilotLoginContainer>(Throwable("Failed to initPassword, errorDescription= ${it.errorDescription}"))
            }

            // Now we should be able to do a salted request to receive the init communication token
            doSaltedRequest(homePilot.homePilotUid, cachedApi.element!!) { salt ->
                Single.fromCallable { saltedPasswordProvider.getSaltedHash(passwordHash.element!!, salt) }
                .flatMap {
                    // cachedApi was set in the earlier stage of this same attempt, so it is
                    // non-null here.
                    cachedApi.element!!.initPassword(
                        homePilot.homePilotUid,
                        HomePilotApi.InitPasswordRequest(
                            it,
                            salt
                        )
                    )
                }
            }
        }
        .retry { error ->
            if(reachabilityAttempt == HomePilotReachabilityType.LOCAL) {
                // Only one extra attempt is made: the first failure of any kind moves from LOCAL
                // to WRC and resubscribes.
                reachabilityAttempt = HomePilotReachabilityType.WRC
                true
            } else {
                // The second failure is reported to the feedback broadcaster and then passed on to
                // the subscriber.
                feedbackBroadcaster.broadcastHpReachability(error)
                false
            }
        }
    }

    /**
     * Disables the initial password on the [HomePilot] and clears the stored communication token and password hash
     * (for the local address if it is an added stub, otherwise for the [HomePilot.homePilotUid]).
     */
    private fun doDisableInitPassword(homePilot: HomePilot): Single<Unit> {
        // Captured and reassigned by the lambdas below, so a retry sees the WRC value and the
        // matching API.
        var cachedApi: HomePilotApi? = null
        val isAddedStub = homePilot.isAddedStub()
        var reachabilityAttempt: HomePilotReachabilityType = HomePilotReachabilityType.LOCAL

        return Single.just(Unit)
        .flatMap {
            homePilotApiGeneratorProvider.generator.getHomePilotApiForReachabilityType(
                homePilot,
                reachabilityAttempt
            )
        }
        .flatMap { api ->
            cachedApi = api

            api.disableInitialPassword(homePilot.homePilotUid)
        }
        .flatMap {
            // A non-OK response becomes an error, which triggers the WRC retry.
            if(it.isOK) {
                Single.fromCallable<Any?> {
                    // Added stubs are cleared only by local address, and nothing is cleared when
                    // localAddress is null. The auth event fires only for the non-stub branch.
                    if(isAddedStub) {
                        homePilot.localAddress?.also { localIp ->
                            userDataRepository.setHpCommunicationTokenForAddress(
                                communicationToken = null,
                                localAddress = localIp
                            )
                            userDataRepository.setHpCommunicationPasswordHashForAddress(
                                communicationPasswordHash = null,
                                localAddress = localIp
                            )
                        }
                    } else {
                        userDataRepository.setHpCommunicationToken(
                            communicationToken = null,
                            forHomePilotUid = homePilot.homePilotUid
                        )
                        userDataRepository.setHpCommunicationPasswordHash(
                            communicationPasswordHash = null,
                            forHomePilotUid = homePilot.homePilotUid
                        )
                        authStateMachine.onEventOccurred(AuthEvent.LOGIN_TO_CURRENT_HOMEPILOT)
                        Unit
                    }
                }
            } else {
                Single.error(Throwable("Failed to disableInitPassword, errorDescription= ${it.errorDescription}"))
            }
        }
        .flatMap {
            // cachedApi was assigned before disableInitialPassword ran, so the non-stub branch can
            // dereference it.
            when {
                // Added stubs should not perform a refresh request here!
                isAddedStub -> Single.just(Unit)
                else -> refreshCurrentHomePilotFirmwareVersionIfNeeded(cachedApi!!)
            }
        }
        .retry { error ->
            if(reachabilityAttempt == HomePilotReachabilityType.LOCAL) {
                reachabilityAttempt = HomePilotReachabilityType.WRC
                true
            } else {
                feedbackBroadcaster.broadcastHpReachability(error)
                false
            }
        }
    }

    /**
     * Method that will create a [Single] that will try to do a login to the [HomePilot] with the salted
     * [passwordHash]. On success the communication token from the session cookie and the [passwordHash] are stored
     * for the [HomePilot.homePilotUid] or, if it is an added stub, for the corresponding local address.
     * If the login fails without a known error, the stored communication token is used as long as the stored
     * password hash matches the given [passwordHash].
     */
    internal fun doLogin(passwordHash: String,
                         salt: String,
                         api: HomePilotApi,
                         homePilot: HomePilot): Single<String> {
        val isAddedStub = homePilot.isAddedStub()

        return Single.fromCallable { saltedPasswordProvider.getSaltedHash(passwordHash, salt) }
        .flatMap { saltedPassword ->
            api.login(
                homePilotUid = homePilot.homePilotUid,
                request = HomePilotApi.HpLoginRequest(
                    loginString = saltedPassword,
                    salt = salt
                )
            )
        }
        .flatMap { response ->
            if(response.code() != 200) {
                // Only the error codes change the outcome. 5009 fails with
                // InvalidCommunicationPasswordError. 5007 yields null and falls through to the
                // stored-token fallback. Any other code fails with a generic error.
                val possibleExpectedError = try {
                    val parsedError = objectMapper.readValue(
                        response.errorBody()?.string(),
                        ResponseV5::class.java
                    )

                    when(parsedError.errorCode) {
                        5009 -> InvalidCommunicationPasswordError
                        5007 -> null
                        else -> HomePilotLoginError("Failed to perform HP login - response code= ${response.code()}")
                    }
                } catch (error: Throwable) {
                    // A body that cannot be parsed as ResponseV5 is logged and treated as a login
                    // error, not as the fallback case.
                    HomePilotLoginError("Failed to parse error from body= ${response.errorBody()?.string()}")
                        .also {
                            loge(
                                 tag = it,
                                 throwable = it,
                                 message = ""
                            )
                        }
                }

                // The stored token is reused only when the stored hash for this homePilotUid
                // equals the given hash. Otherwise the login fails.
                return@flatMap if(possibleExpectedError != null) {
                    Single.error<String>(possibleExpectedError)
                } else {
                    // Fall back to the stored communication token if the stored password hash matches
                    if(userDataRepository.getHpCommunicationPasswordHash(homePilot.homePilotUid) == passwordHash) {
                        Single.fromCallable {
                            userDataRepository.getHpCommunicationToken(
                                forHomePilotUid = homePilot.homePilotUid
                            )
                        }
                    } else {
                        Single.error<String>(HomePilotLoginError("Password hash doesn't match with local!"))
                    }
                }
            }

            // A successful response without Set-Cookie fails, because the token comes only from
            // that header.
            val cookie = response.headers()["Set-Cookie"] ?: return@flatMap Single.error<String>(
                HomePilotLoginError("Failed to login - missing cookie header in response!")
            )

            Single.fromCallable {
                // Example: "HPSESSION=abc123; Path=/" gives fullToken "abc123; Path=/" and token
                // "abc123". Without a ';', indexOf returns -1 and substring throws, which
                // fromCallable delivers as an error.
                val fullToken = cookie.removePrefix("HPSESSION=")
                val token = fullToken.substring(0, fullToken.indexOf(";"))

                // Added stubs are stored by local address, and nothing is stored when localAddress
                // is null. Other HomePilots are stored by homePilotUid and notify the auth state
                // machine.
                if(isAddedStub) {
                    homePilot.localAddress?.let { localIp ->
                        userDataRepository.setHpCommunicationTokenForAddress(
                            communicationToken = token,
                            localAddress = localIp
                        )
                        userDataRepository.setHpCommunicationPasswordHashForAddress(
                            communicationPasswordHash = passwordHash,
                            localAddress = localIp
                        )
                    }
                } else {
                    userDataRepository.setHpCommunicationToken(
                        communicationToken = token,
                        forHomePilotUid = homePilot.homePilotUid
                    )
                    userDataRepository.setHpCommunicationPasswordHash(
                        communicationPasswordHash = passwordHash,
                        forHomePilotUid = homePilot.homePilotUid
                    )

                    // The event is sent only after token and hash are stored, so handlers can read
                    // them.
                    authStateMachine.onEventOccurred(AuthEvent.LOGIN_TO_CURRENT_HOMEPILOT)
                }

                token
            }
        }
        .flatMap { communicationToken ->
            when {
                // Added stubs should not perform a refresh request here!
                isAddedStub -> Single.just(Unit)
                else -> refreshCurrentHomePilotFirmwareVersionIfNeeded(api)
            }.map {
                // The refresh result is discarded. Only the communication token is emitted, after
                // the refresh has completed.
                communicationToken
            }
        }
    }

    /**
     * Method to perform requests which are based on user handed passwords. First this method tries to get the
     * salt from the API. If it was able to receive the salt it hands it to the [request] function which performs
     * the actual request based on the [HomePilotApi].
     */
    private fun <Z> doSaltedRequest(homePilotUid: String,
                                    api: HomePilotApi,
                                    request: (String) -> Single<Z>): Single<Z> {
        // Only HTTP 503 is retried. After a one-second timer a nested doSaltedRequest runs, and
        // each item it emits makes retryWhen resubscribe to getSalt.
        return api.getSalt(homePilotUid).retryWhen { flowable ->
            flowable.flatMap { error ->
                val isRetryReason = (error is HttpException && (error.code() == 503))

                if(isRetryReason) {
                    Flowable.timer(1, TimeUnit.SECONDS)
                    .flatMap {
                        logd(tag = this, message = "Retrying to fetch salt....")

                        doSaltedRequest(
                            homePilotUid,
                            api,
                            request
                        ).toFlowable()
                    }
                } else {
                    // Any other error ends the chain, wrapped as "Failed to fetch salt" with the
                    // original as cause.
                    Flowable.error(Throwable("Failed to fetch salt", error))
                }
            }
        }
        .flatMap { request(it.salt!!) }
    }
}
