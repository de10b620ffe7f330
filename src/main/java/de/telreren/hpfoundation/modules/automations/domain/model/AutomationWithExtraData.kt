/*
 * Bundles an automation with a twilight value and automation options in one immutable value.
 */
package de.telreren.hpfoundation.modules.automations.domain.model

import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.settings.SettingsTimeApi

/**
 * Either extra value may be null.
 */
data class AutomationWithExtraData(
    val automation: Automation,
    val twilight: SettingsTimeApi.Twilight?,
    val options: AutomationV5Api.AutomationOptions?
)
