/*
 * Builds a thermostat group row with a value text between down and up buttons. The shown value is
 * a temperature taken from diffPosition when that is set. Otherwise it is the group status for
 * commonPosition. Both buttons get fill intents on the root view with the group's content item id,
 * differing only in the command.
 */
package de.zennetor.widget

import android.content.Context
import android.widget.RemoteViews
import de.zennetor.R
import de.zennetor.commons.utils.DeviceGroupUtils
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupType
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.network.Command
import de.zennetor.hpuikit.ui.DeviceIconProducer
import de.zennetor.hpuikit.ui.FormatUtils

data class ThermostatGroupWidgetItem(
    override val name: String,
    override val iconProducer: DeviceIconProducer?,
    override val contentItemId: Int,
    val groupItems: List<WidgetItem>,
    val groupContentType: WidgetContentItemType,
    val commonPosition: Int?,
    val diffPosition: Int? = null
) : WidgetItem() {

    /**
     * The type and visibility are fixed here rather than taken from the constructor, so every
     * instance reports HOMO_GROUP and is visible.
     */
    override val contentItemType: WidgetContentItemType = WidgetContentItemType.HOMO_GROUP

    override val isVisible: Boolean = true

    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
        // A non-null diffPosition takes precedence. commonPosition is used only when diffPosition
        // is null, and it may itself be null when passed to getCurrentStatus.
        val value: String = if (diffPosition != null) {
            FormatUtils.formatTemperatureFromPosition(diffPosition, context)
        } else {
            DeviceGroupUtils.getCurrentStatus(DeviceGroupType.HOMOGENEOUS, commonPosition, DeviceType.THERMOSTATS, context)
        }

        val remoteView = RemoteViews(
            context.packageName,
            if (isSmall) R.layout.inc_li_widget_control_down_value_up_small else R.layout.inc_li_widget_control_down_value_up_normal
        )

        remoteView.setTextViewText(R.id.uiWidgetValue, value)
        rootView.addView(R.id.uiWidgetControlContainer, remoteView)

        // The fill intents are set on rootView, the view that holds both button ids once
        // remoteView has been added to it.
        Utils.setThermostatGroupCommandFillIntent(R.id.uiWidgetCommandDown, contentItemId, Command.DOWN, rootView, context)
        Utils.setThermostatGroupCommandFillIntent(R.id.uiWidgetCommandUp, contentItemId, Command.UP, rootView, context)
    }
}
