/*
 * Supplies view holders for MultiSensorDashboardSmallItem entries, typed on
 * LiDashboardMultiSensorSmallBinding, and wires them to four callbacks taken from the shared
 * listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardMultiSensorSmallBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class MultiSensorSmallDashboardFactory(
    itemClass: Class<MultiSensorDashboardSmallItem>,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<MultiSensorDashboardSmallItem, LiDashboardMultiSensorSmallBinding>(itemClass) {

    /**
     * The callbacks are passed by position in the order show details, start edit mode, delete,
     * resize, which must follow the MultiSensorSmallTileViewHolder constructor's parameters.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<MultiSensorDashboardSmallItem, LiDashboardMultiSensorSmallBinding> =
        DashboardViewHolder.MultiSensorSmallTileViewHolder(
            parent,
            listeners.onShowDetails,
            listeners.onStartEditMode,
            listeners.onDeleteItem,
            listeners.onResizeItem
        )
}
