/*
 * Forwards the Boolean to DashboardFragment.onGreetingIsActiveChanged, which stores the greeting
 * setting.
 */
package de.zennetor.ui.dashboard

internal class OnGreetingIsActiveChanged(private val fragment: DashboardFragment) : (Boolean) -> Unit {
    override fun invoke(isActive: Boolean) {
        fragment.onGreetingIsActiveChanged(isActive)
    }
}
