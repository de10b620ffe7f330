/*
 * Stateless singleton Throwable with no message or cause.
 */
package de.telreren.hpfoundation.common

object HomePilotNotReachableError : Throwable()
