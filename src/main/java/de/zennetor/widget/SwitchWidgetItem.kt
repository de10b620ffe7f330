/*
 * Builds a switch row for a widget. The switch image shows whether the device at this position is
 * ON. A fill intent on the root view carries the command that flips that state.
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

data class SwitchWidgetItem(
        override val name: String,
        override val iconProducer: DeviceIconProducer?,
        override val contentItemId: Int,
        override val isVisible: Boolean,
        var position: Int
): WidgetItem() {

    override val contentItemType: WidgetContentItemType = WidgetContentItemType.SWITCH

    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
        // The state is looked up by position in the SWITCHES device list. Any state other than ON
        // shows the off image, and a tap then sends ON.
        val isSwitchOn = DeviceUtils.getDeviceState(position, DeviceType.SWITCHES) === DeviceState.ON
        val remoteView = RemoteViews(context.packageName, if (isSmall) R.layout.inc_li_widget_control_switch_small else R.layout.inc_li_widget_control_switch_normal)
        remoteView.setImageViewResource(R.id.uiWidgetSwitch, if (isSwitchOn) R.drawable.bg_widget_switch_on else R.drawable.bg_widget_switch_off)
        rootView.addView(R.id.uiWidgetControlContainer, remoteView)
        // Tapping the switch sends the command opposite to the current state
        Utils.setActuatorCommandFillIntent(R.id.uiWidgetSwitch, contentItemId, if (isSwitchOn) Command.OFF else Command.ON, rootView)
    }

}
