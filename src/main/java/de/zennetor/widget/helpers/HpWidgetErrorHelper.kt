/*
 * Turns a failed widget refresh into either an error screen on each widget from
 * HpWidgetProvider.getWidgetsInfo or a recovery step. handleError unwraps the thrown error with
 * getCauseOf and picks a path by its type. Account and favourites errors get a layout with a
 * button, and the other errors get a message-only layout. A missing dashboard entity is deleted
 * from the dashboard repository, and an uninitialized API generator skips the message; in both
 * cases a widget refresh is triggered instead. Every show method builds a fresh RemoteViews for
 * each widget and replaces that widget's view through AppWidgetManager.
 */
package de.zennetor.widget.helpers

import android.app.Application
import android.appwidget.AppWidgetManager
import android.widget.RemoteViews
import de.zennetor.R
import de.zennetor.widget.HpWidgetProvider
import de.zennetor.widget.WidgetUtils
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logw
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devices.EntityNotFoundRefreshError
import de.telreren.hpfoundation.modules.network.NetworkConnectivityMonitor
import de.telreren.hpfoundation.modules.network.core.domain.model.ApiGeneratorNotInitializedError
import de.telreren.hpfoundation.modules.network.session.domain.model.UnableToProvideAlternativeConnectionError
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentAccountNotConfirmedError
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentHomePilotNotChosenError
import de.telreren.hpfoundation.modules.poll.PollFilter.Type
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.wrc.accounts.AccountNotLoggedInError
import de.telreren.hpfoundation.modules.wrc.accounts.NoCurrentAccountError
import io.reactivex.exceptions.CompositeException
import org.threeten.bp.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The repository and connectivity monitor are read lazily from HpFoundation, so building this
 * singleton does not touch them until an error actually needs one.
 */
@Singleton
class HpWidgetErrorHelper @Inject constructor(
    private val appWidgetManager: AppWidgetManager,
    private val context: Application,
    hpFoundation: HpFoundation
) {

// =============================================================================================
// VARIABLE - PRIVATES
// =============================================================================================

    private val dashboardRepository: DashboardRepository by lazy { hpFoundation.dashboardRepository }

    private val networkConnectivityMonitor: NetworkConnectivityMonitor by lazy { hpFoundation.networkConnectivityMonitor }

// =============================================================================================
// FUNCTION - API
// =============================================================================================

    fun handleError(error: Throwable) {
        // getCauseOf returns the cause of a RuntimeException, or itself when the cause is null.
        // For a CompositeException it returns the cause of its cause, and it checks that case
        // first because CompositeException extends RuntimeException. So a RuntimeException
        // wrapping NoCurrentAccountError reaches the account branch below rather than the
        // fallback.
        val causeOf = error.getCauseOf()
        logw("handleError caused by= $causeOf")

        // Any type not listed falls through to the not-reachable message, so an unexpected error
        // looks to the user like a connection problem.
        when (causeOf) {
            is CurrentAccountNotConfirmedError, is NoCurrentAccountError, is AccountNotLoggedInError -> showAccountNotLoggedInError()
            is CurrentHomePilotNotChosenError -> showHomePilotNotSelectedError()
            is NoFavouritesError -> showEmptyFavouritesError()
            is EntityNotFoundRefreshError -> handleInconsistentDashboardElement(causeOf)
            is ApiGeneratorNotInitializedError -> HpWidgetProvider.triggerWidgetsRefresh(context)
            is UnableToProvideAlternativeConnectionError -> {
                // Airplane mode is checked first and shows the not-reachable message. The
                // power-save message needs both no connected network and power-save on; for
                // example, power-save on while still connected also ends in not-reachable.
                if (networkConnectivityMonitor.isAirplaneModeEnabled()) {
                    showHomePilotNotReachableError(causeOf)
                } else if (networkConnectivityMonitor.isNetworkConnected().not() && networkConnectivityMonitor.isPowerSaveModeEnabled()) {
                    showPowerSaveModeEnabledError()
                } else showHomePilotNotReachableError(causeOf)
            }
            else -> showHomePilotNotReachableError(causeOf)
        }
    }

// =============================================================================================
// FUNCTION - PRIVATES
// =============================================================================================

    private fun Throwable.getCauseOf() = when (this) {
        is CompositeException -> cause.cause ?: this
        is RuntimeException -> cause ?: this
        else -> this
    }

    private fun showAccountNotLoggedInError() {
        // Every widget gets the same error, choosing the small or normal button layout by
        // info.isSmall(); with no widgets nothing happens.
        HpWidgetProvider.getWidgetsInfo(context).forEach { info ->
            val remoteView = RemoteViews(
                context.packageName,
                if (info.isSmall()) {
                    R.layout.widget_error_message_button_small
                } else {
                    R.layout.widget_error_message_button_normal
                }
            ).apply {
                // The header is stamped with the current time, so it shows when the error was
                // displayed rather than when data was last loaded.
                WidgetUtils.setWidgetHeader(this, LocalDateTime.now(), info.isSmall(), context)
                // The same view id serves as the click target and, below, as the button label.
                setOnClickPendingIntent(R.id.uiWidgetErrorBtn, WidgetUtils.cleanAppStartPendingIntent(context))
                // Both texts are set here on each call because the layout is inflated fresh for
                // every update.
                setTextViewText(R.id.uiWidgetErrorMessage, context.getString(R.string.widget_error_text_not_logged_in))
                setTextViewText(R.id.uiWidgetErrorBtn, context.getString(R.string.widget_error_button_login))
            }

            // This replaces the widget's whole view, dropping the list adapter that
            // HpWidgetViewUpdateHelper set until it redraws the widget.
            appWidgetManager.updateAppWidget(info.widgetId, remoteView)
        }
    }

    /**
     * This uses the same button layout as the login error, but the button opens the dashboard so
     * the user can add favourites.
     */
    private fun showEmptyFavouritesError() {
        HpWidgetProvider.getWidgetsInfo(context).forEach { info ->
            val remoteView = RemoteViews(
                context.packageName,
                if (info.isSmall()) {
                    R.layout.widget_error_message_button_small
                } else {
                    R.layout.widget_error_message_button_normal
                }
            ).apply {
                WidgetUtils.setWidgetHeader(this, LocalDateTime.now(), info.isSmall(), context)
                // The button goes to the dashboard rather than to a clean app start.
                setOnClickPendingIntent(R.id.uiWidgetErrorBtn, WidgetUtils.openDashboardPendingIntent(context))
                setTextViewText(R.id.uiWidgetErrorMessage, context.getString(R.string.widget_error_text_empty_favorites))
                setTextViewText(R.id.uiWidgetErrorBtn, context.getString(R.string.widget_error_button_add_favorites))
            }

            appWidgetManager.updateAppWidget(info.widgetId, remoteView)
        }
    }

    /**
     * The cause is only logged; the message-only layout shows one fixed text whatever the cause
     * was.
     */
    private fun showHomePilotNotReachableError(cause: Throwable) {
        logd("Showing HomePilot not reachable due to error= $cause")

        HpWidgetProvider.getWidgetsInfo(context).forEach { info ->
            val remoteView = RemoteViews(
                context.packageName,
                if (info.isSmall()) {
                    R.layout.widget_error_message_small
                } else {
                    R.layout.widget_error_message_normal
                }
            ).apply {
                WidgetUtils.setWidgetHeader(this, LocalDateTime.now(), info.isSmall(), context)
                setTextViewText(R.id.uiWidgetErrorMessage, context.getString(R.string.widget_error_text_homepilot_not_reachable))
            }

            appWidgetManager.updateAppWidget(info.widgetId, remoteView)
        }
    }

    /**
     * This shows the message-only layout with no button, so the user has to open the app on their
     * own to pick a HomePilot.
     */
    private fun showHomePilotNotSelectedError() {
        HpWidgetProvider.getWidgetsInfo(context).forEach { info ->
            val remoteView = RemoteViews(
                context.packageName,
                if (info.isSmall()) {
                    R.layout.widget_error_message_small
                } else {
                    R.layout.widget_error_message_normal
                }
            ).apply {
                WidgetUtils.setWidgetHeader(this, LocalDateTime.now(), info.isSmall(), context)
                setTextViewText(R.id.uiWidgetErrorMessage, context.getString(R.string.widget_error_text_no_homepilot_selected))
            }

            appWidgetManager.updateAppWidget(info.widgetId, remoteView)
        }
    }

    /**
     * This is reached only when there is no connected network and power-save mode is on, with
     * airplane mode off.
     */
    private fun showPowerSaveModeEnabledError() {
        HpWidgetProvider.getWidgetsInfo(context).forEach { info ->
            val remoteView = RemoteViews(
                context.packageName,
                if (info.isSmall()) {
                    R.layout.widget_error_message_small
                } else {
                    R.layout.widget_error_message_normal
                }
            ).apply {
                WidgetUtils.setWidgetHeader(this, LocalDateTime.now(), info.isSmall(), context)
                setTextViewText(R.id.uiWidgetErrorMessage, context.getString(R.string.widget_error_text_power_save_mode_active))
            }

            appWidgetManager.updateAppWidget(info.widgetId, remoteView)
        }
    }

    /**
     * Deletes the dashboard entry that a refresh could not find, instead of drawing an error
     * screen.
     */
    private fun handleInconsistentDashboardElement(error: EntityNotFoundRefreshError) {
        logw("Handling inconsistent dashboard element: $error")

        // Poll filter types are mapped one to one onto dashboard item types, with DEVICE_GROUP
        // becoming GROUP. Any other type yields false and is logged as a failed deletion.
        val deletedSuccessfully = when (error.type) {
            Type.ACTUATOR -> dashboardRepository.deleteElementRaw(error.id, DashboardItemType.ACTUATOR)
            Type.SENSOR -> dashboardRepository.deleteElementRaw(error.id, DashboardItemType.SENSOR)
            Type.CAMERA -> dashboardRepository.deleteElementRaw(error.id, DashboardItemType.CAMERA)
            Type.SCENE -> dashboardRepository.deleteElementRaw(error.id, DashboardItemType.SCENE)
            Type.DEVICE_GROUP -> dashboardRepository.deleteElementRaw(error.id, DashboardItemType.GROUP)
            else -> false
        }

        // On failure no error view is drawn, so the widgets keep whatever they showed before.
        if (deletedSuccessfully) {
            logd("handleInconsistentDashboardElement success! (performed for error= $error)")
            // The refresh reloads without the deleted entry; if another entity is also missing, it
            // fails again and removes that one, one entity per refresh.
            HpWidgetProvider.triggerWidgetsRefresh(context)
        } else loge("Failed to handleInconsistentDashboardElement - couldn't delete inconsistent dashboard element specified by error= $error")
    }
}
