/*
 * Renders a thermostat group row with a value text between down and up buttons. The text is a
 * formatted temperature when the item has a differing position. Otherwise it is the group's
 * current status string, built with the strings provider. Both buttons get thermostat group
 * fill-in intents that carry the content id as the group id and DOWN or UP. Unlike the single
 * thermostat builder, these intents also name the widget provider class, which is why the context
 * is passed.
 */
package de.zennetor.widget.presentation

import android.content.Context
import android.widget.RemoteViews
import de.zennetor.R
import de.zennetor.ui.resources.RdmStringsResourceProvider
import de.cyvelia.hpuikit.widget.presentation.model.ThermostatGroupWidgetItem
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.ui.FormatUtils
import de.telreren.hpfoundation.modules.devicegroups.domain.DeviceGroupUtils
import de.telreren.hpfoundation.modules.network.Command

class ThermostatGroupWidgetItemBuilder(item: ThermostatGroupWidgetItem, private val stringsResourceProvider: RdmStringsResourceProvider) :
    WidgetRemoteViewBuilder(item) {

    private val diffPosition: Int? = item.diffPosition
    /**
     * This value may be null and is still passed to getCurrentStatus whenever diffPosition is
     * null.
     */
    private val commonPosition: Int? = item.commonPosition

    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {

        // Show the temperature of the differing position if there is one,
        // otherwise the group's status for the common position.
        val title = diffPosition?.let { FormatUtils.formatTemperatureFromPosition(it) }
            ?: DeviceGroupUtils.getCurrentStatus(true, commonPosition, DeviceType.THERMOSTATS, stringsResourceProvider)

        val containerView = RemoteViews(
            context.packageName,
            if (isSmall) R.layout.inc_li_widget_control_down_value_up_small else R.layout.inc_li_widget_control_down_value_up_normal
        )
        containerView.setTextViewText(R.id.uiWidgetValue, title)
        rootView.addView(R.id.uiWidgetControlContainer, containerView)

        // Both buttons carry the same group id and differ only in the command, so the receiver
        // tells them apart by EXTRA_COMMAND.
        setThermostatGroupCommandFillIntent(R.id.uiWidgetCommandDown, contentItemId, Command.DOWN, rootView, context)
        setThermostatGroupCommandFillIntent(R.id.uiWidgetCommandUp, contentItemId, Command.UP, rootView, context)
    }
}
