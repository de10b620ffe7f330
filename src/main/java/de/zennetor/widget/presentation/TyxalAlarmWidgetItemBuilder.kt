/*
 * Renders an alarm row whose control area holds only the icon control layout, with both its icon
 * value and text value hidden. No fill-in intent is added here, so a tap reaches only the details
 * intent that the base build sets.
 */
package de.zennetor.widget.presentation

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import de.zennetor.R
import de.cyvelia.hpuikit.widget.presentation.model.TyxalAlarmWidgetItem

class TyxalAlarmWidgetItemBuilder(item: TyxalAlarmWidgetItem) : WidgetRemoteViewBuilder(item) {
    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
        val containerView = RemoteViews(
            context.packageName,
            if (isSmall) R.layout.inc_li_widget_control_icon_small else R.layout.inc_li_widget_control_icon_normal
        )

        containerView.apply {
            setViewVisibility(R.id.uiIconValue, View.GONE)
            setViewVisibility(R.id.uiTextValue, View.GONE)
        }
        rootView.addView(R.id.uiWidgetControlContainer, containerView)
    }
}
