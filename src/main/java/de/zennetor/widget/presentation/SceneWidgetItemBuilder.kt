package de.zennetor.widget.presentation

import android.content.Context
import android.view.View
import android.widget.RemoteViews

import de.zennetor.R
import de.cyvelia.hpuikit.widget.presentation.model.SceneWidgetItem

/**
 * This class holds the concrete [WidgetRemoteViewBuilder] implementation for [SceneWidgetItem].
 *
 * @property isSceneActive set the scene command execute button visible if true
 */
class SceneWidgetItemBuilder(item: SceneWidgetItem) : WidgetRemoteViewBuilder(item) {

    private val isSceneActive = item.isSceneActive

    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
        val layout = if (isSmall) R.layout.inc_li_widget_control_execute_small else R.layout.inc_li_widget_control_execute_normal
        val content = RemoteViews(context.packageName, layout).apply {
            // GONE also removes the button's space. The fill intent below is still attached to the
            // hidden view.
            setViewVisibility(R.id.uiWidgetCommandExecute, if (isSceneActive) View.VISIBLE else View.GONE)
        }
        // add content
        rootView.addView(R.id.uiWidgetControlContainer, content)
        // add on click to execute the scene
        setSceneExecuteFillIntent(R.id.uiWidgetCommandExecute, contentItemId, rootView, context)
    }
}
