/*
 * Lists the successful outcomes the configuration screen is told about: a created duplicate
 * automation, or updated elements.
 */
package de.zennetor.ui.automations.details

import de.telreren.hpfoundation.modules.automations.domain.model.Automation

sealed class AutomationConfigurationSuccess {

    data class DuplicateAutomationSuccess(val automation: Automation) : AutomationConfigurationSuccess()
    object UpdateElements : AutomationConfigurationSuccess()
}
