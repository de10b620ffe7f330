package de.zennetor.hpfoundation.modules.wrc.auth.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
class RefreshAuthTokenAuthenticator @Inject constructor() : Authenticator {

    var delegate: Authenticator? = null

    override fun authenticate(route: Route?, response: Response): Request? {
        // Without a result from the delegate, the challenge is not answered and the 401 is
        // delivered.
        return delegate?.authenticate(route, response)
    }
}
