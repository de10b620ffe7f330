package de.zennetor.hpcommons.extensions

import android.animation.ObjectAnimator
import android.util.SparseArray
import okhttp3.HttpUrl

/** Not synchronized: use only where access stays on one thread. */
fun <T : Any> lazyFast(operation: () -> T): kotlin.Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { operation() }

fun <T> List<T>.isLast(item: T): Boolean = isNotEmpty() && indexOf(last()) == indexOf(item)

fun <T> SparseArray<T>.toList(): List<T> = (0 until size()).map { valueAt(it) }

/** The path and query of the URL, without scheme, host and the leading slash. */
fun HttpUrl.extractUri(): String =
    toString().removePrefix(scheme).removePrefix("://").removePrefix(host).removePrefix(":$port").removePrefix("/")

fun Throwable.isHttp404Error(): Boolean = this is retrofit2.HttpException && code() == 404

fun ObjectAnimator.setObjectAnimListener(init: AnimListenerHelper.() -> Unit) {
    addListener(AnimListenerHelper().apply(init))
}
