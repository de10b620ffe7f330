package de.telreren.hpfoundation.modules.wrc.auth.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator which hands authentication challenges to its [delegate]; without a result from it, the challenge is not answered.
 */
@Singleton
class RefreshAuthTokenAuthenticator @Inject constructor() : Authenticator {

    /**
     * The [Authenticator] doing the actual work; can be replaced at a later point in time.
     */
    var delegate: Authenticator? = null

    /**
     * Returning null would stop the retry. Without a delegate, null is returned,
     * so the response is delivered as it was.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return delegate?.authenticate(route, response)
    }
}
