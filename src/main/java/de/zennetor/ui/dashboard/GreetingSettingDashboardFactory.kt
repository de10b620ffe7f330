/*
 * Supplies view holders for GreetingSettingItem entries, typed on DashboardListSettingBinding,
 * which it shares with EnvironmentSensorDataSettingDashboardFactory.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.DashboardListSettingBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class GreetingSettingDashboardFactory(
    itemClass: Class<GreetingSettingItem>,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<GreetingSettingItem, DashboardListSettingBinding>(itemClass) {

    /**
     * Each call returns a new GreetingSettingViewHolder for parent and passes the complete
     * listeners object.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<GreetingSettingItem, DashboardListSettingBinding> =
        DashboardViewHolder.GreetingSettingViewHolder(
            parent,
            listeners
        )
}
