/*
 * Replaces placeholder Authorization values on outgoing OkHttp requests with real tokens and adds
 * a session cookie. intercept asks InterceptorHelper whether a user or device token is needed,
 * fetches it from the account or HomePilot repositories and writes it as a Bearer header. It then
 * looks up a communication token by HPUID header or host and appends it as an HPSESSION cookie
 * unless the request opts out. Token lookups block the OkHttp thread until the repositories emit.
 */
package de.zennetor.hpfoundation.modules.wrc.auth.interceptors

import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApplyAuthTokenInterceptorDelegate (
    private val accountRepository: AccountRepository,
    private val homePilotRepository: HomePilotRepository,
    private val interceptorHelper: InterceptorHelper,
    private val hpRepository: HomePilotRepository

    ) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        // Boolean.or does not short-circuit, so both checks run; either one triggers the header
        // rewrite, otherwise the request is copied unchanged.
        val builder = if (isUserTokenNeeded(request).or(isDeviceTokenNeeded(request))) {

            val builder = request.newBuilder()

            builder.removeHeader("Authorization")

            // If the user placeholder is present it wins, even for proxy image requests that would
            // also qualify for the device token.
            val tokenValue = if(isUserTokenNeeded(request)) getUserToken() else getDeviceToken(request)

            builder.addHeader("Authorization", interceptorHelper.getFormattedAuthHeader(tokenValue))
        } else {
            request.newBuilder()


        }

        val communicationToken = getCommunicationToken(request)

        // addHeader appends, so any cookie header already on the request stays next to the
        // HPSESSION one.
        if (isCommunicationTokenNeeded(request) && communicationToken != null) {
            logd(this, "[AUTH], attempt to apply communication token to request= $request, is token present= true")
            builder.addHeader(
                "cookie",
                interceptorHelper.getFormattedCommunicationHeader(communicationToken)
            )
        }

        return chain.proceed(builder.build())
    }

    // Looks up the token by the HPUID header first, then falls back to the current HomePilot and the request host.
    private fun getCommunicationToken(request: Request): String? {
       return request.header("HPUID")?.let {
            // If HPUID is set but yields neither a token nor a host match, the let returns null
            // and the outer chain retries with the current HomePilot and then the host.
            hpRepository.getCommunicationToken(it) ?: hpRepository.getCommunicationTokenForAddress(request.url.host)
        } ?: hpRepository.getCommunicationToken(null) ?: hpRepository.getCommunicationTokenForAddress(request.url.host)
    }

    private fun getUserToken(): String {
       return accountRepository.getCurrentAuthToken().blockingGet().token
    }

    private fun getDeviceToken(request: Request): String {
        return request.header("HPUID")?.let {
            // A missing device token becomes an empty string, giving the header value "Bearer ".
            homePilotRepository.getHomePilotAuthToken(it).blockingGet().deviceToken ?: ""
        } ?: homePilotRepository.getCurrentHomePilotAuthToken().blockingGet().deviceToken ?: ""
    }

    private fun isDeviceTokenNeeded(request: Request): Boolean {

        val forHomePilotProxy = interceptorHelper.getPath(request).contains("/app-v2-proxy/")

        if (forHomePilotProxy) {
            val containsPlaceholder = interceptorHelper.containsAuthHeaderValue("DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE", request)

            // Camera image requests always need the device token
            val isImageRequest = interceptorHelper.getPath(request).let {
                it.contains("cameraajax.do?get_thumbnail=1") || it.contains("getimage")
            }

            return containsPlaceholder or isImageRequest
        }

        return false
    }

    private fun isUserTokenNeeded(request: Request): Boolean {

        return interceptorHelper.containsAuthHeaderValue("USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE", request)
    }

    private fun isHpUidNeeded(request: Request): Boolean {

        return interceptorHelper.isHomePilotWrcProxyRequest(request)
    }

    private fun isCommunicationTokenNeeded(request: Request): Boolean {

        // Only a header that parses as true skips the cookie: an absent header gives true, and
        // "false" or "yes" both parse to false and so also give true.
        return request.header("Skip-Communication-Token")?.toBoolean()?.let { ignoreCommunicationToken -> !ignoreCommunicationToken } ?: true
    }
}
