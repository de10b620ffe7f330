package de.zennetor.hpfoundation.modules.homepilot

import androidx.lifecycle.LiveData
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
import io.reactivex.Flowable
import io.reactivex.Single
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.jvm.internal.Ref
import retrofit2.HttpException

@Singleton
class HomePilotRepository(private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
                          private val currentSetupRepository: CurrentSetupRepository,
                          internal val saltedPasswordProvider: SaltedPasswordProvider,
                          private val userDataRepository: UserDataRepository,
                          private val authStateMachine: AuthStateMachine,
                          private val objectMapper: ObjectMapper,
                          private val feedbackBroadcaster: FeedbackBroadcaster) {

    // Calls disableInitialPassword on the HomePilot
    // On success clears the stored token and password hash
    // Refreshes the firmware version (only if not an added stub)
    private fun doDisableInitPassword(homePilot: HomePilotDao.HomePilot): Single<Unit> {

        // Holds the API the call succeeded on, so the firmware refresh below uses the same
        // connection (LOCAL or WRC).
        val targetApi = Ref.ObjectRef<HomePilotApi>()

        val isAddedStub = homePilot.checkIsAddedStub()
        // Starts at LOCAL. The retry handler below moves it to WRC, so at most one fallback
        // attempt is made.
        var lastReachabilityType = Ref.ObjectRef<HomePilotDao.HomePilotReachabilityType>().apply { element = HomePilotDao.HomePilotReachabilityType.LOCAL }

        // The chain starts from a constant so that each retry resubscribes and builds the API
        // again with the reachability type the retry has just set.
        return Single.just(Unit) // start flatmaps
            .flatMap {
                homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), homePilot).getHomePilotApiWithoutProbe(lastReachabilityType.element)
            }
            .flatMap {
                targetApi.element = it
                it.disableInitialPassword()
            }.flatMap { response ->
                if (response.isOK()) {
                    Single.fromCallable {
                        if (isAddedStub) {
                            val localAddress = homePilot.getLocalAddress()
                            if (localAddress != null) {
                                userDataRepository.setHpCommunicationTokenForAddress(null, localAddress!!)
                                userDataRepository.setHpCommunicationPasswordHashForAddress(null, localAddress!!)
                            }
                            // a missing address yields null, which fails the callable
                            localAddress
                        } else {
                            userDataRepository.setHpCommunicationToken(null, homePilot.getHomePilotUid())
                            userDataRepository.setHpCommunicationPasswordHash(null, homePilot.getHomePilotUid())
                            // Only the non-stub path fires the auth event. Added stubs keep their
                            // credentials per local address instead of per HomePilot uid.
                            authStateMachine.onEventOccurred(AuthEvent.LOGIN_TO_CURRENT_HOMEPILOT)
                            Unit
                        }
                    }
                } else {
                    Single.error<Unit>(Throwable("Failed to disableInitPassword, errorDescription= " + response.getErrorDescription()))
                }
            }.flatMap {
                if (isAddedStub) {
                    Single.just(Unit)
                } else {
                    refreshCurrentHomePilotFirmwareVersionIfNeeded(targetApi.element!!)
                }
            }
            .retry { error ->
                // fallback order LOCAL->WRC
                // then fail
                var fallback = false
                // A first error of any step, including the firmware refresh, switches to WRC and
                // retries. Any later error is broadcast as a reachability problem and ends the
                // chain.
                if (lastReachabilityType!!.element == HomePilotDao.HomePilotReachabilityType.LOCAL) {
                    lastReachabilityType!!.element = HomePilotDao.HomePilotReachabilityType.WRC
                    fallback = true
                }
                if (!fallback) {
                    feedbackBroadcaster.broadcastHpReachability(error)
                }
                return@retry fallback
            }

    }

    // will salt the password hash and do a login request on the API
    // on success, will store the session token and password hash (for the local address if target is an added stub)
    // otherwise an auth event will trigger current homepilot to update
    // afterwards the firmware version is refreshed (only if not an added stub)
    internal fun doLogin(passwordHash: String, salt: String, api: HomePilotApi, homePilot: HomePilotDao.HomePilot): Single<String> {
        val isAddedStub = homePilot.checkIsAddedStub()
        // Salting runs inside fromCallable, so an exception from the provider becomes an error of
        // the Single.
        return Single.fromCallable { saltedPasswordProvider.getSaltedHash(passwordHash, salt) }
            .flatMap { saltedPasswordHash ->
                api.login(HomePilotApi.HpLoginRequest(saltedPasswordHash, salt))
            }
            .flatMap { response ->
                var error: Throwable? = null
                var singleHpCommunicationToken: Single<String>? = null
                if (response.code() == 200) {
                    val setCookieHeader = response.headers().get("Set-Cookie")
                    if (setCookieHeader == null) {
                        error = HomePilotLoginError("Failed to login - missing cookie header in response!")
                    } else {
                        singleHpCommunicationToken = Single.fromCallable {
                            // For example, "HPSESSION=abc123; Path=/" gives "abc123". A header
                            // without ';' makes substring throw, which fails this Single.
                            val sessionToken = setCookieHeader.removePrefix("HPSESSION=")
                            val safeSessionToken = sessionToken.substring(0, sessionToken.indexOf(";"))
                            if (isAddedStub) {
                                val localAddress = homePilot.getLocalAddress()
                                if (localAddress != null) {
                                    // With no local address nothing is stored, but the token is
                                    // still returned.
                                    userDataRepository.setHpCommunicationTokenForAddress(safeSessionToken, localAddress!!)
                                    userDataRepository.setHpCommunicationPasswordHashForAddress(passwordHash, localAddress!!)
                                }
                            } else {
                                userDataRepository.setHpCommunicationToken(safeSessionToken, homePilot.getHomePilotUid())
                                userDataRepository.setHpCommunicationPasswordHash(passwordHash, homePilot.getHomePilotUid())
                                authStateMachine.onEventOccurred(AuthEvent.LOGIN_TO_CURRENT_HOMEPILOT)
                            }
                            safeSessionToken
                        }
                    }
                } else {
                    // invalid password (serverside), fallback to the stored token, or failure to login (rest)
                    try {
                        // 5009 maps to InvalidCommunicationPasswordError. 5007 leaves error null,
                        // so the stored token is used below. Any other code fails with the HTTP
                        // status.
                        val errorData = objectMapper.readValue(response.errorBody()?.string(), ResponseV5::class.java)
                        error = when (errorData.getErrorCode()) {
                            5009 -> InvalidCommunicationPasswordError
                            5007 -> {
                                // fall back to the locally stored token below
                                null
                            }
                            else -> HomePilotLoginError("Failed to perform HP login - response code= " + response.code())
                        } as Throwable?
                    } catch (e: Throwable) {
                        // Any failure while reading or parsing the error body is reported as a
                        // HomePilotLoginError.
                        error = HomePilotLoginError("Failed to parse error from body= " + response.errorBody()?.string())
                        error!!.loge("", error)
                    }

                }

                if (error != null) {
                    Single.error(error)
                } else {
                    // This is reached only after a 5007 response. The stored token is returned
                    // only if the stored hash for this uid equals the given hash; otherwise login
                    // fails.
                    singleHpCommunicationToken ?: if (userDataRepository.getHpCommunicationPasswordHash(homePilot.getHomePilotUid()) == passwordHash) {
                        Single.fromCallable {
                            userDataRepository.getHpCommunicationToken(homePilot.getHomePilotUid())
                        }
                    } else {
                        Single.error(HomePilotLoginError("Password hash doesn't match with local!"))
                    }
                }
            }
            .flatMap { communicationToken ->
                return@flatMap (if (isAddedStub) Single.just(Unit) else refreshCurrentHomePilotFirmwareVersionIfNeeded(api))
                    .map { communicationToken }
            }
    }

    /**
     * Fetches a fresh salt, then runs the request with it. A 503 from getSalt is retried after a
     * one-second delay. Any other error fails with "Failed to fetch salt" and wraps the cause.
     */
    private fun <Z> doSaltedRequest(api: HomePilotApi, request: (salt: String) -> Single<Z>): Single<Z> {
        return api.getSalt()
            .retryWhen { errors ->
                errors.flatMap {
                    if (it is HttpException && it.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        Flowable
                            .timer(1, TimeUnit.SECONDS).flatMap {
                                logd("Retrying to fetch salt....")
                                doSaltedRequest(api, request).toFlowable()
                            }
                    } else {
                        Flowable.error(Throwable("Failed to fetch salt", it))
                    }
                }
            }
            .flatMap {
                // A null salt throws here, which fails the returned Single.
                request(it.salt!!)
            }
    }

    fun getCurrentHomePilot(): LiveData<HomePilotDao.HomePilot> {
        // Uses the current account id at call time. The LiveData stays bound to that account.
        return getHomePilotDao().getDistinctCurrentHomePilot(getCurrentAccountId())
    }

    fun getCurrentHomePilotSingle(): Single<HomePilotDao.HomePilot> {
        return getHomePilotDao().getCurrentHomePilot(getCurrentAccountId())
    }

    fun getCurrentHomePilot(accountId: String): Single<HomePilotDao.HomePilot> {
        return getHomePilotDao().getCurrentHomePilot(accountId)
    }

    fun getCurrentHomePilotRaw(): HomePilotDao.HomePilot? {
        // Returns null until setup is complete. The accountId overload below does not check setup.
        return if (currentSetupRepository.isSetupComplete()) {
            getHomePilotDao().getCurrentHomePilotRaw(getCurrentAccountId())
        } else {
            null
        }
    }

    fun getCurrentHomePilotRaw(accountId: String): HomePilotDao.HomePilot? {
        return getHomePilotDao().getCurrentHomePilotRaw(accountId)
    }

    fun getCurrentHomePilotLiveData(accountId: String): LiveData<HomePilotDao.HomePilot> {
        return getHomePilotDao().getDistinctCurrentHomePilot(accountId)
    }

    fun getHomePilots(accountId: String): Single<List<HomePilotDao.HomePilot>> {
        return getHomePilotDao().getHomePilotsSingle(accountId)
    }

}
