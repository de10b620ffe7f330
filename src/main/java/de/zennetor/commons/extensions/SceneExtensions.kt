package de.zennetor.commons.extensions

import de.zennetor.R
import de.zennetor.ui.scenes.list.SceneItem
import de.cyvelia.hpuikit.ui.iconproducer.DrawableResIconProducer
import de.cyvelia.hpuikit.widget.presentation.model.SceneWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.WidgetItem
import de.telreren.hpfoundation.modules.scenes.domain.model.Scene
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneDetails

/**
 * SceneDetails carries no favourite state, so it is always null here.
 */
fun SceneDetails.toSceneItem() =
    SceneItem(sceneId, name, description, isManuallyExecutable, isActive, properties, null)

fun Scene.toSceneItem(isFavourite: Boolean? = null) =
    SceneItem(sceneId, name, description, isManuallyExecutable, isActive, properties, isFavourite)

/**
 * Extension to convert a [Scene] object to such of type [SceneWidgetItem].
 *
 * Only [Scene] objects, that can be executed manually, can be converted to
 * [SceneWidgetItem]. If, however, this method is called on [Scene] which is not
 * manually executable, [IllegalArgumentException] will be thrown.
 */
fun Scene.toWidgetItem(): WidgetItem {
    // Fails before building anything, so a widget item is never created for a scene that cannot be
    // run by hand.
    require(isManuallyExecutable) { "mapping toWidgetItem is supported for manually executable scenes only!" }
    return SceneWidgetItem(
        name,
        DrawableResIconProducer(R.drawable.ic_scene_manually_executable_blue),
        sceneId,
        isActive
    )
}
