/*
 * Forwards the dashboard item to delete to the fragment.
 */
package de.zennetor.ui.dashboard

internal class OnDeleteItem(private val fragment: DashboardFragment) :
    (DashboardItem) -> Unit {
    override fun invoke(item: DashboardItem) {
        fragment.onDeleteItem(item)
    }
}
