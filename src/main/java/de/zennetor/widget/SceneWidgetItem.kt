/*
 * Widget row for a manually executable scene, with a single execute button. The content type is
 * fixed and the item is always visible. The button shows only while the scene is active.
 */
package de.zennetor.widget

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import de.zennetor.R
import de.zennetor.hpuikit.ui.DeviceIconProducer

/**
 * Implementation for Widget Items of type SCENE.
 */
data class SceneWidgetItem(
        override val name: String,
        override val iconProducer: DeviceIconProducer?,
        override val contentItemId: Int,
        val isSceneActive: Boolean
) : WidgetItem() {
    override val contentItemType: WidgetContentItemType = WidgetContentItemType.MAN_EXECUTABLE_SCENE
    override val isVisible: Boolean = true
    
    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
        val views = RemoteViews(context.packageName,
                if (isSmall) R.layout.inc_li_widget_control_execute_small
                else R.layout.inc_li_widget_control_execute_normal)
        // GONE rather than INVISIBLE, so an inactive scene's row keeps no empty space for the
        // button.
        views.setViewVisibility(R.id.uiWidgetCommandExecute, if (isSceneActive) View.VISIBLE else View.GONE)
        rootView.addView(R.id.uiWidgetControlContainer, views)
        // The execute intent is bound after the nested layout is added, because that layout holds
        // the target id.
        Utils.setSceneExecuteFillIntent(R.id.uiWidgetCommandExecute, contentItemId, rootView, context)
    }
}
