package de.zennetor.ui.settings.maintenance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.state.Loading
import de.telreren.core.common.state.VmState
import de.telreren.core.common.state.foldToVmState
import de.telreren.core.common.state.toError
import de.telreren.core.common.state.toLoading
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.common.HomePilotNotReachableError
import de.telreren.hpfoundation.modules.maintenance.domain.GetCurrentHpUpdateStatusUseCase
import de.telreren.hpfoundation.modules.maintenance.domain.StartCurrentHpUpdateUseCase
import de.telreren.hpfoundation.modules.maintenance.domain.model.NoUpdate
import de.telreren.hpfoundation.modules.maintenance.domain.model.StatusTemporaryUnavailable
import de.telreren.hpfoundation.modules.maintenance.domain.model.UpdateAvailable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HpFirmwareUpdateViewModel(
    private val getCurrentHpUpdateStatusUseCase: GetCurrentHpUpdateStatusUseCase,
    private val startCurrentHpUpdateUseCase: StartCurrentHpUpdateUseCase,
) : ViewModel() {

    @Inject
    constructor(hpFoundation: HpFoundation) : this(
        hpFoundation.maintenanceApiModule.getCurrentHpUpdateStatusUseCase,
        hpFoundation.maintenanceApiModule.startCurrentHpUpdateUseCase,
    )

    private val _uiState = MutableStateFlow<VmState<HpFirmwareUpdateUiState>>(Loading())
    val uiState: StateFlow<VmState<HpFirmwareUpdateUiState>> = _uiState

    init {
        viewModelScope.launch {
            val initialStatus = getCurrentHpUpdateStatusUseCase.execute()
            setState(initialStatus.foldToVmState { HpFirmwareUpdateUiState(wasUpdateStarted = false, it) })
        }
    }

    /**
     * Start of update process for current HomePilot.
     * - if there is no update in progress we start the update now.
     * - if an update has been started process the status to the main screen
     */
    fun startUpdate() {
        // The status is read when the call is made, so the decision uses the state shown at that
        // moment, not any state set later.
        val status = _uiState.value.data?.updateStatus
        viewModelScope.launch {
            when (status) {
                // Null means the current state carries no data yet, so there is nothing to update.
                null -> setError(NoHpUpdateAvailableError)
                is NoUpdate -> setError(NoHpUpdateAvailableError)
                is StatusTemporaryUnavailable -> setError(HomePilotNotReachableError)
                else -> {
                    // Only UpdateAvailable starts an update; any other status just follows the
                    // update already running.
                    pollForHomePilotUpdateStatus(shouldStartUpdate = status is UpdateAvailable)
                }
            }
        }
    }

    /**
     * Either starts the update process for the homepilot or keeps polling its update status, updating the
     * displayed state of the view.
     *
     * @param shouldStartUpdate starts the update when set to true or else continues with polling update status
     */
    private suspend fun pollForHomePilotUpdateStatus(shouldStartUpdate: Boolean) {
        // The use case's next flag is the inverse of shouldStartUpdate: false starts the update,
        // true only polls. The collection runs in viewModelScope, so it outlives this call and
        // stops when the ViewModel is cleared. Each call adds another collector.
        startCurrentHpUpdateUseCase.execute(continueUpdate = !shouldStartUpdate)
            .onStart { setState(uiState.value.toLoading()) }
            .onEach { setState(it.foldToVmState { newStatus -> HpFirmwareUpdateUiState(wasUpdateStarted = true, updateStatus = newStatus) }) }
            .launchIn(viewModelScope)
    }

    private suspend fun setState(newState: VmState<HpFirmwareUpdateUiState>) {
        logd("Setting new state= $newState")
        // A StateFlow drops a value equal to the current one, so repeating a state emits nothing.
        _uiState.emit(newState)
    }

    private suspend fun setError(error: Throwable) {
        // The error is built from the current state rather than from a fresh state.
        setState(uiState.value.toError(error))
    }

    object NoHpUpdateAvailableError : Throwable()
}
