/*
 * Supplies view holders for AutomationDashboardSmallItem entries, typed on
 * LiDashboardAutomationSmallBinding and wired to the shared DashboardViewHolder.Listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardAutomationSmallBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class AutomationSmallDashboardFactory(
    itemClass: Class<AutomationDashboardSmallItem>,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<AutomationDashboardSmallItem, LiDashboardAutomationSmallBinding>(itemClass) {

    /**
     * Each call returns a fresh AutomationSmallTileViewHolder for parent, passing the complete
     * listeners object so the holder can reach any callback it holds.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<AutomationDashboardSmallItem, LiDashboardAutomationSmallBinding> =
        DashboardViewHolder.AutomationSmallTileViewHolder(
            parent,
            listeners
        )
}
