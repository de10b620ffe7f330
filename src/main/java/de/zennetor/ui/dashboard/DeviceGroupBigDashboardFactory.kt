/*
 * Supplies view holders for DeviceGroupBigItem entries, typed on LiDashboardGroupBigBinding,
 * combining the owning fragment's resourcesProvider with the shared listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardGroupBigBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class DeviceGroupBigDashboardFactory(
    itemClass: Class<DeviceGroupBigItem>,
    private val fragment: DashboardFragment,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<DeviceGroupBigItem, LiDashboardGroupBigBinding>(itemClass) {

    /**
     * fragment.resourcesProvider is read on every call rather than once at construction, so each
     * new holder gets whatever provider the fragment holds at that moment.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<DeviceGroupBigItem, LiDashboardGroupBigBinding> =
        DashboardViewHolder.DeviceGroupBigTileViewHolder(
            parent,
            fragment.resourcesProvider,
            listeners
        )
}
