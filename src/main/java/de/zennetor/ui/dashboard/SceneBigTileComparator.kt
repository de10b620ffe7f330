/*
 * Orders SceneAction values by device name using the supplied comparator; a null device throws
 * NullPointerException.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.scenes.domain.model.SceneAction

class SceneBigTileComparator(private val comparator: Comparator<in String>) : Comparator<SceneAction> {
    override fun compare(action: SceneAction, other: SceneAction): Int = comparator.compare(action.device!!.name, other.device!!.name)
}
