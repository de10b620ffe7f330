package de.telreren.core.common.extensions

import android.util.SparseArray
import retrofit2.HttpException
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass

/**
 * Turns a `when` statement into an expression, so the compiler checks
 * that all cases of a sealed type are handled.
 */
val <T> T.exhaustive: T
  get() = this

/**
 * Runs [block] with the receiver as its argument and wraps the outcome in a [kotlin.Result].
 * Exceptions become a failure, a [CancellationException] is rethrown.
 */
inline fun <T, R> T.resultOf(block: (T) -> R): Result<R> {
  return try {
    Result.success(block(this))
  } catch (cancellation: CancellationException) {
    // unlike kotlin.runCatching we throw CancellationException instead of returning it
    // in order to stop coroutine properly
    throw cancellation
  } catch (exception: Exception) {
    Result.failure(exception)
  }
}

/**
 * Runs [block] and wraps the outcome in a [kotlin.Result].
 * Exceptions become a failure, a [CancellationException] is rethrown.
 */
inline fun <R> resultOf(block: () -> R): Result<R> {
  return try {
    Result.success(block())
  } catch (cancellation: CancellationException) {
    // unlike kotlin.runCatching we throw CancellationException instead of returning it
    // in order to stop coroutine properly
    throw cancellation
  } catch (exception: Exception) {
    Result.failure(exception)
  }
}

/**
 * Chains [kotlin.Result]s: on success calls [transform] with the value and returns the
 * [kotlin.Result] it produces, on failure passes the failure on without calling [transform].
 *
 * Example:
 * ```
 * val result1: Result<T1>
 * val result2: Result<T2> = result1.andThen { t1 -> call1(t1) }
 * val result3: Result<T3> = result2.andThen { t2 -> call2(t2) }
 * val result4: Result<T4> = result3.andThen { t3 -> call3(t3) }
 * ```
 */
inline fun <T, R> Result<T>.andThen(transform: (T) -> Result<R>): Result<R> {
  val ex = exceptionOrNull()
  // exceptionOrNull() is null only on success, so getOrThrow() cannot throw here. The failure is
  // rebuilt because Result<T> cannot be returned as Result<R>.
  return if (ex == null) transform(getOrThrow()) else kotlin.Result.failure(ex)
}

/**
 * Runs [action] on success as well as on failure, like a `finally` block,
 * and returns a [kotlin.Result] equal to this one.
 */
inline fun <T> Result<T>.onFinally(action: () -> Unit): Result<T> {
  val ex = exceptionOrNull()
  action()
  // action runs before the result is returned; an exception thrown by action propagates and the
  // result is dropped.
  return if (ex == null) this else kotlin.Result.failure(ex)
}

inline fun Boolean.ifTrue(execute: () -> Unit) = if (this) execute() else null

inline fun Boolean.ifFalse(execute: () -> Unit) = if (this) null else execute()

/**
 * Without synchronization, concurrent first reads may each run operation. Use only where access
 * stays on one thread.
 */
fun <T : Any> lazyFast(operation: () -> T): kotlin.Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE) {
  operation()
}

val Int.hoursToSeconds get() = this * 60 * 60

val Int.minutesToSeconds get() = this * 60

fun Float.dropFraction() = toInt()

/**
 * Keeps only the fraction, rounded half up to one digit. For example, 3.25f gives 0.25, then 0.3.
 */
fun Float.getDecimalFraction() = this.rem(1).toString().toBigDecimal().setScale(1, RoundingMode.HALF_UP).toFloat()

fun Float.formatWithDecimal(locale: Locale = Locale.getDefault()) = String.format(locale, "%.1f", this)

/**
 * With 5.25f and count 2, "05" plus ".3" from "0.3" gives "05.3". The separator follows locale, so
 * German gives "05,3".
 */
fun Float.formatWithDecimalPadWithZeros(count: Int, locale: Locale = Locale.getDefault()) =
  toString().toBigDecimal().setScale(1, RoundingMode.HALF_UP).toFloat().let { rounded ->
    "${rounded.dropFraction().formatPadWithZeros(count)}${rounded.getDecimalFraction().formatWithDecimal(locale).substring(1)}" // drop the leading zero
  }

/**
 * 7 with count 3 gives "007"; the default locale applies.
 */
fun Int.formatPadWithZeros(count: Int) = String.format("%0${count}d", this)

/**
 * Truncates, so 7200 gives 2 and 5399 gives 1.
 */
val Int.hoursFromSeconds get() = (this / 60f / 60f).dropFraction()

val Int.minutesFromSeconds get() = (this / 60f).dropFraction()

/**
 * Compares first-occurrence indexes. An item not in the list yields -1, and last() is always
 * present, so the result is false.
 */
inline fun <T> List<T>.isLast(item: T): Boolean =
  isNotEmpty() && indexOf(last()) == indexOf(item)

inline fun <reified T> Throwable.isA(): Boolean {
  var thr: Throwable? = this
  while (thr != null) {
    // Only the exact class matches, not subclasses; every cause in the chain is checked.
    if (thr.javaClass == T::class.java)
      return true

    thr = thr.cause
  }
  return false
}

inline fun <T> SparseArray<T>.toList(): List<T> = (0 until size()).map { valueAt(it) }

fun <T> Iterable<T>.contains(predicate: (T) -> Boolean): Boolean {
  return firstOrNull(predicate) != null
}

fun Throwable.isAnyOf(vararg errorTypes: KClass<*>): Boolean {
  var thr: Throwable? = this
  while (thr != null) {
    // Matches exact KClass equality, so a subclass of a listed type is not found.
    thr::class.let { clazz ->
      if (errorTypes.contains(clazz)) {
        return true
      }
    }
    thr = thr.cause
  }
  return false
}

fun Throwable?.isHttpBadGatewayException(): Boolean {
  // A null or non-HttpException receiver gives false.
  return (this as? HttpException)?.code() == 502
}

fun Throwable?.isHttpGatewayTimeOutException(): Boolean {
  return (this as? HttpException)?.code() == 504
}

/**
 * Replaces the first element matching [predicate] with [newItem], or appends [newItem] if none matches.
 *
 * @param predicate The predicate determining the element to be replaced.
 * @param newItem The new item to replace the old one.
 */
fun <T> List<T>.addOrReplace(predicate: (T) -> Boolean, newItem: T): List<T> =
  toMutableList().apply { addOrReplaceInPlace(predicate, newItem) }.toList()

fun <T> MutableList<T>.addOrReplaceInPlace(predicate: (T) -> Boolean, newItem: T) {
  // Only the first match is replaced; later matches stay.
  val index = indexOfFirst(predicate)
  if (index == -1) {
    add(newItem)
  } else {
    set(index, newItem)
  }
}
