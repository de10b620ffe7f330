/*
 * Placeholder item that is never visible and adds no content to the widget.
 */
package de.zennetor.widget

import android.content.Context
import android.widget.RemoteViews
import de.zennetor.hpuikit.ui.DeviceIconProducer

/**
 * Empty WidgetItem.
 */
object InvalidWidgetItem : WidgetItem() {
    override val name: String = ""
    override val iconProducer: DeviceIconProducer? = null
    /**
     * -1 serves as the id here because this item refers to no real content item.
     */
    override val contentItemId: Int = -1
    override val contentItemType: WidgetContentItemType = WidgetContentItemType.BLIND
    override val isVisible: Boolean = false
    
    /**
     * Left empty on purpose, so a row built from this item gets no controls.
     */
    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
    }
}
