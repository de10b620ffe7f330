/*
 * Function object that forwards an automation item to
 * DashboardFragment.onCommandAutomationExecute, which marks the device as controlled.
 */
package de.zennetor.ui.dashboard

import de.zennetor.ui.automations.AutomationItem

internal class OnCommandAutomationExecute(private val fragment: DashboardFragment) :
    (AutomationItem) -> Unit {
    override fun invoke(item: AutomationItem) {
        fragment.onCommandAutomationExecute(item)
    }
}
