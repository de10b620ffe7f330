/*
 * Forwards a dashboard item to DashboardFragment.onShowDetails, which ignores it in edit mode.
 */
package de.zennetor.ui.dashboard

internal class OnShowDetails(private val fragment: DashboardFragment) : (DashboardItem) -> Unit {
    override fun invoke(item: DashboardItem) {
        fragment.onShowDetails(item)
    }
}
