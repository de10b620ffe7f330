/*
 * Singleton OkHttp interceptor that hands each call to a replaceable delegate, or sends the
 * request on unchanged while no delegate is set.
 */
package de.zennetor.hpfoundation.modules.wrc.auth.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class ApplyAuthTokenInterceptor @Inject constructor()  : Interceptor {

    var delegate: Interceptor? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        return delegate?.intercept(chain) ?: chain.proceed(chain.request())
    }
}
