/*
 * Adds the command buttons for one actuator to a widget row's RemoteViews. The button layout
 * depends on the item's content type, and isSmall picks the small or normal variant. BLIND and
 * DOOR get a down-stop-up layout, DIMMER gets a left-stop-right layout, and any other type only
 * logs a warning and adds nothing.
 */
package de.zennetor.widget

import android.content.Context
import android.widget.RemoteViews
import de.zennetor.R
import de.zennetor.hpcommons.extensions.logw
import de.zennetor.hpfoundation.modules.network.Command
import de.zennetor.hpuikit.ui.DeviceIconProducer

data class GenericWidgetItem(
        override val name: String,
        override val iconProducer: DeviceIconProducer?,
        override val contentItemId: Int,
        override val contentItemType: WidgetContentItemType,
        override val isVisible: Boolean
) : WidgetItem() {
    
    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
        when (contentItemType) {
            WidgetContentItemType.BLIND,
            WidgetContentItemType.DOOR -> {
                // The layout is added before the fill intents are bound, because the three command
                // ids belong to this nested layout.
                rootView.addView(R.id.uiWidgetControlContainer,
                        RemoteViews(context.packageName,
                                if (isSmall) R.layout.inc_li_widget_control_down_stop_up_small
                                else R.layout.inc_li_widget_control_down_stop_up_normal))
                Utils.setActuatorCommandFillIntent(R.id.uiWidgetCommandDown, contentItemId, Command.DOWN, rootView)
                Utils.setActuatorCommandFillIntent(R.id.uiWidgetCommandStop, contentItemId, Command.STOP, rootView)
                Utils.setActuatorCommandFillIntent(R.id.uiWidgetCommandUp, contentItemId, Command.UP, rootView)
            }
            WidgetContentItemType.DIMMER -> {
                // The left-stop-right layout reuses the same view ids and the same DOWN, STOP and
                // UP commands as the blind and door case, so only the button arrangement differs.
                rootView.addView(R.id.uiWidgetControlContainer,
                        RemoteViews(context.packageName,
                                if (isSmall) R.layout.inc_li_widget_control_left_stop_right_small
                                else R.layout.inc_li_widget_control_left_stop_right_normal))
                Utils.setActuatorCommandFillIntent(R.id.uiWidgetCommandDown, contentItemId, Command.DOWN, rootView)
                Utils.setActuatorCommandFillIntent(R.id.uiWidgetCommandStop, contentItemId, Command.STOP, rootView)
                Utils.setActuatorCommandFillIntent(R.id.uiWidgetCommandUp, contentItemId, Command.UP, rootView)
            }
            else -> rootView.logw("Unsupported contentItemType= $contentItemType for GenericWidgetItem.addContent() operation!")
        }
    }
}
