/*
 * Runs a non-cancellable dialog that takes a HomePilot restore from a backup file through its
 * phases: start the restore, poll until the check is ready, ask the user to confirm or abort, then
 * finalize and poll until the device reports idle or an error. Each network step replaces the
 * single Disposable sendRequestDsp, so at most one request or timer chain runs at a time. The
 * State flags are saved across recreation, and onViewCreated uses them to resume at the matching
 * phase. The outcome goes to the target fragment's onActivityResult as one of the companion result
 * codes, after which the dialog dismisses itself.
 */
package de.zennetor.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import de.zennetor.R
import de.zennetor.databinding.FragmentDialogHpRestoreBinding
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.isHttp404Error
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BaseDialogFragment
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import retrofit2.HttpException

class HpRestoreDialogFragment : BaseDialogFragment(R.layout.fragment_dialog_hp_restore) {

    companion object {
        private const val EXTRA_URI = "EXTRA_URI"
        private const val KEY_STATE = "KEY_STATE"

        /**
         * Result codes sent as resultCode to the target fragment; the -2 code is produced only
         * when the start request fails with an HTTP 404.
         */
        const val ABORT_RESTORE_RESULT_CODE = 0
        const val SUCCESS_RESTORE_RESULT_CODE = 1
        const val GENERAL_ERROR_RESTORE_RESULT_CODE = -1
        const val ERROR_UNSUPPORTED_HP_ERROR_RESTORE_RESULT_CODE = -2

        /**
         * The Uri is stored under EXTRA_URI and read back through backupFileUri;
         * subscribeStartRestore dereferences it with !!, so a dialog built without this factory
         * fails when the restore starts.
         */
        fun withUri(backupFileUri: Uri): HpRestoreDialogFragment {
            return HpRestoreDialogFragment().with(EXTRA_URI to backupFileUri)
        }

    }

    @Inject
    lateinit var hpFoundation: HpFoundation

    /**
     * Read through a getter on each access, so it needs hpFoundation to be injected before the
     * first request.
     */
    private val hpRepository: HomePilotRepository
        get() = hpFoundation.homePilotRepository

    private val binding by viewBinding { FragmentDialogHpRestoreBinding.bind(it) }
    private val backupFileUri by arg<Uri?>(EXTRA_URI)

    private lateinit var state: State
    /**
     * Starts out disposed so the dispose() call that precedes every new subscription is harmless
     * the first time.
     */
    private var sendRequestDsp: Disposable = Disposables.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned only once; a saved bundle without KEY_STATE, like a missing bundle, falls back
        // to a fresh State with both flags false.
        if (!::state.isInitialized) {
            state = when {
                savedInstanceState == null -> State()
                else -> savedInstanceState.getParcelable(KEY_STATE) ?: State()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // the restore dialog must not be cancelled
        this.isCancelable = false

        // Branch order matters: with isFinishedChecking true and isRestoreInProgress false (for
        // example, after rotation while the confirmation was shown), only the confirmation is
        // redrawn; once finalize has begun, polling resumes; otherwise the start request is sent
        // again.
        when {
            state.isFinishedChecking && !state.isRestoreInProgress -> onRestoreReady()
            state.isRestoreInProgress -> subscribePollForRestoreInProgressStatus()
            else -> subscribeStartRestore()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, state)
        super.onSaveInstanceState(outState)
    }

    /**
     * Disposing here stops a pending timer or request from calling back into the binding after the
     * dialog has exited.
     */
    override fun onExit() {
        sendRequestDsp.dispose()
    }

    private fun exitWithResult(resultCode: Int) {
        // If there is no target fragment, the result is dropped but the dialog still closes;
        // dismissAllowingStateLoss lets the asynchronous callbacks dismiss even after state has
        // been saved.
        targetFragment?.onActivityResult(targetRequestCode, resultCode, Intent())
        this.dismissAllowingStateLoss()
    }

    private fun onRestoreReady() {
        binding.uiRestoreProgress.goneView()

        binding.uiRestoreTitle.visibleView()
        binding.uiRestoreTitle.setText(R.string.homepilot_restore_possible_dialog_restore_confirm_title)

        binding.uiRestoreMessage.visibleView()
        binding.uiRestoreMessage.setText(R.string.homepilot_restore_possible_dialog_restore_confirm_message)

        binding.uiRestoreButtonsContainer.visibleView()
        binding.uiRestoreNegativeButton.apply {
            visibleView()
            setText(R.string.homepilot_restore_possible_dialog_restore_confirm_btn_cancel)
            setOnClickListener {
                subscribeAbortRestore()
            }
        }
        binding.uiRestorePositiveButton.apply {
            visibleView()
            setText(R.string.homepilot_restore_possible_dialog_restore_confirm_btn_restore)
            setOnClickListener {
                subscribeFinalizeRestore()
            }
        }
    }

    private fun subscribeStartRestore() {
        binding.uiRestoreTitle.visibleView()
        binding.uiRestoreTitle.setText(R.string.homepilot_restore_possible_dialog_restore_check_in_progress_title)
        binding.uiRestoreMessage.goneView()

        binding.uiRestoreProgress.visibleView()

        binding.uiRestoreButtonsContainer.visibleView()
        binding.uiRestoreNegativeButton.goneView()
        // While checking, only the positive button shows, relabeled as cancel, and it aborts the
        // restore.
        binding.uiRestorePositiveButton.apply {
            visibleView()
            setText(R.string.homepilot_restore_possible_dialog_restore_check_in_progress_btn_cancel)
            setOnClickListener {
                subscribeAbortRestore()
            }
        }

        sendRequestDsp.dispose()
        // Success moves to status polling; failure ends the dialog at once.
        sendRequestDsp = hpRepository.startCurrentHomePilotRestore(backupFileUri!!)
            .ioMain()
            .subscribe({
                subscribePollForRestoreCheckStatus()
            }, {
                loge("Failed to subscribeStartRestore", it)
                exitWithResult(when {
                    it.isHttp404Error() -> ERROR_UNSUPPORTED_HP_ERROR_RESTORE_RESULT_CODE
                    else -> GENERAL_ERROR_RESTORE_RESULT_CODE
                })
            })
    }

    /**
     * Waits withDelay seconds (default 5) and then fetches the state: RESTORE_IN_PROGRESS
     * schedules another poll, RESTORE_READY marks checking as finished and shows the confirmation,
     * and any other state exits with the general error. Fetch errors retry with the default delay
     * and no upper limit.
     */
    private fun subscribePollForRestoreCheckStatus(withDelay: Long = 5) {
        sendRequestDsp.dispose()
        sendRequestDsp = Single.timer(withDelay, TimeUnit.SECONDS)
            .flatMap {
                hpRepository.fetchCurrentHomePilotBackupRestoreState()
            }
            .ioMain()
            .subscribe({ response ->
                when (response.state) {
                    HomePilotApi.BackupRestoreState.RESTORE_IN_PROGRESS ->
                        subscribePollForRestoreCheckStatus()
                    HomePilotApi.BackupRestoreState.RESTORE_READY -> {
                        state.isFinishedChecking = true
                        onRestoreReady()
                    }
                    else -> exitWithResult(GENERAL_ERROR_RESTORE_RESULT_CODE)
                }
            }, {
                loge("Failed to subscribePollForRestoreCheckStatus, retrying...", it)
                subscribePollForRestoreCheckStatus()
            })
    }

    /**
     * Polls after finalize: IDLE counts as success and RESTORE_ERROR as failure, while any other
     * state keeps polling on the same schedule.
     */
    private fun subscribePollForRestoreInProgressStatus(withDelay: Long = 5) {
        sendRequestDsp.dispose()
        sendRequestDsp = Single.timer(withDelay, TimeUnit.SECONDS)
            .flatMap {
                hpRepository.fetchCurrentHomePilotBackupRestoreState()
            }
            .ioMain()
            .subscribe({ response ->
                when (response.state) {
                    HomePilotApi.BackupRestoreState.IDLE ->
                        exitWithResult(SUCCESS_RESTORE_RESULT_CODE)
                    HomePilotApi.BackupRestoreState.RESTORE_ERROR ->
                        exitWithResult(GENERAL_ERROR_RESTORE_RESULT_CODE)
                    else -> {
                        subscribePollForRestoreInProgressStatus()
                    }
                }
            }, {
                // Errors that FeedbackBroadcaster classes as unreachable, and HTTP 502 responses,
                // keep the polling going; every other error ends the dialog with the general error
                // code.
                if (!FeedbackBroadcaster.isHomePilotReachable(it)) {
                    subscribePollForRestoreInProgressStatus()
                } else if (it is HttpException && it.code() == 502) {
                    subscribePollForRestoreInProgressStatus()
                } else {
                    loge("Failed to subscribePollForRestoreInProgressStatus, retrying...", it)
                    exitWithResult(GENERAL_ERROR_RESTORE_RESULT_CODE)
                }
            })
    }

    /**
     * Hides the buttons, so the user can no longer abort once finalizing has started.
     */
    private fun subscribeFinalizeRestore() {
        binding.uiRestoreTitle.visibleView()
        binding.uiRestoreTitle.setText(R.string.homepilot_restore_possible_dialog_restore_in_progress_title)
        binding.uiRestoreMessage.visibleView()
        binding.uiRestoreMessage.setText(R.string.homepilot_restore_possible_dialog_restore_in_progress_message)

        binding.uiRestoreProgress.visibleView()
        binding.uiRestoreButtonsContainer.goneView()

        // The flag is set before the request is sent, so if the view is recreated from this point
        // on, it resumes polling instead of showing the confirmation again.
        state.isRestoreInProgress = true
        sendRequestDsp.dispose()
        sendRequestDsp = hpRepository.finalizeCurrentHomePilotRestore()
            .ioMain()
            .subscribe({
                // The first poll after finalize waits 10 seconds instead of the default 5.
                subscribePollForRestoreInProgressStatus(10)
            }, {
                loge("Failed to subscribeFinalizeRestore", it)
                exitWithResult(GENERAL_ERROR_RESTORE_RESULT_CODE)
            })
    }

    private fun subscribeAbortRestore() {
        // Hiding the buttons keeps a second tap from starting another request while the abort is
        // pending.
        binding.uiRestoreButtonsContainer.goneView()
        binding.uiRestoreProgress.visibleView()

        sendRequestDsp.dispose()
        sendRequestDsp = hpRepository.abortCurrentHomePilotBackupRestore()
            .ioMain()
            .subscribe({
                // Both outcomes close the dialog: the abort code on success, the general error
                // code on failure.
                exitWithResult(ABORT_RESTORE_RESULT_CODE)
            }, {
                loge("Failed to subscribeAbortRestore", it)
                exitWithResult(GENERAL_ERROR_RESTORE_RESULT_CODE)
            })
    }

    /**
     * Mutable phase flags, changed in place by the polling and finalize steps and written to the
     * bundle in onSaveInstanceState.
     */
    @Parcelize
    data class State(
        var isFinishedChecking: Boolean = false,
        var isRestoreInProgress: Boolean = false
    ) : Parcelable

}
