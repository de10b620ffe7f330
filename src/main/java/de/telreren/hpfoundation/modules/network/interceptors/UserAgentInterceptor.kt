/*
 * Sets the User-Agent header on every outgoing request from the app name, app version, Android
 * release and device name. OkHttp's header() replaces any existing User-Agent value instead of
 * adding a second one.
 */
package de.telreren.hpfoundation.modules.network.interceptors

import android.os.Build

import de.telreren.hpfoundation.common.Version

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Always finishes with the header string:
 * {appName}/{appVersion} (Android/{osVersion} {deviceName})
 */
class UserAgentInterceptor(
    private val deviceName: String,
    private val appName: String,
    private val appVersion: Version
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val userAgent =
            "$appName/$appVersion (Android/${Build.VERSION.RELEASE} $deviceName)"
        return chain.proceed(request.newBuilder().header("User-Agent", userAgent).build())
    }
}
