/*
 * Sealed marker for dashboard items that carry a list of scene actions.
 */
package de.zennetor.ui.dashboard

import de.telreren.hpfoundation.modules.scenes.domain.model.SceneAction

sealed interface SceneDashboardItem {
    val actions: List<SceneAction>
}
