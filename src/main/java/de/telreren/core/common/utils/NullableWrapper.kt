/*
 * Holds a single value of T, and T itself may be a nullable type.
 */
package de.telreren.core.common.utils

data class NullableWrapper<T>(val data: T)
