/*
 * Creates view holders for small camera dashboard tiles. It holds no fragment, so the holder gets
 * no resources provider, only callbacks picked out of the shared listener set.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup

import de.zennetor.databinding.LiDashboardCameraSmallBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class CameraSmallTileFactory(
    itemClass: Class<CameraDashboardSmallItem>,
    private val listeners: DashboardViewHolder.Listeners
) : TypedViewHolderFactory<CameraDashboardSmallItem, LiDashboardCameraSmallBinding>(itemClass) {
    /**
     * Only show-details, start-edit, delete and resize are passed on, and the holder is never
     * given the listener set itself.
     */
    override fun build(
        parent: ViewGroup
    ): TypedViewHolder<CameraDashboardSmallItem, LiDashboardCameraSmallBinding> =
        DashboardViewHolder.CameraSmallTileViewHolder(
            parent = parent,
            onShowDetails = listeners.onShowDetails,
            onStartEditCallback = listeners.onStartEditMode,
            onDeleteItem = listeners.onDeleteItem,
            onResizeItem = listeners.onResizeItem
        )
}
