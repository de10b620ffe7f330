package de.zennetor.hpfoundation.modules.wrc.auth.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

// ResponseCodeInterceptor allows for us to execute custom code to be run as an interceptor
@Singleton
class ResponseCodeInterceptor @Inject constructor() : Interceptor {
    var delegate: Interceptor? = null
    override fun intercept(chain: Interceptor.Chain): Response {
        // Without a delegate, the request passes through unchanged.
        return delegate?.intercept(chain) ?: chain.proceed(chain.request())
    }
}
