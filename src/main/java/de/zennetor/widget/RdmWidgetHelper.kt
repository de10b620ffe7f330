/*
 * Implements WidgetHelper over AppWidgetManager for HpWidgetProvider. It lists the provider's
 * widget ids and builds a WidgetInfo for each id from its options. It sends a refresh broadcast to
 * the provider only when at least one widget exists.
 */
package de.zennetor.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import de.telreren.hpfoundation.modules.widget.WidgetHelper
import de.telreren.hpfoundation.modules.widget.WidgetInfo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RdmWidgetHelper @Inject constructor() : WidgetHelper
{
    override fun triggerWidgetsRefresh(context: Context)
    {
        val widgetsInfo = getWidgetsInfo(context)

        // When no widget is placed, nothing is broadcast.
        if (widgetsInfo.isNotEmpty())
        {
            // An explicit component intent, so only HpWidgetProvider receives the refresh action.
            val intent = Intent(context, HpWidgetProvider::class.java).apply()
            {
                action = ACTION_WIDGETS_REFRESH
            }

            context.sendBroadcast(intent)
        }
    }

    override fun getWidgetInfo(widgetId: Int, context: Context): WidgetInfo
    {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val options = appWidgetManager.getAppWidgetOptions(widgetId)
        return WidgetInfo.fromOptions(widgetId, options, context)
    }

    override fun getWidgetsInfo(context: Context): List<WidgetInfo>
    {
        return context.getAppWidgetIds().map { getWidgetInfo(it, context) }
    }

    // The ids are scoped to HpWidgetProvider's ComponentName, so widgets of other providers are
    // never included.
    private fun Context.getAppWidgetIds(): IntArray
    {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val componentName = ComponentName(this, HpWidgetProvider::class.java)
        return appWidgetManager.getAppWidgetIds(componentName)
    }
}
