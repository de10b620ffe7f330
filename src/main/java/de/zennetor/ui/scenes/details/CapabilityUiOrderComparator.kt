package de.zennetor.ui.scenes.details

class CapabilityUiOrderComparator<Any> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        // Both items must be TargetSingleCapabilityUiOrder; anything else throws
        // ClassCastException.
        return compareValues((a as TargetSingleCapabilityUiOrder).ordinal, (b as TargetSingleCapabilityUiOrder).ordinal)
    }
}
