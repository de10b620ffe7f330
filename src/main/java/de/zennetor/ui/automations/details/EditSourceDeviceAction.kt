/*
 * Opens the source device picker with the given device id preselected among the available devices,
 * and registers the owning fragment as target under the source device request code so that the
 * chosen device returns there.
 */
package de.zennetor.ui.automations.details

import androidx.fragment.app.Fragment
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api

internal class EditSourceDeviceAction(
	private val deviceId: Int,
	private val available: List<AutomationV5Api.AutomationOptions.Device>,
	private val owner: AutomationDL4EventConfigFragment,
) : () -> Fragment {

	override fun invoke(): Fragment {
		return AutomationDL5SourceSelectFragment.withSelection(
			selectedDeviceId = deviceId,
			availableDevices = available,
		).apply {
			setTargetFragment(owner, AutomationDL4EventConfigFragment.REQ_SOURCE_DEVICE)
		}
	}
}
