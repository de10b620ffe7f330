/*
 * Base for one widget list row. If a subclass opts in through superClassProvidesOwnContent,
 * toRemoteView takes a complete view from getContent. Otherwise it inflates the small or normal
 * row layout, fills in the icon and title, clears the control container and lets addContent append
 * controls. In both paths the row container then gets a fill-in intent that opens details for
 * contentItemId.
 */
package de.zennetor.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import de.zennetor.R
import de.zennetor.hpcommons.extensions.setVectorDrawable
import de.zennetor.hpcommons.extensions.withExtras
import de.zennetor.hpcommons.utils.DisplayUtils
import de.zennetor.hpuikit.ui.DeviceIconProducer
import de.zennetor.ui.quickopen.DetailLevel1QuickOpenInfo

abstract class WidgetItem {

    abstract val contentItemType: WidgetContentItemType
    abstract val name: String
    abstract val iconProducer: DeviceIconProducer?
    abstract val contentItemId: Int
    abstract val isVisible: Boolean

    open fun superClassProvidesOwnContent(): Boolean = false
    open fun getContent(isSmall: Boolean, context: Context): RemoteViews? = null
    open fun addContent(isSmall: Boolean, rootView: RemoteViews, context: Context) {
    }

    fun toRemoteView(context: Context, isSmall: Boolean): RemoteViews {
        lateinit var ret: RemoteViews

        if (superClassProvidesOwnContent()) {
            // Any class that returns true from superClassProvidesOwnContent must also return a
            // non-null view from getContent, or this !! throws.
            ret = getContent(isSmall, context)!!
        } else {
            if (isSmall) {
                ret = RemoteViews(context.packageName, R.layout.li_widget_small)
            } else {
                when {
                    isSmall -> {
                        throw NoWhenBranchMatchedException()
                    }
                    else -> {
                        ret = RemoteViews(context.packageName, R.layout.li_widget_normal)
                    }
                }
            }

            this@WidgetItem.iconProducer?.let {
                val drawableId = if (isSmall) {
                    R.dimen.widget_left_icon_size_small
                } else {
                    R.dimen.widget_left_icon_size_normal
                }
                // The icon size comes from a dp dimension resource converted to pixels, so the
                // drawable is rendered at the size the chosen layout expects.
                val drawableSize = DisplayUtils.dpDimenToPixel(drawableId, context)
                val drawable = it.getDrawable(context, drawableSize, DeviceIconProducer.IconTheme.BLUE)
                drawable?.let { ret.setVectorDrawable(R.id.uiWidgetIcon, it) }
            }
            ret.setTextViewText(R.id.uiWidgetTitle, this.name)
            // Clearing first makes addContent the only source of controls in the container.
            ret.removeAllViews(R.id.uiWidgetControlContainer)
            addContent(isSmall, ret, context)
        }
        val fillInOpenDetailIntent = Intent()
        fillInOpenDetailIntent.action = "de.zennetor.widget.ACTION_OPEN_DETAILS"
        fillInOpenDetailIntent.withExtras(
            "EXTRA_QUICK_OPEN_DETAIL_LVL1_INFO" to
                    DetailLevel1QuickOpenInfo(
                        this@WidgetItem.contentItemId,
                        de.telreren.core.model.quickopen.QuickOpenTargetType.valueOf(this@WidgetItem.contentItemType.toQuickOpenTargetType().name)
                    )
        )
        ret.setOnClickFillInIntent(R.id.uiWidgetItemContainer, fillInOpenDetailIntent)
        return ret
    }


}
