/*
 * Base view-state contract exposing nullable data; covariance in T lets Uninitialized fit every
 * state type.
 */
package de.telreren.core.common.state

interface VmState<out T> {

    val data: T?
}
