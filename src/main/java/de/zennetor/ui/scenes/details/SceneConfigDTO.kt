package de.zennetor.ui.scenes.details

import android.content.res.Resources
import android.os.Parcelable
import de.zennetor.R
import de.telreren.hpfoundation.modules.scenes.SceneUpdate
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneConfigWithTargetInfos
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.usecase.MapExecutableToTargetUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.MapTargetToExecutableUpdateUseCase
import kotlinx.parcelize.Parcelize

/**
 * A scene as the configuration screen edits it: its texts, its targets in execution order, the
 * voice assistants it is offered to, and the automations that use it. A null id is a scene that
 * is not saved yet.
 */
@Parcelize
data class SceneConfigDTO(
    val id: Int?,
    val name: String,
    val description: String,
    val isEnabled: Boolean,
    val icon: String,
    val voiceControl: List<VoiceControl>,
    val targets: List<TargetDTO>,
    val automations: List<AutomationDTO>
) : Parcelable {

    /**
     * The voice assistants a scene can be offered to; the gateway keeps them as a comma-separated
     * list of apiValue.
     */
    enum class VoiceControl(val displayName: String, val apiValue: String) {
        ALEXA("Amazon Alexa", "alexa"),
        GOOGLE("Google Assistant", "google");

        companion object {
            fun fromApiValues(voiceControlled: String): List<VoiceControl> =
                voiceControlled.split(',').mapNotNull { value -> values().find { it.apiValue == value.trim() } }
        }
    }

    fun toSceneUpdate(mapTargetToExecutableUpdateUseCase: MapTargetToExecutableUpdateUseCase) = SceneUpdate(
        name = name,
        desc = description,
        id = id,
        isEnabled = if (isEnabled) 1 else 0,
        icon = icon,
        voiceControlled = voiceControl.joinToString(",") { it.apiValue },
        // The targets are executed in their list order.
        executables = targets.map { mapTargetToExecutableUpdateUseCase(it, TargetContext.SCENE_CONFIG) }
    )

    companion object {
        private const val DEFAULT_ICON = "szene"

        fun new(resources: Resources) = SceneConfigDTO(
            id = null,
            name = resources.getString(R.string.scene_create_default_name),
            description = "",
            isEnabled = true,
            icon = DEFAULT_ICON,
            voiceControl = emptyList(),
            targets = emptyList(),
            automations = emptyList()
        )

        fun from(config: SceneConfigWithTargetInfos, mapExecutableToTargetUseCase: MapExecutableToTargetUseCase) =
            with(config.apiConfig) {
                SceneConfigDTO(
                    id = id,
                    name = name,
                    description = desc,
                    isEnabled = isEnabled == 1,
                    icon = icon,
                    voiceControl = VoiceControl.fromApiValues(voiceControlled),
                    targets = executables.map { mapExecutableToTargetUseCase(it, config.targetInfos) },
                    automations = (automation ?: trigger).orEmpty().map { AutomationDTO.from(it) }
                )
            }
    }
}
