/*
 * Inspects each HTTP response after it returns, tells the account manager or HomePilot repository
 * about auth-related outcomes, then returns the response unchanged. The conditions are tried in a
 * fixed order and only the first match acts, so the success callback fires only when no earlier
 * condition matched. HomePilot-specific branches also need the helper to report the response as
 * coming from the current HomePilot, and a null answer counts as no.
 */
package de.telreren.hpfoundation.modules.wrc.auth.interceptors

import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.core.model.gateway_management.apiVersion
import de.telreren.hpfoundation.common.isRefreshTokenRevoked
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.wrc.HOME_PILOT_PASSWORD_NOT_INITIALIZED
import de.telreren.hpfoundation.modules.wrc.WRC_ERROR_CODE_ACCOUNT_UNCONFIRMED
import de.telreren.hpfoundation.modules.wrc.accounts.AccountManager
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class ResponseCodeInterceptorDelegate @Inject constructor(
    private val accountManager: AccountManager,
    private val hpRepository: HomePilotRepository,
    private val interceptorHelper: InterceptorHelper
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        if (isAccountNotConfirmed(response)) {
            accountManager.onAccountNotConfirmed()
        } else if (isAccountTokenRevoked(response)) {
            // The account id is read from a request header literally named ACCOUNT_ID_HEADER;
            // without it, no revocation is reported.
            val accountId = response.request.header("ACCOUNT_ID_HEADER")
            accountId?.let {
                accountManager.onAccountAccessTokenRevoked(accountId)
            }
        } else if (isHomePilotPasswordNotInitialized(response)) {
            if (interceptorHelper.isCurrentHomePilotResponse(response) == true) {
                hpRepository.onHomePilotPasswordNotInitialized()
            }
        } else if (isCurrentHomePilotApiVersionChangedFromOldToNew(response)) {
            // Blocks the calling network thread until the firmware version refresh finishes,
            // before the 404 response is returned.
            hpRepository.refreshCurrentHomePilotFirmwareVersion().blockingGet()
        } else if (interceptorHelper.isCurrentHomePilotResponse(response) == true && isHomePilotCommunicationAuthorizedSuccess(response)) {
            hpRepository.onCurrentCommunicationSuccess()
        }
        return response
    }

    private fun isCurrentHomePilotApiVersionChangedFromOldToNew(response: Response): Boolean {
        // Example: a 404 from the current HomePilot whose stored apiVersion is V4 triggers the
        // refresh; with any other stored version, or none stored, it falls through to the success
        // check.
        return if (interceptorHelper.isCurrentHomePilotResponse(response) == true && response.code == 404) {
            val hp = hpRepository.getCurrentHomePilotRaw() ?: return false
            return hp.apiVersion == GatewayApi.V4
        } else {
            false
        }
    }

    private fun isAccountNotConfirmed(response: Response) = response.code == WRC_ERROR_CODE_ACCOUNT_UNCONFIRMED
    private fun isAccountTokenRevoked(response: Response) = response.isRefreshTokenRevoked()
    private fun isHomePilotPasswordNotInitialized(response: Response) = response.code == HOME_PILOT_PASSWORD_NOT_INITIALIZED
    private fun isHomePilotCommunicationAuthorizedSuccess(response: Response): Boolean {
        val url = response.request.url.toString()
        return if (url.contains("authentication/login") || url.contains("authentication/password_salt") || url.contains(
                "authentication/password"
            )
        ) {
            false
        } else {
            // Every other code counts as success, so a 500 from the current HomePilot on a
            // non-login URL still calls onCurrentCommunicationSuccess.
            response.code !in listOf<Int>(403, 401, 407)
        }
    }
}
