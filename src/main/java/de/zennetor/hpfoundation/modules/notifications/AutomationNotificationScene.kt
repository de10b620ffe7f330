/*
 * A scene run by an automation, read from snake_case JSON scene fields.
 */
package de.zennetor.hpfoundation.modules.notifications

import com.fasterxml.jackson.annotation.JsonProperty

data class AutomationNotificationScene(
    @JsonProperty("scene_id")
    val sceneId: Int,

    @JsonProperty("scene_name")
    val sceneName: String
)
