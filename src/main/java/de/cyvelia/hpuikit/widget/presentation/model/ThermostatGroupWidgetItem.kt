/*
 * Always-visible group of thermostat items typed HOMO_GROUP whatever groupContentType is, which it
 * keeps as a property; diffPosition defaults to null.
 */
package de.cyvelia.hpuikit.widget.presentation.model

import de.telreren.core.ui.DeviceIconProducer

class ThermostatGroupWidgetItem(
    name: String,
    iconProducer: DeviceIconProducer,
    contentItemId: Int,
    val groupItems: List<WidgetItem>,
    val groupContentType: WidgetContentItemType,
    val commonPosition: Int?,
    val diffPosition: Int? = null
) : WidgetItem(
    name,
    iconProducer,
    contentItemId,
    WidgetContentItemType.HOMO_GROUP,
    true
)
