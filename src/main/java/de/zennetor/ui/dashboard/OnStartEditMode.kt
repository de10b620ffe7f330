/*
 * Calls DashboardFragment.onStartEditMode, which sets the flag and attaches dragging.
 */
package de.zennetor.ui.dashboard

internal class OnStartEditMode(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        fragment.onStartEditMode()
    }
}
