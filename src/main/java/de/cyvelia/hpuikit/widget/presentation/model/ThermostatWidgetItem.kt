/*
 * Widget entry for a thermostat, typed THERMOSTAT, whose position is mutable and can be updated in
 * place.
 */
package de.cyvelia.hpuikit.widget.presentation.model

import de.telreren.core.ui.DeviceIconProducer

class ThermostatWidgetItem(
    name: String,
    iconProducer: DeviceIconProducer,
    contentItemId: Int,
    isVisible: Boolean,
    var position: Int
) : WidgetItem(
    name,
    iconProducer,
    contentItemId,
    WidgetContentItemType.THERMOSTAT,
    isVisible
)
