/*
 * Forwards the Boolean to DashboardFragment.onEnvironmentSensorDataIsActiveChanged, which stores
 * the setting and may reset the toolbar.
 */
package de.zennetor.ui.dashboard

internal class OnEnvironmentSensorDataIsActiveChanged(private val fragment: DashboardFragment) :
    (Boolean) -> Unit {
    override fun invoke(isActive: Boolean) {
        fragment.onEnvironmentSensorDataIsActiveChanged(isActive)
    }
}
