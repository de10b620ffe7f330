/*
 * Forwards the changelog flag to DashboardFragment.onShowHpUpdateSettings, which chooses the
 * settings screen.
 */
package de.zennetor.ui.dashboard

internal class OnShowHpUpdateSettings(private val fragment: DashboardFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.onShowHpUpdateSettings(show)
    }
}
