/*
 * Shows a non-cancelable dialog that runs an automation's auto configuration: it fetches the
 * current status, polls once a second while the status is pending, and starts the configuration
 * when the user asks. Every response, and every failure as null, goes through
 * updateUiForStatusResponse, which picks one of four screens (idle, pending, done, error) and
 * records the outcome in a parcelable State. A recreated dialog can then redraw a finished result
 * without fetching again. A single disposable holds whichever request is active, and each new
 * request disposes the previous one first. On exit, the result code and the optional scene id go
 * back to the target fragment.
 */
package de.zennetor.ui.automations.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import de.zennetor.R
import de.zennetor.databinding.FragmentDialogAutomationAutoConfigBinding
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BaseDialogFragment
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.AutoConfigStatusResponseV5
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.AutomationAutoConfigStatus
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class AutomationAutoConfigDialogFragment :
    BaseDialogFragment(R.layout.fragment_dialog_automation_auto_config) {

    private val binding by viewBinding(FragmentDialogAutomationAutoConfigBinding::bind)
    private val automationId by arg<Int>(ARG_AUTOMATION_ID)
    /**
     * Read under the same EXTRA_SCENE_ID key that onExit uses in the result intent, so the caller
     * gets back the scene id it passed in, or null.
     */
    private val sceneId by argOptional<Int?>(EXTRA_SCENE_ID)

    /**
     * Starts out already disposed, so the dispose() call at the top of each request method is a
     * harmless no-op on first use and the field never needs a null check.
     */
    private var sendRequestDsp: Disposable = Disposables.disposed()

    @Inject
    lateinit var hpFoundation: HpFoundation

    /**
     * Holds the outcome and result code. It is set once in onCreate and then mutated in place by
     * the UI methods.
     */
    private lateinit var state: State

    /**
     * Looked up on every access rather than cached, so hpFoundation must be injected before any
     * request method runs.
     */
    private val automationRepository
        get() = hpFoundation.repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps a State this instance already holds instead of replacing it with the saved copy or
        // a fresh default.
        if (!::state.isInitialized) {
            state = savedInstanceState?.getParcelable<State>(KEY_STATE) ?: State()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)

        // Only a finished outcome is redrawn from State. An unfinished one, such as idle or
        // pending, starts over with a fresh status fetch.
        if (state.isAutoConfigFinished) {
            if (state.hasErrors) updateUiForError()
            else updateUiForDone()
        } else {
            subscribeLoadStatus()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, state)
        super.onSaveInstanceState(outState)
    }

    // Start by fetching the current auto configuration status. If it is pending, we start polling
    // for status updates.
    private fun subscribeLoadStatus() {
        binding.uiAutoConfigProgress.visibleView()
        sendRequestDsp.dispose()
        sendRequestDsp = hpFoundation.apiGenerator
            .performSingle { api ->
                automationRepository.fetchAutoConfigurationStatus(automationId, api)
            }
            .ioMain()
            .subscribe(
                {
                    binding.uiAutoConfigProgress.goneView()
                    // Polling starts with an immediate tick, so a PENDING answer here is followed
                    // at once by another fetch. Any other status is rendered directly.
                    if (it.status == AutomationAutoConfigStatus.PENDING) {
                        subscribeForStatusPolling()
                    } else {
                        updateUiForStatusResponse(it)
                    }
                },
                {
                    binding.uiAutoConfigProgress.goneView()
                    loge("Failed to subscribeLoadStatus", it)
                    // Passing null routes the failure into the error branch of
                    // updateUiForStatusResponse.
                    updateUiForStatusResponse(null)
                }
            )
    }

    private fun subscribeForStatusPolling() {
        sendRequestDsp.dispose()
        sendRequestDsp = hpFoundation.apiGenerator
            .performFlowable { api ->
                Flowable.interval(0, 1, TimeUnit.SECONDS)
                    .flatMap { automationRepository.fetchAutoConfigurationStatus(automationId, api).toFlowable() }
                    .takeUntil { it.progress == 100 || it.status == AutomationAutoConfigStatus.MULTIPLETRIGGER }
            }
            .ioMain()
            .subscribe(
                {
                    updateUiForStatusResponse(it)
                },
                {
                    loge("Failed to complete subscribeForStatusPolling", it)
                    updateUiForStatusResponse(null)
                }
            )
    }

    private fun subscribeStartAutoConfiguration() {
        sendRequestDsp.dispose()
        // Switches to the 0% pending screen right away, which hides the idle buttons so the
        // perform button cannot be pressed again while the start request runs.
        updateUiForStatusResponse(AutoConfigStatusResponseV5(
            0,
            AutomationAutoConfigStatus.PENDING,
            emptyList()
        ))
        sendRequestDsp = hpFoundation.apiGenerator
            .performSingle { api ->
                automationRepository.startAutoConfiguration(automationId, api)
            }
            .ioMain()
            .subscribe(
                {
                    // Shows 0% again once the start request succeeds and hands over to polling,
                    // whose first tick fires immediately.
                    updateUiForStatusResponse(AutoConfigStatusResponseV5(
                        0,
                        AutomationAutoConfigStatus.PENDING,
                        emptyList()
                    ))
                    subscribeForStatusPolling()
                },
                {
                    loge("Failed to subscribeStartAutoConfiguration", it)
                    updateUiForStatusResponse(null)
                }
            )
    }

    private fun updateUiForStatusResponse(response: AutoConfigStatusResponseV5?) {
        // A null response comes from one of the three error handlers and lands in the null branch.
        // Any status not listed leaves the screen as it is.
        when (response?.status) {
            AutomationAutoConfigStatus.IDLE -> updateUiForIdle()
            AutomationAutoConfigStatus.PENDING -> updateUiForPending(response.progress)
            AutomationAutoConfigStatus.DONE -> {
                // Marking the run finished makes onViewCreated redraw this result after recreation
                // instead of fetching again. hasErrors picks between the error and done screens.
                state.isAutoConfigFinished = true
                if (response.hasError) {
                    state.hasErrors = true
                    updateUiForError()
                } else {
                    updateUiForDone()
                }
            }
            null, AutomationAutoConfigStatus.MULTIPLETRIGGER -> {
                state.isAutoConfigFinished = true
                state.hasErrors = true
                updateUiForError()
            }
            else -> Unit
        }
    }

    private fun updateUiForError() {
        binding.uiAutoConfigProgress.goneView()
        binding.uiAutoConfigProgressMessage.goneView()

        binding.uiAutoConfigTitle.apply { visibleView() }.setText(R.string.automation_auto_config_dialog_result_title)
        binding.uiAutoConfigMessage.apply { visibleView() }.setText(R.string.automation_auto_config_dialog_message_error)
        binding.uiAutoConfigButtonsContainer.visibleView()

        // Only one button is shown on the result screens, because the idle screen may have left
        // the negative button visible.
        binding.uiAutoConfigNegativeButton.goneView()

        binding.uiAutoConfigPositiveButton.also { okBtn ->
            okBtn.visibleView()
            okBtn.setText(R.string.automation_auto_config_dialog_ok)
            okBtn.setOnClickListener {
                // Every button that closes the dialog sets RESULT_CODE_COMPLETE, so the target
                // receives the same code whether configuration ended with an error, succeeded or
                // was cancelled.
                state.resultCode = RESULT_CODE_COMPLETE
                dismiss()
            }
        }
    }

    private fun updateUiForDone() {
        binding.uiAutoConfigProgress.goneView()
        binding.uiAutoConfigProgressMessage.goneView()

        binding.uiAutoConfigTitle.apply { visibleView() }.setText(R.string.automation_auto_config_dialog_result_title)
        binding.uiAutoConfigMessage.apply { visibleView() }.setText(R.string.automation_auto_config_dialog_message_done)
        binding.uiAutoConfigButtonsContainer.visibleView()

        binding.uiAutoConfigNegativeButton.goneView()

        binding.uiAutoConfigPositiveButton
            .also { okBtn ->
                okBtn.visibleView()
                okBtn.setText(R.string.automation_auto_config_dialog_ok)
                okBtn.setOnClickListener {
                    state.resultCode = RESULT_CODE_COMPLETE
                    dismiss()
                }
            }
    }

    private fun updateUiForPending(progress: Int) {
        binding.uiAutoConfigTitle.apply { visibleView() }.setText(R.string.automation_auto_config_dialog_title)
        // The buttons are hidden while pending and the dialog is not cancelable, so the user
        // cannot leave until polling reaches a final state or fails.
        binding.uiAutoConfigButtonsContainer.goneView()
        binding.uiAutoConfigMessage.goneView()

        binding.uiAutoConfigProgress.visibleView()
        // The progress value fills the format argument of the progress string. For example, 70
        // from a poll response yields that string with 70 in it.
        binding.uiAutoConfigProgressMessage
            .apply { visibleView() }
            .setText(
                getString(R.string.automation_auto_config_dialog_progress, progress)
            )
    }

    private fun updateUiForIdle() {
        binding.uiAutoConfigProgress.goneView()
        binding.uiAutoConfigProgressMessage.goneView()

        binding.uiAutoConfigTitle.apply { visibleView() }.setText(R.string.automation_auto_config_dialog_title)
        binding.uiAutoConfigMessage.apply { visibleView() }.setText(R.string.automation_auto_config_dialog_message)
        binding.uiAutoConfigButtonsContainer.visibleView()

        binding.uiAutoConfigNegativeButton
            .also { cancelBtn ->
                cancelBtn.visibleView()
                cancelBtn.setText(R.string.automation_auto_config_dialog_cancel)
                cancelBtn.setOnClickListener {
                    state.resultCode = RESULT_CODE_COMPLETE
                    dismiss()
                }
            }

        binding.uiAutoConfigPositiveButton
            .also { performBtn ->
                performBtn.visibleView()
                performBtn.setText(R.string.automation_auto_config_dialog_perform)
                performBtn.setOnClickListener {
                    // Starting configuration replaces any running request and leads into the
                    // pending screen and polling.
                    subscribeStartAutoConfiguration()
                }
            }
    }

    override fun onExit() {
        // state.resultCode stays RESULT_OK unless a button set RESULT_CODE_COMPLETE before
        // dismissing.
        targetFragment?.onActivityResult(
            targetRequestCode,
            state.resultCode,
            Intent().withExtras(EXTRA_SCENE_ID to sceneId)
        )
        // Disposing after the result is sent stops any running fetch or polling, so no callback
        // updates the view later.
        sendRequestDsp.dispose()
    }

    /**
     * Mutable and parceled as a whole in onSaveInstanceState, so every change made by the UI
     * methods survives recreation.
     */
    @Parcelize
    data class State(
        var isAutoConfigFinished: Boolean = false,
        var hasErrors: Boolean = false,
        var resultCode: Int = Activity.RESULT_OK
    ) : Parcelable

    companion object {
        const val RESULT_CODE_COMPLETE = 123

        private const val KEY_STATE = "KEY_STATE"
        private const val ARG_AUTOMATION_ID = "ARG_AUTOMATION_ID"
        const val EXTRA_SCENE_ID = "EXTRA_SCENE_ID"

        /**
         * The automation id and the optional scene id go into the fragment arguments, which the
         * arg and argOptional delegates read back.
         */
        fun create(automationId: Int, sceneId: Int? = null): AutomationAutoConfigDialogFragment =
            AutomationAutoConfigDialogFragment().with(
                ARG_AUTOMATION_ID to automationId,
                EXTRA_SCENE_ID to sceneId
            )
    }
}
