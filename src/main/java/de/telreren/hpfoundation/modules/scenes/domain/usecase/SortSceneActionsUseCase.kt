package de.telreren.hpfoundation.modules.scenes.domain.usecase

import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneAction
import javax.inject.Inject

/**
 * Sort scene actions case-insensitively by their names for HomePilot versions less than 5.6.
 * For newer HomePilot versions the scene actions are returned unchanged.
 */
class SortSceneActionsUseCase @Inject constructor(val currentSetupRepository: CurrentSetupRepositoryImpl) {

    private val isHomePilotAtLeastV5_6: Boolean
        get() = currentSetupRepository.currentHomePilotApiVersion.isHomePilotAtLeastV5_6

    /**
     * Returns the given list itself on 5.6 or newer, and a new sorted list otherwise.
     */
    operator fun invoke(actions: List<SceneAction>): List<SceneAction> {
        return if (isHomePilotAtLeastV5_6) {
            actions
        } else {
            // The sort is stable, so names equal apart from case keep their input order. An action
            // with none of the four names sorts as an empty string.
            actions.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { action ->
                action.device?.name
                        ?: action.scene?.name
                        ?: action.automation?.name
                        ?: action.group?.name
                        ?: ""
            })
        }
    }

}
