/*
 * Supplies view holders for CameraDashboardBigItem entries, typed on LiDashboardCameraBigBinding,
 * and wires them to four callbacks taken from the shared listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardCameraBigBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class CameraBigDashboardFactory(
    itemClass: Class<CameraDashboardBigItem>,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<CameraDashboardBigItem, LiDashboardCameraBigBinding>(itemClass) {

    /**
     * The callbacks are passed by position, so onShowDetails, onStartEditMode, onDeleteItem and
     * onResizeItem must keep the parameter order of the CameraBigTileViewHolder constructor.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<CameraDashboardBigItem, LiDashboardCameraBigBinding> =
        DashboardViewHolder.CameraBigTileViewHolder(
            parent,
            listeners.onShowDetails,
            listeners.onStartEditMode,
            listeners.onDeleteItem,
            listeners.onResizeItem
        )
}
