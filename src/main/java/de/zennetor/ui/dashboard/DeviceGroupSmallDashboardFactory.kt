/*
 * Supplies view holders for DeviceGroupSmallItem entries, typed on LiDashboardGroupSmallBinding,
 * combining the owning fragment's resourcesProvider with the shared listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardGroupSmallBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class DeviceGroupSmallDashboardFactory(
    itemClass: Class<DeviceGroupSmallItem>,
    private val fragment: DashboardFragment,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<DeviceGroupSmallItem, LiDashboardGroupSmallBinding>(itemClass) {

    /**
     * The provider is fetched from the fragment on every call and not cached, so holders built
     * later pick up the fragment's current value.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<DeviceGroupSmallItem, LiDashboardGroupSmallBinding> =
        DashboardViewHolder.DeviceGroupSmallTileViewHolder(
            parent,
            fragment.resourcesProvider,
            listeners
        )
}
