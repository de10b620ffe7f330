/*
 * Creates view holders for small thermostat sensor tiles, bound through
 * LiDashboardSensorThermostatSmallBinding. It is the only factory here that passes both the
 * fragment's resources provider and single callbacks. The other factories pass either the provider
 * with the whole listener set or callbacks alone.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup

import de.zennetor.databinding.LiDashboardSensorThermostatSmallBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class ThermostatSensorSmallTileFactory(
    itemClass: Class<ThermostatSensorDashboardSmallItem>,
    private val fragment: DashboardFragment,
    private val listeners: DashboardViewHolder.Listeners
) : TypedViewHolderFactory<ThermostatSensorDashboardSmallItem, LiDashboardSensorThermostatSmallBinding>(
    itemClass
) {
    /**
     * The resources provider and the four callbacks (show-details, start-edit, delete, resize) are
     * read on each call, and the holder is never given the listener set itself.
     */
    override fun build(
        parent: ViewGroup
    ): TypedViewHolder<ThermostatSensorDashboardSmallItem, LiDashboardSensorThermostatSmallBinding> =
        DashboardViewHolder.ThermostatSensorSmallTileViewHolder(
            parent = parent,
            resourcesProvider = fragment.resourcesProvider,
            onShowDetails = listeners.onShowDetails,
            onStartEditCallback = listeners.onStartEditMode,
            onDeleteItem = listeners.onDeleteItem,
            onResizeItem = listeners.onResizeItem
        )
}
