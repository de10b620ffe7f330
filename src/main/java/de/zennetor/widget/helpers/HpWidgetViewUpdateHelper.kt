/*
 * Redraws each widget from HpWidgetProvider.getWidgetsInfo with its normal list layout, replacing
 * any error screen. showProgressIndicator draws the header with a progress indicator.
 * updateOnDataRefreshed draws it without one, then tells AppWidgetManager that those widgets' list
 * data changed so their ListViewWidgetService adapters reload.
 */
package de.zennetor.widget.helpers

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import de.zennetor.R
import de.zennetor.widget.HpWidgetProvider
import de.zennetor.widget.ListViewWidgetService
import de.zennetor.widget.WidgetUtils
import de.telreren.core.common.extensions.withExtras
import de.telreren.hpfoundation.modules.widget.WidgetInfo
import org.threeten.bp.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HpWidgetViewUpdateHelper @Inject constructor(
    private val appWidgetManager: AppWidgetManager,
    private val context: Application
) {

// =============================================================================================
// FUNCTION - API
// =============================================================================================

    fun showProgressIndicator() {
        // The list adapter is set again here too, so a widget that was showing an error gets its
        // list layout back while loading.
        doUpdateWidgets(HpWidgetProvider.getWidgetsInfo(context), true)
    }

    fun updateOnDataRefreshed() {
        val widgetsInfo = HpWidgetProvider.getWidgetsInfo(context)
        doUpdateWidgets(widgetsInfo, false)
        // The list is notified only after the views are replaced, so the reload hits the newly set
        // adapters; with no widgets the id array is empty.
        val widgetIds = widgetsInfo.map { it.widgetId }.toIntArray()
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetIds, R.id.uiWidgetList)
    }

// =============================================================================================
// FUNCTION - PRIVATES
// =============================================================================================

    private fun doUpdateWidgets(widgetsInfo: List<WidgetInfo>, showProgressIndicator: Boolean) {
        // Each widget's adapter intent carries its own id under EXTRA_WIDGET_ID, so the service
        // can tell which widget it is filling.
        widgetsInfo.forEach { info ->
            val remoteView = RemoteViews(
                context.packageName,
                if (info.isSmall()) R.layout.widget_small else R.layout.widget_normal
            ).apply {
                WidgetUtils.setWidgetHeader(this, LocalDateTime.now(), info.isSmall(), context, showProgressIndicator)
                setRemoteAdapter(
                    R.id.uiWidgetList,
                    Intent(context, ListViewWidgetService::class.java).withExtras(
                        "EXTRA_WIDGET_ID" to info.widgetId
                    ).apply {
                        // Intents that differ only by extras would share one factory for all widgets.
                        data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                    }
                )
                // List rows cannot each hold their own PendingIntent, so this template is shared
                // and each row supplies only its fill-in data.
                setPendingIntentTemplate(R.id.uiWidgetList, WidgetUtils.getPendingIntentTemplate(context))
            }

            // This is a full update, so the header, adapter and template above must all be set on
            // every call.
            appWidgetManager.updateAppWidget(info.widgetId, remoteView)
        }
    }
}
