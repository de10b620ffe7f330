/*
 * Sends an automation update in the older single-step format. The automation's id, name and
 * description are packed with the first step's event and conditions into an AutomationTrigger.
 * That trigger is wrapped with the enabled flag, push message and scenes in a
 * SingleStepAutomation. The repository call runs inside ApiGenerator.performSingle, which hands it
 * the apiWrapper.
 */
package de.telreren.hpfoundation.modules.automations.domain.usecase

import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationStepUpdateData
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationUpdateData
import de.telreren.hpfoundation.modules.automations.domain.model.SingleStepAutomation
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.target_select.domain.usecase.MapTargetToExecutableUpdateUseCase

import io.reactivex.Single

import javax.inject.Inject

class UpdateSingleStepAutomationUseCase @Inject constructor(
    val repositoriesFactory: SetupAwareRepositoriesFactory,
    val mapTargetToExecutableUpdateUseCase: MapTargetToExecutableUpdateUseCase,
    val apiGenerator: ApiGenerator
) {

    /**
     * Resolved from the setup-aware factory on each access, so this use case holds no repository
     * instance of its own.
     */
    private val automationRepository: AutomationRepository
        get() = repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class)

    operator fun invoke(
        automationData: AutomationUpdateData,
        stepsData: List<AutomationStepUpdateData>
    ): Single<Unit> {

        // stepsData must not be empty, since first() throws NoSuchElementException otherwise. Any
        // later steps are ignored.
        val stepData = stepsData.first()
        val updateData = SingleStepAutomation(
            AutomationV5Api.AutomationTrigger(
                automationData.id,
                automationData.name,
                automationData.description,
                stepData.event,
                stepData.conditions
            ),
            automationData.isEnabled,
            stepData.pushMessage,
            stepData.sceneIds,
            stepData.scenes
        )

        return apiGenerator.performSingle { apiWrapper ->
            automationRepository.updateAutomation(updateData, apiWrapper)
        }
    }
}
