/*
 * Failure state that keeps the thrown cause and, optionally, the last known data.
 */
package de.telreren.core.common.state

data class VmError<T>(
    override val data: T?,
    val errorCause: Throwable
) : VmState<T>
