package de.telreren.hpfoundation.modules.wrc.auth.interceptors

import de.telreren.core.common.dagger.qualifier.WrcBaseUrl
import de.telreren.core.common.extensions.logd
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Request
import okhttp3.Response

@Singleton
class InterceptorHelper @Inject constructor(
    @WrcBaseUrl private val wrcBaseUrl: String,
    private val currentSetupRepository: CurrentSetupRepository,
    private val homePilotRepository: HomePilotRepository
) {

    companion object {
        private const val TAG = "[InterceptorHelper]"
    }

    /**
     * Format the auth values.
     *
     * @param forAccessToken The access token to format into the header.
     *
     * @return The formatted auth header.
     */
    fun getFormattedAuthHeader(forAccessToken: String) = "Bearer $forAccessToken"


    fun getFormattedCommunicationHeader(forToken: String) = "HPSESSION=$forToken"

    /**
     * Compare the current value Auth value header to a value.
     *
     * @param value The value to compare.
     * @param request The [Request]
     *
     * @return True if the values are identical, otherwise false.
     */
    fun containsAuthHeaderValue(value: String, request: Request) =
        request.headers.names().find {
            // The name match is exact and case-sensitive. Headers.get returns the last value, so
            // only that value is compared.
            it == "Authorization"
        }?.let {
            request.headers.get(it)
        } == value

    /**
     * Get the [Request] path, no host directives.
     *
     * @param fromRequest The request to get the path from.
     *
     * @return The request path.
     */
    fun getPath(fromRequest: Request): String {
        val url = fromRequest.url

        return url
            .toString()
            .removePrefix(url.scheme)
            .removePrefix(
                "://"
            )
            .removePrefix(
                url.host
            )
    }

    fun isHomePilotWrcProxyRequest(request: Request): Boolean {
        // This is a substring test: any host whose text appears anywhere in the base URL counts as
        // a match.
        return wrcBaseUrl.contains(
            request.url.host
        ) && getPath(request).contains(
            "/app-v2-proxy/"
        )
    }

    fun isWrcPortalRequest(request: Request): Boolean {
        return wrcBaseUrl.contains(
            request.url.host
        ) && !getPath(request).contains(
            "/app-v2-proxy/"
        )
    }


    /**
     * Returns false for portal requests. Returns null when there is no current account or no
     * current home pilot uid. Otherwise returns whether the response came from the current home
     * pilot.
     */
    fun isCurrentHomePilotResponse(response: Response): Boolean? {
        val request = response.request
        if (isWrcPortalRequest(request)) return false

        val currentAccountId = currentSetupRepository.currentAccountInfo?.accountId ?: return null
        val currentHpUid = homePilotRepository.getCurrentHomePilotRaw(currentAccountId)?.homePilotUid
        return currentHpUid?.let {
            val hpUidReqHeader = request.header("HPUID")
            val requestHost = request.url.host
            val hp = homePilotRepository.getHomePilotSingle(currentAccountId, currentHpUid).blockingGet()

            // A missing HPUID header counts as the current home pilot. A host equal to its local
            // address also counts.
            val isResponseFromCurrentHp = (hpUidReqHeader?.contentEquals(currentHpUid) ?: true)
                .or(hp.localAddress?.contentEquals(requestHost) == true)

            logd("$TAG is current HP response= $isResponseFromCurrentHp\nrequestHost= $requestHost, hpLocalAddress= ${hp.localAddress}, uidHeader= $hpUidReqHeader")

            isResponseFromCurrentHp
        }
    }
}
