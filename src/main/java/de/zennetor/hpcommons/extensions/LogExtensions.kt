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

fun Any.logv(source: Any?, msg: String): Int = 0

fun Any.logd(source: Any?, msg: String): Int = 0

fun Any.logw(source: Any?, msg: String): Int = 0

fun Any.loge(source: Any?, msg: String): Int = 0
