/*
 * Widget entry for a switch, typed SWITCH, with a mutable position that can be updated in place.
 */
package de.cyvelia.hpuikit.widget.presentation.model

import de.telreren.core.ui.DeviceIconProducer

class SwitchWidgetItem(
    name: String,
    iconProducer: DeviceIconProducer,
    contentItemId: Int,
    isVisible: Boolean,
    var position: Int
) : WidgetItem(
    name,
    iconProducer,
    contentItemId,
    WidgetContentItemType.SWITCH,
    isVisible
)
