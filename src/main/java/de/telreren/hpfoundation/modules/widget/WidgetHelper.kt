package de.telreren.hpfoundation.modules.widget

import android.content.Context

/**
 * Defines a contract for interacting with home screen widgets.
 *
 * This interface abstracts the platform-specific logic for widget management,
 * such as retrieving widget information and triggering data refreshes.
 */
interface WidgetHelper {
    /**
     * Returns a nullable value, so callers must handle a widget id that yields no info.
     */
    fun getWidgetInfo(widgetId: Int, context: Context): WidgetInfo?
    fun getWidgetsInfo(context: Context): List<WidgetInfo>
    fun triggerWidgetsRefresh(context: Context)
}
