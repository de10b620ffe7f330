/*
 * Supplies view holders for TyxalAlarmDashboardSmallItem entries; they reuse
 * LiDashboardSensorSmallBinding, as SensorSmallDashboardFactory does, with the fragment's
 * resourcesProvider and four callbacks from listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardSensorSmallBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class TyxalAlarmSmallDashboardFactory(
    itemClass: Class<TyxalAlarmDashboardSmallItem>,
    private val fragment: DashboardFragment,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<TyxalAlarmDashboardSmallItem, LiDashboardSensorSmallBinding>(itemClass) {

    /**
     * The provider is read from the fragment on each call, and the callbacks are positional, so
     * their order must match the TyxalAlarmSmallTileViewHolder constructor's parameters.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<TyxalAlarmDashboardSmallItem, LiDashboardSensorSmallBinding> =
        DashboardViewHolder.TyxalAlarmSmallTileViewHolder(
            parent,
            fragment.resourcesProvider,
            listeners.onShowDetails,
            listeners.onStartEditMode,
            listeners.onDeleteItem,
            listeners.onResizeItem,
        )
}
