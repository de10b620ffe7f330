package de.zennetor.hpcommons.extensions

// Logging is switched off, as in the current version's log helpers: every function only returns 0.

fun Any.logv(msg: String): Int = 0

fun Any.logd(msg: String): Int = 0

fun Any.logd(msg: String, throwable: Throwable): Int = 0

fun Any.logw(msg: String): Int = 0

fun Any.logw(msg: String, throwable: Throwable): Int = 0

fun Any.loge(msg: String): Int = 0

fun Any.loge(msg: String, throwable: Throwable): Int = 0

// Forms that name the logging object as the first argument.

fun Any.logv(className: Any?, message: String): Int = 0

fun Any.logd(className: Any?, message: String): Int = 0

fun Any.logw(className: Any?, message: String): Int = 0

fun Any.loge(className: Any?, message: String): Int = 0

fun Any.loge(className: Any?, message: String, throwable: Throwable): Int = 0
