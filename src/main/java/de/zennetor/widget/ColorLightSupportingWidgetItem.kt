/*
 * Builds the whole widget row for a color-capable lamp, rather than adding controls to a shared
 * row. It picks the small or normal lamp layout and draws the device icon in the blue theme at the
 * matching pixel size. It then shows an on or off switch background and the name, and attaches a
 * fill-in intent that sends the opposite command. isOn is a var, so the image and the command
 * follow whatever value it holds when getContent runs.
 */
package de.zennetor.widget

import android.content.Context
import android.widget.RemoteViews

import de.zennetor.R
import de.zennetor.hpcommons.extensions.setVectorDrawable
import de.zennetor.hpcommons.utils.DisplayUtils
import de.zennetor.hpfoundation.modules.network.Command
import de.zennetor.hpuikit.ui.DeviceIconProducer

/**
 * A [WidgetItem] holding content for a color light supporting lamp.
 */
internal data class ColorLightSupportingWidgetItem(
        override val name: String,
        override val contentItemId: Int,
        override val isVisible: Boolean,
        var isOn: Boolean,
        override val iconProducer: DeviceIconProducer?) : WidgetItem() {

    override fun getContent(isSmall: Boolean, context: Context): RemoteViews? {

        val rootView = when (isSmall) {
            true -> RemoteViews(context.packageName, R.layout.li_widget_hue_lamp_small)
            false -> RemoteViews(context.packageName, R.layout.li_widget_hue_lamp_normal)
        }

        val iconSize = DisplayUtils.dpDimenToPixel(
                if (isSmall) R.dimen.widget_left_icon_size_small else R.dimen.widget_left_icon_size_normal, context)

        // Without an icon producer, or when it returns no drawable, the icon view is left as the
        // layout defines it.
        iconProducer?.let {
            it
                    .getDrawable(context, iconSize, DeviceIconProducer.IconTheme.BLUE)
                    ?.let { rootView.setVectorDrawable(R.id.uiWidgetListIcon, it) }
        }

        rootView.setImageViewResource(R.id.uiWidgetSwitch, if (isOn) R.drawable.bg_widget_switch_on else R.drawable.bg_widget_switch_off)
        rootView.setTextViewText(R.id.uiWidgetTitle, name)

        // A tap sends the inverse of the shown state: ON while off, OFF while on.
        Utils.setActuatorCommandFillIntent(R.id.uiWidgetSwitch, contentItemId, if (isOn) Command.OFF else Command.ON, rootView)

        return rootView
    }

    override fun superClassProvidesOwnContent() = true

    override val contentItemType = WidgetContentItemType.COLOR_LIGHT_SUPPORTING_LAMP
}
