/*
 * Adds the controls for a group of devices of one kind to a widget row. The control layout is
 * chosen from the type of the first group member. Blinds and doors get down, stop and up buttons,
 * and dimmers get a left, stop and right layout. Switches and color lamps get a single switch
 * whose image reflects the members' common position. Each control carries a group fill-in intent
 * keyed by contentItemId, not one command per member.
 */
package de.zennetor.widget

import android.content.Context
import android.widget.RemoteViews

import de.zennetor.R
import de.zennetor.commons.utils.DeviceState
import de.zennetor.commons.utils.DeviceUtils
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.network.Command
import de.zennetor.hpuikit.ui.DeviceIconProducer

/**
 * A [WidgetItem] holding controllable homogeneous group content.
 */
internal data class DeviceGroupWidgetItem(
        override val name: String,
        override val iconProducer: DeviceIconProducer?,
        override val contentItemId: Int,
        val groupItems: List<WidgetItem>,
        val groupContentType: WidgetContentItemType,
        val commonPosition: Int?) : WidgetItem() {

    /**
     * groupItems must be non-empty, because first() throws NoSuchElementException on an empty
     * list. A first member of any other type throws IllegalArgumentException, and groupContentType
     * is not consulted here.
     */
    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
        when (groupItems.first().contentItemType) {
            WidgetContentItemType.BLIND, WidgetContentItemType.DOOR -> {
                val controlsLayout = RemoteViews(context.packageName,
                        if (isSmall) R.layout.inc_li_widget_control_down_stop_up_small else R.layout.inc_li_widget_control_down_stop_up_normal)
                rootView.addView(R.id.uiWidgetControlContainer, controlsLayout)

                Utils.setActuatorGroupCommandFillIntent(R.id.uiWidgetCommandDown, contentItemId, Command.DOWN, rootView)
                Utils.setActuatorGroupCommandFillIntent(R.id.uiWidgetCommandStop, contentItemId, Command.STOP, rootView)
                Utils.setActuatorGroupCommandFillIntent(R.id.uiWidgetCommandUp, contentItemId, Command.UP, rootView)
            }
            WidgetContentItemType.DIMMER -> {
                val controlsLayout = RemoteViews(context.packageName,
                        if (isSmall) R.layout.inc_li_widget_control_left_stop_right_small else R.layout.inc_li_widget_control_left_stop_right_normal)
                rootView.addView(R.id.uiWidgetControlContainer, controlsLayout)

                // The left/stop/right layout reuses the down, stop and up view ids, so dimmer
                // groups send DOWN, STOP and UP like blinds.
                Utils.setActuatorGroupCommandFillIntent(R.id.uiWidgetCommandDown, contentItemId, Command.DOWN, rootView)
                Utils.setActuatorGroupCommandFillIntent(R.id.uiWidgetCommandStop, contentItemId, Command.STOP, rootView)
                Utils.setActuatorGroupCommandFillIntent(R.id.uiWidgetCommandUp, contentItemId, Command.UP, rootView)
            }
            WidgetContentItemType.SWITCH, WidgetContentItemType.COLOR_LIGHT_SUPPORTING_LAMP -> {
                // null when the group members have no common position
                val isOn = commonPosition?.let { DeviceUtils.getDeviceState(it, DeviceType.SWITCHES) == DeviceState.ON }

                val controlsLayout = RemoteViews(context.packageName,
                        if (isSmall) R.layout.inc_li_widget_control_switch_small else R.layout.inc_li_widget_control_switch_normal)
                // There are three states: no common position shows the neutral image, true shows
                // on, and false shows off.
                controlsLayout.setImageViewResource(R.id.uiWidgetSwitch,
                        if (isOn == null) R.drawable.bg_widget_switch_neutral else if (isOn) R.drawable.bg_widget_switch_on else R.drawable.bg_widget_switch_off)
                rootView.addView(R.id.uiWidgetControlContainer, controlsLayout)

                // The neutral and off states both send ON; only a known common on state sends OFF.
                Utils.setActuatorGroupCommandFillIntent(R.id.uiWidgetSwitch, contentItemId, if (isOn == true) Command.OFF else Command.ON, rootView)
            }
            else ->
                throw IllegalArgumentException("Invalid groupContentType= ${groupItems.first().contentItemType} set for DeviceGroupWidgetItem!")
        }
    }

    /**
     * Groups are always visible, unlike the other items, which take isVisible as a parameter.
     */
    override val isVisible = true

    /**
     * Only groupContentType decides this, while addContent looks at the first member's type, so
     * the two can differ.
     */
    override val contentItemType =
            if (groupContentType == WidgetContentItemType.COLOR_LIGHT_SUPPORTING_LAMP) WidgetContentItemType.HOMO_GROUP_COLOR_LIGHT_SUPPORTING else WidgetContentItemType.HOMO_GROUP
}
