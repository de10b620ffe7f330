/*
 * Wraps a dotted version string and orders versions part by part as integers, while toString gives
 * back the string exactly as it was passed in.
 */
package de.zennetor.hpfoundation.common

import kotlin.math.max

class Version(val version: String) : Comparable<Version> {

    /**
     * Parts compare numerically, so "1.10" > "1.9", and missing parts count as 0, so "1" equals
     * "1.0". Non-numeric parts throw NumberFormatException.
     */
    override fun compareTo(other: Version): Int {
        val thisParts: List<String> = this.version.split(".")
        val thatParts: List<String> = other.version.split(".")

        val length = max(thisParts.size, thatParts.size)
        (0..length).forEach {
            val thisPart = when {
                it < thisParts.size -> thisParts[it].toInt()
                else -> 0
            }
            val thatPart = when {
                it < thatParts.size -> thatParts[it].toInt()
                else -> 0
            }
            when {
                // Example: "1.2" against "1.10" splits to [1, 2] and [1, 10]; index 0 ties, index
                // 1 gives 2 < 10, so IS_SMALLER returns at the first differing part.
                thisPart < thatPart -> return IS_SMALLER
                thisPart > thatPart -> return IS_BIGGER
            }
        }

        // Reached only when every index tied, e.g. "2" against "2.0.0", where the missing parts
        // count as 0.
        return IS_SAME
    }

    override fun toString(): String {
        return version
    }

    companion object {
        const val IS_BIGGER = 1
        const val IS_SAME = 0
        const val IS_SMALLER = -1
    }
}
