/*
 * Renders a switch row in the widget. It reads the switch's current state by the item's position
 * and inflates the small or normal switch layout. It then shows the on or off image and makes a
 * tap on the switch send the opposite command for the item's content id. The base build runs this
 * after it has set the icon and title.
 */
package de.zennetor.widget.presentation

import android.content.Context
import android.widget.RemoteViews
import de.zennetor.R
import de.cyvelia.hpuikit.widget.presentation.model.SwitchWidgetItem
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.domain.DeviceState
import de.telreren.hpfoundation.modules.devices.core.domain.DeviceUtils
import de.telreren.hpfoundation.modules.network.Command

class SwitchWidgetItemBuilder(item: SwitchWidgetItem) : WidgetRemoteViewBuilder(item) {
    private val position: Int = item.position
    override fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
        // Only DeviceState.ON counts as on; every other state shows the off image.
        val isOn = DeviceUtils.getDeviceState(position, DeviceType.SWITCHES) == DeviceState.ON
        val containerView = RemoteViews(
            context.packageName, if (isSmall) R.layout.inc_li_widget_control_switch_small else R.layout.inc_li_widget_control_switch_normal
        )
        containerView.setImageViewResource(R.id.uiWidgetSwitch, if (isOn) R.drawable.bg_widget_switch_on else R.drawable.bg_widget_switch_off)
        rootView.addView(R.id.uiWidgetControlContainer, containerView)
        // The command is fixed when the view is built: a switch that was on at build time sends
        // OFF, otherwise ON.
        setActuatorCommandFillIntent(R.id.uiWidgetSwitch, contentItemId, if (isOn) Command.OFF else Command.ON, rootView)
    }
}
