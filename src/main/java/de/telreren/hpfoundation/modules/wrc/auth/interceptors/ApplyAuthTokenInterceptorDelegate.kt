package de.telreren.hpfoundation.modules.wrc.auth.interceptors

import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.logw
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor which applies authentication information to a request if requested.
 *
 * The placeholder values "DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE" and "USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
 * in the Authorization header select which token replaces them.
 */
class ApplyAuthTokenInterceptorDelegate(
    private val accountRepository: AccountRepository,
    private val homePilotRepository: HomePilotRepository,
    private val interceptorHelper: InterceptorHelper,
    private val hpRepository: HomePilotRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val currentRequest = chain.request()
        val requestBuilder : Request.Builder
        // A placeholder header, or a thumbnail or image path under /app-v2-proxy/, triggers
        // replacement. The user check runs first below, so the user token wins when both match.
        if (isUserTokenNeeded(currentRequest) || isDeviceTokenNeeded(currentRequest)) {
            // The placeholder is removed first; otherwise the request would carry it next to the
            // real token as a second Authorization header.
            requestBuilder = currentRequest
                .newBuilder()
                .removeHeader("Authorization")

            // A token has been requested with either the DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE or USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE values...

            val authToken = if (isUserTokenNeeded(currentRequest)) {
                // Insert the user token.
                getUserToken()
            } else {
                // Insert the device token.
                getDeviceToken(currentRequest)
            }

            // A token "abc" gives "Bearer abc". When no token could be obtained, the device token
            // is empty and the header becomes "Bearer ".
            requestBuilder.addHeader(
                "Authorization",
                interceptorHelper.getFormattedAuthHeader(authToken)
            )
        }
        else {
            // No auth header injection has been requested...
            requestBuilder = currentRequest.newBuilder()
        }

        // The lookup runs for every request, before Skip-Communication-Token is checked.
        val cSetupToken = getCommunicationToken(currentRequest)
        if (isCommunicationTokenNeeded(currentRequest) && cSetupToken != null) {
            // Insert the communication token as a cookie as well...

            logd("[AUTH], attempt to apply communication token to request= $currentRequest, is token present= ${cSetupToken != null}")

            // A token "xyz" gives "cookie: HPSESSION=xyz". The header is added, not replaced, so
            // any existing cookie header stays as a separate entry.
            requestBuilder.addHeader(
                "cookie",
                interceptorHelper.getFormattedCommunicationHeader(
                    cSetupToken
                )
            )
        }

        return chain.proceed(requestBuilder.build())
    }

    /**
     * Resolution order: by HPUID header, then by request host. The stub uid skips the uid lookup
     * and goes straight to the host.
     */
    private fun getCommunicationToken(request: Request): String? {
        val requestHost = request.url.host
        val hpUidReqHeader = request.header("HPUID")

        return if (hpUidReqHeader == "home_pilot_add_stub_uid") {
            // stub uid, look the token up by the request host only
            hpRepository.getCommunicationTokenForAddress(requestHost)
        } else if (hpUidReqHeader == null) {
            // no uid header, fall back to the request host
            hpRepository.getCommunicationToken(null)
                ?: hpRepository.getCommunicationTokenForAddress(requestHost)
        } else {
            // uid header present, look the token up by uid, then by the request host
            hpRepository.getCommunicationToken(hpUidReqHeader) ?: hpRepository.getCommunicationTokenForAddress(
                requestHost
            )
        }
    }

    /**
     * Get the user token.
     *
     * @return The user token.
     */
    private fun getUserToken(): String {
        // blockingGet holds the calling network thread until the token arrives; an error from the
        // Single is thrown out of intercept.
        return accountRepository.getCurrentAuthToken().blockingGet().token
    }

    /**
     * Get the device token.
     *
     * @return The device token.
     */
    private fun getDeviceToken(request: Request): String {
        val hpUidReqHeader = request.header("HPUID")

        // Without an HPUID header the current home pilot's token is used instead of a specific
        // one.
        return if (hpUidReqHeader == null) {
            getCurrentDeviceToken()
        } else {
            homePilotRepository
                .getHomePilotAuthToken(hpUidReqHeader).blockingGet().deviceToken.let { tokenFromSession ->
                    if (tokenFromSession.isNullOrBlank()) {
                        // A null or blank stored token triggers a refresh for the current account.
                        // With no account, the result is an empty string and nothing is refreshed.
                        val accountId = accountRepository.getCurrentAccount()?.accountId
                        if (accountId.isNullOrBlank()) {
                            logw("Failed to refresh hp= $hpUidReqHeader token - no current account selected")
                            ""
                        } else {
                            homePilotRepository
                                .refreshHomePilotAuthToken(hpUidReqHeader, accountId)
                                .blockingGet()
                                .deviceToken
                                .orEmpty()
                        }
                    } else {
                        tokenFromSession
                    }
                }
        }
    }

    private fun getCurrentDeviceToken(): String {
        return homePilotRepository.getCurrentHomePilotAuthToken().blockingGet().deviceToken.let { tokenFromSession ->
            if (tokenFromSession.isNullOrBlank()) {
                accountRepository.getCurrentAccount()?.accountId.let { accountId ->
                    if (accountId.isNullOrBlank()) {
                        logw("Failed to refresh current hp token - no current account selected")
                        ""
                    } else {
                        homePilotRepository
                            .refreshCurrentHomePilotAuthToken(accountId)
                            .blockingGet()
                            .deviceToken
                            .orEmpty()
                    }
                }
            } else {
                tokenFromSession
            }
        }
    }

    /**
     * Check if the request needs the device token right away.
     *
     * @param request The actual request.
     *
     * @return True if the device token should be inserted, otherwise false.
     */
    private fun isDeviceTokenNeeded(
        request: Request
    ): Boolean {
        var isNeeded = false

        // Only paths containing /app-v2-proxy/ qualify. Elsewhere the device placeholder is not
        // replaced and is sent as it stands.
        interceptorHelper.getPath(request).let { pathFull ->
            // Check if the system needs a device token.
            if (pathFull.contains("/app-v2-proxy/")) {

                // Thumbnail and image requests get the device token as well.
                if (interceptorHelper.containsAuthHeaderValue(
                        "DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE",
                        request
                    ) || interceptorHelper.getPath(request).let { path ->
                        path.contains("cameraajax.do?get_thumbnail=1") || path.contains("getimage")
                    }
                ) {
                    isNeeded = true
                }

            }
        }
        return isNeeded
    }

    /**
     * Check if the request requires the user token.
     *
     * @param request The [Request].
     *
     * @return True if the user token is needed right away, otherwise false.
     */
    private fun isUserTokenNeeded(
        request: Request
    ) =
        interceptorHelper.containsAuthHeaderValue("USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE", request)


    private fun isHpUidNeeded(
        request: Request
    ) =
        interceptorHelper.isHomePilotWrcProxyRequest(request)

    /**
     * Header absent gives true. "true" in any letter case gives false. Any other value gives true.
     */
    private fun isCommunicationTokenNeeded(request: Request) =
        request.header("Skip-Communication-Token")?.toBoolean()?.not() ?: true
}
