/*
 * Routes an automation update to the multi-step or single-step use case based on the connected
 * HomePilot API version, returning that use case's Single unchanged.
 */
package de.telreren.hpfoundation.modules.automations.domain.usecase

import de.telreren.hpfoundation.modules.automations.domain.model.AutomationStepUpdateData
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationUpdateData
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl

import io.reactivex.Single

import javax.inject.Inject

class UpdateAutomationUseCase @Inject constructor(
    private val currentSetupRepository: CurrentSetupRepositoryImpl,
    private val updateSingleStepAutomationUseCase: UpdateSingleStepAutomationUseCase,
    private val updateMultiStepAutomationUseCase: UpdateMultiStepAutomationUseCase
) {

    /**
     * Because this is a getter, the version is read from the repository on every invoke rather
     * than fixed at construction.
     */
    private val isHomePilotAtLeastV5_6: Boolean
        get() = currentSetupRepository.currentHomePilotApiVersion.isHomePilotAtLeastV5_6

    operator fun invoke(
        automationData: AutomationUpdateData,
        stepsData: List<AutomationStepUpdateData>
    ): Single<Unit> = if (isHomePilotAtLeastV5_6) {
        // Both branches receive the same arguments, but the single-step path uses only the first
        // step.
        updateMultiStepAutomationUseCase(automationData, stepsData)
    } else {
        updateSingleStepAutomationUseCase(automationData, stepsData)
    }
}
