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
        // Without a delegate, a challenge is answered with a copy of the same request, which
        // OkHttp retries unchanged.
        return delegate?.authenticate(route, response)?: response.request.newBuilder().build()
    }
}
