/*
 * Builds the widget header and the PendingIntents behind widget taps. Refresh, template and
 * command intents are broadcasts to HpWidgetProvider or to a caller-given intent, while the header
 * tap and the dashboard start activities. Each PendingIntent has its own request code and
 * FLAG_UPDATE_CURRENT, so rebuilding one updates its extras instead of adding another. Only the
 * list template is mutable, which lets row fill-in intents be merged into it.
 */
package de.zennetor.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import de.zennetor.R
import de.zennetor.ui.MainActivity
import de.zennetor.ui.wrconnect.RdmWrConnectActivity
import de.telreren.core.common.extensions.getActivityCompatPendingIntent
import de.telreren.core.common.extensions.getBroadcastCompatPendingIntent
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.extensions.setVectorResourceOrGone
import de.telreren.hpfoundation.modules.network.Command

import org.threeten.bp.LocalDateTime

object WidgetUtils {

    fun setWidgetHeader(
        header: RemoteViews,
        lastUpdate: LocalDateTime,
        isSmall: Boolean,
        context: Context,
        isInProgress: Boolean = false
    ) {
        // While in progress, the spinner replaces the button and no refresh click is bound in this
        // branch.
        if (isInProgress) {
            header.setViewVisibility(R.id.uiWidgetRefreshBtn, View.GONE)
            header.setViewVisibility(R.id.uiWidgetProgressIndicator, View.VISIBLE)
        } else {
            header.setViewVisibility(R.id.uiWidgetRefreshBtn, View.VISIBLE)
            header.setViewVisibility(R.id.uiWidgetProgressIndicator, View.GONE)
            // The same refresh broadcast is bound to both the button and uiExtraRefreshSpace.
            header.setOnClickPendingIntent(
                R.id.uiWidgetRefreshBtn, refreshWidgetsPendingIntent(context)
            )
            header.setOnClickPendingIntent(
                R.id.uiExtraRefreshSpace, refreshWidgetsPendingIntent(context)
            )
        }

        // Set in both states, so tapping the header opens RdmWrConnectActivity even during a
        // refresh.
        header.setOnClickPendingIntent(R.id.uiWidgetHeader, cleanAppStartPendingIntent(context))

        header.setTextViewText(
            R.id.uiWidgetLastUpdate, FormatUtils.formatWidgetLastUpdate(lastUpdate)
        )
        header.setVectorResourceOrGone(R.id.logo, R.drawable.ic_widget_logo, context)
    }

    fun getPendingIntentTemplate(context: Context) = context.getBroadcastCompatPendingIntent(
        PENDING_INTENT_TEMPLATE_REQUEST_CODE,
        Intent(context, HpWidgetProvider::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT,
        isMutable = true
    )

    fun cleanAppStartPendingIntent(context: Context) =
        context.getActivityCompatPendingIntent(
            CLEAN_APP_START_REQUEST_CODE,
            Intent(context, RdmWrConnectActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )

    fun openDashboardPendingIntent(context: Context) =
        context.getActivityCompatPendingIntent(
            OPEN_DASHBOARD_REQUEST_CODE,
            MainActivity.startIntent(context),
            PendingIntent.FLAG_UPDATE_CURRENT
        )

    fun sendCommandPendingIntent(
        id: Int, command: Command, commandIntent: Intent, context: Context
    ): PendingIntent {
        // The caller supplies the full command intent, and only the request code is derived here
        // from the id and command.
        return context.getBroadcastCompatPendingIntent(
            getRequestCode(id, command),
            commandIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun refreshWidgetsPendingIntent(context: Context) =
        context.getBroadcastCompatPendingIntent(
            REFRESH_WIDGETS_REQUEST_CODE,
            Intent(context, HpWidgetProvider::class.java).apply {
                action = ACTION_WIDGETS_REFRESH
            },
            PendingIntent.FLAG_UPDATE_CURRENT
        )

    /**
     * Requested pending intent with request code and the same extra will cause duplicate intent, thus
     * only for one command it will be executed.
     */
    private fun getRequestCode(id: Int, command: Command): Int {
        // The command picks a band of 10,000,000, and the id is added to it. For example, id 42
        // gives 10,000,042 for UP and 20,000,042 for DOWN. Codes stay distinct only for ids from 0
        // to 9,999,999. Any other command throws IllegalArgumentException.
        val offset = when (command) {
            Command.UP -> 10_000_000
            Command.DOWN -> 20_000_000
            Command.STOP -> 30_000_000
            Command.ON -> 40_000_000
            Command.OFF -> 50_000_000
            else -> throw IllegalArgumentException("Unsupported command type= $command")
        }

        return offset + id
    }
}
