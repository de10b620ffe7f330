/*
 * Supplies view holders for MultiSensorDashboardBigItem entries, typed on
 * LiDashboardMultiSensorBigBinding, and wires them to four callbacks taken from the shared
 * listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardMultiSensorBigBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class MultiSensorBigDashboardFactory(
    itemClass: Class<MultiSensorDashboardBigItem>,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<MultiSensorDashboardBigItem, LiDashboardMultiSensorBigBinding>(itemClass) {

    /**
     * The four callbacks are passed by position, so their order must match the parameter order of
     * the MultiSensorBigTileViewHolder constructor; the rest of listeners is not forwarded.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<MultiSensorDashboardBigItem, LiDashboardMultiSensorBigBinding> =
        DashboardViewHolder.MultiSensorBigTileViewHolder(
            parent,
            listeners.onShowDetails,
            listeners.onStartEditMode,
            listeners.onDeleteItem,
            listeners.onResizeItem
        )
}
