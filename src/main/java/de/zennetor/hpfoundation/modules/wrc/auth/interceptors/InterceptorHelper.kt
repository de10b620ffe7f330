/*
 * Shared checks for the auth interceptors: header value formatting, placeholder detection on the
 * Authorization header, URL path extraction and classification of requests as portal or HomePilot
 * proxy calls. isCurrentHomePilotResponse compares a response's request with the current setup in
 * CurrentSetupRepository, loading the HomePilot record through HomePilotRepository.
 */
package de.zennetor.hpfoundation.modules.wrc.auth.interceptors

import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Request
import okhttp3.Response

@Singleton
class InterceptorHelper @Inject constructor(
    private val currentSetupRepository: CurrentSetupRepository,
    private val homePilotRepository: HomePilotRepository,
) {

    companion object {

        private const val TAG = "[InterceptorHelper]"

    }

    fun getFormattedCommunicationHeader(forToken: String): String {

        return "HPSESSION=$forToken"
    }

    fun getFormattedAuthHeader(forAccessToken: String): String {

        return "Bearer $forAccessToken"
    }

    fun containsAuthHeaderValue(value: String, request: Request): Boolean {

        // Only a header named exactly Authorization counts, and its first value must equal the
        // whole placeholder string; with no such header the result is false.
        return request.headers.names().firstOrNull {
            it == "Authorization"
        }?.let { authHeader ->

            request.header(authHeader) == value
        } ?: false
    }

    // Everything after scheme and host, i.e. port, path and query
    fun getPath(fromRequest: Request): String {

        val url = fromRequest.url

        return url.toString().removePrefix(url.scheme).removePrefix("://").removePrefix(url.host)
    }

    fun isHomePilotWrcProxyRequest(request: Request): Boolean {

        // The host only has to occur as a substring of the fixed portal URL string, so
        // portal.smarthome.example matches.
        return "https://portal.smarthome.example".contains(request.url.host).and(getPath(request).contains("/app-v2-proxy/"))
    }

    fun isWrcPortalRequest(request: Request): Boolean {

        return "https://portal.smarthome.example".contains(request.url.host).and(getPath(request).contains("/app-v2-proxy/").not())
    }

    fun isCurrentHomePilotResponse(response: Response): Boolean? {

        val request = response.request

        // Portal requests always give false; without a current HomePilot UID or account id the
        // result is null, meaning unknown.
        if (isWrcPortalRequest(request) ) return false

        val currentUID = currentSetupRepository.currentHomePilotUid ?: return null
        val currentAccountId = currentSetupRepository.currentAccountInfo?.accountId ?: return null

        val requestHostAddress = request.url.host
        val uidHeader = request.header("HPUID")

        val currentHomePilot = homePilotRepository.getHomePilotSingle(currentAccountId, currentUID).blockingGet()

        // A request without an HPUID header counts as matching, so it is accepted even when its
        // host differs from the local address.
        val isMatchingUidHeader = uidHeader == null || uidHeader == currentUID
        val isMatchingLocalAddress = currentHomePilot.getLocalAddress() == requestHostAddress

        return (isMatchingUidHeader || isMatchingLocalAddress).also { isCurrentHomePilot ->

            logd(this, "$TAG is current HP response= $isCurrentHomePilot\nrequestHost= $requestHostAddress, hpLocalAddress= ${currentHomePilot.getLocalAddress()}, uidHeader= $uidHeader")
        }
    }
}
