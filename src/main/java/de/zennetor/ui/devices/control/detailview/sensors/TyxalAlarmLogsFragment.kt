/*
 * Turns alarm log entries into localized text and shows them in a fragment as a paged list with
 * pull-to-refresh. Defect type strings go through localizedNameRes to an event name. Event names
 * go through eventNameToLocalizedRes to a string resource, and unknown names fall back to the
 * undefined-event string. The fragment reads a device id and one of two log-type arguments, then
 * watches currentTypeFlow; when an emitted value equals its own log type and the view model is
 * still Uninitialized, it initializes the view model. Once uiState is Data, the Compose content
 * collects the paging flow, reports loading through onLogItemsLoadingCallback and shows a toast on
 * errors.
 */
package de.zennetor.ui.devices.control.detailview.sensors

import androidx.annotation.StringRes
import de.zennetor.R
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.CommonEventNames
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmDeviceOriginatedLog
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmUserOriginatedLog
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
import de.zennetor.databinding.FragmentTyxalAlarmLogsBinding
import de.zennetor.ui.devices.control.TyxalAlarmLogsViewModel
import de.cyvelia.hpcommons.extensions.toast
import de.cyvelia.hpuikit.commons.setDisposableContent
import de.cyvelia.hpuikit.theme.surfaceVariant
import de.cyvelia.hpuikit.ui.PullToRefreshLayout
import de.cyvelia.hpuikit.ui.list.TyxalAlarmLogItem
import de.cyvelia.hpuikit.ui.list.LoadingItem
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
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmDeviceWithDefects
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmErrorLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmHistoryLogType
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

// Maps a defect type to its event name, then resolves the string for that event
@get:StringRes
internal val String.localizedNameRes: Int
    get() {
        // Defect types are matched exactly and case-sensitively. "IP" maps to the "defautIP"
        // event name, so it shows the IP error text.
        val eventName = when (this) {
            "batterie" -> CommonEventNames.defautBatterie
            "supervision" -> CommonEventNames.defautSupervision
            "lien video" -> CommonEventNames.defautLienVideo
            "IP" -> "defautIP"
            "GSM" -> CommonEventNames.defautLigneGSM
            "PIN" -> CommonEventNames.defautCodePIN
            "PUK" -> CommonEventNames.defautCodePUK
            "RTC" -> CommonEventNames.defautLigneRTC
            "TLS" -> CommonEventNames.defautTelesurveillance
            "pile" -> CommonEventNames.defautPile
            "SIM absente" -> CommonEventNames.carteSIMAbsente
            "technique" -> CommonEventNames.defautTechnique
            "secteur" -> CommonEventNames.defautSecteur
            else -> null
        }
        // An unmatched type leaves eventName null, so the elvis returns the undefined-event
        // string; for example "Batterie" with a capital B ends there. toString() lets the
        // CommonEventNames values and the plain "defautIP" literal be compared as text in
        // eventNameToLocalizedRes.
        return eventName?.let { eventNameToLocalizedRes(it.toString()) }
            ?: R.string.alarm_system_event_undefined
    }

/**
 * Used as the first line of a user-originated log row; event names that are not listed show the
 * undefined-event text.
 */
@get:StringRes
internal val TyxalAlarmUserOriginatedLog.localizedEventNameRes: Int
    get() = eventNameToLocalizedRes(eventName)

/**
 * Used as the first line of a device-originated log row, with the same fallback as user logs.
 */
@get:StringRes
internal val TyxalAlarmDeviceOriginatedLog.localizedEventNameRes: Int
    get() = eventNameToLocalizedRes(eventName)

/**
 * Matches the raw event name exactly and case-sensitively, checking branches from top to bottom.
 * Several names share one resource: the three deletion names, the two refusal names,
 * defautBatterie with defautPileRepeteur, and echecVideo with defautLienVideo.
 */
@StringRes
private fun eventNameToLocalizedRes(name: String) = when (name) {
    "alarmIntrusion" -> {
        R.string.alarm_system_event_intrusion
    }
    "alarmAutoProtection" -> {
        R.string.alarm_system_event_auto_protection
    }
    "alarmDetresse" -> {
        R.string.alarm_system_event_distress
    }
    "alarmDiscrete" -> {
        R.string.alarm_system_event_discreet
    }
    // CommonEventNames branches compare by toString(), which is the same text that
    // localizedNameRes passes in for defect types.
    CommonEventNames.defautTechnique.toString() -> {
        R.string.alarm_system_event_technical_error
    }
    CommonEventNames.defautSupervision.toString() -> {
        R.string.alarm_system_event_supervision_error
    }
    // Battery faults use two resources: defautPile gets the _1 text, and defautBatterie (further
    // down) gets the _2 text.
    CommonEventNames.defautPile.toString() -> {
        R.string.alarm_system_event_battery_error_1
    }
    "defautRadio" -> {
        R.string.alarm_system_event_radio_error
    }
    "finDefautSupervision" -> {
        R.string.alarm_system_event_supervision_error_end
    }
    "alarmeIncendie" -> {
        R.string.alarm_system_event_fire_alarm
    }
    "arret" -> {
        R.string.alarm_system_event_off
    }
    "marcheTotale" -> {
        R.string.alarm_system_event_complete_activation
    }
    "marcheZone" -> {
        R.string.alarm_system_event_operation_by_zone
    }
    "passageEnMaintenance" -> {
        R.string.alarm_system_event_maintenance_mode
    }
    "arretZone" -> {
        R.string.alarm_system_event_zone_shutdown
    }
    "acquittement" -> {
        R.string.alarm_system_event_acknowledged_by_user
    }
    "nouveauProduit" -> {
        R.string.alarm_system_event_new_product
    }
    "produitSupprime" -> {
        R.string.alarm_system_event_product_deletion
    }
    "produitDesactive" -> {
        R.string.alarm_system_event_product_deactivation
    }
    "produitActive" -> {
        R.string.alarm_system_event_product_activation
    }
    "carillon" -> {
        R.string.alarm_system_event_doorbell
    }
    "effacementTotal", "effacementDesTelecommandes", "effacementToutProduit" -> {
        R.string.alarm_system_event_total_deletion
    }
    "effaceToutSaufSirene" -> {
        R.string.alarm_system_event_total_deletion_except_siren
    }
    "miseALHeure" -> {
        R.string.alarm_system_event_setting_time
    }
    "nouvelleZone" -> {
        R.string.alarm_system_event_new_zone
    }
    "suppressionDeZone" -> {
        R.string.alarm_system_event_zone_deletion
    }
    "defautMarcheAutomatique" -> {
        R.string.alarm_system_event_auto_operation_error
    }
    "preavisMarcheAuto" -> {
        R.string.alarm_system_event_auto_operation_warning
    }
    "echecCommunicationSortanteVocale" -> {
        R.string.alarm_system_event_voice_communication_output_error
    }
    "echecCommunicationSortanteDigitale" -> {
        R.string.alarm_system_event_digital_communication_output_error
    }
    "communicationEntranteVocale" -> {
        R.string.alarm_system_event_incoming_voice_communication
    }
    "nouveauCodeDAcces" -> {
        R.string.alarm_system_event_new_access_code
    }
    "suppressionCodeDAcces" -> {
        R.string.alarm_system_event_delete_access_code
    }
    "preAlarm" -> {
        R.string.alarm_system_event_pre_alarm
    }
    // Repeater battery faults show the same message as defautBatterie.
    CommonEventNames.defautBatterie.toString(), "defautPileRepeteur" -> {
        R.string.alarm_system_event_battery_error_2
    }
    "finDefautBatterie" -> {
        R.string.alarm_system_event_battery_error_end_1
    }
    "CommunicationSortanteVocale" -> {
        R.string.alarm_system_event_outgoing_voice_communication
    }
    "CommunicationSortanteDigitale" -> {
        R.string.alarm_system_event_outgoing_digital_communication
    }
    CommonEventNames.defautCodePIN.toString() -> {
        R.string.alarm_system_event_pin_code_error
    }
    "finDefautCodePIN" -> {
        R.string.alarm_system_event_pin_code_error_end
    }
    CommonEventNames.defautCodePUK.toString() -> {
        R.string.alarm_system_event_puk_code_error
    }
    "finDefautCodePUK" -> {
        R.string.alarm_system_event_puk_code_error_end
    }
    CommonEventNames.carteSIMAbsente.toString() -> {
        R.string.alarm_system_event_sim_card_error
    }
    "finCarteSIMAbsente" -> {
        R.string.alarm_system_event_sim_card_error_end
    }
    "defautIP" -> {
        R.string.alarm_system_event_ip_error
    }
    "finDefautIP" -> {
        R.string.alarm_system_event_ip_error_end
    }
    "refusMiseEnMarche", "refusMarcheEffective" -> {
        R.string.alarm_system_event_activation_denied
    }
    "refusMiseEnMarcheIntegriteRF" -> {
        R.string.alarm_system_event_no_active_reception
    }
    "clavierVerrouile" -> {
        R.string.alarm_system_event_key_pad_locked
    }
    "marcheForcee" -> {
        R.string.alarm_system_event_manual_override
    }
    "marcheZoneForcee" -> {
        R.string.alarm_system_event_override_by_zone
    }
    "APDesactivee" -> {
        R.string.alarm_system_event_ap_disabled
    }
    "APActivee" -> {
        R.string.alarm_system_event_ap_enabled
    }
    "MAJLogciel" -> {
        R.string.alarm_system_event_update
    }
    "extinction" -> {
        R.string.alarm_system_event_shutdown
    }
    "demarrage" -> {
        R.string.alarm_system_event_start
    }
    "echecVideo" -> {
        R.string.alarm_system_event_video_error
    }
    CommonEventNames.defautLigneRTC.toString() -> {
        R.string.alarm_system_event_telecom_error
    }
    CommonEventNames.defautLigneGSM.toString() -> {
        R.string.alarm_system_event_gsm_error
    }
    "finDefautLigneGSM" -> {
        R.string.alarm_system_event_gsm_error_end
    }
    CommonEventNames.defautTelesurveillance.toString() -> {
        R.string.alarm_system_event_telemonitoring_error
    }
    "finDefautTelesurveillance" -> {
        R.string.alarm_system_event_telemonitoring_error_end
    }
    "finIntrusion" -> {
        R.string.alarm_system_event_intrusion_end
    }
    "finAutoprotection" -> {
        R.string.alarm_system_event_auto_protection_end
    }
    "finDefautTechnique" -> {
        R.string.alarm_system_event_technical_error_end
    }
    "finDefautPile" -> {
        R.string.alarm_system_event_battery_error_end_2
    }
    "finDefautRadio" -> {
        R.string.alarm_system_event_radio_error_end
    }
    "finDefautIncendie" -> {
        R.string.alarm_system_event_fire_alarm_end
    }
    "demandeVideo" -> {
        R.string.alarm_system_event_video
    }
    CommonEventNames.defautSecteur.toString() -> {
        R.string.alarm_system_event_mains_error
    }
    "finDefautSecteur" -> {
        R.string.alarm_system_event_mains_error_end
    }
    // Video link faults reuse the echecVideo text, so both show the same message.
    CommonEventNames.defautLienVideo.toString() -> {
        R.string.alarm_system_event_video_error
    }
    "finDefautLienVideo" -> {
        R.string.alarm_system_event_video_error_end
    }
    else -> {
        // Every name not listed above ends here, including a listed name with different
        // capitalisation.
        R.string.alarm_system_event_undefined
    }
}

/**
 * Build it through createHistoryLogs or createErrorLogs. Each factory sets the device id and
 * exactly one of the two log-type arguments, and the argument delegates below rely on that.
 */
class TyxalAlarmLogsFragment : BaseFragment(R.layout.fragment_tyxal_alarm_logs) {

    /**
     * Required argument; both factories set it under ARG_DEVICE_ID.
     */
    private val argDeviceId by arg<Int>(ARG_DEVICE_ID)
    /**
     * Null when the fragment was built by createErrorLogs.
     */
    private val argHistoryLogType by argOptional<TyxalAlarmHistoryLogType>(ARG_HISTORY_LOG_TYPE)
    /**
     * Null when the fragment was built by createHistoryLogs.
     */
    private val argErrorLogType by argOptional<TyxalAlarmErrorLogType>(ARG_ERROR_LOG_TYPE)
    /**
     * Produces text such as 05/03/24, 14:07. The locale is read once, when the fragment instance
     * is created.
     */
    internal val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yy, HH:mm", Locale.getDefault())

    private val binding: FragmentTyxalAlarmLogsBinding by viewBinding(FragmentTyxalAlarmLogsBinding::bind)
    private val logsViewModel: TyxalAlarmLogsViewModel by lazy { getFragmentViewModel(TyxalAlarmLogsViewModel::class.java) }
    /**
     * The error type is used if present; otherwise the history type must be set, and !! throws if
     * neither argument was given. The value is used to match emissions from currentTypeFlow and to
     * tag loading callbacks.
     */
    internal val currentLogType by lazyFast { argErrorLogType ?: argHistoryLogType!! }

    /**
     * Must be assigned by the host before the list composes, because the loading effect calls it
     * right away; reading it unset throws. It receives currentLogType and whether a refresh or an
     * append is running.
     */
    lateinit var onLogItemsLoadingCallback: (logItemType: Any, isLoading: Boolean) -> Unit

    /**
     * Must be assigned before the view reaches STARTED, because collection begins there.
     */
    lateinit var currentTypeFlow: Flow<Any>

    /**
     * Starts loading only for the fragment whose own type was emitted, and only while uiState is
     * still Uninitialized. A matching value that arrives when uiState is in any other state is
     * ignored.
     */
    internal fun initializeIfNeeded(type: Any){
        // Equality is checked on Any, so a history type sent to an error-log fragment never
        // matches.
        if (type == currentLogType && logsViewModel.uiState is Uninitialized) {
            logsViewModel.initialize(
                alarmId = argDeviceId,
                historyLogType = argHistoryLogType,
                errorLogType = argErrorLogType,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return. The flow is therefore collected again on every restart, and the
            // Uninitialized check keeps that from reinitializing the view model.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                currentTypeFlow.collect{
                    initializeIfNeeded(it)
                }
            }
        }

        // Nothing is drawn until uiState is Data; every other state leaves the compose view empty.
        binding.uiComposeView.setDisposableContent {
            val logsUiState = logsViewModel.uiState

            // Keyed on the state value, this effect runs once per new state instead of on every
            // recomposition, so an error produces a single toast.
            LaunchedEffect(logsUiState) {
                if (logsUiState is VmError) {
                    toast(R.string.toast_undefined_error)
                }
            }

            if (logsUiState is Data)
                LogsList(
                    logData = logsUiState.data.logs
                )
        }
    }

    @Composable
    private fun LogsList(logData: Flow<PagingData<TyxalAlarmLog>>) {
        // Collects the paging flow within this composition; the items and their load states update
        // as pages arrive.
        val logItems = logData.collectAsLazyPagingItems()
        val initLoadState = logItems.loadState

        // remember keeps the flag across recompositions, so PullToRefreshLayout reads a stable
        // value.
        val isLoadingRefresh = remember {
            mutableStateOf(false)
        }

        //toggle loading indicator when we load list items
        //isLoadingRefresh drives the refresh indicator of PullToRefreshLayout
        LaunchedEffect(initLoadState) {
            // Only the source refresh state drives the indicator. The initial load and
            // pull-to-refresh show it, but appends do not.
            isLoadingRefresh.value = initLoadState.source.refresh is LoadState.Loading
            // Reports true when either an append or a refresh is loading. For example, an append
            // in Loading with refresh NotLoading still reports true.
            onLogItemsLoadingCallback.invoke(currentLogType, initLoadState.append is LoadState.Loading || isLoadingRefresh.value)

            // Only append errors show a toast here; a failed refresh shows no message from this
            // block.
            if (initLoadState.append is LoadState.Error) {
                toast(R.string.toast_undefined_error)
            }
        }

        // refresh() reloads from scratch. TyxalAlarmLogsSource.getRefreshKey returns null, so the
        // reload starts again at page 0.
        PullToRefreshLayout(
            modifier = Modifier.background(MaterialTheme.colors.surfaceVariant),
            isRefreshing = isLoadingRefresh.value,
            onRefresh = { logItems.refresh() }
        ) {

            LazyColumn(modifier = Modifier.background(MaterialTheme.colors.surfaceVariant)) {
                // itemCount counts only the items loaded so far. Reading logItems[index] also
                // tells paging which position is shown, which triggers the next append near the
                // end.
                items(logItems.itemCount) { index -> val logItem = logItems[index]
                    // Null entries and any other TyxalAlarmLog subtype fall into else and draw no
                    // row.
                    when (logItem) {
                        is TyxalAlarmUserOriginatedLog -> TyxalAlarmLogItem(
                            line1Text = getString(logItem.localizedEventNameRes),
                            line2Text = logItem.date.formatOrNull(dateFormatter),
                            line3Text = null,
                            line4Text = logItem.accessCode.role
                        )
                        is TyxalAlarmDeviceOriginatedLog -> TyxalAlarmLogItem(
                            line1Text = getString(logItem.localizedEventNameRes),
                            line2Text = logItem.date.formatOrNull(dateFormatter),
                            line3Text = logItem.product.let { "${it.type} ${it.name}" },
                            line4Text = logItem.zones.firstOrNull()?.name
                        )
                        is TyxalAlarmDeviceNoDefects -> TyxalAlarmLogItem(
                            line1Text = null,
                            line2Text = logItem.product.let { "${it.type } ${it.name}" },
                            line3Text = null,
                            line4Text = null
                        )
                        is TyxalAlarmDeviceWithDefects -> TyxalAlarmLogItem(
                            line1Text = logItem.defects.take(3).joinToString("\n") { getString(it.name.localizedNameRes) },
                            line2Text = logItem.product.let { "${it.type } ${it.name}" },
                            line3Text = null,
                            line4Text = null
                        )
                        else -> {}
                    }
                }

                // The loader row appears only while an append is Loading. An append Error or
                // NotLoading adds nothing to the list.
                if (initLoadState.append !is LoadState.NotLoading){
                    if (initLoadState.append is LoadState.Loading) {
                        item { LoadingItem() }
                    }
                }
            }
        }
    }

    /**
     * The keys tie the factories to the arg delegates; renaming one side alone leaves the
     * arguments unreadable.
     */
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
