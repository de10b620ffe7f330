/*
 * Supplies the view holder for the EditButtonDashboardItem entry, typed on
 * DashboardListEditButtonBinding and wired to the shared DashboardViewHolder.Listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.DashboardListEditButtonBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * itemClass goes straight to the base constructor; the factory keeps only listeners.
 */
internal class EditButtonDashboardFactory(
    itemClass: Class<EditButtonDashboardItem>,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<EditButtonDashboardItem, DashboardListEditButtonBinding>(itemClass) {

    /**
     * Returns a fresh EditButtonViewHolder for parent with the whole listeners object.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<EditButtonDashboardItem, DashboardListEditButtonBinding> =
        DashboardViewHolder.EditButtonViewHolder(
            parent,
            listeners
        )
}
