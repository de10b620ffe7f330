/*
 * Converts domain update data into the V5.6 multi-step trigger payload and sends it through the
 * V5.6 repository. The whole request body is built as soon as invoke is called. Only the
 * repository call runs inside the lambda passed to ApiGenerator.performSingle, which supplies the
 * apiWrapper.
 */
package de.telreren.hpfoundation.modules.automations.domain.usecase

import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5_6Api
import de.telreren.hpfoundation.modules.automations.data.repository.AutomationRepositoryV5_6
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationStepUpdateData
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationUpdateData
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.usecase.MapTargetToExecutableUpdateUseCase

import io.reactivex.Single

import javax.inject.Inject

class UpdateMultiStepAutomationUseCase @Inject constructor(
    private val automationRepositoryV5_6: AutomationRepositoryV5_6,
    val mapTargetToExecutableUpdateUseCase: MapTargetToExecutableUpdateUseCase,
    val apiGenerator: ApiGenerator
) {

    operator fun invoke(
        automationData: AutomationUpdateData,
        stepsData: List<AutomationStepUpdateData>
    ): Single<Unit> {

        // Each step keeps its list position, and an empty stepsData yields a trigger with no
        // steps. Events and conditions go through the V5 converters, while each target element is
        // mapped with TargetContext.AUTOMATION_CONFIG.
        val trigger = AutomationV5_6Api.AutomationTriggerUpdateV5_6(
            automationData.name,
            automationData.description,
            stepsData.map { stepData ->
                AutomationV5_6Api.AutomationStepUpdateV5_6(
                    AutomationV5Api.TriggerEventUpdateV5.fromEvent(stepData.event),
                    stepData.conditions.map(AutomationV5Api.TriggerConditionUpdateV5::fromCondition),
                    stepData.pushMessage,
                    stepData.elements.map { target ->
                        mapTargetToExecutableUpdateUseCase(target, TargetContext.AUTOMATION_CONFIG)
                    }
                )
            }
        )

        // The id and enabled flag are passed beside the trigger rather than inside it.
        return apiGenerator.performSingle { apiWrapper ->
            automationRepositoryV5_6.updateAutomation(
                automationData.id,
                automationData.isEnabled,
                trigger,
                apiWrapper
            )
        }
    }
}
