/*
 * Builds an automation's default target state as an AUTOMATION_MODE_CMD state with no capability
 * map. Its single value is TRUE_CAPABILITY_VALUE when the automation is enabled and
 * FALSE_CAPABILITY_VALUE otherwise. The default therefore mirrors the automation's current enabled
 * flag.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.target_select.domain.model.FALSE_CAPABILITY_VALUE
import de.telreren.hpfoundation.modules.target_select.domain.model.TRUE_CAPABILITY_VALUE
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetState

import javax.inject.Inject

class GetAutomationDefaultTargetStateUseCase @Inject constructor() {
    operator fun invoke(automation: Automation): TargetState {
        return TargetState.from(
            capabilityType = "AUTOMATION_MODE_CMD",
            values = listOf(
                if (automation.isEnabled) TRUE_CAPABILITY_VALUE else FALSE_CAPABILITY_VALUE
            ),
            capabilities = null
        )
    }
}
