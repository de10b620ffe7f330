/*
 * Holds a lower and upper position bound; either may be null.
 */
package de.zennetor.commons.utils

data class MinMaxPosition(
    val min: Int?,
    val max: Int?
)
