package de.zennetor.widget.presentation

import android.content.Context
import android.widget.RemoteViews

import de.zennetor.R
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.cyvelia.hpuikit.widget.presentation.model.ColorLightSupportingWidgetItem
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.extensions.setVectorDrawable
import de.telreren.hpfoundation.modules.network.Command

/**
 * Concrete [WidgetRemoteViewBuilder] implementation for [ColorLightSupportingWidgetItem].
 */
class ColorLightSupportingWidgetItemBuilder(item: ColorLightSupportingWidgetItem) : WidgetRemoteViewBuilder(item) {

    // this builder provides its own complete content
    override fun superClassProvidesOwnContent(): Boolean = true

    /**
     * The state is read once, at construction. The switch drawable and the tap command are both
     * derived from this value.
     */
    private val isOn = item.isOn

    /**
     * superClassProvidesOwnContent() returns true, so this builder supplies the whole view from
     * the lamp layout. That is why the icon and title are also set here.
     */
    override fun getContent(isSmall: Boolean, context: Context): RemoteViews {
        // get basic content with required RemoteView elements
        val basicContent = getBasicContent(isSmall, context)

        // overwrite icon with image that represents IconProviderTheme
        val iconSizeRes = if (isSmall) R.dimen.widget_left_icon_size_small else R.dimen.widget_left_icon_size_normal
        // The dp dimension resource is converted to pixels before the producer is asked for a
        // drawable of that size.
        val iconSize = DisplayUtils.dpDimenToPixel(iconSizeRes, context)
        // If iconProducer is null or returns no drawable, the layout's own icon stays.
        iconProducer?.getDrawable(context, iconSize, RdmIconTheme.BLUE)?.let {
            basicContent.setVectorDrawable(R.id.uiWidgetListIcon, it)
        }

        // set toggle button
        basicContent.setImageViewResource(R.id.uiWidgetSwitch, if (isOn) R.drawable.bg_widget_switch_on else R.drawable.bg_widget_switch_off)

        basicContent.setTextViewText(R.id.uiWidgetTitle, name)

        // on click toggle switch
        val command = if (isOn) Command.OFF else Command.ON
        // A tap sends the inverse of the current state: ON when off, OFF when on. The intent is
        // bound on basicContent, the view this method returns.
        setActuatorCommandFillIntent(R.id.uiWidgetSwitch, contentItemId, command, basicContent)

        return basicContent
    }

    /**
     * Creates the basic content for widget views to use in [getContent] method.
     *
     * @param isSmall provide small layout if true, otherwise normal layout
     * @param context current context to get elements from
     *
     * @return [RemoteViews] for widget
     */
    private fun getBasicContent(isSmall: Boolean, context: Context): RemoteViews {
        val layoutId = if (isSmall) R.layout.li_widget_hue_lamp_small else R.layout.li_widget_hue_lamp_normal
        return RemoteViews(context.packageName, layoutId)
    }

}
