/*
 * Supplies view holders for TyxalAlarmDashboardItemBig entries; they reuse
 * LiDashboardSensorBigBinding, the same binding as SensorBigDashboardFactory, with the fragment's
 * resourcesProvider and four callbacks from listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardSensorBigBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class TyxalAlarmBigDashboardFactory(
    itemClass: Class<TyxalAlarmDashboardItemBig>,
    private val fragment: DashboardFragment,
    private val listeners: DashboardViewHolder.Listeners
)
    : TypedViewHolderFactory<TyxalAlarmDashboardItemBig, LiDashboardSensorBigBinding>
    (itemClass) {

    /**
     * Each call reads fragment.resourcesProvider afresh and passes the four callbacks by position,
     * so their order must follow the TyxalAlarmBigTileViewHolder constructor's parameters.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<TyxalAlarmDashboardItemBig, LiDashboardSensorBigBinding> {
        return DashboardViewHolder.TyxalAlarmBigTileViewHolder(
            parent,
            fragment.resourcesProvider,
            listeners.onShowDetails,
            listeners.onStartEditMode,
            listeners.onDeleteItem,
            listeners.onResizeItem,
        )
    }
}
