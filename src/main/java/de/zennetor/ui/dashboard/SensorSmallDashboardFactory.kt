/*
 * Supplies view holders for SensorDashboardSmallItem entries, typed on
 * LiDashboardSensorSmallBinding, combining the fragment's resourcesProvider with four callbacks
 * taken from the shared listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardSensorSmallBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class SensorSmallDashboardFactory(
    itemClass: Class<SensorDashboardSmallItem>,
    private val fragment: DashboardFragment,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<SensorDashboardSmallItem, LiDashboardSensorSmallBinding>(itemClass) {

    /**
     * The provider is fetched from the fragment at each call; the four callbacks are positional
     * and must keep the SensorSmallTileViewHolder constructor's parameter order.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<SensorDashboardSmallItem, LiDashboardSensorSmallBinding> =
        DashboardViewHolder.SensorSmallTileViewHolder(
            parent,
            fragment.resourcesProvider,
            listeners.onShowDetails,
            listeners.onStartEditMode,
            listeners.onDeleteItem,
            listeners.onResizeItem,
        )
}
