/*
 * Supplies view holders for SceneBigItem entries, typed on LiDashboardSceneBigBinding and wired to
 * the shared DashboardViewHolder.Listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardSceneBigBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class SceneBigDashboardFactory(
    itemClass: Class<SceneBigItem>,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<SceneBigItem, LiDashboardSceneBigBinding>(itemClass) {

    /**
     * Each call returns a fresh SceneBigTileViewHolder for parent, handing over the whole
     * listeners object.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<SceneBigItem, LiDashboardSceneBigBinding> =
        DashboardViewHolder.SceneBigTileViewHolder(
            parent,
            listeners
        )
}
