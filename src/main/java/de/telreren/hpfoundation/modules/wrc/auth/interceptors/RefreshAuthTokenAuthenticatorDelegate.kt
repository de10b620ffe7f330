/*
 * Decides, when OkHttp reports an unauthorized response, which of three tokens to refresh: a
 * HomePilot communication token, a HomePilot device token or a WRC user token. authenticate
 * classifies the failed request by its WWW-Authenticate header, its host, its path and its HPUID
 * header, then calls one of three synchronized refresh methods. Those methods block on repository
 * calls through doRefreshToken, which unwraps failures, lets handleRefreshException notify the
 * account or HomePilot layers, and rethrows. A refreshed token becomes a rebuilt request with a
 * new Authorization header, while returning null tells OkHttp to give up and deliver the original
 * response.
 */
package de.telreren.hpfoundation.modules.wrc.auth.interceptors

import android.util.Patterns
import de.telreren.core.common.extensions.isAuthorizationError
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.validation.ValidationPatterns
import de.telreren.hpfoundation.common.isRefreshTokenRevoked
import de.telreren.hpfoundation.modules.homepilot.HomePilotLoginError
import de.telreren.hpfoundation.modules.homepilot.HomePilotManager
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.InvalidCommunicationPasswordError
import de.telreren.hpfoundation.modules.homepilot.RefreshCommunicationTokenError
import de.telreren.hpfoundation.modules.homepilot.SkipOnProbeRefreshCommunicationTokenError
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.wrc.WRC_ERROR_CODE_NOT_FOUND
import de.telreren.hpfoundation.modules.wrc.accounts.AccountManager
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepository
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException

/**
 * Authenticator for refreshing any kind of authorization tokens for various
 * API requests - to WRC, HomePilot API and HomePilot devices.
 *
 * Fails and withdraws tokens when refresh is failed in appropriate scenario
 */
internal class RefreshAuthTokenAuthenticatorDelegate(
    private val wrcBaseUrl: String,
    private val accountRepository: AccountRepository,
    private val homePilotRepository: HomePilotRepository,
    private val currentSetupRepository: CurrentSetupRepository,
    private val accountManager: AccountManager,
    private val homePilotManager: HomePilotManager,
    private val interceptorHelper: InterceptorHelper,
    private val hpRepository: HomePilotRepository
) : Authenticator {
    private val TAG = "[AUTH]"

    /**
     * Both the current account info and its accountId are force-unwrapped, so this throws if no
     * account is selected.
     */
    private fun getCurrentAccountId() = currentSetupRepository.currentAccountInfo!!.accountId!!

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        // A missing HPUID header counts as the current HomePilot; a present one must equal the
        // current UID, e.g. header "abc" with current "xyz" gives false.
        val refreshingCurrentHomePilot = request.header("HPUID")?.let { it == currentSetupRepository.currentHomePilotUid } ?: true
        logd(this, "$TAG, attempt to authenticate REQUEST= $request, REQ_HEADERS= ${request.headers}, RESPONSE= $response, responseHEADERS= ${response.headers}")
        // The stale header is removed first because addHeader below appends, which would otherwise
        // leave two Authorization values.
        val newRequestBuilder = request.newBuilder().apply { removeHeader("Authorization") }

        val refreshedToken: String? = if (isCommunicationTokenRefreshNeeded(response)) {
            logd(this, "$TAG, isCommunicationTokenRefreshNeeded= TRUE, for request= $request")
            // This can only hold when HPUID is absent, since a present header never equals a null
            // current UID.
            if (refreshingCurrentHomePilot && currentSetupRepository.currentHomePilotUid == null) {
                throw RefreshCommunicationTokenError("Attempt to refresh current's HomePilot communication token invalid but there is no current" +
                        " Home Pilot selected!")
            } else if (request.header("HPUID") == "home_pilot_add_stub_uid") {
                throw RefreshCommunicationTokenError("Skip refreshing communication token for HomePilot that's being added (user needs" +
                        " to provide password)")
            } else if (request.header("Skip-Communication-Token")?.toBoolean() == true) {
                logd(this, "Skipping refresh communication token on check login enabled probe request")
                throw SkipOnProbeRefreshCommunicationTokenError
            } else {
                refreshCommunicationToken(refreshingCurrentHomePilot, request)
            }
        } else {
            logd(this, "$TAG, isCommunicationTokenRefreshNeeded= FALSE, for request= $request, checking other tokens...")
            if (isDeviceTokenRefreshNeeded(response)) {
                refreshDeviceToken(refreshingCurrentHomePilot, request)
            } else if (wrcBaseUrl.contains(request.url.host)) {
                // The original request still carries the expired token, which refreshUserToken
                // uses to find the owning account.
                val expiredToken = request.header("Authorization")!!
                refreshUserToken(expiredToken)
            } else {
                loge(this, "$TAG, Unknown reason why REQUEST= $request, is not authorized, RESPONSE= $response, RESP_HEADERS= ${response.headers}")
                null
            }
        }

        // Null makes OkHttp stop retrying and return the unauthorized response to the caller.
        return if (refreshedToken != null) {
            val newToken = interceptorHelper.getFormattedAuthHeader(refreshedToken)
            newRequestBuilder.addHeader("Authorization", newToken)
            newRequestBuilder.build()
        } else {
            null
        }
    }

    /**
     * All three refresh methods share this instance's lock, so concurrent unauthorized responses
     * refresh one at a time, across every token type.
     */
    @Synchronized
    private fun refreshUserToken(expiredToken: String): String {
        // The account is resolved from the expired token rather than the current setup, so
        // non-current accounts refresh correctly.
        val accountInfo = accountRepository.getAccountAuthTokenInfoForToken(expiredToken).blockingGet()
        return doRefreshToken(TokenType.USER(accountInfo.accountId)) {
            accountRepository.refreshAccountAuthToken(accountInfo.accountId).blockingGet().token
        }
    }

    @Synchronized
    private fun refreshCommunicationToken(refreshingCurrentHomePilot: Boolean, request: Request): String {
        // The HPUID header is recorded even for the current HomePilot, but the repository receives
        // null in that case.
        return doRefreshToken(TokenType.COMMUNICATION(refreshingCurrentHomePilot, request.header("HPUID"))) {
            homePilotRepository.refreshCommunicationToken(if (refreshingCurrentHomePilot) null else request.header("HPUID")).blockingGet()
        }
    }

    @Synchronized
    private fun refreshDeviceToken(refreshingCurrentHomePilot: Boolean, request: Request): String {
        // When refreshingCurrentHomePilot is false, the HPUID header is known to be present, so
        // the force-unwrap below holds for the header; deviceToken itself must still be non-null.
        return doRefreshToken(TokenType.DEVICE(refreshingCurrentHomePilot)) {
            if (refreshingCurrentHomePilot) {
                homePilotRepository.refreshCurrentHomePilotAuthToken(getCurrentAccountId())
                    .blockingGet().deviceToken!!
            } else {
                val hpUid = request.header("HPUID")!!
                homePilotRepository.refreshHomePilotAuthToken(hpUid, getCurrentAccountId())
                    .blockingGet().deviceToken!!
            }
        }
    }

    /**
     * Any failure is first unwrapped, then passed to handleRefreshException for side effects, then
     * rethrown, so authenticate never returns a token after a failed refresh.
     */
    private fun doRefreshToken(type: TokenType, refreshTokenAction: () -> String): String {
        return try {
            refreshTokenAction()
        } catch (error: Throwable) {
            // Since we're calling token refreshing with blocking get() to get actual result, exceptions
            // will be wrapped into RuntimeException. Unwrap the cause exception for effective handling.
            @Suppress("NAME_SHADOWING") val error = if (error is RuntimeException && error.cause!= null) {
                // For example, a RuntimeException wrapping an HttpException with the not-found
                // code is handled and rethrown as that HttpException.
                error.cause as Throwable
            } else {
                error
            }
            handleRefreshException(error, type)
            throw error
        }
    }

    private fun handleRefreshException(
        error: Throwable,
        type: TokenType
    ) {
        // The checks are ordered and exclusive: authorization failures first, then
        // communication-login errors, then not-found; other errors only propagate.
        if (isAuthorizationFailed(error)) {
            when (type) {
                is TokenType.USER -> accountManager.onAccountAccessTokenRevoked(type.accountId)
                is TokenType.COMMUNICATION -> {
                    logd(this, "$TAG, handleRefreshException resulting in invoking onCommunicationTokenRevoked!" +
                            " for homePilotUid= ${type.homePilotUid} (null means current)")
                    // Null selects the current HomePilot; otherwise the UID taken from the HPUID
                    // header is revoked.
                    hpRepository.onCommunicationTokenRevoked(if (!type.isCurrent) type.homePilotUid else null)
                }
                is TokenType.DEVICE -> {
                    // Device refresh failures for non-current HomePilots are not reported
                    // anywhere.
                    if (type.isCurrent) {
                        // Check if we failed to refresh access token for the current HomePilot.
                        homePilotManager.onCurrentHomePilotAccessTokenRevoked(getCurrentAccountId())
                    }
                }
            }
        } else if (isCommunicationTokenRefreshFailed(error)) {
            // Communication-login errors affect only communication tokens; user and device refresh
            // failures of these kinds are ignored.
            when (type) {
                is TokenType.COMMUNICATION -> hpRepository.onCommunicationTokenRevoked(
                    if (!type.isCurrent) type.homePilotUid else null
                )
                else -> {}
            }
        } else if (isContentNotFound(error)) {
            // A not-found answer while refreshing the current HomePilot's device token is treated
            // as its removal from WRC.
            if (type is TokenType.DEVICE && type.isCurrent) {
                // Check if we failed to refresh access token for the current HomePilot.
                homePilotManager.onCurrentHomePilotDeletedFromWrc(getCurrentAccountId())
            }
        }
    }

    private fun isCommunicationTokenRefreshNeeded(response: Response): Boolean {
        val wwwAuthenticateHeader = response.header("WWW-Authenticate")
        return when {
            // Any WWW-Authenticate header, whatever its value, rules out the communication token,
            // and the other token types are then checked.
            wwwAuthenticateHeader != null -> false
            else -> {
                // no WWW-Authenticate header: decide by the target of the request (WRC proxy or local device)
                val request = response.request

                val host = request.url.host
                logd(this, "$TAG, checking isCommunicationTokenRefreshNeeded for REQUEST=$request, HOST= $host, and PATH= ${interceptorHelper.getPath(
                    request
                )}, response_HEADERS= ${response.headers}")

                val isWrcProxyRequest = interceptorHelper.isHomePilotWrcProxyRequest(request)
                // Patterns.IP_ADDRESS matches dotted addresses such as 192.168.0.10.
                val isLocalIpRequest = Patterns.IP_ADDRESS.matcher(host).matches()
                // contains is a substring test against the whole base URL string, so any host
                // appearing inside it is excluded here.
                val isLocalHostnameRequest = !wrcBaseUrl.contains(request.url.host) && ValidationPatterns.HOST_NAME.matcher(
                    host
                ).matches() && !interceptorHelper.isWrcPortalRequest(request)

                logd(this, "$TAG, checking isCommunicationTokenRefreshNeeded isWrcProxyRequest= $isWrcProxyRequest," +
                        " isLocalIpRequest= $isLocalIpRequest, isLocalHostnameRequest= $isLocalHostnameRequest")

                isWrcProxyRequest || isLocalIpRequest || isLocalHostnameRequest
            }
        }
    }

    private fun isDeviceTokenRefreshNeeded(response: Response): Boolean {
        // Only reached when no communication token is needed, so a proxy path that also matches
        // the communication rules never takes this branch.
        return interceptorHelper.getPath(response.request).contains("/app-v2-proxy/") // HTTP 401 from WRC portal...
    }

    private fun isAuthorizationFailed(error: Throwable): Boolean {
        // Either the generic authorization-error check or a revoked refresh token counts as an
        // authorization failure.
        return (error.isAuthorizationError() || error.isRefreshTokenRevoked())
    }

    private fun isContentNotFound(error: Throwable): Boolean {
        return error is HttpException && error.code() == WRC_ERROR_CODE_NOT_FOUND
    }

    private fun isCommunicationTokenRefreshFailed(error: Throwable): Boolean {
        // These three error types mean the HomePilot login or password step failed, rather than an
        // HTTP authorization failure.
        return (error is InvalidCommunicationPasswordError
                || error is HomePilotLoginError
                || error is RefreshCommunicationTokenError)
    }

    /**
     * Each variant holds only what handleRefreshException needs to decide whom to notify of a
     * revoked token.
     */
    private sealed class TokenType {
        data class USER(val accountId: String) : TokenType()
        data class DEVICE(val isCurrent: Boolean) : TokenType()
        data class COMMUNICATION(val isCurrent: Boolean, val homePilotUid: String? = null) : TokenType()
    }
}
