/*
 * Forwards a dashboard item to DashboardFragment.onResizeItem, which saves the resized copy.
 */
package de.zennetor.ui.dashboard

internal class OnResizeItem(private val fragment: DashboardFragment) : (DashboardItem) -> Unit {
    override fun invoke(item: DashboardItem) {
        fragment.onResizeItem(item)
    }
}
