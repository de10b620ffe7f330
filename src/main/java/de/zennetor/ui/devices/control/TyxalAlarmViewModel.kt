/*
 * Drives a screen for one Tyxal alarm: initialize stores the alarm id, the screen then moves
 * through PIN states, and setPin starts collecting that alarm's config under the entered PIN.
 * Every state change is written to uiState, and uiState() hands observers the delegate's flow. The
 * action methods read the pin and config id from the current TyxalAlarmData, switch the state to
 * loading and call a use case in viewModelScope. Only failures are written back, as an error
 * state. The action methods throw unless a config has been loaded, so initialize and setPin must
 * come first.
 */
package de.zennetor.ui.devices.control

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.telreren.core.common.extensions.ReadWritePropertyWithSource
import de.telreren.core.common.extensions.mutableVmStateFlowDelegate
import de.telreren.core.common.state.Data
import de.telreren.core.common.state.Uninitialized
import de.telreren.core.common.state.VmState
import de.telreren.core.common.state.toError
import de.telreren.core.common.state.toLoading
import de.telreren.core.common.state.transformToData
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmConfig
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.EnableTyxalAlarmUseCase
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.EnableTyxalAlarmZoneUseCase
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.GetTyxalAlarmConfigUseCase
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.StartTyxalAlarmUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TyxalAlarmViewModel(
    private val getTyxalAlarmConfigUseCase: GetTyxalAlarmConfigUseCase,
    private val enableTyxalAlarmUseCase: EnableTyxalAlarmUseCase,
    private val enableTyxalAlarmZoneUseCase: EnableTyxalAlarmZoneUseCase,
    private val startTyxalAlarmUseCase: StartTyxalAlarmUseCase,
) : ViewModel() {

    /**
     * Used for injection and pulls all four use cases from the same sensorApiModule; the primary
     * constructor lets them be passed in directly.
     */
    @Inject
    constructor(hpFoundation: HpFoundation) : this(
        hpFoundation.sensorApiModule.getTyxalAlarmConfigUseCase,
        hpFoundation.sensorApiModule.enableTyxalAlarmUseCase,
        hpFoundation.sensorApiModule.enableTyxalAlarmZoneUseCase,
        hpFoundation.sensorApiModule.startTyxalAlarmUseCase,
    )

    /**
     * These are the states of the PIN flow, and only TyxalAlarmData carries the pin and config
     * that the action methods need.
     */
    sealed class UiDataState {
        object PinNotInitialized : UiDataState()
        object PinEntering : UiDataState()
        // Set by abortPin and kept by the config collector even when new configs arrive.
        object PinAborted : UiDataState()
        data class TyxalAlarmData(val pin: String, val alarmConfig: TyxalAlarmConfig) : UiDataState()
    }

    /**
     * Backs uiState, and uiState() exposes its sourceFlow to observers.
     */
    private val _uiStateDelegate: ReadWritePropertyWithSource<VmState<UiDataState>> =
        mutableVmStateFlowDelegate(Uninitialized)

    internal var uiState: VmState<UiDataState> by _uiStateDelegate
        private set

    /**
     * Stays null until initialize runs, and setPin does nothing while it is null.
     */
    private var alarmId: Int? = null

    /**
     * Holds the job of the running config collector, which requestPin and each new loadData
     * cancel.
     */
    private var loadJob: Job? = null

    fun uiState(): StateFlow<VmState<UiDataState>> = _uiStateDelegate.sourceFlow

    fun initialize(alarmId: Int) {
        // Allows a single initialize call: a second call finds a Data state and throws
        // IllegalArgumentException.
        require(uiState is Uninitialized)

        this.alarmId = alarmId

        uiState = Data(UiDataState.PinNotInitialized)
    }

    fun requestPin() {
        // Without this cancel, the next emitted config would turn PinEntering back into
        // TyxalAlarmData with the old pin.
        loadJob?.cancel()
        uiState = Data(UiDataState.PinEntering)
    }

    fun setPin(pin: String) {
        alarmId?.let { loadData(it, pin) }
    }

    fun abortPin() {
        uiState = Data(UiDataState.PinAborted)
    }

    fun toggleAlarm() {
        // Throws IllegalStateException when the state has no data, and IllegalArgumentException
        // when it holds a PIN state such as PinEntering.
        val dataState = uiState.data ?: error("Data object not available!")
        require(dataState is UiDataState.TyxalAlarmData)

        // Inverts the cached flag: a config with isAlarmActive = true sends false to
        // startTyxalAlarmUseCase.
        val enableAlarm = !dataState.alarmConfig.isAlarmActive

        // dataState is captured before launching, so the call uses the pin and id as they were
        // when the method ran.
        viewModelScope.launch {
            uiState = uiState.toLoading()
            val result = startTyxalAlarmUseCase.execute(
                dataState.alarmConfig.id,
                enableAlarm,
                dataState.pin,
            )
            // Only a failure changes the state here; on success the loading state remains for a
            // later config emission to replace.
            result.onFailure { uiState = uiState.toError(it) }
        }
    }

    fun setAlarmEnabled(isEnabled: Boolean) {
        val dataState = uiState.data ?: error("Data object not available!")
        require(dataState is UiDataState.TyxalAlarmData)

        viewModelScope.launch {
            uiState = uiState.toLoading()
            val result = enableTyxalAlarmUseCase.execute(
                dataState.alarmConfig.id,
                isEnabled,
                dataState.pin,
            )
            result.onFailure { uiState = uiState.toError(it) }
        }
    }

    fun setZoneEnabled(zoneId: Int, isEnabled: Boolean) {
        val dataState = uiState.data ?: error("Data object not available!")
        require(dataState is UiDataState.TyxalAlarmData)

        viewModelScope.launch {
            uiState = uiState.toLoading()
            val result = enableTyxalAlarmZoneUseCase.execute(
                dataState.alarmConfig.id,
                zoneId,
                isEnabled,
                dataState.pin,
            )
            result.onFailure { uiState = uiState.toError(it) }
        }
    }

    /**
     * Unlike setAlarmEnabled, this passes no flag; forceEnable receives only the alarm id and the
     * pin.
     */
    fun forceAlarmEnabled() {
        val dataState = uiState.data ?: error("Data object not available!")
        require(dataState is UiDataState.TyxalAlarmData)

        viewModelScope.launch {
            uiState = uiState.toLoading()
            val result = enableTyxalAlarmUseCase.forceEnable(
                dataState.alarmConfig.id,
                dataState.pin,
            )
            result.onFailure { uiState = uiState.toError(it) }
        }
    }

    fun forceZoneEnabled(zoneId: Int) {
        val dataState = uiState.data ?: error("Data object not available!")
        require(dataState is UiDataState.TyxalAlarmData)

        viewModelScope.launch {
            uiState = uiState.toLoading()
            val result = enableTyxalAlarmZoneUseCase.forceEnable(
                dataState.alarmConfig.id,
                zoneId,
                dataState.pin,
            )
            result.onFailure { uiState = uiState.toError(it) }
        }
    }

    /**
     * Keeps the state in step with every config the flow emits for alarmId, using the given pin.
     */
    private fun loadData(alarmId: Int, pin: String) {
        // launchIn starts a collector under the launched job that lives until that job is cancelled.
        // Each setPin call cancels the previous collector before starting a new one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Null configs are dropped. When the state already holds TyxalAlarmData, only
            // alarmConfig is replaced and the stored pin is kept. Any error from the flow ends
            // collection with an error state.
            getTyxalAlarmConfigUseCase.execute(alarmId)
                .onStart {
                    // Runs before the first value arrives, so the screen shows loading while the
                    // flow starts.
                    uiState = uiState.toLoading()
                }.filterNotNull()
                .onEach { config ->
                    uiState = uiState.transformToData { dataState ->
                        // An aborted PIN entry is kept; otherwise the loaded config is applied.
                        when (dataState) {
                            is UiDataState.PinAborted -> dataState
                            is UiDataState.TyxalAlarmData -> dataState.copy(alarmConfig = config)
                            else -> UiDataState.TyxalAlarmData(
                                pin = pin,
                                alarmConfig = config,
                            )
                        }
                    }
                }.catch { e -> uiState = uiState.toError(e) }
                .launchIn(this)
        }
    }
}
