/*
 * Runs a firmware update dialog from the view model's uiState flow. onCreate collects that flow
 * while the fragment is started and sends each state either to the loading layout or to
 * onUpdateUi. onUpdateUi picks the confirm, downloading or installing screen, or dismisses the
 * dialog. It also keeps the latest state in cachedState, and onExit reads that state to tell the
 * target fragment through onActivityResult whether an update was started. The positive button only
 * calls viewModel.startUpdate, and the dialog moves on when the next state arrives on the flow.
 */
package de.zennetor.ui.settings.maintenance

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import de.zennetor.R
import de.zennetor.databinding.FragmentDialogFirmwareUpdateBinding
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.state.Data
import de.telreren.core.common.state.Loading
import de.telreren.core.common.state.Uninitialized
import de.telreren.core.common.state.VmError
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BaseDialogFragment
import de.telreren.hpfoundation.modules.maintenance.domain.model.DownloadingUpdate
import de.telreren.hpfoundation.modules.maintenance.domain.model.InstallingUpdate
import de.telreren.hpfoundation.modules.maintenance.domain.model.NoUpdate
import de.telreren.hpfoundation.modules.maintenance.domain.model.StatusTemporaryUnavailable
import de.telreren.hpfoundation.modules.maintenance.domain.model.UpdateAvailable

import kotlinx.coroutines.launch

class HpFirmwareUpdateDialogFragment : BaseDialogFragment(R.layout.fragment_dialog_firmware_update) {
    private val binding by viewBinding(FragmentDialogFirmwareUpdateBinding::bind)
    /**
     * Holds the last state passed to onUpdateUi. It stays null until a Data state, or a VmError
     * carrying data, arrives; in that case onExit reports RESULT_CODE_NO_ACTION.
     */
    private var cachedState: HpFirmwareUpdateUiState? = null

    internal val viewModel by lazy<HpFirmwareUpdateViewModel> {
        getFragmentViewModel(HpFirmwareUpdateViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts each time
            // it returns there, so states are never applied to a stopped view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { viewState ->
                    when (viewState) {
                        is Loading, is Uninitialized -> {
                            updateUiForLoading(true)
                        }
                        is Data -> {
                            onUpdateUi(viewState.data)
                        }
                        is VmError -> {
                            // An error still renders its attached data when present, so the dialog
                            // shows the last known step instead of staying on the loading layout.
                            errorPresenter.showErrorToast(R.string.android_firmware_update_dialog_update_error_message)
                            viewState.data?.let {
                                onUpdateUi(it)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onExit() {
        // With no target fragment, nothing is reported. If cachedState has wasUpdateStarted true,
        // the result is 123; if the state is null or the flag is false, the result is
        // Activity.RESULT_CANCELED. An empty Intent is always passed as the data.
        targetFragment?.let { target ->
            val forwardResultCode = cachedState
                ?.takeIf { it.wasUpdateStarted }
                ?.let { RESULT_CODE_WAS_UPDATE_TRIGGERED }
                ?: RESULT_CODE_NO_ACTION

            target.onActivityResult(targetRequestCode, forwardResultCode, Intent())
        }
    }

    internal fun onUpdateUi(updateUiState: HpFirmwareUpdateUiState) {
        // Resets the loading layout first; each screen method below then sets only the views that
        // screen needs.
        updateUiForLoading(false)
        cachedState = updateUiState

        when (updateUiState.updateStatus) {
            is NoUpdate -> {
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws if the
                // fragment's instance state has already been saved.
                dismissAllowingStateLoss()
            }
            is UpdateAvailable -> {
                // An available update after one was started means the run has ended, so the dialog
                // closes instead of asking again.
                if (updateUiState.wasUpdateStarted) {
                    dismissAllowingStateLoss()
                } else {
                    updateUiForReadyToStart()
                }
            }
            is DownloadingUpdate -> {
                updateUiForDownloading(updateUiState.updateStatus.progress)
            }
            is InstallingUpdate -> {
                updateUiForInstalling()
            }
            is StatusTemporaryUnavailable -> {
                // Once an update was started, an unavailable status is still shown as installing;
                // before that there is nothing to show, so the dialog closes.
                if (updateUiState.wasUpdateStarted) {
                    updateUiForInstalling()
                } else {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun updateUiForReadyToStart() = with(binding) {
        uiFirmwareUpdateProgress.goneView()
        uiFirmwareUpdateTitle.apply {
            visibleView()
            setText(R.string.firmware_update_dialog_confirm_update_title)
        }
        uiFirmwareUpdateMessage.apply {
            visibleView()
            setText(R.string.firmware_update_dialog_confirm_update_message)
        }
        uiFirmwareUpdateButtonsContainer.visibleView()
        uiFirmwareUpdateNegativeButton.apply {
            visibleView()
            setText(R.string.firmware_update_dialog_confirm_update_btn_cancel)
            setOnClickListener { dismiss() }
        }
        uiFirmwareUpdatePositiveButton.apply {
            visibleView()
            setText(R.string.firmware_update_dialog_confirm_update_btn_update)
            // Nothing on screen changes here; the view switches only when the view model emits its
            // next state.
            setOnClickListener { viewModel.startUpdate() }
        }
    }

    private fun updateUiForDownloading(downloadProgress: Int) = with(binding) {
        uiFirmwareUpdateButtonsContainer.goneView()
        uiFirmwareUpdateProgress.visibleView()
        uiFirmwareUpdateTitle.apply {
            visibleView()
            // The progress value fills the title's format argument, so 42 is formatted into the
            // downloading title.
            text = getString(R.string.firmware_update_dialog_downloading_update_title, downloadProgress)
        }
        uiFirmwareUpdateMessage.apply {
            visibleView()
            setText(R.string.android_firmware_update_dialog_downloading_update_message)
        }
    }

    private fun updateUiForInstalling() = with(binding) {
        uiFirmwareUpdateButtonsContainer.goneView()
        uiFirmwareUpdateProgress.visibleView()
        uiFirmwareUpdateTitle.apply {
            visibleView()
            setText(R.string.android_firmware_update_dialog_installing_update_title)
        }
        uiFirmwareUpdateMessage.apply {
            visibleView()
            setText(R.string.android_firmware_update_dialog_installing_update_message)
        }
    }

    /**
     * Moves the progress view and the other three views in opposite directions from the single
     * isLoading flag.
     */
    internal fun updateUiForLoading(isLoading: Boolean) = with(binding) {
        uiFirmwareUpdateProgress.visibleIf(condition = isLoading)
        uiFirmwareUpdateTitle.goneIf(condition = isLoading)
        uiFirmwareUpdateMessage.goneIf(condition = isLoading)
        uiFirmwareUpdateButtonsContainer.goneIf(condition = isLoading)
    }

    companion object {
        const val RESULT_CODE_NO_ACTION = Activity.RESULT_CANCELED
        /**
         * A custom code kept apart from RESULT_CANCELED (0) and RESULT_OK (-1), so the target can
         * tell that a started update ended the dialog.
         */
        const val RESULT_CODE_WAS_UPDATE_TRIGGERED = 123
    }
}
