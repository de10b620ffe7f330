/*
 * Supplies view holders for UpdateReminderDashboardItem entries, typed on
 * LiDashboardUpdateReminderBinding and wired to the shared DashboardViewHolder.Listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardUpdateReminderBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class UpdateReminderDashboardFactory(
    itemClass: Class<UpdateReminderDashboardItem>,
    private val listeners: DashboardViewHolder.Listeners
): TypedViewHolderFactory<UpdateReminderDashboardItem, LiDashboardUpdateReminderBinding>(itemClass) {

    /**
     * Each call returns a new UpdateReminderViewHolder for parent with the whole listeners object.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<UpdateReminderDashboardItem, LiDashboardUpdateReminderBinding> =
        DashboardViewHolder.UpdateReminderViewHolder(parent, listeners)
}
