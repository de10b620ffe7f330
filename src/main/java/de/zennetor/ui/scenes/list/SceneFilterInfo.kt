/*
 * Wraps the list of scene groups held as filters.
 */
package de.zennetor.ui.scenes.list

import de.telreren.hpfoundation.modules.scenes.domain.model.SceneGroup

data class SceneFilterInfo(val filters: List<SceneGroup>)
