/*
 * Clicks pass the DTO's device id and its list of available devices to the fragment's source
 * device editor.
 */
package de.zennetor.ui.automations.details

import android.view.View

class SourceDeviceClickListener(
    private val fragment: AutomationDL4EventConfigFragment,
    private val dto: AutomationDL4EventConfigListItem.SourceDeviceDTO,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onEditSourceDevice(dto.deviceId, dto.availableDevices)
    }
}
