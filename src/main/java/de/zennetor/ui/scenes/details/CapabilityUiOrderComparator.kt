/*
 * Sorts items by their TargetSingleCapabilityUiOrder ordinal, and casts every item to that enum.
 */
package de.zennetor.ui.scenes.details

class CapabilityUiOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as TargetSingleCapabilityUiOrder).ordinal, (b as TargetSingleCapabilityUiOrder).ordinal)
    }
}
