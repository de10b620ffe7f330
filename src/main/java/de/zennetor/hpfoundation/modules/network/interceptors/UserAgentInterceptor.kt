/*
 * Adds a User-Agent header to every outgoing request. The value is built from a fixed app token,
 * the Android release and the injected device name.
 */
package de.zennetor.hpfoundation.modules.network.interceptors

import android.os.Build

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val deviceName: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The header call replaces any User-Agent the request already carried.
        val userAgent = "HomePilot-App/5.5.16 (Android/${Build.VERSION.RELEASE} $deviceName)"
        return chain.proceed(request.newBuilder()
            .header("User-Agent", userAgent)
            .build())
    }
}
