/*
 * Supplies view holders for EnvironmentSensorDataSettingItem entries, typed on
 * DashboardListSettingBinding, the same binding GreetingSettingDashboardFactory uses.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.DashboardListSettingBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class EnvironmentSensorDataSettingDashboardFactory(
    itemClass: Class<EnvironmentSensorDataSettingItem>,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<EnvironmentSensorDataSettingItem, DashboardListSettingBinding>(itemClass) {

    /**
     * The item type is what keeps the two settings rows apart; here each call builds an
     * EnvironmentSensorDataSettingViewHolder with the full listeners.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<EnvironmentSensorDataSettingItem, DashboardListSettingBinding> =
        DashboardViewHolder.EnvironmentSensorDataSettingViewHolder(
            parent,
            listeners
        )
}
