package de.zennetor.ui.devices.control.detailview.sensors

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import de.zennetor.R
import de.zennetor.databinding.FragmentTyxalAlarmLogsBinding
import de.zennetor.ui.devices.control.TyxalAlarmLogsViewModel
import de.cyvelia.hpcommons.extensions.toast
import de.cyvelia.hpuikit.commons.setDisposableContent
import de.cyvelia.hpuikit.theme.getSurfaceVariant
import de.cyvelia.hpuikit.ui.PullToRefreshLayout
import de.cyvelia.hpuikit.ui.list.TyxalAlarmLogItem
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.formatOrNull
import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.state.Data
import de.telreren.core.common.state.Uninitialized
import de.telreren.core.common.state.VmError
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmDeviceNoDefects
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmDeviceOriginatedLog
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmDeviceWithDefects
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmErrorLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmHistoryLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLog
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmUserOriginatedLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class TyxalAlarmLogsFragment : BaseFragment(R.layout.fragment_tyxal_alarm_logs) {

    private val argDeviceId by arg<Int>(ARG_DEVICE_ID)
    private val argHistoryLogType by argOptional<TyxalAlarmHistoryLogType>(ARG_HISTORY_LOG_TYPE)
    private val argErrorLogType by argOptional<TyxalAlarmErrorLogType>(ARG_ERROR_LOG_TYPE)
    /**
     * Two-digit day, month and year, then 24-hour time, using the device locale.
     */
    internal val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yy, HH:mm", Locale.getDefault())

    private val binding: FragmentTyxalAlarmLogsBinding by viewBinding(FragmentTyxalAlarmLogsBinding::bind)
    private val logsViewModel: TyxalAlarmLogsViewModel by lazy { getFragmentViewModel<TyxalAlarmLogsViewModel>() }
    /**
     * Error type wins when both arguments are set; the factories set only one. With neither set,
     * the first access throws a NullPointerException.
     */
    internal val currentLogType by lazyFast { argErrorLogType ?: argHistoryLogType!! }

    /**
     * Must be assigned before the list first composes; the load-state effect invokes it on every
     * load state change.
     */
    lateinit var onLogItemsLoadingCallback: (logItemType: Any, isLoading: Boolean) -> Unit

    /**
     * Must be assigned before onViewCreated, which collects it; otherwise it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentTypeFlow: Flow<Any>

    internal fun initializeIfNeeded(type: Any){
        // Emissions for other log types are ignored. The Uninitialized check means restarts and
        // repeated emissions don't reload a view model that already has data or an error.
        if (type == currentLogType && logsViewModel.uiState is Uninitialized) {
            logsViewModel.initialize(
                deviceId = argDeviceId,
                historyLogType = argHistoryLogType,
                errorLogType = argErrorLogType,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts from scratch on return, so
            // initializeIfNeeded runs again after each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                currentTypeFlow.collect{
                    initializeIfNeeded(it)
                }
            }
        }

        binding.uiComposeView.setDisposableContent {
            val logsUiState = logsViewModel.uiState

            // Keyed on the state object, so the error toast fires once per new state, not on every
            // recomposition.
            LaunchedEffect(logsUiState) {
                if (logsUiState is VmError) {
                    toast(R.string.toast_undefined_error)
                }
            }

            // Until data arrives, nothing is drawn; loading and error states leave the view empty.
            if (logsUiState is Data)
                LogsList(
                    logData = logsUiState.data.logs
                )
        }
    }

    @Composable
    private fun LogsList(logData: Flow<PagingData<TyxalAlarmLog>>) {
        val logItems = logData.collectAsLazyPagingItems()
        val initLoadState = logItems.loadState

        val isLoadingRefresh = remember {
            mutableStateOf(false)
        }

        //toggle loading indicator when we load list items
        //isLoadingRefresh drives the refresh indicator of PullToRefreshLayout
        LaunchedEffect(initLoadState) {
            // Reads the paging source's own refresh state, so the pull-to-refresh indicator
            // follows source reloads.
            isLoadingRefresh.value = initLoadState.source.refresh is LoadState.Loading
            // Reported loading covers both appending a page and refreshing, tagged with this
            // fragment's log type so one callback can serve several fragments.
            onLogItemsLoadingCallback.invoke(currentLogType, initLoadState.append is LoadState.Loading || isLoadingRefresh.value)

            // A failed page append is only shown as a toast; the list keeps the items already
            // loaded.
            if (initLoadState.append is LoadState.Error) {
                toast(R.string.toast_undefined_error)
            }
        }

        PullToRefreshLayout(
            modifier = Modifier.background(MaterialTheme.colors.getSurfaceVariant()),
            isRefreshing = isLoadingRefresh.value,
            onRefresh = { logItems.refresh() }
        ) {

            LazyColumn(modifier = Modifier.background(MaterialTheme.colors.getSurfaceVariant())) {
                items(logItems) { logItem ->
                    when (logItem) {
                        is TyxalAlarmUserOriginatedLog -> TyxalAlarmLogItem(
                            eventTitle = getString(logItem.getLocalizedEventNameRes()),
                            eventTime = logItem.date.formatOrNull(dateFormatter),
                            eventInfo = null,
                            zoneNameUser = logItem.accessCode.role
                        )
                        is TyxalAlarmDeviceOriginatedLog -> TyxalAlarmLogItem(
                            eventTitle = getString(logItem.getLocalizedEventNameRes()),
                            eventTime = logItem.date.formatOrNull(dateFormatter),
                            eventInfo = logItem.product.let { "${it.type} ${it.name}" },
                            zoneNameUser = logItem.zones.firstOrNull()?.name
                        )
                        is TyxalAlarmDeviceNoDefects -> TyxalAlarmLogItem(
                            eventTitle = null,
                            eventTime = logItem.product.let { "${it.type } ${it.name}" },
                            eventInfo = null,
                            zoneNameUser = null
                        )
                        is TyxalAlarmDeviceWithDefects -> TyxalAlarmLogItem(
                            eventTitle = logItem.defects.take(3).joinToString("\n") { getString(it.localizedNameRes) },
                            eventTime = logItem.product.let { "${it.type } ${it.name}" },
                            eventInfo = null,
                            zoneNameUser = null
                        )
                    }
                }

                // A footer appears only while a page is appending; an append error adds no row.
                if (initLoadState.append !is LoadState.NotLoading){
                    if (initLoadState.append is LoadState.Loading) {
                        item { LoadingItem() }
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_DEVICE_ID = "ARG_DEVICE_ID"
        private const val ARG_HISTORY_LOG_TYPE = "ARG_HISTORY_LOG_TYPE"
        private const val ARG_ERROR_LOG_TYPE = "ARG_ERROR_LOG_TYPE"

        /**
         * Creates [TyxalAlarmLogsFragment] instance for retrieving of history logs
         */
        fun createHistoryLogs(
            deviceId: Int,
            historyLogType: TyxalAlarmHistoryLogType
        ) = TyxalAlarmLogsFragment().with(
            ARG_DEVICE_ID to deviceId,
            ARG_HISTORY_LOG_TYPE to historyLogType
        )

        /**
         * Creates [TyxalAlarmLogsFragment] instance for retrieving of error logs
         */
        fun createErrorLogs(
            deviceId: Int,
            errorLogType: TyxalAlarmErrorLogType
        ) = TyxalAlarmLogsFragment().with(
            ARG_DEVICE_ID to deviceId,
            ARG_ERROR_LOG_TYPE to errorLogType
        )
    }
}
