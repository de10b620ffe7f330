/*
 * Singleton placeholder with id -1, no icon and never visible.
 */
package de.cyvelia.hpuikit.widget.presentation.model

import de.telreren.core.ui.DeviceIconProducer

object InvalidWidgetItem : WidgetItem(
    "",
    DeviceIconProducer.NullIconProducer,
    -1,
    WidgetContentItemType.BLIND,
    false
)
