/*
 * Rebuilds a TargetDTO from a stored Executable by looking up its id in the TargetInfos map for
 * its type and wrapping the executable's own values with TargetState.from. SCENE and SCENE_EXECUTE
 * read separate maps, scenesActivate and scenesExecute. Every lookup uses !!, so an id missing
 * from the matching map throws NullPointerException rather than returning a partial DTO.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.target_select.data.api.Executable
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetInfos
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetState

import javax.inject.Inject

class MapExecutableToTargetUseCase @Inject constructor(appFoundation: AppFoundation) {
    private val resourcesProvider = appFoundation.resourcesProvider

    operator fun invoke(executable: Executable, targetInfos: TargetInfos
    ): TargetDTO = when (executable.type) {
        ExecutableType.DEVICE -> {
            val device = targetInfos.devices[executable.id]!!
            TargetDTO.from(device, TargetState.from(executable), resourcesProvider.drawablesProvider)
        }
        ExecutableType.DEVICEGROUP -> {
            val group = targetInfos.groups[executable.id]!!
            // Groups take the whole resourcesProvider, while the other branches pass only its
            // drawablesProvider to their TargetDTO.from overload.
            TargetDTO.from(group, TargetState.from(executable), resourcesProvider)
        }
        ExecutableType.SCENE -> {
            val scene = targetInfos.scenesActivate[executable.id]!!
            TargetDTO.from(scene, TargetState.from(executable), resourcesProvider.drawablesProvider)
        }
        ExecutableType.SCENE_EXECUTE -> {
            val scene = targetInfos.scenesExecute[executable.id]!!
            TargetDTO.from(scene, TargetState.from(executable), resourcesProvider.drawablesProvider)
        }
        ExecutableType.AUTOMATION -> {
            val automation = targetInfos.automations[executable.id]!!
            TargetDTO.from(automation, TargetState.from(executable), resourcesProvider.drawablesProvider)
        }
    }
}
