/*
 * Sealed base class whose subclasses all share a name, icon producer, content id, content type and
 * visibility flag.
 */
package de.cyvelia.hpuikit.widget.presentation.model

import de.telreren.core.ui.DeviceIconProducer

sealed class WidgetItem(
    val name: String,
    val iconProducer: DeviceIconProducer,
    val contentItemId: Int,
    val contentItemType: WidgetContentItemType,
    val isVisible: Boolean,
)
