/*
 * Function object that forwards a scene item to the fragment's execute handler.
 */
package de.zennetor.ui.dashboard

import de.zennetor.ui.scenes.list.SceneItem

internal class OnCommandSceneExecute(private val fragment: DashboardFragment) :
    (SceneItem) -> Unit {
    override fun invoke(item: SceneItem) {
        fragment.onCommandSceneExecute(item)
    }
}
