/*
 * Supplies view holders for SensorDashboardBigItem entries, typed on LiDashboardSensorBigBinding,
 * combining the fragment's resourcesProvider with four callbacks taken from the shared listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardSensorBigBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class SensorBigDashboardFactory(
    itemClass: Class<SensorDashboardBigItem>,
    private val fragment: DashboardFragment,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<SensorDashboardBigItem, LiDashboardSensorBigBinding>(itemClass) {

    /**
     * resourcesProvider is read from the fragment on each call, and the callbacks follow it by
     * position, so their order must match the SensorBigTileViewHolder constructor.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<SensorDashboardBigItem, LiDashboardSensorBigBinding> =
        DashboardViewHolder.SensorBigTileViewHolder(
            parent,
            fragment.resourcesProvider,
            listeners.onShowDetails,
            listeners.onStartEditMode,
            listeners.onDeleteItem,
            listeners.onResizeItem
        )
}
