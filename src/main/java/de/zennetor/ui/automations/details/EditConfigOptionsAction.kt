/*
 * Creates the config option screen for an event-type trigger from the current trigger config and
 * the optional key options, then makes the owning fragment its target under the config option
 * request code so that the result reaches the owner.
 */
package de.zennetor.ui.automations.details

import androidx.fragment.app.Fragment
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api

internal class EditConfigOptionsAction(
	private val config: AutomationV5Api.TriggerConfig,
	private val keyOptions: AutomationV5Api.AutomationOptions.Keys?,
	private val owner: AutomationDL4EventConfigFragment,
) : () -> Fragment {

	override fun invoke(): Fragment {
		return AutomationDL5ConfigOptionFragment.create(
			configType = TriggerConfigType.EVENT,
			config = config,
			keyOptions = keyOptions,
		).apply {
			setTargetFragment(owner, AutomationDL4EventConfigFragment.REQ_CONFIG_OPTION)
		}
	}
}
