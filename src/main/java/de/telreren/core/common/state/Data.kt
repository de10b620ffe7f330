/*
 * Success state whose payload is declared with the non-optional type T.
 */
package de.telreren.core.common.state

data class Data<T>(
    override val data: T
) : VmState<T>
