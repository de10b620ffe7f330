/*
 * Renders a single thermostat row. The item's position is formatted as a temperature into the
 * value text between down and up buttons. Each button gets a thermostat fill-in intent with the
 * content id and DOWN or UP. It uses the same layouts as the thermostat group builder but sends
 * the non-group action.
 */
package de.zennetor.widget.presentation

import android.content.Context
import android.widget.RemoteViews
import de.zennetor.R
import de.cyvelia.hpuikit.widget.presentation.model.ThermostatWidgetItem
import de.telreren.core.ui.FormatUtils
import de.telreren.hpfoundation.modules.network.Command

class ThermostatWidgetItemBuilder(item: ThermostatWidgetItem) : WidgetRemoteViewBuilder(item) {
    private val position: Int = item.position
    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
        val containerView = RemoteViews(
            context.packageName,
            if (isSmall) R.layout.inc_li_widget_control_down_value_up_small else R.layout.inc_li_widget_control_down_value_up_normal
        )
        containerView.setTextViewText(R.id.uiWidgetValue, FormatUtils.formatTemperatureFromPosition(position))
        rootView.addView(R.id.uiWidgetControlContainer, containerView)

        setThermostatCommandFillIntent(R.id.uiWidgetCommandDown, contentItemId, Command.DOWN, rootView)
        setThermostatCommandFillIntent(R.id.uiWidgetCommandUp, contentItemId, Command.UP, rootView)
    }
}
