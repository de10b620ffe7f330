/*
 * Calls DashboardFragment.onStopEditMode, which detaches dragging and saves the positions.
 */
package de.zennetor.ui.dashboard

internal class OnStopEditMode(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.onStopEditMode()
    }
}
