/*
 * Pairs an automation with twilight settings and automation options, the single value that
 * fetchExtraDataForAutomation emits.
 */
package de.zennetor.hpfoundation.modules.automations

import de.zennetor.hpfoundation.modules.settings.SettingsTimeApi

data class AutomationWithExtraData(
	val automation: Automation,
	val twilight: SettingsTimeApi.Twilight,
	val options: AutomationV5Api.AutomationOptions,
)
