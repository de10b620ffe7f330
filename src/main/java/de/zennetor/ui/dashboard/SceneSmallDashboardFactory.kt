/*
 * Supplies view holders for SceneSmallItem entries, typed on LiDashboardSceneSmallBinding and
 * wired to the shared DashboardViewHolder.Listeners.
 */
package de.zennetor.ui.dashboard

import android.view.ViewGroup
import de.zennetor.databinding.LiDashboardSceneSmallBinding
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

internal class SceneSmallDashboardFactory(
    itemClass: Class<SceneSmallItem>,
    private val listeners: DashboardViewHolder.Listeners
)   : TypedViewHolderFactory<SceneSmallItem, LiDashboardSceneSmallBinding>(itemClass) {

    /**
     * Each call returns a fresh SceneSmallTileViewHolder for parent, handing over the whole
     * listeners object.
     */
    override fun build(parent: ViewGroup) : TypedViewHolder<SceneSmallItem, LiDashboardSceneSmallBinding> =
        DashboardViewHolder.SceneSmallTileViewHolder(
            parent,
            listeners
        )
}
