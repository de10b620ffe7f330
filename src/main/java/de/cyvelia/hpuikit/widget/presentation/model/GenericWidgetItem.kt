/*
 * Widget entry with no extra data; the caller chooses its content type and visibility.
 */
package de.cyvelia.hpuikit.widget.presentation.model

import de.telreren.core.ui.DeviceIconProducer

class GenericWidgetItem(
    name: String,
    iconProducer: DeviceIconProducer,
    contentItemId: Int,
    contentItemType: WidgetContentItemType,
    isVisible: Boolean
) : WidgetItem(
    name,
    iconProducer,
    contentItemId,
    contentItemType,
    isVisible
)
