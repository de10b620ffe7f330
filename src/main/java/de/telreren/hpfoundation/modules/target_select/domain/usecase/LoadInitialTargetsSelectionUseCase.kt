/*
 * Loads the choosable targets for devices, scenes, automations and device groups, and zips the
 * four results. From each list it keeps only the targets whose ids were initially selected. The
 * result maps each ExecutableType to its selection, and an error from any of the four loads fails
 * the whole Single.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import android.util.SparseArray

import de.telreren.core.common.extensions.toList
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType.AUTOMATION
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType.DEVICE
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType.DEVICEGROUP
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType.SCENE
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO

import io.reactivex.Single

import javax.inject.Inject

class LoadInitialTargetsSelectionUseCase @Inject constructor(
    private val loadTargetsToChooseUseCase: LoadTargetsToChooseUseCase
) {

    /**
     * Keeps targets whose id is in the selection, then stores them by id in a SparseArray, which
     * holds keys in ascending order and keeps only the last target for a repeated id. For example,
     * ids [5, 2] against targets 2, 5 and 7 keep targets 2 and 5 and drop 7.
     */
    private fun createSelection(
        initialSelectionIds: List<Int>,
        targets: List<TargetDTO>
    ): List<TargetDTO> {
        val selectedTargetsMap = SparseArray<TargetDTO>()
        // Turning the ids into a HashSet makes each membership test a lookup instead of a scan of
        // the list.
        initialSelectionIds.toHashSet()
            .let { selectedIds ->
                targets
                    .filter { t -> t.id in selectedIds }
                    .forEach { target ->
                        selectedTargetsMap.put(target.id, target)
                    }
            }

        return selectedTargetsMap.toList()
    }

    operator fun invoke(
        initialDeviceSelectionIds: List<Int>,
        initialSceneSelectionIds: List<Int>,
        initialAutomationSelectionIds: List<Int>,
        initialGroupSelectionIds: List<Int>,
        targetContext: TargetContext
    ): Single<Map<ExecutableType, List<TargetDTO>>> =
        Single.zip(
            loadTargetsToChooseUseCase(DEVICE, targetContext),
            loadTargetsToChooseUseCase(SCENE, targetContext),
            loadTargetsToChooseUseCase(AUTOMATION, targetContext),
            loadTargetsToChooseUseCase(DEVICEGROUP, targetContext)
        ) { devices, scenes, automations, groups ->
            mapOf(
                DEVICE to createSelection(initialDeviceSelectionIds, devices),
                SCENE to createSelection(initialSceneSelectionIds, scenes),
                AUTOMATION to createSelection(initialAutomationSelectionIds, automations),
                DEVICEGROUP to createSelection(initialGroupSelectionIds, groups)
            )
        }
}
