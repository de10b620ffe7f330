/*
 * Supplies the header view holder for GreetingsDashboardItem entries, typed on
 * DashboardListHeaderBinding.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.DashboardListHeaderBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * Only itemClass is taken and passed to the base constructor; unlike the other dashboard factories
 * this one receives no listeners.
 */
internal class GreetingsDashboardFactory(itemClass: Class<GreetingsDashboardItem>)
    : TypedViewHolderFactory<GreetingsDashboardItem, DashboardListHeaderBinding>(itemClass) {

    /**
     * The GreetingsViewHolder is built from parent alone, so no callbacks are handed to it.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<GreetingsDashboardItem, DashboardListHeaderBinding> =
        DashboardViewHolder.GreetingsViewHolder(
            parent
        )
}
