/*
 * Builds a fresh automation step whose trigger is a WAIT event filled from the default WAIT group
 * settings, with an empty message and every other list empty.
 */
package de.telreren.hpfoundation.modules.automations.domain.usecase

import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationStepUpdateData
import de.telreren.hpfoundation.modules.automations.domain.model.StepState
import javax.inject.Inject

class CreateAutomationStepUseCase @Inject constructor(
    private val getDefaultEventGroupSettingsUseCase: GetDefaultEventGroupSettingsUseCase,
) {

    operator fun invoke(): StepState {
        // The !! throws a NullPointerException when no default settings exist for the WAIT group,
        // so creating a step depends on that group having defaults.
        val waitGroupEventSettings = getDefaultEventGroupSettingsUseCase(EventGroup.WAIT)!!

        // The trigger's wait time is the default waitTimeSec as text, so 30 becomes "30". A null
        // waitTimeSec throws at its !! before the step is returned.
        val stepData = AutomationStepUpdateData(
            AutomationV5Api.TriggerEvent(
                0,
                null,
                EventGroup.WAIT,
                waitGroupEventSettings.eventNames,
                waitGroupEventSettings.waitTimeSec!!.toString(),
                emptyList()
            ),
            emptyList(),
            AutomationV5Api.Message.empty(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList()
        )

        // The same instance serves as the unchanged baseline
        return StepState(stepData, false, false, false, stepData)
    }

}
