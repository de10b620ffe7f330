/*
 * Holds the state for a paged list of alarm logs, which show either history entries or error
 * entries for one alarm. A caller must call initialize once to fix the alarm id and log type. That
 * call stores the state in uiState. One shared Pager then builds log sources whose load callback
 * reads uiState each time it loads. The callback turns the page number into an offset and calls
 * the history or error use case that matches the current state.
 */
package de.zennetor.ui.devices.control

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmLogsSource
import de.cyvelia.hpuikit.commons.mutableVmStateDelegate
import de.telreren.core.common.state.Data
import de.telreren.core.common.state.Uninitialized
import de.telreren.core.common.state.VmState
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmErrorLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmHistoryLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLog
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.GetTyxalAlarmErrorLogsUseCase
import de.telreren.hpfoundation.modules.devices.sensors.domain.usecase.GetTyxalAlarmHistoryLogsUseCase
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Provider
import kotlin.Result

/**
 * The primary constructor takes the use cases directly, so they can be swapped for other
 * instances.
 */
class TyxalAlarmLogsViewModel(
    private val getTyxalAlarmHistoryLogsUseCase: GetTyxalAlarmHistoryLogsUseCase,
    private val getTyxalAlarmErrorLogsUseCase: GetTyxalAlarmErrorLogsUseCase,
    private val logsSourceProvider: Provider<TyxalAlarmLogsSource>
) : ViewModel() {

    /**
     * This injected constructor gets both use cases from the sensor API module of HpFoundation.
     */
    @Inject
    constructor(
        hpFoundation: HpFoundation,
        logsSourceProvider: Provider<TyxalAlarmLogsSource>
    ) : this(
        hpFoundation.sensorApiModule.getTyxalAlarmHistoryLogsUseCase,
        hpFoundation.sensorApiModule.getTyxalAlarmErrorLogsUseCase,
        logsSourceProvider
    )

    /**
     * Both variants share the same logs flow, and the variant type alone picks the use case that
     * loads the data.
     */
    interface UiDataState {
        val alarmId: Int
        val logs: Flow<PagingData<TyxalAlarmLog>>
    }

    data class HistoryLogs(
        override val alarmId: Int,
        val historyLogType: TyxalAlarmHistoryLogType,
        override val logs: Flow<PagingData<TyxalAlarmLog>>
    ) : UiDataState

    data class ErrorLogs(
        override val alarmId: Int,
        val errorLogType: TyxalAlarmErrorLogType,
        override val logs: Flow<PagingData<TyxalAlarmLog>>
    ) : UiDataState

    /**
     * The state starts as Uninitialized, and only initialize replaces it.
     */
    var uiState: VmState<UiDataState>
        by mutableVmStateDelegate(Uninitialized)
        private set

    /**
     * Each new paging source gets its load callback from here, so a source created before
     * initialize returns a failure. For example, page 2 with a page size of 20 gives offset 40.
     * With cachedIn, loaded pages are kept for as long as viewModelScope lives, so collectors that
     * subscribe again reuse them.
     */
    private val logs = Pager(
        PagingConfig(TyxalAlarmLogsSource.DEFAULT_LOGS_PAGE_SIZE, 1, initialLoadSize = TyxalAlarmLogsSource.DEFAULT_LOGS_PAGE_SIZE),
        pagingSourceFactory = {
            logsSourceProvider.get().also { source ->
                source.loadDataCallback = { page, pageSize ->
                    val offset = page * pageSize

                    when (uiState.data) {
                        is HistoryLogs ->
                            (uiState.data as HistoryLogs).let { logState ->
                                getTyxalAlarmHistoryLogsUseCase.execute(
                                    logState.alarmId,
                                    logState.historyLogType,
                                    offset,
                                    pageSize
                                )
                            }

                        is ErrorLogs ->
                            (uiState.data as ErrorLogs).let { logState ->
                                getTyxalAlarmErrorLogsUseCase.execute(
                                    logState.alarmId,
                                    logState.errorLogType,
                                    offset,
                                    pageSize
                                )
                            }

                        else -> Result.failure(IllegalStateException())
                    }
                }
            }
        }
    ).flow.cachedIn(viewModelScope)

    fun initialize(
        alarmId: Int,
        historyLogType: TyxalAlarmHistoryLogType?,
        errorLogType: TyxalAlarmErrorLogType?
    ) {
        // The call is allowed only once, and exactly one of the two log types must be non-null;
        // otherwise require throws IllegalArgumentException.
        require(
            uiState is Uninitialized
                    && (historyLogType != null || errorLogType != null)
                    && (historyLogType == null || errorLogType == null)
        )

        // Because of the require above, only one branch can match.
        val uiDataState = when {
            historyLogType != null -> HistoryLogs(
                alarmId = alarmId,
                logs = logs,
                historyLogType = historyLogType
            )

            errorLogType != null -> ErrorLogs(
                alarmId = alarmId,
                logs = logs,
                errorLogType = errorLogType
            )

            else -> throw IllegalStateException()
        }

        // From here on, load callbacks read this state to choose a use case and its arguments.
        uiState = Data(uiDataState)
    }
}
