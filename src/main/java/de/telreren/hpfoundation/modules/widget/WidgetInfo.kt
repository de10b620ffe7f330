/*
 * Describes a home screen widget by its id and a width in dp, and counts it as small when that
 * width is 400 dp or less. fromOptions reads the width from the widget options bundle, choosing
 * the option by current screen orientation.
 */
package de.telreren.hpfoundation.modules.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

data class WidgetInfo(
    val widgetId: Int,
    private val widthDp: Int
) {
    fun isSmall(): Boolean {
        return widthDp <= WIDGET_SMALL_WIDTH_DP
    }

    companion object {
        private const val WIDGET_SMALL_WIDTH_DP = 400

        fun fromOptions(widgetId: Int, appWidgetOptions: Bundle, context: Context): WidgetInfo {
            // Portrait uses the minimum width and any other orientation the maximum; Bundle.getInt
            // returns 0 for a missing key, and 0 counts as small.
            val widthDp = when (context.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                }

                else -> {
                    appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
                }
            }

            return WidgetInfo(widgetId, widthDp)
        }
    }
}
