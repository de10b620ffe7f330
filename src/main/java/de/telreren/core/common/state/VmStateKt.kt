/*
 * Extension helpers move a VmState between the loading, data, error and empty variants, carrying
 * over existing data where there is any, and turn a Result into Data or VmError. The inline
 * helpers check the current data against a reified type and throw when the data is missing.
 */
@file:JvmName("VmStateKt")

package de.telreren.core.common.state

const val ID_NOT_INITIALIZED = -1

// Common VmState functions
fun <T> VmState<T>?.toLoading(): Loading<T> = Loading(this?.data)

fun <T> VmState<T>?.toData(): VmState<T> {
    val data = this?.data
    return if (data != null) {
        Data(data)
    } else Uninitialized
}

/**
 * Returns Data(withData) only when the receiver is also non-null, so a null receiver gives
 * Uninitialized even when data is supplied.
 */
fun <T> VmState<T>?.toData(withData: T?): VmState<T> {
    return if (this != null && withData != null) {
        Data(withData)
    } else Uninitialized
}

fun <T> VmState<T>?.transformToData(
    transform: (data: T?) -> T?
): VmState<T> {
    val transformed = this?.let { transform(it.data) }
    return if (transformed != null) {
        Data(transformed)
    } else {
        Uninitialized
    }
}

fun <T> VmState<T>?.toError(cause: Throwable): VmError<T> = VmError(this?.data, cause)

fun <T> Result<T>.foldToVmState(): VmState<T> = fold(
    onSuccess = { Data(it) },
    onFailure = { VmError(null, it) }
)

fun <T, R> Result<T>.foldToVmState(transform: (T) -> R): VmState<R> = fold(
    onSuccess = { Data(transform(it)) },
    onFailure = { VmError(null, it) }
)

/**
 * Inline functions
 */
inline fun <reified T> VmState<*>.withDataAs(action: (T) -> Unit) {
    data?.let {
        require(it is T)
        action(it)
    } ?: throw IllegalStateException("Data object not available!")
}

inline fun <reified T, R> VmState<*>.runWithDataAs(action: (T) -> R): R {
    data?.let {
        require(it is T)
        val result = action(it)
        // A null result from action falls through to the same exception as missing data.
        if (result != null) return result
    }
    throw IllegalStateException("Data object not available!")
}
