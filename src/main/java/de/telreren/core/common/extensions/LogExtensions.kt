/*
 * Logging entry points that all write nothing: each takes a message, sometimes a throwable, and
 * returns 0, and the tag-first forms forward to the receiver-based extensions.
 */
package de.telreren.core.common.extensions

// Logging is switched off: every function only returns 0.

fun Any.logv(msg: String): Int = 0

fun Any.logd(msg: String): Int = 0

fun Any.logd(msg: String, throwable: Throwable): Int = 0

infix fun Any.logw(msg: String): Int = 0

fun Any.logw(msg: String, throwable: Throwable): Int = 0

fun Any.loge(msg: String): Int = 0

fun Any.loge(msg: String, throwable: Throwable): Int = 0

fun Any.logi(msg: String): Int = 0

// The same, with the tag passed as the first argument.
@JvmName("logdTagged")
fun logd(tag: Any, message: String): Int = tag.logd(message)

/**
 * The JVM names are needed because the receiver-based extension with the same parameters compiles
 * to an identical static signature, such as logd(Object, String), in this file.
 */
@JvmName("logdTaggedThrowable")
fun logd(tag: Any, message: String, throwable: Throwable): Int = tag.logd(message, throwable)

@JvmName("logwTagged")
fun logw(tag: Any, message: String): Int = tag.logw(message)

@JvmName("logwTaggedThrowable")
fun logw(tag: Any, message: String, throwable: Throwable): Int = tag.logw(message, throwable)

@JvmName("logeTagged")
fun loge(tag: Any, message: String): Int = tag.loge(message)

@JvmName("logeTaggedThrowable")
fun loge(tag: Any, message: String, throwable: Throwable): Int = tag.loge(message, throwable)

/**
 * Builds a label like "(Foo.kt:42) bar()" from element 4 of the current thread's stack trace.
 */
private val tag: String
  get() {
    val stacTrTag = Thread.currentThread().stackTrace
    return "(${stacTrTag[4].fileName}:${stacTrTag[4].lineNumber}) ${stacTrTag[4].methodName}()"
  }
