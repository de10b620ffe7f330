/*
 * Creates view holders for big Hue lamp tiles. These reuse the big actuator tile binding, and each
 * holder receives the fragment's resources provider and the whole shared listener set.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup

import de.zennetor.databinding.LiDashboardActuatorBigBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class HueLampBigTileFactory(
    itemClass: Class<HueLampDashboardBigItem>,
    private val fragment: DashboardFragment,
    private val listeners: DashboardViewHolder.Listeners
) : TypedViewHolderFactory<HueLampDashboardBigItem, LiDashboardActuatorBigBinding>(itemClass) {
    /**
     * The fragment's resourcesProvider is read again on every call rather than captured when the
     * factory is constructed.
     */
    override fun build(
        parent: ViewGroup
    ): TypedViewHolder<HueLampDashboardBigItem, LiDashboardActuatorBigBinding> =
        DashboardViewHolder.HueLampBigTileViewHolder(
            parent = parent,
            resourcesProvider = fragment.resourcesProvider,
            listeners = listeners
        )
}
