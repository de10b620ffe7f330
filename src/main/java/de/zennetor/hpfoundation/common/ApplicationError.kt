package de.zennetor.hpfoundation.common

/**
 * Base class for errors that should be thrown and caught by business logic.
 */
abstract class ApplicationError @JvmOverloads constructor(cause: Throwable? = null) : Throwable(cause)
