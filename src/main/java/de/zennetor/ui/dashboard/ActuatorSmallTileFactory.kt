/*
 * Creates view holders for small actuator dashboard tiles, bound through
 * LiDashboardActuatorSmallBinding. The item class goes to the base factory, and each new holder
 * receives the fragment's resources provider and the whole shared listener set.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup

import de.zennetor.databinding.LiDashboardActuatorSmallBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class ActuatorSmallTileFactory(
    itemClass: Class<ActuatorDashboardSmallItem>,
    private val fragment: DashboardFragment,
    private val listeners: DashboardViewHolder.Listeners
) : TypedViewHolderFactory<ActuatorDashboardSmallItem, LiDashboardActuatorSmallBinding>(itemClass) {
    /**
     * The fragment's resourcesProvider is read again on every call rather than captured when the
     * factory is constructed.
     */
    override fun build(
        parent: ViewGroup
    ): TypedViewHolder<ActuatorDashboardSmallItem, LiDashboardActuatorSmallBinding> =
        DashboardViewHolder.ActuatorSmallTileViewHolder(
            parent = parent,
            resourcesProvider = fragment.resourcesProvider,
            listeners = listeners
        )
}
