/*
 * Forwards its Int and Boolean to DashboardFragment.onAutomationIsActiveChanged as automation id
 * and flag.
 */
package de.zennetor.ui.dashboard

internal class OnAutomationIsActiveChanged(private val fragment: DashboardFragment) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, isActive: Boolean) {
        fragment.onAutomationIsActiveChanged(position, isActive)
    }
}
