/*
 * Orders dotted version strings numerically, segment by segment, and prints back the string it was
 * built from.
 */
package de.zennetor.hpfoundation.modules.news

class Version(val version: String) : Comparable<Version> {
    /**
     * Missing segments count as 0, so "1.2" equals "1.2.0", while "1.10" beats "1.9"; a
     * non-numeric segment makes toInt throw.
     */
    override fun compareTo(other: Version): Int {
        val versions1 = version.split(".")
        val versions2 = other.version.split(".")
        val maxLength = versions1.size.coerceAtLeast(versions2.size)
        for (i in 0..maxLength) {
            val left = if (i < versions1.size) versions1[i].toInt() else 0
            val right = if (i < versions2.size) versions2[i].toInt() else 0

            when {
                left < right -> return IS_SMALLER
                left > right -> return IS_BIGGER
                i == maxLength -> return IS_SAME
            }
        }
        return IS_SAME
    }

    override fun toString() = version

    companion object {
        const val IS_SMALLER = -1
        const val IS_SAME = 0
        const val IS_BIGGER = 1
    }
}
