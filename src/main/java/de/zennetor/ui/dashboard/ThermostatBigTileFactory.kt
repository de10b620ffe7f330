/*
 * Creates view holders for big thermostat tiles. These reuse the big actuator tile binding, and
 * each holder receives the fragment's resources provider and the whole shared listener set.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup

import de.zennetor.databinding.LiDashboardActuatorBigBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class ThermostatBigTileFactory(
    itemClass: Class<ThermostatDashboardBigItem>,
    private val fragment: DashboardFragment,
    private val listeners: DashboardViewHolder.Listeners
) : TypedViewHolderFactory<ThermostatDashboardBigItem, LiDashboardActuatorBigBinding>(itemClass) {
    /**
     * The fragment's resourcesProvider is read again on every call rather than captured when the
     * factory is constructed.
     */
    override fun build(
        parent: ViewGroup
    ): TypedViewHolder<ThermostatDashboardBigItem, LiDashboardActuatorBigBinding> =
        DashboardViewHolder.ThermostatBigTileViewHolder(
            parent = parent,
            resourcesProvider = fragment.resourcesProvider,
            listeners = listeners
        )
}
