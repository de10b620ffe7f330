/*
 * Abstract base Throwable for application errors, optionally wrapping a given cause.
 */
package de.telreren.hpfoundation.common

abstract class ApplicationError(cause: Throwable? = null) : Throwable(cause)
