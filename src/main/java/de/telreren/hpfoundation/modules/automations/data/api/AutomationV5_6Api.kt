package de.telreren.hpfoundation.modules.automations.data.api

import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.automations.domain.model.MultiStepAutomation

/**
 * Always yields a MultiStepAutomation. Arguments are positional, so their order must match its
 * constructor.
 */
fun AutomationV5_6Api.AutomationDetailsV5_6.toAutomation(): Automation {
    return MultiStepAutomation(
        automation,
        autoConfig,
        isEnabled,
        activeStep,
        isManualExecutable
    )
}
