package de.telreren.core.common.extensions

import android.annotation.SuppressLint

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

import okhttp3.HttpUrl

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

@SuppressLint("CheckResult")
fun HttpUrl.extractUri(): String {
    // Strips the scheme, "://", the host, a non-default port and one leading slash, leaving path
    // and query.
    return this
        .toString()
        .removePrefix(scheme)
        .removePrefix("://")
        .removePrefix(host)
        .removePrefix(":$port")
        .removePrefix("/")
}

@SuppressLint("CheckResult")
fun Thread.stopAndRejoinMain() {
    // join blocks the caller until this thread ends. It only ends early if the thread reacts to
    // the interrupt. If the caller is interrupted while waiting, it returns without the thread
    // having stopped.
    interrupt()
    try {
        join()
    } catch (e: InterruptedException) {
        // interrupted while waiting for the thread, nothing left to do
    }
}

@SuppressLint("CheckResult")
fun Throwable.isHttp404Error(): Boolean {
    // Only retrofit HttpException counts. Other 404 types return false.
    return this is retrofit2.HttpException && this.code() == 404
}

@SuppressLint("CheckResult")
fun Throwable.isNetworkConnectionError(): Boolean {
    return this.isAnyOf(
        SocketTimeoutException::class,
        SocketException::class,
        ConnectException::class,
        UnknownHostException::class,
        UnknownServiceException::class
    )
}

@SuppressLint("CheckResult")
fun Throwable.isAuthorizationError(): Boolean {
    return this is retrofit2.HttpException && this.code() == 401
}

/**
 * Will safely format and never throw an exception but yield null instead
 */
fun LocalDateTime?.formatOrNull(formatter: DateTimeFormatter) =
    runCatching { this?.format(formatter) }.getOrDefault(null)
