/*
 * Supplies the rows of a collection app widget. onDataSetChanged pulls WidgetItem data from the
 * refresh helper and turns each item into a RemoteViews through its view builder. The rows are
 * cached in remoteViewsData, which getCount and getViewAt then serve. The small or normal size is
 * read from the widget options each time a row or the loading view is built. getCount also runs
 * the force-refresh callback on every count query.
 */
package de.zennetor.widget

import android.content.Context
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import de.zennetor.R
import de.zennetor.ui.resources.RdmStringsResourceProvider
import de.zennetor.widget.helpers.HpWidgetDataRefreshHelper
import de.zennetor.widget.presentation.toWidgetRemoteViewBuilder
import de.cyvelia.hpuikit.widget.presentation.model.WidgetItem
import de.telreren.hpfoundation.common.PicassoWrapper

/**
 * Adapter class to provide the data set or custom views for the AppWidget
 *
 * We deal with [WidgetItem] in here and map it to [RemoteViews]
 * via the respective ViewBuilder
 */
internal class HpWidgetListViewFactory(
    private val context: Context,
    private val dataRefreshHelper: HpWidgetDataRefreshHelper,
    private val widgetId: Int,
    private val onHandleForceRefresh: () -> Unit,
    private val picassoWrapper: PicassoWrapper,
    private val stringsResourceProvider: RdmStringsResourceProvider
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Replaced as a whole list on every data change rather than edited in place, and reset to
     * empty on destroy.
     */
    private var remoteViewsData: List<RemoteViews> = ArrayList()

    /**
     * Nothing is cached here, so each call asks HpWidgetProvider for the current options and a
     * resize shows on the next build.
     */
    private fun isSmall(): Boolean {
        return HpWidgetProvider.getWidgetInfo(widgetId, context).isSmall()
    }

    override fun getViewAt(position: Int): RemoteViews? {
        // A position past the end returns null instead of throwing: with 3 cached rows, position 3
        // gives null.
        return if (position >= remoteViewsData.size) {
            null
        } else {
            remoteViewsData[position]
        }
    }

    override fun getLoadingView(): RemoteViews? {
        return RemoteViews(
            context.packageName,
            if (isSmall()) R.layout.li_widget_loading_small else R.layout.li_widget_loading_normal
        )
    }

    override fun getViewTypeCount(): Int = 4

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Ids are plain positions, so the same id can mean a different item after a data change.
     */
    override fun hasStableIds(): Boolean = false

    override fun getCount(): Int {
        // The callback runs on every count query, before the cached size is returned.
        onHandleForceRefresh()
        return remoteViewsData.size
    }

    override fun onCreate() {}

    override fun onDataSetChanged() {
        // getData runs synchronously here, and its result fully replaces the cached rows.
        val newData = dataRefreshHelper.getData()
        createRemoteViews(newData)
    }

    override fun onDestroy() {
        remoteViewsData = ArrayList()
    }

    private fun createRemoteViews(fromData: List<WidgetItem>) {
        // isSmall() is evaluated once for each item, so a list of 5 items makes 5 option lookups.
        remoteViewsData = fromData.map { it.toWidgetRemoteViewBuilder(
            picassoWrapper,
            stringsResourceProvider
        ).build(context, isSmall()) }
    }
}
