/*
 * Creates view holders for big environment sensor tiles, bound through
 * LiDashboardSensorEnvironmentBigBinding. It needs no fragment, because the holder receives no
 * resources provider, only single callbacks taken from the listener set.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup

import de.zennetor.databinding.LiDashboardSensorEnvironmentBigBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class EnvironmentSensorBigTileFactory(
    itemClass: Class<EnvironmentSensorDashboardBigItem>,
    private val listeners: DashboardViewHolder.Listeners
) : TypedViewHolderFactory<EnvironmentSensorDashboardBigItem, LiDashboardSensorEnvironmentBigBinding>(
    itemClass
) {
    /**
     * The four callbacks (show-details, start-edit, delete, resize) are unpacked from the listener
     * set on each call, and the holder is not given the set itself.
     */
    override fun build(
        parent: ViewGroup
    ): TypedViewHolder<EnvironmentSensorDashboardBigItem, LiDashboardSensorEnvironmentBigBinding> =
        DashboardViewHolder.EnvironmentSensorBigTileViewHolder(
            parent = parent,
            onShowDetails = listeners.onShowDetails,
            onStartEditCallback = listeners.onStartEditMode,
            onDeleteItem = listeners.onDeleteItem,
            onResizeItem = listeners.onResizeItem
        )
}
