/*
 * A Throwable with no message that reports the wrapped failure only through cause.
 */
package de.zennetor.hpfoundation.modules.network

class UnableToProvideAlternativeConnectionError(
    override val cause: Throwable?
) : Throwable()
