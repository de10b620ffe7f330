package de.zennetor.hpfoundation.modules.homepilot

import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.zennetor.hpfoundation.modules.persistence.UserDataRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthEvent
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine
import io.reactivex.Single
import javax.inject.Singleton
import kotlin.jvm.internal.Ref

@Singleton
class HomePilotRepository(
        private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
        private val currentSetupRepository: CurrentSetupRepository,
        private val saltedPasswordProvider: SaltedPasswordProvider,
        private val userDataRepository: UserDataRepository,
        private val authStateMachine: AuthStateMachine,
        private val feedbackBroadcaster: FeedbackBroadcaster
) {

    /* ---------- Operation Api ---------- */

    fun refreshCommunicationToken(homePilotUid: String?): Single<String> {
        // A null uid falls back to the current setup's HomePilot. If there is none either, `!!`
        // throws when this method is called, not as an error from the returned Single.
        val actualHomePilotUid = homePilotUid ?: currentSetupRepository.currentHomePilotUid!!
        return getHomePilotSingle(getCurrentAccountId(), actualHomePilotUid)
                .flatMap { homePilot -> doRefreshCommunicationToken(homePilot) }
    }

    fun login(password: String): Single<String> {
        // This is filled by the first flatMap so that loginRequest, built later in the chain, gets
        // the HomePilot that was actually resolved.
        var cachedHomePilot: HomePilotDao.HomePilot? = null
        // first try local reachability first
        var reachabilityAttempt = HomePilotDao.HomePilotReachabilityType.LOCAL
        return getCurrentHomePilotSingle()
                .flatMap { homePilot ->
                    cachedHomePilot = homePilot
                    // This runs inside flatMap, so each resubscription by retry reads the current
                    // reachabilityAttempt. That is how the second attempt goes over WRC instead of
                    // LOCAL.
                    homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), homePilot)
                            .getHomePilotApiWithoutProbe(reachabilityAttempt)
                }
                .flatMap { api ->
                    Single
                            .fromCallable { saltedPasswordProvider.getHash(password) }
                            .flatMap { passwordHash ->
                                doSaltedRequest(api,
                                        request = loginRequest(
                                                this@HomePilotRepository, passwordHash, api, cachedHomePilot
                                        )
                                )
                            }
                }
                .retry { error ->
                    val isInvalidPasswordError = (error is InvalidCommunicationPasswordError)
                    // A wrong password will fail the same way on any route, so it is reported and
                    // never retried.
                    if (isInvalidPasswordError) {
                        feedbackBroadcaster.broadcastHpReachability(error)
                        return@retry false
                    }

                    // The first non-password failure switches to WRC and resubscribes once. There
                    // are at most two attempts: LOCAL, then WRC.
                    if (reachabilityAttempt == HomePilotDao.HomePilotReachabilityType.LOCAL) {
                        reachabilityAttempt = HomePilotDao.HomePilotReachabilityType.WRC
                        return@retry true
                    }

                    // when 'retry' returns false, broadcast the error
                    feedbackBroadcaster.broadcastHpReachability(error)
                    return@retry false
                }
    }

    /**
     * The stub is built from the caller's addresses rather than loaded by uid, because this
     * HomePilot is being added.
     */
    fun loginForAddedHomePilot(password: String, userLocalAddress: String?, discoveredLocalAddress: String?, friendlyName: String): Single<String> {
        val homePilot = HomePilotDao.HomePilot.newStub(getCurrentAccountId(), userLocalAddress, discoveredLocalAddress, friendlyName)
        // NOTE: We use #getHomePilotApiWithoutProbe here. This will not ping the HP yet.
        return homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), homePilot)
                .getHomePilotApiWithoutProbe()
                .flatMap { api ->
                    Single
                            .fromCallable { saltedPasswordProvider.getHash(password) }
                            .flatMap { passwordHash ->
                                doSaltedRequest(api,
                                        request = loginForAddedHomePilotRequest(
                                                this@HomePilotRepository, passwordHash, api, homePilot
                                        )
                                )
                            }
                }
    }

    /* ---------- HomePilot Init Password Api ---------- */

    fun initPassword(newPassword: String): Single<Unit> =
            getCurrentHomePilotSingle()
                    .flatMap { homePilot -> doInitPassword(newPassword, homePilot) }

    /**
     * Unlike initPassword, this does not look up the current HomePilot. It uses a stub built from
     * the given addresses.
     */
    fun initPasswordForAddedHomePilot(newPassword: String, userLocalAddress: String?, discoveredLocalAddress: String?, friendlyName: String): Single<Unit> =
            doInitPassword(newPassword, HomePilotDao.HomePilot.newStub(getCurrentAccountId(), userLocalAddress, discoveredLocalAddress, friendlyName))

    fun disableInitPassword(): Single<Unit> =
            getCurrentHomePilotSingle()
                    .flatMap { homePilot -> doDisableInitPassword(homePilot) }

    fun disableInitPasswordForAddedHomePilot(userLocalAddress: String?, discoveredLocalAddress: String?, friendlyName: String): Single<Unit> =
            doDisableInitPassword(HomePilotDao.HomePilot.newStub(getCurrentAccountId(), userLocalAddress, discoveredLocalAddress, friendlyName))

    /* ---------- Common Internal Ops ---------- */

    private fun refreshCurrentHomePilotFirmwareVersionIfNeeded(api: HomePilotApi): Single<Unit> =
            getCurrentHomePilotSingle().flatMap { homePilot ->
                // if we know the version and the HP family, skip version refresh
                val skipRefresh = homePilot.apiVersion() != HomePilotDao.Api.UNKNOWN
                        && homePilot.platformType != HomePilotApi.HpPlatformType.UNKNOWN_PLATFORM
                        && currentSetupRepository.currentHomePilotFirmwareVersion?.isNotBlank() ?: false

                // A refresh happens unless the API version, the platform and a non-blank firmware
                // version are all known. A null firmware version counts as unknown.
                return@flatMap if (skipRefresh) {
                    // skip refresh
                    Single.just(Unit)
                } else {
                    // refresh firmware version
                    refreshHomePilotFirmwareVersionAndPlatform(homePilot, api)
                            .map { info -> Unit }
                }
            }

    private fun doRefreshCommunicationToken(homePilot: HomePilotDao.HomePilot): Single<String> {
        val homePilotUid = homePilot.homePilotUid
        // Without a stored hash no request is made. The auth state machine logs out the current
        // HomePilot instead.
        val communicationPasswordHash = userDataRepository.getHpCommunicationPasswordHash(homePilotUid)
        // First, always try Local
        var reachabilityAttempt = HomePilotDao.HomePilotReachabilityType.LOCAL

        // Only whether a hash is stored is logged, not the hash itself.
        logd(this@HomePilotRepository, "[AUTH], attempt to doRefreshCommunicationToken (is pass stored= ${communicationPasswordHash != null})")
        return if (communicationPasswordHash == null) {
            authStateMachine.onEventOccurred(AuthEvent.LOGOUT_CURRENT_HOMEPILOT)
            Single.error(RefreshCommunicationTokenError(message = "missing password for homePilotUid= $homePilotUid"))
        } else {
            // Looked up by uid inside the chain, so retry resubscribes to the lookup and to the
            // generator call that reads reachabilityAttempt.
            getHomePilotSingle(getCurrentAccountId(), homePilotUid)
                    .flatMap { hpAlias ->
                        homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), hpAlias)
                                .getHomePilotApiWithoutProbe(reachabilityAttempt)
                    }
                    .flatMap { api ->
                        doSaltedRequest(api,
                                request = refreshCommunicationTokenRequest(
                                        this@HomePilotRepository, communicationPasswordHash, api, homePilot
                                )
                        )
                    }
                    .retry { error ->
                        val isInvalidPasswordError = (error is InvalidCommunicationPasswordError)
                        // A rejected stored password is not retried. Unlike login, it is also not
                        // broadcast here.
                        if (isInvalidPasswordError) {
                            return@retry false
                        }

                        // This uses the same LOCAL-then-WRC fallback as login, with at most one
                        // retry.
                        if (reachabilityAttempt == HomePilotDao.HomePilotReachabilityType.LOCAL) {
                            reachabilityAttempt = HomePilotDao.HomePilotReachabilityType.WRC
                            return@retry true
                        }

                        return@retry false
                    }
        }
    }

    private fun doInitPassword(newPassword: String, homePilot: HomePilotDao.HomePilot): Single<Unit> {
        // Mutable holders shared with handleInitPasswordResponse. Both are set before the response
        // reaches it.
        val cachedApi = Ref.ObjectRef<HomePilotApi>()
        val passwordHash = Ref.ObjectRef<String>()

        // First, always try Local
        val reachabilityAttempt = Ref.ObjectRef<HomePilotDao.HomePilotReachabilityType>()
        // shouldRetryInitPassword receives this holder, so any switch of route it makes is seen by
        // the next subscription.
        reachabilityAttempt.element = HomePilotDao.HomePilotReachabilityType.LOCAL

        // Starting from Single.just defers building the API until subscription. Each retry then
        // rebuilds it with the current reachabilityAttempt.
        return Single.just(Unit)
            .flatMap {
                homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), homePilot)
                    .getHomePilotApiWithoutProbe(reachabilityAttempt.element!!)
            }
            .flatMap { api ->
                cachedApi.element = api
                Single
                    .fromCallable { saltedPasswordProvider.getHash(newPassword) }
                    .flatMap { hash ->
                        passwordHash.element = hash
                        // The hash is stored in passwordHash before the request so the response
                        // handler can use it.
                        api.setInitialPassword(HomePilotApi.InitialPasswordRequest(hash))
                    }
            }
            .flatMap { response -> return@flatMap handleInitPasswordResponse(this@HomePilotRepository, cachedApi, passwordHash, homePilot, response) }
            .retry { error -> return@retry shouldRetryInitPassword(reachabilityAttempt, this@HomePilotRepository, error) }
    }

}
