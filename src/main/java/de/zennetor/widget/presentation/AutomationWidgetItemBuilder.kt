package de.zennetor.widget.presentation

import android.content.Context
import android.widget.RemoteViews

import de.zennetor.R
import de.cyvelia.hpuikit.widget.presentation.model.AutomationWidgetItem

/**
 * This class holds the concrete [WidgetRemoteViewBuilder] implementation for [AutomationWidgetItem].
 *
 * @property isCommandEnabled is true if the "Execute" command is enabled for the automation.
 */
class AutomationWidgetItemBuilder(item: AutomationWidgetItem) :
    WidgetRemoteViewBuilder(item) {

    private val isCommandEnabled = item.isCommandEnabled

    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
        // build content
        val layout = if (isSmall) R.layout.inc_li_widget_control_execute_small else R.layout.inc_li_widget_control_execute_normal
        val content = RemoteViews(context.packageName, layout).apply {
            // RemoteViews calls setEnabled on the execute button by reflection. A disabled button
            // still takes its place and still gets the fill intent below, but it does not react to
            // taps.
            setBoolean(R.id.uiWidgetCommandExecute, "setEnabled", isCommandEnabled)
        }
        // add content
        rootView.addView(R.id.uiWidgetControlContainer, content)
        // add onClick actions
        setAutomationExecuteFillIntent(R.id.uiWidgetCommandExecute, contentItemId, rootView, context)
    }
}
