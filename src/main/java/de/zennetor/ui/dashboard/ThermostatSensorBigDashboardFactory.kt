/*
 * Supplies view holders for ThermostatSensorDashboardBigItem entries, typed on
 * LiDashboardSensorThermostatBigBinding, combining the fragment's resourcesProvider with the
 * details, edit-mode, delete and resize callbacks from the shared listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardSensorThermostatBigBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class ThermostatSensorBigDashboardFactory(
    itemClass: Class<ThermostatSensorDashboardBigItem>,
    private val fragment: DashboardFragment,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<ThermostatSensorDashboardBigItem, LiDashboardSensorThermostatBigBinding>(itemClass) {

    /**
     * resourcesProvider is looked up on the fragment every time a holder is built, and the
     * callbacks are passed by position, so reordering them would hand a holder the wrong action.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<ThermostatSensorDashboardBigItem, LiDashboardSensorThermostatBigBinding> =
        DashboardViewHolder.ThermostatSensorBigTileViewHolder(
            parent,
            fragment.resourcesProvider,
            listeners.onShowDetails,
            listeners.onStartEditMode,
            listeners.onDeleteItem,
            listeners.onResizeItem
        )
}
