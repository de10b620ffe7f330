/*
 * Computes the next free dashboard list position: one past the largest defined listPosition,
 * skipping elements at UNDEFINED_LIST_POSITION.
 */
package de.telreren.hpfoundation.modules.settings.dashboard

class DashboardUtils private constructor() {

    companion object {
        fun getHighestAvailablePosition(items: List<DashboardElement>): Int {

            val displayedElements = items.filter {
                it.listPosition != UNDEFINED_LIST_POSITION
            }

            // Positions -1, 0 and 3 give 4; gaps are not reused, and no defined positions give 0.
            return if (displayedElements.isNotEmpty()) {
                (displayedElements.sortedBy { it.listPosition }.last().listPosition + 1)
            } else 0
        }
    }
}
