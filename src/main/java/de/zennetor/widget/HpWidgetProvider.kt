/*
 * Receives widget broadcasts and turns each one into a job for HpWidgetJobService. The job gets
 * the action, the target id from the intent extras and, for commands, the command's enum name.
 * Only the open-details action is handled here directly, by starting MainActivity. The companion
 * forwards widget queries to one shared RdmWidgetHelper.
 */
package de.zennetor.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.zennetor.ui.MainActivity
import de.zennetor.ui.quickopen.DetailLevel1QuickOpenInfo
import de.telreren.hpfoundation.modules.widget.WidgetInfo

/**
 * The home-screen widget with the dashboard's favourites. Taps on its rows arrive here as
 * broadcasts; the work they need (gateway requests, view updates) runs in [HpWidgetJobService].
 */
class HpWidgetProvider : AppWidgetProvider() {

    /**
     * One refresh job covers all widgets, so appWidgetIds is not read.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        HpWidgetJobService.schedule(context, ACTION_WIDGETS_REFRESH)
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        // Small and normal widgets use different layouts.
        HpWidgetJobService.schedule(context, ACTION_WIDGET_RESIZE)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (val action = intent.action) {
            // These two actions carry no target, so the job gets the -1 id default.
            ACTION_WIDGETS_REFRESH, ACTION_WIDGET_RESIZE -> HpWidgetJobService.schedule(context, action)
            // The id is -1 when the extra is absent. The command is null when its extra is missing
            // or is not an enum.
            ACTION_WIDGET_SEND_ACTUATOR_COMMAND, ACTION_WIDGET_SEND_THERMOSTAT_COMMAND ->
                HpWidgetJobService.schedule(context, action, intent.getIntExtra(EXTRA_ACTUATOR_ID, -1), intent.commandName())
            ACTION_WIDGET_SEND_ACTUATOR_GROUP_COMMAND, ACTION_WIDGET_SEND_THERMOSTAT_GROUP_COMMAND ->
                HpWidgetJobService.schedule(context, action, intent.getIntExtra(EXTRA_ACTUATOR_GROUP_ID, -1), intent.commandName())
            ACTION_WIDGET_SET_THERMOSTAT_PENDING_POSITION ->
                HpWidgetJobService.schedule(context, action, intent.getIntExtra(EXTRA_ACTUATOR_ID, -1))
            ACTION_WIDGET_SET_THERMOSTAT_GROUP_PENDING_POSITION ->
                HpWidgetJobService.schedule(context, action, intent.getIntExtra(EXTRA_ACTUATOR_GROUP_ID, -1))
            ACTION_WIDGET_EXECUTE_SCENE -> HpWidgetJobService.schedule(context, action, intent.getIntExtra(EXTRA_SCENE_ID, -1))
            ACTION_WIDGET_EXECUTE_AUTOMATION -> HpWidgetJobService.schedule(context, action, intent.getIntExtra(EXTRA_AUTOMATION_ID, -1))
            // The only action handled without a job. It opens the app on the detail screen when
            // the intent carries quick-open info, and on the start screen otherwise.
            ACTION_OPEN_DETAILS -> {
                @Suppress("DEPRECATION")
                val quickOpenInfo = intent.getParcelableExtra<DetailLevel1QuickOpenInfo>("EXTRA_QUICK_OPEN_DETAIL_LVL1_INFO")
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK,
                // which the detail intent gets here.
                context.startActivity(
                    if (quickOpenInfo != null) MainActivity.quickOpenDetailLevel1Intent(quickOpenInfo, context)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    else MainActivity.startIntent(context)
                )
            }
            else -> super.onReceive(context, intent)
        }
    }

    /**
     * Job extras are a PersistableBundle and cannot hold a Serializable, so the command travels by
     * its enum name.
     */
    @Suppress("DEPRECATION")
    private fun Intent.commandName(): String? = (getSerializableExtra(EXTRA_COMMAND) as? Enum<*>)?.name

    companion object {
        /**
         * Created once per process and shared by every call below.
         */
        private val widgetHelper = RdmWidgetHelper()

        fun triggerWidgetsRefresh(context: Context) = widgetHelper.triggerWidgetsRefresh(context)

        fun getWidgetsInfo(context: Context): List<WidgetInfo> = widgetHelper.getWidgetsInfo(context)

        fun getWidgetInfo(widgetId: Int, context: Context): WidgetInfo = widgetHelper.getWidgetInfo(widgetId, context)
    }
}
