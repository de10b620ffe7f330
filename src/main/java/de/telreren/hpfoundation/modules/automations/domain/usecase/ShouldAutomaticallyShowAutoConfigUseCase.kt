/*
 * Decides whether the auto-configuration should open by itself for a step, returning a plain
 * Boolean with only a debug log as a side effect. It combines StepState extension checks with the
 * step's own event and scene data. A scene or event-group change, a known event and at least one
 * scene must all hold.
 */
package de.telreren.hpfoundation.modules.automations.domain.usecase

import de.telreren.core.common.extensions.logd
import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.domain.model.StepState
import de.telreren.hpfoundation.modules.automations.domain.model.checkEventGroupChanged
import de.telreren.hpfoundation.modules.automations.domain.model.checkIsNewScenesAdded
import de.telreren.hpfoundation.modules.automations.domain.model.checkScenesRemoved
import de.telreren.hpfoundation.modules.automations.domain.model.hasAtLeastOneScene

import javax.inject.Inject

class ShouldAutomaticallyShowAutoConfigUseCase @Inject constructor() {
    operator fun invoke(step: StepState, isMultiStepAutomation: Boolean): Boolean {
        // Multi-step automations return false before any check runs.
        if (isMultiStepAutomation) return false
        val isEventGroupChanged = step.checkEventGroupChanged()
        val isNewScenesAdded = step.checkIsNewScenesAdded()
        // True when any id in newCreatedSceneIdList also appears in sceneIds. For example, new ids
        // [7] against sceneIds [3, 7] gives true, but against [3] gives false.
        val hasNewCreatedScene = step.stepData.newCreatedSceneIdList.any { newCreatedSceneId ->
            newCreatedSceneId in step.stepData.sceneIds
        }
        val isScenesRemoved = step.checkScenesRemoved()
        val hasEvent = step.stepData.event != null && step.stepData.event!!.group != EventGroup.UNKNOWN
        val hasAtLeastOneScene = step.hasAtLeastOneScene()
        val hasEventOrSceneConfigChanged =
            isEventGroupChanged || isNewScenesAdded || hasNewCreatedScene || isScenesRemoved
        // The log fires only for a change together with a known event, and the result then rests
        // solely on hasAtLeastOneScene.
        if (hasEventOrSceneConfigChanged && hasEvent) {
            logd(
                this,
                "isEventGroupChanged=" + isEventGroupChanged + ", " + "\n" + "isNewScenesAdded=" + isNewScenesAdded + "\n" + "isScenesRemoved= " + isScenesRemoved + "\n" + "hasEvent = " + hasEvent + "\n" + "hasAtLeastOneScene = " + hasAtLeastOneScene + "\n" + "hasEventOrSceneConfigChanged = " + hasEventOrSceneConfigChanged + "\n\nShould show autoconfig= " + hasAtLeastOneScene
            )
            if (hasAtLeastOneScene) return true
        }
        return false
    }
}
