/*
 * Widget row for a thermostat. WidgetItem.toRemoteView builds the shared row and calls addContent.
 * addContent adds a down/value/up control that shows the temperature derived from position. It
 * then wires both buttons to thermostat command intents for contentItemId.
 */
package de.zennetor.widget

import android.content.Context
import android.widget.RemoteViews
import de.zennetor.R
import de.zennetor.hpfoundation.modules.network.Command
import de.zennetor.hpuikit.ui.DeviceIconProducer
import de.zennetor.hpuikit.ui.FormatUtils

data class ThermostatWidgetItem(
    override val name: String,
    override val iconProducer: DeviceIconProducer?,
    override val contentItemId: Int,
    override val isVisible: Boolean,
    val position: Int
) : WidgetItem() {

    override val contentItemType = WidgetContentItemType.THERMOSTAT

    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
        val actuatorViews = RemoteViews(
            context.packageName, if (isSmall) {
                R.layout.inc_li_widget_control_down_value_up_small
            } else {
                R.layout.inc_li_widget_control_down_value_up_normal
            }
        )
        actuatorViews.setTextViewText(
            R.id.uiWidgetValue,
            FormatUtils.formatTemperatureFromPosition(position,context)
        )
        // The control must be added before the fill-in intents are set. RemoteViews applies its
        // actions in order, and the down and up button ids exist only inside this child layout.
        rootView.addView(R.id.uiWidgetControlContainer, actuatorViews)
        Utils.setThermostatCommandFillIntent(
            R.id.uiWidgetCommandDown,
            contentItemId,
            Command.DOWN,
            rootView
        )
        Utils.setThermostatCommandFillIntent(
            R.id.uiWidgetCommandUp,
            contentItemId,
            Command.UP,
            rootView
        )
    }
}
