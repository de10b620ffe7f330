/*
 * A step counts as dirty when the hash of its current data differs from the hash of its unchanged
 * baseline data.
 */
package de.telreren.hpfoundation.modules.automations.domain.usecase

import de.telreren.hpfoundation.modules.automations.domain.model.StepState
import javax.inject.Inject

class CheckIsAutomationStepDirtyUseCase @Inject constructor() {
    operator fun invoke(step: StepState): Boolean {
        return step.unchangedStepData.hashCode() != step.stepData.hashCode()
    }
}
