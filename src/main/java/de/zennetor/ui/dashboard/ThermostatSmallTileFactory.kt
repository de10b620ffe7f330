/*
 * Creates view holders for small thermostat tiles. These reuse the small actuator tile binding,
 * and each holder receives the fragment's resources provider and the whole shared listener set.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup

import de.zennetor.databinding.LiDashboardActuatorSmallBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class ThermostatSmallTileFactory(
    itemClass: Class<ThermostatDashboardSmallItem>,
    private val fragment: DashboardFragment,
    private val listeners: DashboardViewHolder.Listeners
) : TypedViewHolderFactory<ThermostatDashboardSmallItem, LiDashboardActuatorSmallBinding>(itemClass) {
    /**
     * The fragment's resourcesProvider is read again on every call rather than captured when the
     * factory is constructed.
     */
    override fun build(
        parent: ViewGroup
    ): TypedViewHolder<ThermostatDashboardSmallItem, LiDashboardActuatorSmallBinding> =
        DashboardViewHolder.ThermostatSmallTileViewHolder(
            parent = parent,
            resourcesProvider = fragment.resourcesProvider,
            listeners = listeners
        )
}
