package de.telreren.hpfoundation.modules.wrc.auth.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor which applies authentication to a request.
 */
@Singleton
class ApplyAuthTokenInterceptor @Inject constructor() : Interceptor {

    /**
     * The [Interceptor] doing the actual work; can be replaced at a later point in time.
     * Without a delegate or a response from it, the request is passed on unchanged.
     */
    var delegate: Interceptor? = null

    /**
     * Without a delegate the request proceeds unchanged. The field is read on each call, so
     * replacing it changes how later requests are handled.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return delegate?.intercept(chain) ?: chain.proceed(chain.request())
    }

}
