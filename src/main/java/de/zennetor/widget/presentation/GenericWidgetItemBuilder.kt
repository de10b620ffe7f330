/*
 * Adds step controls for a single device to the widget row: blinds and doors get a down-stop-up
 * layout, and dimmers get a left-stop-right layout wired to the same three commands. Each button
 * gets an actuator command fill intent keyed by contentItemId on the root view, set after the
 * layout is added so the ids resolve. Other content types only log a warning and leave the control
 * container empty, so the row still renders without controls.
 */
package de.zennetor.widget.presentation

import android.content.Context
import android.widget.RemoteViews

import de.zennetor.R
import de.cyvelia.hpuikit.widget.presentation.model.GenericWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.WidgetContentItemType
import de.telreren.core.common.extensions.logw
import de.telreren.hpfoundation.modules.network.Command

/**
 * This class provides the generic [WidgetRemoteViewBuilder] implementation.
 */
class GenericWidgetItemBuilder(widgetItem: GenericWidgetItem) : WidgetRemoteViewBuilder(widgetItem) {

    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
        // Unlike the group builder, an unsupported type here does not throw, and the base item's
        // contentItemType picks the branch.
        when (contentItemType) {
            WidgetContentItemType.BLIND, WidgetContentItemType.DOOR -> {
                // add content and on click to perform actuator command
                val layout = if (isSmall) R.layout.inc_li_widget_control_down_stop_up_small else R.layout.inc_li_widget_control_down_stop_up_normal
                rootView.addView(R.id.uiWidgetControlContainer, RemoteViews(context.packageName, layout))
                setActuatorCommandFillIntent(R.id.uiWidgetCommandDown, contentItemId, Command.DOWN, rootView)
                setActuatorCommandFillIntent(R.id.uiWidgetCommandStop, contentItemId, Command.STOP, rootView)
                setActuatorCommandFillIntent(R.id.uiWidgetCommandUp, contentItemId, Command.UP, rootView)
            }
            // The left-stop-right layout is wired through the same three view ids and the same
            // DOWN, STOP and UP commands as the blind layout.
            WidgetContentItemType.DIMMER -> {
                // add content and on click to perform actuator command
                val layout = if (isSmall) R.layout.inc_li_widget_control_left_stop_right_small else R.layout.inc_li_widget_control_left_stop_right_normal
                rootView.addView(R.id.uiWidgetControlContainer, RemoteViews(context.packageName, layout))
                setActuatorCommandFillIntent(R.id.uiWidgetCommandDown, contentItemId, Command.DOWN, rootView)
                setActuatorCommandFillIntent(R.id.uiWidgetCommandStop, contentItemId, Command.STOP, rootView)
                setActuatorCommandFillIntent(R.id.uiWidgetCommandUp, contentItemId, Command.UP, rootView)
            }
            else -> logw(rootView, "Unsupported contentItemType= $contentItemType for GenericWidgetItem.addContent() operation!")
        }
    }

}
