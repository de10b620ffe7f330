/*
 * Supplies the dashboard list with view holders for AutomationDashboardBigItem entries, typed on
 * LiDashboardAutomationBigBinding and wired to the shared DashboardViewHolder.Listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardAutomationBigBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class AutomationBigDashboardFactory(
    itemClass: Class<AutomationDashboardBigItem>,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<AutomationDashboardBigItem, LiDashboardAutomationBigBinding>(itemClass) {

    /**
     * Each call returns a fresh AutomationBigTileViewHolder for parent and hands over the whole
     * listeners object rather than picking single callbacks from it.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<AutomationDashboardBigItem, LiDashboardAutomationBigBinding> =
        DashboardViewHolder.AutomationBigTileViewHolder(
            parent,
            listeners
        )
}
