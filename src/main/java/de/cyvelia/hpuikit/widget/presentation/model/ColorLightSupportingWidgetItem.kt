/*
 * Widget entry for a lamp typed COLOR_LIGHT_SUPPORTING_LAMP; isOn is mutable so the on state can
 * be updated in place.
 */
package de.cyvelia.hpuikit.widget.presentation.model

import de.telreren.core.ui.DeviceIconProducer

class ColorLightSupportingWidgetItem(
    name: String,
    contentItemId: Int,
    isVisible: Boolean,
    var isOn: Boolean,
    iconProducer: DeviceIconProducer
) : WidgetItem(
    name,
    iconProducer,
    contentItemId,
    WidgetContentItemType.COLOR_LIGHT_SUPPORTING_LAMP,
    isVisible
)
