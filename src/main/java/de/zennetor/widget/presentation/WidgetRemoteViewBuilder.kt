package de.zennetor.widget.presentation

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import de.zennetor.R
import de.zennetor.ui.quickopen.DetailLevel1QuickOpenInfo
import de.cyvelia.hpuikit.widget.presentation.model.WidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.toQuickOpenTargetType
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.ui.display.DisplayUtils
import de.telreren.core.ui.extensions.setVectorDrawable

/**
 * Base class for the widget-item builders.
 */
abstract class WidgetRemoteViewBuilder(private val widgetItem: WidgetItem) {
    /**
     * These getters read the item on every access; nothing is cached here.
     */
    protected val iconProducer get() = widgetItem.iconProducer
    protected val name get() = widgetItem.name
    protected val contentItemId get() = widgetItem.contentItemId
    protected val contentItemType get() = widgetItem.contentItemType

    /**
     * Creates the remote view for the widget.
     */
    fun build(context: Context, isSmall: Boolean): RemoteViews {
        // When superClassProvidesOwnContent is true, addContent is skipped entirely. getContent
        // must then return non-null, otherwise the !! throws.
        val content = if (superClassProvidesOwnContent()) {
            //use subclass content
            getContent(isSmall, context)!!
        } else {
            //default content construction
            RemoteViews(context.packageName, if (isSmall) R.layout.li_widget_small else R.layout.li_widget_normal).apply {
                // The icon size comes from a dimen converted to pixels, so the drawable matches
                // the small or the normal layout.
                val layoutResId = when (isSmall) {
                    true -> R.dimen.widget_left_icon_size_small
                    false -> R.dimen.widget_left_icon_size_normal
                }
                val iconSize = DisplayUtils.dpDimenToPixel(layoutResId, context)
                val iconDrawable: Drawable? = iconProducer.getDrawable(context, iconSize, widgetItem.iconThemeProvider())
                // With no drawable, the icon view keeps whatever the layout defines.
                if (iconDrawable != null) {
                    setVectorDrawable(R.id.uiWidgetIcon, iconDrawable)
                }
                setTextViewText(R.id.uiWidgetTitle, name)
                // Clearing the container first means it holds only the views that addContent adds.
                removeAllViews(R.id.uiWidgetControlContainer)

                //add the console view specific elements
                addContent(isSmall, this, context)
            }
        }

        // The details intent is applied in both branches. A layout returned by getContent
        // therefore needs a uiWidgetItemContainer view for a tap to open the details.
        val detailsIntent = Intent().apply {
            action = "de.zennetor.widget.ACTION_OPEN_DETAILS"
            withExtras(
                "EXTRA_QUICK_OPEN_DETAIL_LVL1_INFO" to DetailLevel1QuickOpenInfo(
                    contentItemId,
                    contentItemType.toQuickOpenTargetType()
                )
            )
        }
        content.setOnClickFillInIntent(R.id.uiWidgetItemContainer, detailsIntent)

        return content
    }

    /**
     * Adds the console view specific elements to the [rootView].
     *
     * Does not need to be overridden.
     */
    protected open fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {}

    /**
     * Returns the whole content, if it is provided by the subclass.
     *
     * If [superClassProvidesOwnContent] returns `true`, [build] uses this instead of the default content.
     *
     * Needs to be overridden if [superClassProvidesOwnContent] returns `true`.
     */
    protected open fun getContent(isSmall: Boolean, context: Context): RemoteViews? = null

    /**
     * Returns whether the subclass provides content instead of the superclass.
     *
     * If true, [build] uses [getContent] instead of the default content.
     *
     * Does not need to be overridden.
     */
    protected open fun superClassProvidesOwnContent() = false
}
