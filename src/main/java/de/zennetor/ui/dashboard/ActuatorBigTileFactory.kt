/*
 * Creates view holders for big actuator dashboard tiles, bound through
 * LiDashboardActuatorBigBinding. The item class goes to the base factory, and each new holder
 * receives the fragment's resources provider and the whole shared listener set.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup

import de.zennetor.databinding.LiDashboardActuatorBigBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class ActuatorBigTileFactory(
    itemClass: Class<ActuatorDashboardBigItem>,
    private val fragment: DashboardFragment,
    private val listeners: DashboardViewHolder.Listeners
) : TypedViewHolderFactory<ActuatorDashboardBigItem, LiDashboardActuatorBigBinding>(itemClass) {
    /**
     * The fragment's resourcesProvider is read again on every call rather than captured when the
     * factory is constructed.
     */
    override fun build(
        parent: ViewGroup
    ): TypedViewHolder<ActuatorDashboardBigItem, LiDashboardActuatorBigBinding> =
        DashboardViewHolder.ActuatorBigTileViewHolder(
            parent = parent,
            resourcesProvider = fragment.resourcesProvider,
            listeners = listeners
        )
}
