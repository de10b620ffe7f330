/*
 * Pair of optional integer bounds, where either side may be null.
 */
package de.telreren.core.common.utils

data class MinMax(
    val min: Int?,
    val max: Int?
)
