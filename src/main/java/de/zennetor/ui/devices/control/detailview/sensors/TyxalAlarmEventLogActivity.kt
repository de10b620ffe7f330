/*
 * Shows a device's history log or error log screen, with the mode chosen by intent extras that the
 * two companion start methods set. onCreate closes the screen once the app leaves the foreground,
 * titles the toolbar by log type, stops polling and places the matching overview fragment. For
 * error logs that include unacknowledged events, leaving first asks the user to acknowledge them.
 * Confirming runs the acknowledge use case with the passed password and finishes on success.
 * showDialogDisposable tracks the prompt: while it is undisposed, back presses are swallowed, and
 * it is disposed on stop or when the acknowledge call returns.
 */
package de.zennetor.ui.devices.control.detailview.sensors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import de.zennetor.R
import de.zennetor.databinding.ActivityTyxalAlarmEventLogBinding
import de.zennetor.ui.dashboard.RdmToolbarPresenter
import de.cyvelia.hpcommons.extensions.toast
import de.telreren.core.common.extensions.extra
import de.telreren.core.common.extensions.extraOptional
import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.common.extensions.withExtras
import de.telreren.features.common.BaseActivity
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmErrorLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLogType
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.launch

class TyxalAlarmEventLogActivity : BaseActivity<ActivityTyxalAlarmEventLogBinding>() {

    companion object {
        private const val ARG_DEVICE_ID = "ARG_DEVICE_ID"
        private const val ARG_LOG_TYPE = "ARG_LOG_TYPE"
        private const val ARG_ERROR_LOG_TYPES = "ARG_ERROR_LOG_TYPES"
        private const val ARG_PASSWORD = "ARG_PASSWORD"

        /**
         * History mode passes no error types or password, so the branches that need them never run
         * for it.
         */
        fun startHistoryLogs(deviceId: Int, context: Context) =
            context.startActivity(
                Intent(context, TyxalAlarmEventLogActivity::class.java)
                    .withExtras(
                        ARG_DEVICE_ID to deviceId,
                        ARG_LOG_TYPE to TyxalAlarmLogType.HISTORY,
                    ),
            )

        /**
         * errorLogTypes must be non-empty, since showLogsOverview requires it; the password is
         * read only when acknowledging.
         */
        fun startErrorLogs(
            deviceId: Int,
            errorLogTypes: List<TyxalAlarmErrorLogType>,
            password: String,
            context: Context,
        ) = context.startActivity(
            Intent(context, TyxalAlarmEventLogActivity::class.java)
                .withExtras(
                    ARG_DEVICE_ID to deviceId,
                    ARG_LOG_TYPE to TyxalAlarmLogType.ERRORS,
                    ARG_ERROR_LOG_TYPES to errorLogTypes,
                    ARG_PASSWORD to password,
                ),
        )
    }

    private val argLogType: TyxalAlarmLogType by extra(ARG_LOG_TYPE)
    private val argErrorLogTypes: List<TyxalAlarmErrorLogType>? by extraOptional(ARG_ERROR_LOG_TYPES)
    private val argDeviceId: Int by extra(ARG_DEVICE_ID)
    private val argPassword: String? by extraOptional(ARG_PASSWORD)

    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityTyxalAlarmEventLogBinding.inflate(layoutInflater) }

    // region Members

    private var showDialogDisposable: Disposable = Disposables.disposed()

    private val acknowledgeTyxalErrorLogsUseCase by lazyFast { hpFoundation.sensorApiModule.acknowledgeTyxalErrorLogsUseCase }

    // endregion

    // region ActivityLifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // The collection lives as long as lifecycleScope, and any false value finishes the
            // activity, for example when the user switches to another app.
            hpFoundation.applicationObserver.isAppInForeground().collect { isAppInForeground ->
                if (!isAppInForeground) finish()
            }
        }
        setupToolbar()
        onBackPressedDispatcher.addCallback(this) {
            when {
                // A prompt or acknowledge request is still pending, so the press is consumed
                // without closing anything.
                !showDialogDisposable.isDisposed -> return@addCallback
                // Acknowledgment is asked only when UNACKED_EVENTS is among the error types; a
                // null list falls through to finish.
                argLogType == TyxalAlarmLogType.ERRORS && argErrorLogTypes?.contains(TyxalAlarmErrorLogType.UNACKED_EVENTS) == true -> showAcknowledgeErrorsPrompt(::subscribeAcknowledgeErrors)
                else -> finish()
            }
        }
        pollManager.stopPoll()
        showLogsOverview()
    }

    override fun onStop() {
        // Dismissing here means a restarted activity has no stale prompt and back presses are
        // handled again.
        showDialogDisposable.dispose()
        super.onStop()
    }

    // endregion

    // region View

    private fun setupToolbar() {
        setSupportActionBar(binding.uiToolbar)
        RdmToolbarPresenter.createFrom(R.id.uiToolbar, this, hpFoundation.userDataRepository)
            .apply {
                // Routing the arrow through the dispatcher gives it the same acknowledgment check
                // as the system back button.
                toggleBackArrowVisibility(true) { onBackPressedDispatcher.onBackPressed() }
                showTitle(
                    if (argLogType == TyxalAlarmLogType.ERRORS) R.string.event_log_errors_screen_title
                    else R.string.event_log_history_screen_title,
                )
            }
    }

    private fun showLogsOverview() {
        val fragment: TyxalAlarmEventLogOverviewFragment = when (argLogType) {
            TyxalAlarmLogType.HISTORY -> TyxalAlarmEventLogOverviewFragment.createHistoryLogsOverview(argDeviceId)
            TyxalAlarmLogType.ERRORS -> {
                // Throws IllegalArgumentException when error mode arrives without types, which
                // also keeps the !! below from failing.
                require(!argErrorLogTypes.isNullOrEmpty())
                TyxalAlarmEventLogOverviewFragment.createErrorLogsOverview(argDeviceId, argErrorLogTypes!!)
            }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.uiFragmentContainer, fragment, fragment::class.simpleName)
            .commit()
    }

    private fun showAcknowledgeErrorsPrompt(action: () -> Unit) {
        // Dropping any earlier prompt first keeps at most one dialog tracked.
        showDialogDisposable.dispose()
        // Not cancelable, so only the buttons close it; cancel leaves the screen without
        // acknowledging.
        val dialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(R.string.event_log_acknowledge_alert_message)
            .setPositiveButton(R.string.event_log_acknowledge_alert_button_confirm) { _, _ -> action() }
            .setNegativeButton(R.string.event_log_acknowledge_alert_button_cancel) { di, _ ->
                di.dismiss()
                finish()
            }
            .show()
        // Wrapping dismiss in a disposable lets the back handler and onStop test and close the
        // prompt the same way.
        showDialogDisposable = Disposables.fromAction { dialog.dismiss() }
    }

    // endregion

    // region AlertDialog

    fun subscribeAcknowledgeErrors() {
        // The positive button closes the dialog, but showDialogDisposable stays undisposed until
        // the result arrives, so back presses are swallowed during the request.
        binding.uiLoadingLayout.show = true
        lifecycleScope
            .launch {
                // argPassword!! throws if the password extra is missing. On failure the screen
                // stays open after the toast, and a later back press shows the prompt again.
                acknowledgeTyxalErrorLogsUseCase.execute(argDeviceId, argPassword!!)
                    .also { binding.uiLoadingLayout.show = false }
                    .also { showDialogDisposable.dispose() }
                    .onSuccess { finish() }
                    .onFailure { toast(R.string.toast_undefined_error) }
            }
    }

    // endregion
}
