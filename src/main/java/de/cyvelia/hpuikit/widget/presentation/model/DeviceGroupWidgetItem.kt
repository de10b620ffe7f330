/*
 * Always-visible widget entry holding other items. Its type becomes
 * HOMO_GROUP_COLOR_LIGHT_SUPPORTING only when the given group content type is
 * COLOR_LIGHT_SUPPORTING_LAMP; any other type yields HOMO_GROUP.
 */
package de.cyvelia.hpuikit.widget.presentation.model

import de.telreren.core.ui.DeviceIconProducer

class DeviceGroupWidgetItem(
    name: String,
    iconProducer: DeviceIconProducer,
    contentItemId: Int,
    val groupItems: List<WidgetItem>,
    groupContentType: WidgetContentItemType,
    val commonPosition: Int?
) : WidgetItem(
    name,
    iconProducer,
    contentItemId,
    if (groupContentType == WidgetContentItemType.COLOR_LIGHT_SUPPORTING_LAMP) {
        WidgetContentItemType.HOMO_GROUP_COLOR_LIGHT_SUPPORTING
    } else {
        WidgetContentItemType.HOMO_GROUP
    },
    true
)
