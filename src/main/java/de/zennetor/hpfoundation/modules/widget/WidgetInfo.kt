/*
 * Records a home-screen widget's id and its width in dp, read from the options bundle the
 * AppWidget framework supplies, and classifies the widget as small or not.
 */
package de.zennetor.hpfoundation.modules.widget

import android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH
import android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

data class WidgetInfo (
    val widgetId: Int,
    private val widthDp: Int
)  {

    // Widgets up to 400dp wide count as small
    fun isSmall() = widthDp <= 400

    companion object {
        /**
         * Takes the minimum width in portrait and the maximum width in landscape; Bundle.getInt
         * gives 0 when the key is absent, which counts as small.
         */
        fun fromOptions(widgetId: Int, appWidgetOptions: Bundle, context: Context) : WidgetInfo {
            return WidgetInfo(
                widgetId,
                appWidgetOptions.getInt(if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) OPTION_APPWIDGET_MIN_WIDTH else OPTION_APPWIDGET_MAX_WIDTH)
            )
        }
    }
}
