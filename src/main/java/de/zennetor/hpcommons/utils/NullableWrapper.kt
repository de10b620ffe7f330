package de.zennetor.hpcommons.utils

/**
 * Wraps a value that may be null.
 */
data class NullableWrapper<T>(val data: T)
