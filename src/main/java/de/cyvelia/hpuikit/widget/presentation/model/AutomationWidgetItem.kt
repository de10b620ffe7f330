/*
 * Widget entry for a manually executable automation, always visible, carrying whether its command
 * is enabled.
 */
package de.cyvelia.hpuikit.widget.presentation.model

import de.telreren.core.ui.DeviceIconProducer

class AutomationWidgetItem(
    name: String,
    iconProducer: DeviceIconProducer,
    contentItemId: Int,
    val isCommandEnabled: Boolean
) : WidgetItem(
    name,
    iconProducer,
    contentItemId,
    WidgetContentItemType.MAN_EXECUTABLE_AUTOMATION,
    true
)
