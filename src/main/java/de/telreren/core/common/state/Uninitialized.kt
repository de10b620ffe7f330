/*
 * Shared empty state; covariance lets VmState<Nothing> stand in for any VmState<T>.
 */
package de.telreren.core.common.state

object Uninitialized : VmState<Nothing> {
    override val data: Nothing? = null
}
