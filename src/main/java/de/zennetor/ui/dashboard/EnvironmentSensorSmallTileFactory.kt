/*
 * Creates view holders for small environment sensor tiles, bound through
 * LiDashboardSensorEnvironmentSmallBinding. It needs no fragment, because the holder receives no
 * resources provider, only single callbacks taken from the listener set.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup

import de.zennetor.databinding.LiDashboardSensorEnvironmentSmallBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class EnvironmentSensorSmallTileFactory(
    itemClass: Class<EnvironmentSensorDashboardSmallItem>,
    private val listeners: DashboardViewHolder.Listeners
) : TypedViewHolderFactory<EnvironmentSensorDashboardSmallItem, LiDashboardSensorEnvironmentSmallBinding>(
    itemClass
) {
    /**
     * The four callbacks (show-details, start-edit, delete, resize) are unpacked from the listener
     * set on each call, and the holder is not given the set itself.
     */
    override fun build(
        parent: ViewGroup
    ): TypedViewHolder<EnvironmentSensorDashboardSmallItem, LiDashboardSensorEnvironmentSmallBinding> =
        DashboardViewHolder.EnvironmentSensorSmallTileViewHolder(
            parent = parent,
            onShowDetails = listeners.onShowDetails,
            onStartEditCallback = listeners.onStartEditMode,
            onDeleteItem = listeners.onDeleteItem,
            onResizeItem = listeners.onResizeItem
        )
}
