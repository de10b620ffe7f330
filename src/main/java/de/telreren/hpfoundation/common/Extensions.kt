/*
 * Detects a revoked refresh token. A Throwable counts only if it is an HttpException whose raw
 * OkHttp response targets "/oauth/v2/token", carries a request header of that name and has the
 * bad-request code.
 */
package de.telreren.hpfoundation.common

import de.telreren.hpfoundation.modules.wrc.WRC_ERROR_CODE_BAD_REQUEST
import okhttp3.Response
import retrofit2.HttpException

fun Throwable.isRefreshTokenRevoked(): Boolean {
    return (this as? HttpException)?.response()?.raw()?.isRefreshTokenRevoked() ?: false
}

fun Response.isRefreshTokenRevoked() =
        this.request.url.toString().contains("/oauth/v2/token") &&
                this.request.header("/oauth/v2/token") != null &&
                this.code == WRC_ERROR_CODE_BAD_REQUEST
