/*
 * Builds the control row of a widget entry that stands for a device group, choosing controls by
 * the content type of the group's first member. The subclass only fills the base builder's control
 * container through addContent. Its click actions use group command fill intents keyed by this
 * item's contentItemId, so one tap addresses the whole group. For switch-like groups, the group's
 * common position decides both the switch face and which command a tap sends.
 */
package de.zennetor.widget.presentation

import android.content.Context
import android.widget.RemoteViews

import de.zennetor.R
import de.cyvelia.hpuikit.widget.presentation.model.DeviceGroupWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.WidgetContentItemType
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.domain.DeviceState
import de.telreren.hpfoundation.modules.devices.core.domain.DeviceUtils
import de.telreren.hpfoundation.modules.network.Command

class DeviceGroupWidgetItemBuilder(item: DeviceGroupWidgetItem) : WidgetRemoteViewBuilder(item) {

    /**
     * May be null; for switch-like groups, null gives the neutral switch face and a tap sends ON.
     */
    private val commonPosition = item.commonPosition

    private val groupItems = item.groupItems

    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {

        // get the type from the first device
        val groupContentType = groupItems.first().contentItemType

        // The type of the first member stands for the whole group, and other members are not
        // checked; an empty groupItems list makes first() throw NoSuchElementException.
        when (groupContentType) {
            // Blinds and doors get DOWN, STOP and UP, the same commands dimmers get; only the
            // layout differs. The content is added before the fill intents are set, so the button
            // ids exist in rootView when RemoteViews applies the actions in order.
            WidgetContentItemType.BLIND,
            WidgetContentItemType.DOOR,
            -> {
                val layout = if (isSmall) R.layout.inc_li_widget_control_down_stop_up_small else R.layout.inc_li_widget_control_down_stop_up_normal
                rootView.addView(R.id.uiWidgetControlContainer, RemoteViews(context.packageName, layout))
                // on click perform actuator group command
                setActuatorGroupCommandFillIntent(R.id.uiWidgetCommandDown, contentItemId, Command.DOWN, rootView)
                setActuatorGroupCommandFillIntent(R.id.uiWidgetCommandStop, contentItemId, Command.STOP, rootView)
                setActuatorGroupCommandFillIntent(R.id.uiWidgetCommandUp, contentItemId, Command.UP, rootView)
            }
            WidgetContentItemType.DIMMER -> {
                val layout = if (isSmall) R.layout.inc_li_widget_control_left_stop_right_small else R.layout.inc_li_widget_control_left_stop_right_normal
                rootView.addView(R.id.uiWidgetControlContainer, RemoteViews(context.packageName, layout))
                // on click perform actuator group command
                setActuatorGroupCommandFillIntent(R.id.uiWidgetCommandDown, contentItemId, Command.DOWN, rootView)
                setActuatorGroupCommandFillIntent(R.id.uiWidgetCommandStop, contentItemId, Command.STOP, rootView)
                setActuatorGroupCommandFillIntent(R.id.uiWidgetCommandUp, contentItemId, Command.UP, rootView)
            }
            WidgetContentItemType.SWITCH, WidgetContentItemType.COLOR_LIGHT_SUPPORTING_LAMP -> {
                // Has three states, with null meaning no common position is known. For example, a
                // position that maps to DeviceState.ON gives true, the on drawable and a tap that
                // sends OFF; a null position gives the neutral drawable and a tap that sends ON.
                var isOn: Boolean? = null
                if (commonPosition != null) {
                    // The position is read as a switch state even for colour-light lamps.
                    isOn = DeviceUtils.getDeviceState(commonPosition, DeviceType.SWITCHES) == DeviceState.ON
                }
                val layout = if (isSmall) R.layout.inc_li_widget_control_switch_small else R.layout.inc_li_widget_control_switch_normal
                val content = RemoteViews(context.packageName, layout).apply {
                    setImageViewResource(R.id.uiWidgetSwitch, when (isOn) {
                        null -> R.drawable.bg_widget_switch_neutral
                        true -> R.drawable.bg_widget_switch_on
                        false -> R.drawable.bg_widget_switch_off
                    })
                }
                rootView.addView(R.id.uiWidgetControlContainer, content)
                // on click perform actuator group command
                val command = if (isOn == true) Command.OFF else Command.ON
                setActuatorGroupCommandFillIntent(R.id.uiWidgetSwitch, contentItemId, command, rootView)
            }
            else -> {
                // Any other group type stops the build with IllegalArgumentException instead of
                // leaving an empty control container.
                throw IllegalArgumentException("Invalid groupContentType= $groupContentType set for DeviceGroupWidgetItem!")
            }
        }
    }
}
