/*
 * A plain Throwable subclass carrying only a message, so catch (e: Exception) will not catch it.
 */
package de.zennetor.hpfoundation.common

class UnsupportedApiVersionException(message: String) : Throwable(message)
