/*
 * Computes the next free dashboard position.
 */
package de.zennetor.hpfoundation.modules.settings.dashboard

class DashboardUtils private constructor() {
    companion object {
        /**
         * Ignores undefined positions and returns the maximum plus one, not the first gap:
         * positions -1, 0, 4 give 5, and an empty or all-undefined list gives 0.
         */
        fun getHighestAvailablePosition(items: List<DashboardElement>): Int =
            items.filter { it.listPosition != UNDEFINED_LIST_POSITION }
                .let {
                    if (it.isNotEmpty()) {
                        it.sortedBy { item -> item.listPosition }.last().listPosition + 1
                    } else {
                        0
                    }
                }
    }
}
