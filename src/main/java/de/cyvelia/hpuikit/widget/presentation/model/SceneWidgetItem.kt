/*
 * Widget entry for a manually executable scene, always visible, carrying whether the scene is
 * active.
 */
package de.cyvelia.hpuikit.widget.presentation.model

import de.telreren.core.ui.DeviceIconProducer

class SceneWidgetItem(
    name: String,
    iconProducer: DeviceIconProducer,
    contentItemId: Int,
    val isSceneActive: Boolean
) : WidgetItem(
    name,
    iconProducer,
    contentItemId,
    WidgetContentItemType.MAN_EXECUTABLE_SCENE,
    true
)
