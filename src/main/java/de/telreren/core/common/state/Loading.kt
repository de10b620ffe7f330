/*
 * In-progress state that may keep earlier data, which defaults to null.
 */
package de.telreren.core.common.state

data class Loading<T>(
    override val data: T? = null
) : VmState<T>
